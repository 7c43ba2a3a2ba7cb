/*
 * Code, name and value strings, each mapped by Gson to a JSON key of the same name.
 */
package top.dorlatec.edgefix.common.protocol.vip.match;

import com.google.gson.annotations.SerializedName;

public class MateInfoBean {

    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
}
