/*
 * Holds one recommended product entry as plain mutable state: each of the four private fields is
 * stored and read back unchanged through its own setter and getter, with no checks or derived
 * values.
 */
package top.dorlatec.edgefix.common.protocol.main;

public class RecommendBean {
    /**
     * Kept as an int, so an entry whose setter was never called reads back as zero, not null.
     */
    private int productSourceType;
    private String skuPicture;
    private String picMainColor;
    private String skuId;

    public void setProductSourceType(int productSourceType) {
        this.productSourceType = productSourceType;
    }

    public void setSkuPicture(String skuPicture) {
        this.skuPicture = skuPicture;
    }

    public void setPicMainColor(String picMainColor) {
        this.picMainColor = picMainColor;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getProductSourceType() {

        return productSourceType;
    }

    public String getSkuPicture() {
        return skuPicture;
    }

    public String getPicMainColor() {
        return picMainColor;
    }

    public String getSkuId() {
        return skuId;
    }
}
