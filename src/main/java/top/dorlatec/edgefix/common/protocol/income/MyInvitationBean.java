/*
 * Gson target for one invited member: headPic, nickName and inviteTime, each kept as the string
 * the server sends.
 */
package top.dorlatec.edgefix.common.protocol.income;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One invited member.
 */
public class MyInvitationBean implements Serializable {

    @SerializedName("headPic")
    public String headPic;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("inviteTime")
    public String inviteTime;
}
