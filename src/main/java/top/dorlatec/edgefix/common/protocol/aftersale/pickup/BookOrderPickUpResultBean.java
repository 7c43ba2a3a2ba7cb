/*
 * Result of booking a pick-up for an after-sale order: two OrderAddressInfo values, one for the
 * pick-up side and one for delivery, plus the main product and the full list of products to
 * collect. The class only stores references; it validates and copies nothing.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.pickup;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.address.OrderAddressInfo;
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean;

public class BookOrderPickUpResultBean {
    private OrderAddressInfo pickUpAftersaleOrderAddressInfo;
    /**
     * Typed OrderAddressInfo like the pick-up field, so both addresses share one shape despite
     * their differing field names.
     */
    private OrderAddressInfo deliveryOrderInfo;
    private ProductCommonBean mainPickUpAftersaleProduct;
    /**
     * Null until set; the setter stores the given list as it is.
     */
    private List<ProductCommonBean> pickUpAftersaleProducts;

    public OrderAddressInfo getPickUpAftersaleOrderAddressInfo() {
        return pickUpAftersaleOrderAddressInfo;
    }

    public void setPickUpAftersaleOrderAddressInfo(OrderAddressInfo pickUpAftersaleOrderAddressInfo) {
        this.pickUpAftersaleOrderAddressInfo = pickUpAftersaleOrderAddressInfo;
    }

    public OrderAddressInfo getDeliveryOrderInfo() {
        return deliveryOrderInfo;
    }

    public void setDeliveryOrderInfo(OrderAddressInfo deliveryOrderInfo) {
        this.deliveryOrderInfo = deliveryOrderInfo;
    }

    public ProductCommonBean getMainPickUpAftersaleProduct() {
        return mainPickUpAftersaleProduct;
    }

    public void setMainPickUpAftersaleProduct(ProductCommonBean mainPickUpAftersaleProduct) {
        this.mainPickUpAftersaleProduct = mainPickUpAftersaleProduct;
    }

    public List<ProductCommonBean> getPickUpAftersaleProducts() {
        return pickUpAftersaleProducts;
    }

    public void setPickUpAftersaleProducts(List<ProductCommonBean> pickUpAftersaleProducts) {
        this.pickUpAftersaleProducts = pickUpAftersaleProducts;
    }
}
