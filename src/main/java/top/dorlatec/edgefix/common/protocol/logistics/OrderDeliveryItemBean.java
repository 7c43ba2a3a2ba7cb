/*
 * Gson target for one product in a delivery package: picture, name, specification and price as
 * strings, plus the quantity.
 */
package top.dorlatec.edgefix.common.protocol.logistics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product of a delivery package.
 */
public class OrderDeliveryItemBean implements Serializable {

    @SerializedName("productPicture")
    public String productPicture;
    @SerializedName("productName")
    public String productName;
    @SerializedName("specification")
    public String specification;
    @SerializedName("sellingPrice")
    public String sellingPrice;
    /**
     * Primitive, so an absent quantity reads as 0.
     */
    @SerializedName("quantity")
    public int quantity;
}
