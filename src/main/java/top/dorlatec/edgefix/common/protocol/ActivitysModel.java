/*
 * Gson model for a paged activity list response. The top-level "data" object holds the paging
 * fields, and its "record" array holds one ActivityList per activity. Several JSON keys map to
 * fields with other names: pointIdStr maps to tokenId, pointName to tokenName, applyCount to
 * signCount and totalCount to totalSignCount.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class ActivitysModel extends BaseModel {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging block of the response. Gson copies hasMore, lastId and the counters from the JSON as
     * they are, with no checks.
     */
    public static class DataBean {

        @SerializedName("totalCount")
        public int totalCount;
        @SerializedName("pageSize")
        public int pageSize;
        @SerializedName("pageNo")
        public int pageNo;
        @SerializedName("pageCount")
        public int pageCount;
        @SerializedName("hasMore")
        public boolean hasMore;
        @SerializedName("extraValue")
        public String extraValue;
        @SerializedName("lastId")
        public String lastId;

        @SerializedName("record")
        public List<ActivityList> mTransferLists;

        /**
         * Gson calls this no-arg constructor before filling fields, so the list is empty rather
         * than null when the "record" key is absent. An explicit JSON null still overwrites it
         * with null.
         */
        public DataBean() {
            mTransferLists = new ArrayList<>();
        }
    }

    /**
     * One activity entry. Its counts are ints, while price and prize cost stay as strings exactly
     * as they were sent.
     */
    public static class ActivityList {

        /**
         * title : 活动标题
         * coverImageUrl : OSS图片地址
         * activityStatusEnum : 0
         * stage : 活动阶段
         * unitPrice : 单价
         * totalCount : 总数
         * leftCount : 剩余
         * applyCount : 已报名
         * pointIdStr : 积分Id
         * pointName : 优惠券名
         * activityPrizeCost : 成本
         * activityId : 活动Id
         */

        @SerializedName("title")
        public String activityTitle;
        @SerializedName("coverImageUrl")
        public String cover;
        @SerializedName("activityId")
        public String activityId;
        @SerializedName("pointIdStr")
        public String tokenId;
        @SerializedName("pointName")
        public String tokenName;
        @SerializedName("activityStatusEnum")
        public int activityState;
        @SerializedName("stage")
        public String stage;
        @SerializedName("unitPrice")
        public String price;
        @SerializedName("totalCount")
        public int totalSignCount;
        @SerializedName("leftCount")
        public int leftCount;
        @SerializedName("applyCount")
        public int signCount;
        @SerializedName("activityPrizeCost")
        public String activityPrizeCost;

        /**
         * Makes these four strings "" instead of null when their keys are missing from the JSON.
         * Other strings, such as activityTitle, cover, price and activityPrizeCost, stay null when
         * absent.
         */
        public ActivityList() {
            this.activityId = "";
            this.tokenId = "";
            this.tokenName = "";
            this.stage = "";
        }
    }
}
