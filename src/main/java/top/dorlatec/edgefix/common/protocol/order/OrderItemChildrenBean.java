/*
 * Holds one product line inside an order list entry: SKU id, name, picture, selling price,
 * property text and quantity. Each value is stored and returned unchanged by plain accessors.
 */
package top.dorlatec.edgefix.common.protocol.order;

public class OrderItemChildrenBean {
    private String productSkuId;
    private String productName;
    private String productSkuPicture;
    /**
     * sellingPrice is a String while skuCount is an int, so a line total requires parsing the
     * price first. No such total is computed here.
     */
    private String sellingPrice;
    private String skuPropertyName;
    /**
     * Reads zero until set, and no check stops a negative or zero count.
     */
    private int skuCount;

    public String getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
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

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getSkuPropertyName() {
        return skuPropertyName;
    }

    public void setSkuPropertyName(String skuPropertyName) {
        this.skuPropertyName = skuPropertyName;
    }

    public int getSkuCount() {
        return skuCount;
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }
}
