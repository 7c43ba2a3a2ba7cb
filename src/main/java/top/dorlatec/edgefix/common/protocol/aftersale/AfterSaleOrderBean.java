/*
 * Pairs an after-sale product with its order info object. Both are plain references that stay null
 * until set, and the getters return them as stored.
 */
package top.dorlatec.edgefix.common.protocol.aftersale;

import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean;

public class AfterSaleOrderBean {
    private ProductCommonBean aftersaleProduct;

    public ProductCommonBean getAftersaleProduct() {
        return aftersaleProduct;
    }

    public void setAftersaleProduct(ProductCommonBean aftersaleProduct) {
        this.aftersaleProduct = aftersaleProduct;
    }

    /**
     * Holds the AfterSaleOrderPageInfoBean, which carries the ids, status codes and tip strings.
     */
    private  AfterSaleOrderPageInfoBean aftersaleOrderInfo;

    public AfterSaleOrderPageInfoBean getAftersaleOrderInfo() {
        return aftersaleOrderInfo;
    }

    public void setAftersaleOrderInfo(AfterSaleOrderPageInfoBean aftersaleOrderInfo) {
        this.aftersaleOrderInfo = aftersaleOrderInfo;
    }
}
