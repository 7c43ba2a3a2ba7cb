/*
 * Parsed whole as a BaseModel, with the figures under data. The available reward and the minimum
 * and maximum withdraw amounts are strings, so a caller comparing an amount with the limits has to
 * parse them first. bindWithdrawAccount is false when its key is absent.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import top.dorlatec.edgefix.common.ui.BaseModel;

/**
 * Withdraw limits and the bound withdraw account.
 */
public class WithdrawModel extends BaseModel implements Serializable {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("availableReward")
        public String availableReward;
        @SerializedName("withdrawMinAmount")
        public String withdrawMinAmount;
        @SerializedName("withdrawMaxAmount")
        public String withdrawMaxAmount;
        @SerializedName("bindWithdrawAccount")
        public boolean bindWithdrawAccount;
        @SerializedName("headPic")
        public String headPic;
        @SerializedName("nickName")
        public String nickName;
    }
}
