/*
 * Describes one commodity line, with prices, SKU ids, pictures and status flags, mapped to JSON
 * keys through Gson's SerializedName annotations. The fields are public and read directly; only
 * reserveStatus has a setter.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommodityBean {
    @SerializedName("productName")
    public String productName;
    @SerializedName("orderItemId")
    public String orderItemId;
    @SerializedName("productId")
    public String productId;
    @SerializedName("productSkuId")
    public String productSkuId;
    @SerializedName("marketPrice")
    public String marketPrice;
    @SerializedName("vipPrice")
    public String vipPrice;
    @SerializedName("sellingPrice")
    public String sellingPrice;
    @SerializedName("originProductSkuId")
    public String originProductSkuId;
    /**
     * Starts as an empty list, so readers need no null check when the key is absent and Gson built
     * the object through its no-argument constructor.
     */
    @SerializedName("productSkuPictures")
    public List<String> productSkuPictures=new ArrayList<>();
    @SerializedName("brandName")
    public String brandName;
    @SerializedName("sizeSkuPropertyName")
    public String sizeSkuPropertyName;
    @SerializedName("exchangeSkuPropertyName")
    public String exchangeSkuPropertyName;
    @SerializedName("flawStatus")
    public int flawStatus;
    @SerializedName("skuPropertyOptionId")
    public String skuPropertyOptionId;
    /**
     * Under the same condition this defaults to 1 rather than 0.
     */
    @SerializedName("reserveStatus")
    public int reserveStatus=1;
    public void setReserveStatus(int reserveStatus) {
        this.reserveStatus = reserveStatus;
    }

    /**
     * Has no SerializedName, so under Gson's default naming it matches the JSON key spelled
     * exactly as the field.
     */
    public int mStatus=0;
}
