/*
 * A plain bean, not a BaseModel, whose fields map one to one onto the JSON keys named in the
 * annotations, including the spelling orderExpresCode; changing an annotation breaks parsing of
 * that field. Every location and express value stays a server string. The int fields read 0 when
 * their keys are absent. So a reply without expressType reads as 0, which the rule on that field
 * treats as picked up by the buyer.
 */
package top.dorlatec.edgefix.common.protocol.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Address of an after-sale order (delivery or pick-up), with its express info.
 */
public class OrderAddressInfo implements Serializable {

    @SerializedName("aftersaleOrderPickUpId")
    public String aftersaleOrderPickUpId;
    @SerializedName("addressId")
    public String addressId;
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
    @SerializedName("pickupTime")
    public String pickupTime;
    @SerializedName("pickupDateOfChinese")
    public String pickupDateOfChinese;
    @SerializedName("expressCompanyName")
    public String expressCompanyName;
    @SerializedName("orderExpresCode")
    public String orderExpresCode;
    @SerializedName("express100QueryUrl")
    public String express100QueryUrl;
    /** 1 = delivered to the address; otherwise picked up by the buyer. */
    @SerializedName("expressType")
    public int expressType;
    @SerializedName("deliveryType")
    public int deliveryType;
    @SerializedName("deliveryOrderPackageCount")
    public int deliveryOrderPackageCount;
    @SerializedName("waitDeliveryGoodsCount")
    public int waitDeliveryGoodsCount;
}
