/*
 * Gson target for one income record: relationship, nickName, phone, time, money and message, all
 * kept as strings exactly as the server sends them.
 */
package top.dorlatec.edgefix.common.protocol.income;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One income record.
 */
public class WalletConsumeRecordBean implements Serializable {

    @SerializedName("relationship")
    public String relationship;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("phone")
    public String phone;
    @SerializedName("time")
    public String time;
    @SerializedName("money")
    public String money;
    @SerializedName("message")
    public String message;
}
