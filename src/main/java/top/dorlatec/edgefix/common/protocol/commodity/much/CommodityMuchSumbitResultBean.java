/*
 * Holds an order id and an order success time as Strings behind plain accessors; the time stays
 * text and is never parsed here.
 */
package top.dorlatec.edgefix.common.protocol.commodity.much;

public class CommodityMuchSumbitResultBean {

    private String orderId;
    private String orderSuccessTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSuccessTime() {
        return orderSuccessTime;
    }

    public void setOrderSuccessTime(String orderSuccessTime) {
        this.orderSuccessTime = orderSuccessTime;
    }
}
