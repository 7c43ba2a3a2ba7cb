/*
 * Models one product category within an order: its fees and subtotal as strings, a business type
 * and an upper business id, capital display entries, the product items and a total product count.
 * Fields are set and read directly with no validation, and the two lists are kept by reference.
 */
package top.dorlatec.edgefix.common.protocol.order.settlement;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.order.common.CommonCapitalInfo;
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean;

public class ProductInfoModelBean {
    /**
     * Fees such as totalDiscountFee and productTotalFee are text, and subtotal is a separate field
     * that is not computed from them here.
     */
    private String totalDiscountFee;

    private int bizType;

    private String productTotalFee;

    private String subtotal;

    private String categoryTitle;

    private String upperBizId;

    private List<CommonCapitalInfo> capitalInfos;

    private List<ProductCommonBean> orderItems;

    /**
     * totalProductCount is stored as given and is not derived from orderItems, so it can differ
     * from that list's size; for example, three items with the count set to 5 still read back 5.
     */
    private int totalProductCount;

    public void setTotalDiscountFee(String totalDiscountFee) {
        this.totalDiscountFee = totalDiscountFee;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setProductTotalFee(String productTotalFee) {
        this.productTotalFee = productTotalFee;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public void setUpperBizId(String upperBizId) {
        this.upperBizId = upperBizId;
    }

    public void setCapitalInfos(List<CommonCapitalInfo> capitalInfos) {
        this.capitalInfos = capitalInfos;
    }

    public void setOrderItems(List<ProductCommonBean> orderItems) {
        this.orderItems = orderItems;
    }

    public void setTotalProductCount(int totalProductCount) {
        this.totalProductCount = totalProductCount;
    }

    public String getTotalDiscountFee() {
        return totalDiscountFee;
    }

    public int getBizType() {
        return bizType;
    }

    public String getProductTotalFee() {
        return productTotalFee;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getUpperBizId() {
        return upperBizId;
    }

    public List<CommonCapitalInfo> getCapitalInfos() {
        return capitalInfos;
    }

    public List<ProductCommonBean> getOrderItems() {
        return orderItems;
    }

    public int getTotalProductCount() {
        return totalProductCount;
    }
}
