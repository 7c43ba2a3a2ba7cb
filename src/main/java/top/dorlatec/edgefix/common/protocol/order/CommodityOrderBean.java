/*
 * Gson model for one product line in an order. Each @SerializedName annotation ties a public field
 * to its JSON key, so renaming a field in Java leaves the wire format unchanged. Prices, counts
 * and fees are strings and are not parsed here, while reserveStatus and productType are ints.
 */
package top.dorlatec.edgefix.common.protocol.order;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommodityOrderBean {
    /**
     * The Java name mPic differs from its JSON key productSkuPictures, and only the annotation
     * links the two.
     */
    @SerializedName("productSkuPictures")
    public List<String> mPic;

    @SerializedName("productSkuId")
    public String productSkuId;
    @SerializedName("productName")
    public String productName;
    @SerializedName("productSkuPicture")
    public String productSkuPicture;
    @SerializedName("sellingPrice")
    public String sellingPrice;
    @SerializedName("vipPrice")
    public String vipPrice;
    @SerializedName("skuPropertyName")
    public String skuPropertyName;
    @SerializedName("skuCount")
    public String skuCount;
    @SerializedName("orderItemId")
    public String orderItemId;
    @SerializedName("originProductSkuId")
    public String originProductSkuId;
    @SerializedName("reducedFee")
    public String reducedFee;
    @SerializedName("exchangeSkuPropertyName")
    public String exchangeSkuPropertyName;
    @SerializedName("brandName")
    public String brandName;
    @SerializedName("reserveStatus")
    public int reserveStatus;
    @SerializedName("productType")
    public int productType;
    /**
     * Gson uses a no-arg constructor when one exists, so a JSON object without productSkuPictures
     * still yields an empty list here instead of null.
     */
    public CommodityOrderBean(){
        mPic = new ArrayList<>();
    }
}
