/*
 * Holds the settlement page data for an order: amounts, contact and address, discounts, points,
 * balance, coupon and the items, alongside a status envelope of result, errorCode, errorMessage,
 * msg and extraValue. Every field is private with a plain getter and setter, and no setter
 * validates, converts or copies. Money values are Strings and counts are ints, so callers must
 * parse the strings before doing arithmetic, and an unset int reads as 0.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.order.CommodityOrderBean;
import top.dorlatec.edgefix.common.protocol.order.discount.OrderDiscountInfo;

/**
 * 结算页面
 */
public class CommoditySettlementResultBean {
    private String orderId;
    /**
     * totalFee, subtotal and actualPayFee are three separate Strings. Nothing here computes one
     * from the others, so each shows only what was set.
     */
    private String totalFee;
    private String subtotal;
    /**
     * The field keeps the spelling totalQuanity, and its accessors follow it.
     */
    private int totalQuanity;
    /**
     * receiveAddress is a single String, not a structured address type, and sits beside a separate
     * contact name and phone.
     */
    private String receiveAddress;
    private String contactName;
    private String contactPhone;
    /**
     * inviteRewardFee and totalReward are separate Strings; neither is derived from the other
     * here.
     */
    private String inviteRewardFee;
    private String totalReward;
    /**
     * Null until set; the setter keeps the caller's list reference.
     */
    private List<OrderDiscountInfo> orderDiscountInfos;
    /**
     * An int here, whereas CommodityTryOrderResultBean holds productType as a String.
     */
    private int productType;
    /**
     * A single String; this class does no parsing of it.
     */
    private String predictRewardUserBeans;

    //所有商品
    private List<CommodityOrderBean> orderSettlementDetailItems;

    /**
     * The points, balance and coupon amounts below are all Strings, so a value such as "10.00"
     * stays text until a caller converts it.
     */
    private String myPoint;//我可用的豆

    private String pointUsageRule;//积分抵用规则

    private String pointUsageTitle;//积分使用说明

    private String pointLimitAmount;//本单最多可抵扣

    private String pointDeductFee;//本单已抵扣

    private String pointMinDeductFee;//本单豆支付最少支付

    private String availableBalance;//可用余额

    private String deductBalance;//本单抵扣金额

    private String couponId;//本单优惠券

    /**
     * The two coupon counts are independent ints; nothing here keeps couponAvailableCount at or
     * below couponTotalCount.
     */
    private int couponTotalCount;//优惠券共多少张

    private int couponAvailableCount;//可用多少张

    private String couponDeductFee;//优惠券抵扣

    /**
     * extraValue and msg are free Strings carried alongside the status codes; this class gives
     * them no format.
     */
    private String extraValue;
    private String msg;
    /**
     * result and errorCode are ints, so an absent value reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    private int result;
    private int errorCode;
    /**
     * errorMessage is separate from msg, and both can be set at once; nothing here picks one over
     * the other.
     */
    private String errorMessage;

    /**
     * Reads 0 when unset; no value is checked here.
     */
    private int expressType;

    private String actualPayFee;
    public String getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }
    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public int getTotalQuanity() {
        return totalQuanity;
    }

    public void setTotalQuanity(int totalQuanity) {
        this.totalQuanity = totalQuanity;
    }

    public String getInviteRewardFee() {
        return inviteRewardFee;
    }

    public void setInviteRewardFee(String inviteRewardFee) {
        this.inviteRewardFee = inviteRewardFee;
    }

    public String getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(String totalReward) {
        this.totalReward = totalReward;
    }

    public String getMyPoint() {
        return myPoint;
    }

    public void setMyPoint(String myPoint) {
        this.myPoint = myPoint;
    }

    public String getPointUsageRule() {
        return pointUsageRule;
    }

    public void setPointUsageRule(String pointUsageRule) {
        this.pointUsageRule = pointUsageRule;
    }

    public String getPointUsageTitle() {
        return pointUsageTitle;
    }

    public void setPointUsageTitle(String pointUsageTitle) {
        this.pointUsageTitle = pointUsageTitle;
    }

    public String getPointLimitAmount() {
        return pointLimitAmount;
    }

    public void setPointLimitAmount(String pointLimitAmount) {
        this.pointLimitAmount = pointLimitAmount;
    }

    public String getPointDeductFee() {
        return pointDeductFee;
    }

    public void setPointDeductFee(String pointDeductFee) {
        this.pointDeductFee = pointDeductFee;
    }

    public String getPointMinDeductFee() {
        return pointMinDeductFee;
    }

    public void setPointMinDeductFee(String pointMinDeductFee) {
        this.pointMinDeductFee = pointMinDeductFee;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getDeductBalance() {
        return deductBalance;
    }

    public void setDeductBalance(String deductBalance) {
        this.deductBalance = deductBalance;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public int getCouponTotalCount() {
        return couponTotalCount;
    }

    public void setCouponTotalCount(int couponTotalCount) {
        this.couponTotalCount = couponTotalCount;
    }

    public int getCouponAvailableCount() {
        return couponAvailableCount;
    }

    public void setCouponAvailableCount(int couponAvailableCount) {
        this.couponAvailableCount = couponAvailableCount;
    }

    public String getCouponDeductFee() {
        return couponDeductFee;
    }

    public void setCouponDeductFee(String couponDeductFee) {
        this.couponDeductFee = couponDeductFee;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public List<CommodityOrderBean> getOrderSettlementDetailItems() {
        return orderSettlementDetailItems;
    }

    /**
     * The setter stores the given list itself, so later changes to that list show through
     * getOrderSettlementDetailItems.
     */
    public void setOrderSettlementDetailItems(List<CommodityOrderBean> orderSettlementDetailItems) {
        this.orderSettlementDetailItems = orderSettlementDetailItems;
    }

    public List<OrderDiscountInfo> getOrderDiscountInfos() {
        return orderDiscountInfos;
    }

    public void setOrderDiscountInfos(List<OrderDiscountInfo> orderDiscountInfos) {
        this.orderDiscountInfos = orderDiscountInfos;
    }

    public int getExpressType() {
        return expressType;
    }

    public void setExpressType(int expressType) {
        this.expressType = expressType;
    }

    public String getActualPayFee() {
        return actualPayFee;
    }

    public void setActualPayFee(String actualPayFee) {
        this.actualPayFee = actualPayFee;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getPredictRewardUserBeans() {
        return predictRewardUserBeans;
    }

    public void setPredictRewardUserBeans(String predictRewardUserBeans) {
        this.predictRewardUserBeans = predictRewardUserBeans;
    }
}
