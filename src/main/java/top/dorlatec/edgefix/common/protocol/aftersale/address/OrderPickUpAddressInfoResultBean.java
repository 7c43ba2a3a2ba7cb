/*
 * Single-field result wrapping one OrderAddressInfo pick-up address; the setter keeps the passed
 * object itself, so later changes to it show through the getter.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.address;

import top.dorlatec.edgefix.common.protocol.address.OrderAddressInfo;

public class OrderPickUpAddressInfoResultBean {
    private OrderAddressInfo pickupAddressInfo;

    public OrderAddressInfo getPickupAddressInfo() {
        return pickupAddressInfo;
    }

    public void setPickupAddressInfo(OrderAddressInfo pickupAddressInfo) {
        this.pickupAddressInfo = pickupAddressInfo;
    }
}
