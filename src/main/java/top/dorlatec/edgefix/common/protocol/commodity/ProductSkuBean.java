/*
 * Gson target for one sku of a product plus the user's pick: the selected flag and a quantity
 * beside the stock count.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One sku of a product and how many the user picked.
 */
public class ProductSkuBean implements Serializable {

    @SerializedName("isSelect")
    public boolean isSelect;
    @SerializedName("skuId")
    public String skuId;
    @SerializedName("skuSize")
    public String skuSize;
    @SerializedName("propertyName")
    public String propertyName;
    @SerializedName("sellingPrice")
    public String sellingPrice;
    /**
     * skuStoreCount comes from the server; productCount is the chosen quantity, and nothing here
     * keeps it within stock.
     */
    @SerializedName("skuStoreCount")
    public int skuStoreCount;
    @SerializedName("productCount")
    public int productCount;

    /**
     * Only skuId has both a getter and a setter; the other fields are public and read or written
     * directly.
     */
    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSkuStoreCount(int skuStoreCount) {
        this.skuStoreCount = skuStoreCount;
    }
}
