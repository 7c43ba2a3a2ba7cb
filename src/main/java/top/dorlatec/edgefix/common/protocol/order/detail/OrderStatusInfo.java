/*
 * Describes an order's status for display: a status code, an order time both as text and as a
 * long, tip texts, and a server time value as a long. Each field is set and read on its own, with
 * no checks or conversion.
 */
package top.dorlatec.edgefix.common.protocol.order.detail;

public class OrderStatusInfo {
    private int orderStatus;
    
    /**
     * orderTime is the text form and is not derived from orderTimeOfSecond; the two are set
     * separately and can disagree.
     */
    private String orderTime;
    
    /**
     * orderTimeOfSecond and currentServerTimeOfSecond are longs that default to 0, and nothing
     * here computes from them. A caller that subtracts one from the other must know that an unset
     * value reads 0; for example, 1000 minus an unset orderTimeOfSecond gives 1000.
     */
    private long orderTimeOfSecond;
    
    private String orderTimeTip;
    
    private String orderTip;
    
    private long currentServerTimeOfSecond;
    
    private String orderStatusTip;
    
    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }
    
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
    
    public void setOrderTimeTip(String orderTimeTip) {
        this.orderTimeTip = orderTimeTip;
    }
    
    public void setOrderTip(String orderTip) {
        this.orderTip = orderTip;
    }
    
    public void setOrderStatusTip(String orderStatusTip) {
        this.orderStatusTip = orderStatusTip;
    }
    
    public String getOrderTime() {
        return orderTime;
    }
    
    public int getOrderStatus() {
        return orderStatus;
    }
    
    public String getOrderTimeTip() {
        return orderTimeTip;
    }
    
    public String getOrderTip() {
        return orderTip;
    }
    
    public long getCurrentServerTimeOfSecond() {
        return currentServerTimeOfSecond;
    }
    
    public void setCurrentServerTimeOfSecond(long currentServerTimeOfSecond) {
        this.currentServerTimeOfSecond = currentServerTimeOfSecond;
    }
    
    public String getOrderStatusTip() {
        return orderStatusTip;
    }
    
    public long getOrderTimeOfSecond() {
        return orderTimeOfSecond;
    }
    
    public void setOrderTimeOfSecond(long orderTimeOfSecond) {
        this.orderTimeOfSecond = orderTimeOfSecond;
    }
}
