/*
 * Top-level after-sale order detail result joining the header bean, the body bean and two
 * OrderAddressInfo addresses. Readers reach the nested beans from here. Any of the four references
 * may be null until set, so each level needs its own null check.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.detail;

import java.io.Serializable;

import top.dorlatec.edgefix.common.protocol.address.OrderAddressInfo;

/**
 * Serializing also writes both address objects, so OrderAddressInfo must be serializable for that
 * to succeed.
 */
public class AfterSaleOrderDetailResultBean implements Serializable{
    private AfterSaleOrderDetailHeadBean aftersaleOrderApplyAuditInfo;
    private AfterSaleOrderDetailInfoBean aftersaleOrderInfo;
    /**
     * The two address fields share a type but are separate references, and the same object may be
     * set in both.
     */
    private OrderAddressInfo deliveryAddressInfo;
    private OrderAddressInfo pickUpAftersaleOrderAddressInfo;

    public AfterSaleOrderDetailHeadBean getAftersaleOrderApplyAuditInfo() {
        return aftersaleOrderApplyAuditInfo;
    }

    public void setAftersaleOrderApplyAuditInfo(AfterSaleOrderDetailHeadBean aftersaleOrderApplyAuditInfo) {
        this.aftersaleOrderApplyAuditInfo = aftersaleOrderApplyAuditInfo;
    }

    public AfterSaleOrderDetailInfoBean getAftersaleOrderInfo() {
        return aftersaleOrderInfo;
    }

    public void setAftersaleOrderInfo(AfterSaleOrderDetailInfoBean aftersaleOrderInfo) {
        this.aftersaleOrderInfo = aftersaleOrderInfo;
    }

    public OrderAddressInfo getDeliveryAddressInfo() {
        return deliveryAddressInfo;
    }

    public void setDeliveryAddressInfo(OrderAddressInfo deliveryAddressInfo) {
        this.deliveryAddressInfo = deliveryAddressInfo;
    }

    public OrderAddressInfo getPickUpAftersaleOrderAddressInfo() {
        return pickUpAftersaleOrderAddressInfo;
    }

    public void setPickUpAftersaleOrderAddressInfo(OrderAddressInfo pickUpAftersaleOrderAddressInfo) {
        this.pickUpAftersaleOrderAddressInfo = pickUpAftersaleOrderAddressInfo;
    }
}
