/*
 * Wraps one invitation code, read from the JSON key invitationCode through the Gson annotation.
 */
package top.dorlatec.edgefix.common.protocol.share;

import com.google.gson.annotations.SerializedName;

public class CodeBean {
    @SerializedName("invitationCode")
    public String invitationCode;      //邀请码
}
