/*
 * Maps a paged wallet response. DataBean carries balances, point totals, usage-rule text and
 * paging fields, and its record array becomes WalletBean history entries. All amounts are strings
 * passed through as sent.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class WalletModel extends BaseModel {

    /**
     * Public and also exposed through getData and setData; both routes touch the same field.
     */
    @SerializedName("data")
    public DataBean data;

    public WalletModel.DataBean getData() {
        return data;
    }

    public void setData(WalletModel.DataBean data) {
        this.data = data;
    }

    /**
     * One record entry; money, point and time stay strings, so any sum or date use must parse them
     * first.
     */
    public static class WalletBean {
        @SerializedName("money")
        public String money;
        @SerializedName("message")
        public String message;
        @SerializedName("time")
        public String time;
        @SerializedName("point")
        public String point;

    }

    public static class DataBean {
        @SerializedName("availableBalance")
        public String availableBalance;
        @SerializedName("rewardAvailable")
        public String rewardAvailable;
        @SerializedName("pageNo")
        public int pageNo;
        @SerializedName("pageSize")
        public int pageSize;
        @SerializedName("pageCount")
        public int pageCount;
        @SerializedName("lastId")
        public String lastId;
        @SerializedName("totalCount")
        public int totalCount;
        @SerializedName("hasMore")
        public boolean hasMore;
        /**
         * Starts empty, so a response without record leaves an empty list instead of null.
         */
        @SerializedName("record")
        public List<WalletBean> walletData = new ArrayList<>();
        @SerializedName("assetAmount")
        public String assetAmount;
        @SerializedName("upcomingAssetAmount")
        public String upcomingAssetAmount;
        @SerializedName("expiredLimitTime")
        public String expiredLimitTime;
        @SerializedName("pointUsageRule")
        public String pointUsageRule;
        @SerializedName("pointUsageTitle")
        public String pointUsageTitle;
    }
}
