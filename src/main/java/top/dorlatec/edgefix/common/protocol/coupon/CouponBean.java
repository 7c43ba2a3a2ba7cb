/*
 * One coupon as Gson maps it from JSON, plus two local flags for display state.
 */
package top.dorlatec.edgefix.common.protocol.coupon;

import com.google.gson.annotations.SerializedName;

/**
 * @Desc: 优惠券
 */

public class CouponBean {

    /**
     * Most Strings start as "", so an absent key leaves them empty, while couponUsageTip and
     * couponEndTime stay null; an explicit JSON null still overwrites the default.
     */
    @SerializedName("userCouponId")
    public String userCouponId = "";

    @SerializedName("couponUsageTip")
    public String couponUsageTip;

    @SerializedName("couponName")
    public String couponName = "";

    /**
     * 优惠余额
     */
    @SerializedName("couponInceptAmount")
    public String couponInceptAmount = "";
    /**
     * 优惠描述
     */
    @SerializedName("couponAmount")
    public String couponAmount = "";

    /**
     *  空是无门槛   非空是需要满足金额才能使用
     */
    @SerializedName("useLimit")
    public int useLimit;

    @SerializedName("couponStartTime")
    public String couponStartTime = "";

    @SerializedName("couponEndTime")
    public String couponEndTime;

    /**
     * isCheck and isShowDetail have no annotation, so Gson maps them by their field names.
     */
    public boolean isCheck;

    public boolean isShowDetail;
}
