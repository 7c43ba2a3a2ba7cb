/*
 * Image URL and note strings, which Gson maps to the keys stylistImageUrl and stylistNote.
 */
package top.dorlatec.edgefix.common.protocol.vip.match;

import com.google.gson.annotations.SerializedName;

public class PhotoUpdateBean {

    @SerializedName("stylistImageUrl")
    public String stylistImageUrl;
    @SerializedName("stylistNote")
    public String stylistNote;
}
