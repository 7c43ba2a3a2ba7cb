/*
 * Maps a paged point-transaction response for Gson. The data object becomes DataBean, with paging
 * fields, a total count and an extraValue string, and its record array becomes TransferList
 * entries. Nothing here sums or validates the entries; values arrive as sent.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class TradeModel extends BaseModel {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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
        @SerializedName("extraValue")
        public String extraValue;
        @SerializedName("hasMore")
        public boolean hasMore;
        /**
         * Starts empty, so a page without record still gives a non-null list.
         */
        @SerializedName("record")
        public List<TransferList> mTransferLists = new ArrayList<>();
    }

    public static class TransferList {
        @SerializedName("pointTXDetailId")
        public String pointTXDetailId;
        @SerializedName("eventTypeEnum")
        public int eventTypeEnum;
        @SerializedName("eventTitle")
        public String eventTitle;
        @SerializedName("eventRemark")
        public String eventRemark;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("pointName")
        public String pointName;
        /**
         * A double, unlike the string amounts elsewhere, so it reads 0.0 when absent and can carry
         * binary rounding error if summed.
         */
        @SerializedName("pointAmount")
        public double pointAmount;
        @SerializedName("pointIdStr")
        public String pointIdStr;
    }
}
