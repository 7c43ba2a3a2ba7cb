/*
 * Describes one product item as parsed by Gson, with SKU ids, names, brand, prices, a reserve
 * status and a list of picture strings. It is Serializable and holds only String, int and
 * ArrayList values.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChildrenData implements Serializable {

    @SerializedName("productSkuId")
    public String productSkuId;
    @SerializedName("productName")
    public String productName;
    @SerializedName("orderItemId")
    public String orderItemId;
    @SerializedName("brandName")
    public String brandName;
    @SerializedName("originProductSkuId")
    public String originProductSkuId;
    /**
     * Prices are kept as strings exactly as sent, so any arithmetic needs parsing first.
     */
    @SerializedName("vipPrice")
    public String vipPrice;
    @SerializedName("sellingPrice")
    public String sellingPrice;
    @SerializedName("reducedFee")
    public String reducedFee;
    @SerializedName("exchangeSkuPropertyName")
    public String exchangeSkuPropertyName;
    @SerializedName("reserveStatus")
    public int reserveStatus;
    /**
     * Empty by default when the key is absent; a JSON null sets it to null.
     */
    @SerializedName("productSkuPictures")
    public List<String> mPic = new ArrayList<>();
}
