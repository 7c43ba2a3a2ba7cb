/*
 * Gson target for one user coupon: name, amount, the amount under couponInceptAmount, validity
 * start and end, and a usage tip.
 */
package top.dorlatec.edgefix.common.protocol.coupon;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One coupon of the user.
 */
public class MyCouponBean implements Serializable {

    @SerializedName("couponName")
    public String couponName;
    /**
     * Amounts and times stay strings exactly as sent; nothing here parses or compares them.
     */
    @SerializedName("couponAmount")
    public String couponAmount;
    @SerializedName("couponInceptAmount")
    public String couponInceptAmount;
    @SerializedName("couponStartTime")
    public String couponStartTime;
    @SerializedName("couponEndTime")
    public String couponEndTime;
    @SerializedName("couponUsageTip")
    public String couponUsageTip;
}
