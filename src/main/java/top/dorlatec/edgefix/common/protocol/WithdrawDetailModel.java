/*
 * Maps a paged withdrawal-history response: data becomes DataBean with balances and paging fields,
 * and its record array becomes MyWithdrawDetailBean entries.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class WithdrawDetailModel extends BaseModel {
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class MyWithdrawDetailBean {
        /**
         * Reads 0 when absent, the same as the under-review state, so a missing status cannot be
         * told apart from it.
         */
        public int withdrawStatus; // 审核状态 0审核中1同意2拒绝3待打款/已同意4打款中5已打款
        public String money;
        public String time;
        public String message;
        public String withdrawAmount;
        public String withdrawTime;
        public String rejectReason;
    }

    public static class DataBean {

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
        @SerializedName("availableBalance")
        public String availableBalance;
        @SerializedName("rewardAvailable")
        public String rewardAvailable;
        @SerializedName("hasMore")
        public boolean hasMore;
        /**
         * Empty by default, so a missing record key gives no entries rather than null.
         */
        @SerializedName("record")
        public List<MyWithdrawDetailBean> mBeans = new ArrayList<>();
    }
}
