/*
 * Request body carrying the contact and address of an after-sale pick-up; Gson writes each field
 * under the key in its annotation.
 */
package top.dorlatec.edgefix.common.protocol.aftersale.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body of the pick-up address of an after-sale order.
 */
public class AfterSaleOrderPickupAddressParam implements Serializable {

    @SerializedName("aftersaleOrderPickUpId")
    public String aftersaleOrderPickUpId;
    /**
     * Contact name and phone are plain strings; no format is checked here.
     */
    @SerializedName("contactName")
    public String contactName;
    @SerializedName("contactPhone")
    public String contactPhone;
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("district")
    public String district;
    @SerializedName("address")
    public String address;
}
