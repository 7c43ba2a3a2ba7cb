/*
 * Gson target for one item of a past fix order: its id, image url and reserveStatus code as an
 * int.
 */
package top.dorlatec.edgefix.common.protocol.myitem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One item of a past fix order.
 */
public class PastChildrenBean implements Serializable {

    @SerializedName("itemId")
    public String itemId;
    @SerializedName("itemImageUrl")
    public String itemImageUrl;
    @SerializedName("reserveStatus")
    public int reserveStatus;
}
