/*
 * Holds one entry of an order list: the order id, an int status with its tip text, the amount
 * paid, the creation time, a URL string, a buy order type, a product count and the child product
 * lines as OrderItemChildrenBean objects. All state is private and passes unchanged through plain
 * getters and setters, with Java's null and zero defaults until set.
 */
package top.dorlatec.edgefix.common.protocol.order;

import java.util.List;

public class MyOrderItemBean {
    private String orderId;
    private int orderStatus;
    private String orderStatusTip;
    private String actualPayFee;
    private String createTime;
    /**
     * Null until setMyOrderItems is called. It is held by reference, so edits to the passed list
     * show through getMyOrderItems.
     */
    private List<OrderItemChildrenBean> myOrderItems;
    private String express100QueryUrl;

    /**
     * The buyOrderType accessors appear above the field's declaration. Methods may use a field
     * declared later in the class, so this order has no effect.
     */
    public int getBuyOrderType() {
        return buyOrderType;
    }

    public void setBuyOrderType(int buyOrderType) {
        this.buyOrderType = buyOrderType;
    }

    private int buyOrderType;
    /**
     * productCount is stored on its own and is not derived from myOrderItems or from the
     * children's skuCount values, so the two can differ.
     */
    private int productCount;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public String getActualPayFee() {
        return actualPayFee;
    }

    public void setActualPayFee(String actualPayFee) {
        this.actualPayFee = actualPayFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<OrderItemChildrenBean> getMyOrderItems() {
        return myOrderItems;

    }

    public void setMyOrderItems(List<OrderItemChildrenBean> myOrderItems) {
        this.myOrderItems = myOrderItems;
    }

    public String getExpress100QueryUrl() {
        return express100QueryUrl;
    }

    public void setExpress100QueryUrl(String express100QueryUrl) {
        this.express100QueryUrl = express100QueryUrl;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }
}
