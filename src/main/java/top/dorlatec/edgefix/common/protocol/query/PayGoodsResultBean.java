/*
 * Describes the outcome of a goods payment: when and how much was paid, the order status, type and
 * phase codes, counts of items and service uses, an optional gift card, a report link and a
 * first-purchase flag. It implements Serializable, so Java serialization can write an instance.
 * For that to succeed, every non-null field must also be serializable, including the
 * UserGiftCardBean. The accessors are plain and do no checks.
 */
package top.dorlatec.edgefix.common.protocol.query;

import java.io.Serializable;

import top.dorlatec.edgefix.common.protocol.gift.UserGiftCardBean;

public class PayGoodsResultBean implements Serializable {
    /**
     * payTime, actualPayFee and reduceLongFee are strings, so no parsing, rounding or currency
     * handling happens here.
     */
    private String payTime;
    /**
     * 支付实际金额
     */
    private String actualPayFee;
    /**
     * 订单状态，0成功，1失败，2未支付
     */
    private int orderStatus;
    /**
     * 订单类型，0，1，2
     */
    private int orderType;
    /**
     * 支付成功张数
     */
    private int count;
    private String reduceLongFee;
    private String orderId;
    /**
     * 消耗的服务次数
     */
    private int serviceTimes;
    /**
     * 账户里总共服务次数
     */
    private int totalServiceTimes;
    /**
     * 订单阶段，-1不在充值阶段，0在充值阶段并且没有小巴，1在充值阶段并且有小巴
     */
    private int orderPhaseStatus;

    /**
     * The gift card is null until it is set. When it is non-null, Java serialization writes it
     * together with the rest of this object.
     */
    private UserGiftCardBean userGiftCardBean;

    //v3体测报告页h5链接
    private String bodyReportV3Url;

    // 是否第一次购买金卡或银卡
    private boolean isFirstTimeBuyServiceCard;

    /**
     * The no-arg constructor leaves every int at 0, every boolean false and every reference null.
     * As a result, orderStatus reads 0, which its own comment lists as success, and
     * orderPhaseStatus reads 0, which is one of its listed phases, until the real values are set.
     */
    public PayGoodsResultBean() {
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getActualPayFee() {
        return actualPayFee;
    }

    public void setActualPayFee(String actualPayFee) {
        this.actualPayFee = actualPayFee;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getReduceLongFee() {
        return reduceLongFee;
    }

    public void setReduceLongFee(String reduceLongFee) {
        this.reduceLongFee = reduceLongFee;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * serviceTimes and totalServiceTimes are set separately. The class does not subtract one from
     * the other or check that the used count stays within the total.
     */
    public int getServiceTimes() {
        return serviceTimes;
    }

    public void setServiceTimes(int serviceTimes) {
        this.serviceTimes = serviceTimes;
    }

    public int getTotalServiceTimes() {
        return totalServiceTimes;
    }

    public void setTotalServiceTimes(int totalServiceTimes) {
        this.totalServiceTimes = totalServiceTimes;
    }

    public int getOrderPhaseStatus() {
        return orderPhaseStatus;
    }

    public void setOrderPhaseStatus(int orderPhaseStatus) {
        this.orderPhaseStatus = orderPhaseStatus;
    }

    public UserGiftCardBean getUserGiftCardBean() {
        return userGiftCardBean;
    }

    public void setUserGiftCardBean(UserGiftCardBean userGiftCardBean) {
        this.userGiftCardBean = userGiftCardBean;
    }

    public String getBodyReportV3Url() {
        return bodyReportV3Url;
    }

    public void setBodyReportV3Url(String bodyReportV3Url) {
        this.bodyReportV3Url = bodyReportV3Url;
    }

    /**
     * The boolean accessors are named getIs… and setIs…, so bean tools see a property called
     * isFirstTimeBuyServiceCard.
     */
    public boolean getIsFirstTimeBuyServiceCard() {
        return isFirstTimeBuyServiceCard;
    }

    public void setIsFirstTimeBuyServiceCard(boolean isFirstTimeBuyServiceCard) {
        this.isFirstTimeBuyServiceCard = isFirstTimeBuyServiceCard;
    }

}
