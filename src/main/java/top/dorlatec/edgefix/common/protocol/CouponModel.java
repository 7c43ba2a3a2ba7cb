/*
 * Maps a coupon response whose data object covers several shapes: a record list with total count,
 * a claim result with its tip and extra value, separate available and unavailable coupon lists,
 * and paging keys. Only the keys present in a given response get filled; the lists start empty and
 * the other fields keep Java defaults. Each coupon mixes server fields with two local flags.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class CouponModel extends BaseModel {
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @SerializedName("data")
    public DataBean data;

    /**
     * All three lists start as empty ArrayLists, so absent keys leave empty lists while explicit
     * JSON nulls leave null.
     */
    public static class DataBean {

        @SerializedName("totalCount")
        public int totalCount;

        @SerializedName("record")
        public List<CouponList> mCouponLists = new ArrayList<>();
        /**
         * 领取结果
         */
        @SerializedName("claimResult")
        public boolean claimResult;

        /**
         * 领取提示
         */
        @SerializedName("claimTip")
        public String claimTip;
        /**
         * 扩展参数
         */
        @SerializedName("extraValue")
        public String extraValue;
        /**
         * 用户可用优惠券列表
         */
        @SerializedName("availableCoupons")
        public List<CouponList> mAvailableLists = new ArrayList<>();

        /**
         * 用户不可用优惠券列表
         */
        @SerializedName("unAvailableCoupons")
        public List<CouponList> mUnAvailableLists = new ArrayList<>();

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
    }

    public static class CouponList {
        public boolean isCheck;

        /** 判断详情是否出现 */
        public boolean isShowDetail;

        /**
         * These string fields default to an empty string when the key is absent, while
         * couponEndTime and couponUsageTip stay null.
         */
        @SerializedName("userCouponId")
        public String userCouponId = "";
        @SerializedName("couponName")
        public String couponName = "";
        @SerializedName("couponInceptAmount")
        public String couponInceptAmount = "";
        @SerializedName("couponAmount")
        public String couponAmount = "";
        @SerializedName("couponStartTime")
        public String couponStartTime = "";
        @SerializedName("couponEndTime")
        public String couponEndTime;
        @SerializedName("couponUsageTip")
        public String couponUsageTip;
    }
}
