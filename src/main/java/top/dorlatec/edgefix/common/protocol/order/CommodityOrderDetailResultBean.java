/*
 * Holds one order's detail reply in private fields, each read and written only through a plain
 * getter and setter pair that does no validation or conversion, and with no defaults beyond Java's
 * 0 and null. Fees, rewards, times, contact data and address are all strings, so any sum or date
 * work needs parsing by the caller. The item rows come as a list of CommodityOrderBean. The status
 * fields result, msg, errorCode, errorMessage and extraValue appear here as they do in the cart
 * and SKU result beans.
 */
package top.dorlatec.edgefix.common.protocol.order;

import java.util.List;

public class CommodityOrderDetailResultBean {
    /**
     * Type and status codes are plain ints that stay 0 until set; nothing in this class maps them
     * to meanings or limits their range.
     */
    private int expressType;
    private int buyOrderType;
    private int orderStatus;
    private String orderStatusTip;
    /**
     * Each deduction, reward and payment amount from here to actualPayFee is a string, so a fee
     * such as 12.50 arrives as text and must be parsed, and any amount never set is null.
     */
    private String pointDeductFee;
    private String pointReward;
    private String couponDeductFee;
    private String deductBalance;
    private String deductBeans;
    private String beansReward;
    private String inviteRewardFee;
    private String payChannel;
    private String actualPayFee;
    private String returnUserBeansCalcInfo;
    private String orderCode;
    /**
     * Times are kept as the exact text passed to setCreateTime and setPayCompleteTime, with no
     * parsing or format check.
     */
    private String createTime;
    private String payCompleteTime;
    /**
     * Address and contact fields are stored as given; a null or empty value passes through
     * unchanged.
     */
    private String receiveAddress;
    private String contactName;
    private String contactPhone;
    private String productTotalFee;

    /**
     * Left at 0 if never set, so a caller cannot tell a real zero from a value that was never
     * supplied.
     */
    private int expiredMinutes;
    /**
     * result, msg, errorCode, errorMessage and extraValue form the same status set found in the
     * SKU and cart result beans; productCount, an int that defaults to 0, sits among them.
     */
    private int result;
    private String msg;
    private int productCount;

    private int errorCode;
    private String errorMessage;
    private String extraValue;
    /**
     * Stays null until setDetailItems runs, so callers of getDetailItems must handle null as well
     * as an empty list.
     */
    private List<CommodityOrderBean> detailItems;

    private String express100QueryUrl;
    /**
     * maxUserBeans is held as a string, not a number, like the amount fields above.
     */
    private String maxUserBeans;


    /**
     * The getters and setters below do not follow the field order; each one reads or writes
     * exactly one field.
     */
    public int getExpressType() {
        return expressType;
    }

    public void setExpressType(int expressType) {
        this.expressType = expressType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusTip() {
        return orderStatusTip;
    }

    public void setOrderStatusTip(String orderStatusTip) {
        this.orderStatusTip = orderStatusTip;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getDeductBalance() {
        return deductBalance;
    }

    public void setDeductBalance(String deductBalance) {
        this.deductBalance = deductBalance;
    }

    public String getCouponDeductFee() {
        return couponDeductFee;
    }

    public void setCouponDeductFee(String couponDeductFee) {
        this.couponDeductFee = couponDeductFee;
    }

    public String getPointDeductFee() {
        return pointDeductFee;
    }

    public void setPointDeductFee(String pointDeductFee) {
        this.pointDeductFee = pointDeductFee;
    }

    public String getInviteRewardFee() {
        return inviteRewardFee;
    }

    public void setInviteRewardFee(String inviteRewardFee) {
        this.inviteRewardFee = inviteRewardFee;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getExpiredMinutes() {
        return expiredMinutes;
    }

    public void setExpiredMinutes(int expiredMinutes) {
        this.expiredMinutes = expiredMinutes;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getActualPayFee() {
        return actualPayFee;
    }

    public void setActualPayFee(String actualPayFee) {
        this.actualPayFee = actualPayFee;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public String getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    /**
     * Returns the stored list object itself, not a copy, so changes made through it alter this
     * result's items.
     */
    public List<CommodityOrderBean> getDetailItems() {
        return detailItems;
    }

    /**
     * Keeps a reference to the caller's list rather than copying it, so later changes to that list
     * show up through getDetailItems.
     */
    public void setDetailItems(List<CommodityOrderBean> detailItems) {
        this.detailItems = detailItems;
    }

    public String getExpress100QueryUrl() {
        return express100QueryUrl;
    }

    public void setExpress100QueryUrl(String express100QueryUrl) {
        this.express100QueryUrl = express100QueryUrl;
    }

    public String getPointReward() {
        return pointReward;
    }

    public void setPointReward(String pointReward) {
        this.pointReward = pointReward;
    }

    public String getReturnUserBeansCalcInfo() {
        return returnUserBeansCalcInfo;
    }

    public void setReturnUserBeansCalcInfo(String returnUserBeansCalcInfo) {
        this.returnUserBeansCalcInfo = returnUserBeansCalcInfo;
    }

    public String getMaxUserBeans() {
        return maxUserBeans;
    }

    public void setMaxUserBeans(String maxUserBeans) {
        this.maxUserBeans = maxUserBeans;
    }

    public int getBuyOrderType() {
        return buyOrderType;
    }

    public void setBuyOrderType(int buyOrderType) {
        this.buyOrderType = buyOrderType;
    }

    public String getBeansReward() {
        return beansReward;
    }

    public void setBeansReward(String beansReward) {
        this.beansReward = beansReward;
    }

    public String getDeductBeans() {
        return deductBeans;
    }

    public void setDeductBeans(String deductBeans) {
        this.deductBeans = deductBeans;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayCompleteTime() {
        return payCompleteTime;
    }

    public void setPayCompleteTime(String payCompleteTime) {
        this.payCompleteTime = payCompleteTime;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getProductTotalFee() {
        return productTotalFee;
    }

    public void setProductTotalFee(String productTotalFee) {
        this.productTotalFee = productTotalFee;
    }
}
