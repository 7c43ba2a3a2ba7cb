/*
 * Groups the logistics detail of an after-sale order with the products it covers: one main product
 * plus a list of pick-up products, both as ProductCommonBean. The fields are plain references with
 * no checks. Nothing here ties the main product to an entry in the list, so callers that need both
 * must read each.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.logistics;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean;

public class AfterSaleOrderLogisticsDetailResultBean {
    private AfterSaleOrderLogisticsInfoBean aftersaleOrderLogisticsDetail;
    private ProductCommonBean mainPickUpAftersaleProduct;
    /**
     * Null until set; the setter keeps the caller's list rather than a copy.
     */
    private List<ProductCommonBean> pickUpAftersaleProducts;

    public AfterSaleOrderLogisticsInfoBean getAftersaleOrderLogisticsDetail() {
        return aftersaleOrderLogisticsDetail;
    }

    public void setAftersaleOrderLogisticsDetail(AfterSaleOrderLogisticsInfoBean aftersaleOrderLogisticsDetail) {
        this.aftersaleOrderLogisticsDetail = aftersaleOrderLogisticsDetail;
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
