/*
 * Holds the order id and success time of a submitted order. The fields are public as well as
 * having accessors, so code may set them either way.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

public class CommodityOrderSubmitBean {
    public String orderId;
    public String orderSuccessTime;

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
