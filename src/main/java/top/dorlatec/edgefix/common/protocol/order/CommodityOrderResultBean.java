/*
 * Gson model of an order summary: order identity and status, fee breakdowns held as strings,
 * coupon, point and balance figures, service counts, delivery contact details, and two lists of
 * CommodityOrderBean product lines. Fields with @SerializedName bind to the named JSON key. The
 * fields without it bind by their own names under Gson's default naming, so renaming one of those
 * changes the key it reads. No field is computed from another here; totals such as subtotal and
 * actualPayFee are kept exactly as delivered.
 */
package top.dorlatec.edgefix.common.protocol.order;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.protocol.order.discount.OrderDiscountInfo;

public class CommodityOrderResultBean {
    @SerializedName("message")
    public String message;
    @SerializedName("orderType")
    public int orderType;
    @SerializedName("orderStatus")
    public int orderStatus;
    @SerializedName("orderPhaseStatus")
    public int orderPhaseStatus;
    /**
     * Money amounts are strings, so callers must parse them before doing arithmetic and decide how
     * to treat null or empty values.
     */
    @SerializedName("totalFee")
    public String totalFee;
    @SerializedName("actualPayFee")
    public String actualPayFee;
    @SerializedName("discountFee")
    public String discountFee;
    @SerializedName("discountTip")
    public String discountTip;
    @SerializedName("discountRatio")
    public String discountRatio;
    @SerializedName("fixFee")
    public String fixFee;
    @SerializedName("subtotal")
    public String subtotal;
    @SerializedName("reduceLongFee")
    public String reduceLongFee;
    @SerializedName("totalReducedFee")
    public String totalReducedFee;
    @SerializedName("count")
    public int count;
    @SerializedName("deductBalance")
    public String deductBalance;
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("payTime")
    public String payTime;
    /**
     * vip is an int rather than a boolean, so it holds whatever number arrives. Nothing here
     * limits it to zero and one.
     */
    @SerializedName("vip")
    public int vip;
    @SerializedName("vipFee")
    public String vipFee;
    @SerializedName("actualPayFeeWithVipFee")
    public String actualPayFeeWithVipFee;
    @SerializedName("inviteRewardFee")
    public String inviteRewardFee;
    @SerializedName("couponTotalCount")
    public int couponTotalCount;
    @SerializedName("couponAvailableCount")
    public int couponAvailableCount;
    @SerializedName("couponDeductFee")
    public String couponDeductFee;
    @SerializedName("pointLimitAmount")
    public String pointLimitAmount;
    @SerializedName("pointUsageRule")
    public String pointUsageRule;
    @SerializedName("pointDeductFee")
    public String pointDeductFee;
    @SerializedName("availableBalance")
    public String availableBalance;
    @SerializedName("myPoint")
    public String myPoint;
    @SerializedName("pointMinDeductFee")
    public String pointMinDeductFee;
    @SerializedName("pointUsageTitle")
    public String pointUsageTitle;
    @SerializedName("serviceTimes")
    public int serviceTimes;
    @SerializedName("totalServiceTimes")
    public int totalServiceTimes;
    @SerializedName("title")
    public String title;
    /**
     * mKeepsList maps to keeps and mKeepsRetailList to retailKeeps. Removing these annotations
     * would make the m-prefixed names the JSON keys.
     */
    @SerializedName("keeps")
    public List<CommodityOrderBean> mKeepsList;
    @SerializedName("retailKeeps")
    public List<CommodityOrderBean> mKeepsRetailList;
    public String bodyReportV3Url;
    public String receiveAddress;
    public String contactName;
    public String contactPhone;
    public String allKeepDiscountTip;
    public String allKeepDiscountRatio;
    /**
     * retailKeepCount, fixKeepCount and totalKeepCount are separate ints. Nothing here checks that
     * the total equals the two parts or the sizes of the two lists.
     */
    public int retailKeepCount;
    public int fixKeepCount;
    public int totalKeepCount;
    public String fixSubtotal;
    public String retailSubtotal;
    public int expressType;
    public String couponId;
    //优惠信息集合
    public List<OrderDiscountInfo> orderDiscountInfos;
    /**
     * 是否是第一次新购买服务卡
     */
    public boolean isFirstTimeBuyServiceCard;
    /**
     * Both product lists start empty because Gson calls this no-arg constructor, so a response
     * lacking keeps or retailKeeps still gives empty lists. orderDiscountInfos gets no such
     * default and stays null when absent.
     */
    public CommodityOrderResultBean(){
        mKeepsList = new ArrayList<>();
        mKeepsRetailList = new ArrayList<>();
    }

}
