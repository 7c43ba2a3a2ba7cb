/*
 * Carries the response for one order's detail view: a result and error pair, the order id, and
 * nested beans for address, discounts, status, payment info, reward beans and per-category
 * products. Every accessor reads or writes its own field directly, with no validation or copying,
 * so callers fill it field by field and can read it back in any order. Object fields stay null and
 * int fields stay 0 until they are set.
 */
package top.dorlatec.edgefix.common.protocol.order.detail;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.address.OrderAddressInfo;
import top.dorlatec.edgefix.common.protocol.order.discount.OrderDiscountSummaryInfo;
import top.dorlatec.edgefix.common.protocol.order.settlement.ProductInfoModelBean;

public class OrderDetailResultBean {
    private String msg;
    private String orderId;
    private OrderAddressInfo orderAddressInfo;
    /**
     * errorMessage, errorCode and result are independent fields, and nothing here sets one from
     * another, so a caller must check each one it relies on.
     */
    private String errorMessage;
    private int errorCode;
    private String extraValue;
    private int result;
    private OrderDiscountSummaryInfo orderDiscountSummaryInfo;
    private OrderStatusInfo orderStatusInfo;
    /**
     * orderAftereSaleStatus keeps this spelling, and its getter and setter use the same name, so
     * renaming the field also changes the accessor names that callers use.
     */
    private int orderAftereSaleStatus;

    private OrderInfoBean orderInfo;
    /**
     * actualPayFee is text, not a number, so any arithmetic needs the caller to parse it; for
     * example, a value set as "12.50" comes back as that same string.
     */
    private String actualPayFee;
    private OrderRewardBeansInfo orderRewardBeansInfo;

    private int buyOrderType;

    private List<ProductInfoModelBean> categories;

    /**
     * This top-level orderStatus is separate from the one inside orderStatusInfo, and setting one
     * does not change the other.
     */
    private int orderStatus;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderAddressInfo getOrderAddressInfo() {
        return orderAddressInfo;
    }

    public void setOrderAddressInfo(OrderAddressInfo orderAddressInfo) {
        this.orderAddressInfo = orderAddressInfo;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public OrderDiscountSummaryInfo getOrderDiscountSummaryInfo() {
        return orderDiscountSummaryInfo;
    }

    public void setOrderDiscountSummaryInfo(OrderDiscountSummaryInfo orderDiscountSummaryInfo) {
        this.orderDiscountSummaryInfo = orderDiscountSummaryInfo;
    }

    public OrderStatusInfo getOrderStatusInfo() {
        return orderStatusInfo;
    }

    public void setOrderStatusInfo(OrderStatusInfo orderStatusInfo) {
        this.orderStatusInfo = orderStatusInfo;
    }

    public int getOrderAftereSaleStatus() {
        return orderAftereSaleStatus;
    }

    public void setOrderAftereSaleStatus(int orderAftereSaleStatus) {
        this.orderAftereSaleStatus = orderAftereSaleStatus;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getActualPayFee() {
        return actualPayFee;
    }

    public void setActualPayFee(String actualPayFee) {
        this.actualPayFee = actualPayFee;
    }

    public OrderRewardBeansInfo getOrderRewardBeansInfo() {
        return orderRewardBeansInfo;
    }

    public void setOrderRewardBeansInfo(OrderRewardBeansInfo orderRewardBeansInfo) {
        this.orderRewardBeansInfo = orderRewardBeansInfo;
    }

    public int getBuyOrderType() {
        return buyOrderType;
    }

    public void setBuyOrderType(int buyOrderType) {
        this.buyOrderType = buyOrderType;
    }

    public List<ProductInfoModelBean> getCategories() {
        // Returns the stored list reference itself, so any change a caller makes to it shows up in
        // this bean; it is null if never set.
        return categories;
    }

    public void setCategories(List<ProductInfoModelBean> categories) {
        this.categories = categories;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
