/*
 * Maps an earnings response: balance and reward amounts as strings, a list of invite records, a
 * total count and paging keys, all inside the data object. The record type is parsed by plain
 * field names since it has no annotations.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class EarningsModel extends BaseModel{

    public static class DataBean {

        /**
         * Amounts stay strings as sent; parse them before any arithmetic.
         */
        @SerializedName("availableBalance")
        public String availableBalance;
        // 可领
        @SerializedName("rewardAvailable")
        public String rewardAvailable;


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
        @SerializedName("record")
        public List<UserInviteRecordBean> mUserInviteRecordBeans = new ArrayList<>();

        @SerializedName("totalCount")
        public int totalCount;
    }

    public static class UserInviteRecordBean {
        public String phone;
        public String reward;
        public int rewardStatus;
        public String sourceStatusLabel;
        public String rewardStatusLabel;
        public String sourceLabel;
        public String rebateRatio;
        public String headPic;
    }

    /**
     * Public and also exposed through getData and setData.
     */
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
