/*
 * Gson target for the detail of one product: name, type code, price, description, share link,
 * picture urls and CommdityDetailPropertiesBean rows.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Product detail.
 */
public class CommodityDetailResultBean implements Serializable {

    @SerializedName("productName")
    public String productName;
    @SerializedName("productType")
    public int productType;
    /**
     * Price is kept as the server's string; nothing here parses it.
     */
    @SerializedName("sellingPrice")
    public String sellingPrice;
    @SerializedName("description")
    public String description;
    @SerializedName("shareUrl")
    public String shareUrl;
    /**
     * Both lists start empty, so absent keys leave empty lists.
     */
    @SerializedName("productPictureList")
    public List<String> productPictureList = new ArrayList<>();
    @SerializedName("properties")
    public List<CommdityDetailPropertiesBean> properties = new ArrayList<>();
}
