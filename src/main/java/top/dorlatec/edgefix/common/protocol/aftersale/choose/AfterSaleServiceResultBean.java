/*
 * Result for choosing an after-sale service, bundling the product concerned, the pick-up address
 * and the list of offered AfterSaleServiceChooseBean options. All three are plain references with
 * getters and setters, and any of them may be null until set. Objects and the list are stored as
 * passed, not copied.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.choose;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.address.OrderAddressInfo;
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean;

public class AfterSaleServiceResultBean {
    private ProductCommonBean aftersaleProduct;
    private OrderAddressInfo aftersalePickupAddressInfo;
    /**
     * List order is kept exactly as given to the setter; an empty list and null are distinct
     * states, and callers must handle both.
     */
    private List<AfterSaleServiceChooseBean> aftersaleServiceChooses;

    public ProductCommonBean getAftersaleProduct() {
        return aftersaleProduct;
    }

    public void setAftersaleProduct(ProductCommonBean aftersaleProduct) {
        this.aftersaleProduct = aftersaleProduct;
    }

    public OrderAddressInfo getAftersalePickupAddressInfo() {
        return aftersalePickupAddressInfo;
    }

    public void setAftersalePickupAddressInfo(OrderAddressInfo aftersalePickupAddressInfo) {
        this.aftersalePickupAddressInfo = aftersalePickupAddressInfo;
    }

    public List<AfterSaleServiceChooseBean> getAftersaleServiceChooses() {
        return aftersaleServiceChooses;
    }

    public void setAftersaleServiceChooses(List<AfterSaleServiceChooseBean> aftersaleServiceChooses) {
        this.aftersaleServiceChooses = aftersaleServiceChooses;
    }
}
