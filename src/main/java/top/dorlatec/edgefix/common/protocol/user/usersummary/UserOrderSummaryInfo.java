/*
 * Groups the user's order counts by stage (awaiting payment, delivery, receipt and comment) plus
 * after-sale orders. Each count is a private int with its own getter and setter. No count is
 * derived from another and no total is stored, so a figure across stages has to be summed from the
 * getters. Any count that is never set reads as zero.
 */
package top.dorlatec.edgefix.common.protocol.user.usersummary;

// 订单摘要信息
public class UserOrderSummaryInfo {

    /**
     * 待评论订单数量
     */
    private int waitCommentOrderCount;

    /**
     * 待收货订单总数
     */
    private int waitReceiveOrderCount;
    /**
     * 待发货订单总数
     */
    private int waitDeliveryOrderCount;
    /**
     * 待支付的订单数量
     */
    private int waitPayOrderCount;
    /**
     * 售后订单总数
     */
    private int afterSaleOrderCount;

    /**
     * Setters store values as given, and negative counts are not rejected.
     */
    public void setWaitCommentOrderCount(int waitCommentOrderCount) {
        this.waitCommentOrderCount = waitCommentOrderCount;
    }

    public void setWaitReceiveOrderCount(int waitReceiveOrderCount) {
        this.waitReceiveOrderCount = waitReceiveOrderCount;
    }

    public void setWaitDeliveryOrderCount(int waitDeliveryOrderCount) {
        this.waitDeliveryOrderCount = waitDeliveryOrderCount;
    }

    public void setWaitPayOrderCount(int waitPayOrderCount) {
        this.waitPayOrderCount = waitPayOrderCount;
    }

    public void setAfterSaleOrderCount(int afterSaleOrderCount) {
        this.afterSaleOrderCount = afterSaleOrderCount;
    }

    public int getWaitCommentOrderCount() {
        return waitCommentOrderCount;
    }


    public int getWaitReceiveOrderCount() {
        return waitReceiveOrderCount;
    }

    public int getWaitDeliveryOrderCount() {
        return waitDeliveryOrderCount;
    }

    public int getWaitPayOrderCount() {
        return waitPayOrderCount;
    }

    public int getAfterSaleOrderCount() {
        return afterSaleOrderCount;
    }
}
