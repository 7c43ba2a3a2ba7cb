/*
 * Holds one product for selection: its id, name, picture, SKU list, a selected flag, one
 * separately held SKU and a colour string. The getters and setters read and write the public
 * fields directly, with no copying or checks.
 */
package top.dorlatec.edgefix.common.protocol.commodity.much;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.commodity.ProductSkuBean;

/**
 * Description: 维保卡selected
 */
public class CommodityMatchBean {

    public String productId;
    public String productName;

    public String productSkuPicture;

    public List<ProductSkuBean> productSkuList;

    /**
     * Exposed as the bean property "select" through isSelect() and setSelect(), not as "isSelect".
     */
    public boolean isSelect;

    /**
     * Kept apart from productSkuList; nothing here ties it to an entry of that list.
     */
    public ProductSkuBean productSkuBean;

    /**
     * Has no getter or setter and is reached only as a public field.
     */
    public String skuColor;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSkuPicture() {
        return productSkuPicture;
    }

    public void setProductSkuPicture(String productSkuPicture) {
        this.productSkuPicture = productSkuPicture;
    }

    public List<ProductSkuBean> getProductSkuList() {
        return productSkuList;
    }

    public void setProductSkuList(List<ProductSkuBean> productSkuList) {
        this.productSkuList = productSkuList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public ProductSkuBean getProductSkuBean() {
        return productSkuBean;
    }

    public void setProductSkuBean(ProductSkuBean productSkuBean) {
        this.productSkuBean = productSkuBean;
    }
}
