/*
 * Maps an invite list response: paging keys, invite records and a strategy picture URL inside the
 * data object, reached through getData and setData. Each record holds a reward, a phone, a reward
 * status code and label strings.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class InviteModel extends BaseModel{

    public static class DataBean {

        @SerializedName("lastId")
        public String lastId;
        @SerializedName("hasMore")
        public boolean hasMore;
        @SerializedName("pageNo")
        public int pageNo;
        @SerializedName("pageSize")
        public int pageSize;
        @SerializedName("pageCount")
        public int pageCount;
        /**
         * Starts empty; a JSON null leaves it null.
         */
        @SerializedName("record")
        public List<RecordList> mMyListViews = new ArrayList<>();

        @SerializedName("strategyPicUrl")
        public String strategyPicUrl;
    }

    /**
     * rewardStatus is an int code, while the label fields carry text as sent.
     */
    public static class RecordList {

        @SerializedName("reward")
        public String reward;
        @SerializedName("phone")
        public String phone;
        @SerializedName("rewardStatus")
        public int rewardStatus;
        // 中文
        @SerializedName("rewardStatusLabel")
        public String rewardStatusLabel;
        @SerializedName("sourceStatusLabel")
        public String sourceStatusLabel;
        @SerializedName("sourceLabel")
        public String sourceLabel;

    }

    /**
     * Private and null until parsed or set.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
