/*
 * Carries the response for settling an order: a result and error pair, the address, coupon counts
 * and ids, the discount summary, subtotals, the pay fee, per-category products, productType,
 * keepFixCount and coupon info. Each setter stores its argument and each getter returns it
 * unchanged, so the bean only holds values and has no other behaviour. Object fields are null and
 * int fields 0 until set.
 */
package top.dorlatec.edgefix.common.protocol.order.settlement;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.address.OrderAddressInfo;
import top.dorlatec.edgefix.common.protocol.coupon.OrderCouponBean;
import top.dorlatec.edgefix.common.protocol.order.discount.OrderDiscountSummaryInfo;

public class SettlementOrderResultBean {
    private String msg;
    /**
     * couponAvailableCount and couponTotalCount here are separate from the fields of the same
     * names inside orderDiscountSummaryInfo. Nothing copies values between them, so a caller must
     * fill whichever one its reader uses.
     */
    private int couponAvailableCount;
    private OrderAddressInfo orderAddressInfo;
    private String errorMessage;
    private int errorCode;
    /**
     * predictRewardUserBeans is text and is returned exactly as set.
     */
    private String predictRewardUserBeans;
    private String extraValue;
    private int couponTotalCount;
    private String availableCouponId;
    private int result;
    private OrderDiscountSummaryInfo orderDiscountSummaryInfo;
    /**
     * subtotal, subtotalOfNoDiscount and actualPayFee are all strings that are set independently,
     * and none is computed from another; for example, a subtotal of "100" and an actualPayFee of
     * "80" do not store any discount of 20.
     */
    private String subtotal;
    private String actualPayFee;
    private List<ProductInfoModelBean> categories;
    /**
     * productType is an int with no named values here, and it is 0 until set.
     */
    private int productType;
    private String subtotalOfNoDiscount;
    /**
     * keepFixCount is an int that defaults to 0 when never set.
     */
    private int keepFixCount;
    
    /**
     * orderCouponInfo is a separate object from availableCouponId, and the bean does not link or
     * check the two against each other.
     */
    private OrderCouponBean orderCouponInfo;

    /**
     * 设置msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCouponAvailableCount(int couponAvailableCount) {
        this.couponAvailableCount = couponAvailableCount;
    }

    public void setOrderAddressInfo(OrderAddressInfo orderAddressInfoBean) {
        this.orderAddressInfo = orderAddressInfoBean;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setPredictRewardUserBeans(String predictRewardUserBeans) {
        this.predictRewardUserBeans = predictRewardUserBeans;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public void setCouponTotalCount(int couponTotalCount) {
        this.couponTotalCount = couponTotalCount;
    }

    public void setAvailableCouponId(String availableCouponId) {
        this.availableCouponId = availableCouponId;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setOrderDiscountSummaryInfo(OrderDiscountSummaryInfo orderDiscountSummaryInfo) {
        this.orderDiscountSummaryInfo = orderDiscountSummaryInfo;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setActualPayFee(String actualPayFee) {
        this.actualPayFee = actualPayFee;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show through
     * getCategories.
     */
    public void setCategories(List<ProductInfoModelBean> categories) {
        this.categories = categories;
    }

    /**
     * 获取msg
     */
    public String getMsg() {
        return this.msg;
    }

    public int getCouponAvailableCount() {
        return couponAvailableCount;
    }

    public OrderAddressInfo getOrderAddressInfo() {
        return orderAddressInfo;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getPredictRewardUserBeans() {
        return predictRewardUserBeans;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public int getCouponTotalCount() {
        return couponTotalCount;
    }

    public String getAvailableCouponId() {
        return availableCouponId;
    }

    public int getResult() {
        return result;
    }

    public OrderDiscountSummaryInfo getOrderDiscountSummaryInfo() {
        return orderDiscountSummaryInfo;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getActualPayFee() {
        return actualPayFee;
    }

    public List<ProductInfoModelBean> getCategories() {
        return categories;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getSubtotalOfNoDiscount() {
        return subtotalOfNoDiscount;
    }

    public void setSubtotalOfNoDiscount(String subtotalOfNoDiscount) {
        this.subtotalOfNoDiscount = subtotalOfNoDiscount;
    }

    public int getKeepFixCount() {
        return keepFixCount;
    }

    public void setKeepFixCount(int keepFixCount) {
        this.keepFixCount = keepFixCount;
    }

    public OrderCouponBean getOrderCouponInfo() {
        return orderCouponInfo;
    }

    public void setOrderCouponInfo(OrderCouponBean orderCouponInfo) {
        this.orderCouponInfo = orderCouponInfo;
    }
}
