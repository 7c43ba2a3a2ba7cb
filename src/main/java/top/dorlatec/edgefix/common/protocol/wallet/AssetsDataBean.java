/*
 * Gson target for one asset record: message, time and money, all kept as the strings the server
 * sends.
 */
package top.dorlatec.edgefix.common.protocol.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One asset record.
 */
public class AssetsDataBean implements Serializable {

    @SerializedName("message")
    public String message;
    @SerializedName("time")
    public String time;
    @SerializedName("money")
    public String money;
}
