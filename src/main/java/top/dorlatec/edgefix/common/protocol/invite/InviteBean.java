/*
 * Maps one entry of the invite list response. Gson's SerializedName ties each field to its JSON
 * key, so renaming a field leaves the key unchanged.
 */
package top.dorlatec.edgefix.common.protocol.invite;

import com.google.gson.annotations.SerializedName;

//[
//  {
//    "reward": 0,
//    "phone": "",
//    "sourceLabel": "您邀请了用户",
//    "sourceStatusLabel": "【朋友朋友微信】",
//    "rewardStatusLabel": "注册送积分",
//    "rewardStatus": 0
//  }
//]
public class InviteBean {
    /**
     * The sample sends reward as the number 0, but the field is a String, so the value is kept as
     * text.
     */
    @SerializedName("reward")
    public String reward;//: 0,
    @SerializedName("phone")
    public String phone;//: "",
    @SerializedName("sourceLabel")
    public String sourceLabel;//: "您邀请了用户",
    @SerializedName("sourceStatusLabel")
    public String sourceStatusLabel;//: "【朋友朋友微信】",
    @SerializedName("rewardStatusLabel")
    public String rewardStatusLabel;//: "注册送积分",
    @SerializedName("rewardStatus")
    public int rewardStatus;//: 0
}
