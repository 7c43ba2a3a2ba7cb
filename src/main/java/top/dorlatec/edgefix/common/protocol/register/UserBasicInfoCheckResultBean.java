/*
 * Gson target for the user's basic info: sex and finishStatus as int codes, and province, city,
 * height, weight and ageVintageCode as strings.
 */
package top.dorlatec.edgefix.common.protocol.register;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Basic info of the user (also sent back filled in).
 */
public class UserBasicInfoCheckResultBean implements Serializable {

    @SerializedName("sex")
    public int sex;
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    /**
     * Height and weight are strings, so no unit or range is checked here.
     */
    @SerializedName("height")
    public String height;
    @SerializedName("weight")
    public String weight;
    @SerializedName("ageVintageCode")
    public String ageVintageCode;
    @SerializedName("finishStatus")
    public int finishStatus;
}
