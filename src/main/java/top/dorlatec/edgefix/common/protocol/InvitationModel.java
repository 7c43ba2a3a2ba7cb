/*
 * Parsed from the whole envelope as a BaseModel, with every figure under data. Reward amounts
 * arrive as strings and are kept verbatim, so any arithmetic or formatting is left to the caller.
 * The two order counts are ints, and a missing count reads as 0. The reward rule and the withdraw
 * instructions each come as a title and content pair.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import top.dorlatec.edgefix.common.ui.BaseModel;

/**
 * Invitation income summary of the user.
 */
public class InvitationModel extends BaseModel implements Serializable {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("headPic")
        public String headPic;
        @SerializedName("userName")
        public String userName;
        @SerializedName("invitationCode")
        public String invitationCode;
        @SerializedName("availableReward")
        public String availableReward;
        @SerializedName("accumulativeReward")
        public String accumulativeReward;
        @SerializedName("predictReward")
        public String predictReward;
        @SerializedName("undoneCount")
        public int undoneCount;
        @SerializedName("finishCount")
        public int finishCount;
        @SerializedName("rewardRuleTitle")
        public String rewardRuleTitle;
        @SerializedName("rewardRuleContent")
        public String rewardRuleContent;
        @SerializedName("withdrawInstructionTitle")
        public String withdrawInstructionTitle;
        @SerializedName("withdrawInstructionContent")
        public String withdrawInstructionContent;
    }
}
