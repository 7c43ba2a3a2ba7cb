/*
 * Describes one colour option of a product: its price range, stock count, picture, colour and
 * property names, product id and the SKUs under it. The record list of CommoditySkuV2ResultBean
 * carries these. isSelect is public and has no accessor, so callers toggle the field directly; it
 * starts false.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

import java.util.List;

public class CommoditySkuColorBean {
    /**
     * The price range is two Strings; nothing here parses either one or keeps minSellingPrice from
     * exceeding maxSellingPrice.
     */
    private String maxSellingPrice;
    private String minSellingPrice;
    /**
     * A plain int stock count, which reads 0 when unset.
     */
    private int skuStoreCount;
    private String productSkuPicture;
    private String skuColor;
    private String propertyName;
    /**
     * A list of ProductSkuBean, null until set; the setter stores the given reference.
     */
    private List<ProductSkuBean> productSkuList;
    private String productId;

    public boolean isSelect;//用于选择颜色

    public List<ProductSkuBean> getProductSkuList() {
        return productSkuList;
    }

    public void setProductSkuList(List<ProductSkuBean> productSkuList) {
        this.productSkuList = productSkuList;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setSkuColor(String skuColor) {
        this.skuColor = skuColor;
    }

    public void setProductSkuPicture(String productSkuPicture) {
        this.productSkuPicture = productSkuPicture;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getSkuColor() {
        return skuColor;
    }

    public String getProductSkuPicture() {
        return productSkuPicture;
    }

    public String getMinSellingPrice() {
        return minSellingPrice;
    }

    public void setMinSellingPrice(String minSellingPrice) {
        this.minSellingPrice = minSellingPrice;
    }

    public String getMaxSellingPrice() {
        return maxSellingPrice;
    }

    public void setMaxSellingPrice(String maxSellingPrice) {
        this.maxSellingPrice = maxSellingPrice;
    }

    public int getSkuStoreCount() {
        return skuStoreCount;
    }

    public void setSkuStoreCount(int skuStoreCount) {
        this.skuStoreCount = skuStoreCount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
