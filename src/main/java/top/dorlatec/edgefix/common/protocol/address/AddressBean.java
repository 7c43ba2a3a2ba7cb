/*
 * Address record whose annotated fields each read their own JSON key. It is Serializable, so an
 * instance can pass through Java serialization.
 */
package top.dorlatec.edgefix.common.protocol.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressBean implements Serializable{

    @SerializedName("addressId")
    public String addressId;
    @SerializedName("userId")
    public String userId;
    @SerializedName("contactName")
    public String contactName;
    @SerializedName("province")
    public String province;
    @SerializedName("country")
    public String country;
    @SerializedName("city")
    public String city;
    @SerializedName("district")
    public String district;
    @SerializedName("address")
    public String address;
    @SerializedName("contactPhoneAreaCode")
    public String contactPhoneAreaCode;
    @SerializedName("contactPhone")
    public String contactPhone;
    /**
     * labelEnum, isUsedEnum and defaultUsedEnum are ints that stay 0 when never set.
     */
    @SerializedName("labelEnum")
    public int labelEnum;
    @SerializedName("isUsedEnum")
    public int isUsedEnum;
    @SerializedName("defaultUsedEnum")
    public int defaultUsedEnum;
    @SerializedName("postCode")
    public String postCode;
    @SerializedName("provinceCode")
    public String provinceCode;
    @SerializedName("cityCode")
    public String cityCode;
    @SerializedName("districtCode")
    public String districtCode;
    /**
     * Has no name annotation and starts false, so it is the one field not bound to a key by
     * annotation.
     */
    public boolean isSelect;
}
