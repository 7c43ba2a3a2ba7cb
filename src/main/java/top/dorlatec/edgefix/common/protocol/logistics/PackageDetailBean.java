/*
 * Wraps a single OrderDeliveryPackageBean, the detail of one package, with a getter and setter; it
 * is null until set.
 */
package top.dorlatec.edgefix.common.protocol.logistics;

public class PackageDetailBean {

    private OrderDeliveryPackageBean orderDeliveryPackage;

    public OrderDeliveryPackageBean getOrderDeliveryPackage() {
        return orderDeliveryPackage;
    }

    public void setOrderDeliveryPackage(OrderDeliveryPackageBean orderDeliveryPackage) {
        this.orderDeliveryPackage = orderDeliveryPackage;
    }
}
