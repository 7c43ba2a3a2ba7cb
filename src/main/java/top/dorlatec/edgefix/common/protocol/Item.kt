/*
 * Holds one item: Gson maps the JSON key reserveStatus to status and itemImageUrl to uri.
 */
package top.dorlatec.edgefix.common.protocol

import com.google.gson.annotations.SerializedName

class Item {
    @SerializedName("reserveStatus")
    var status = 0

    @SerializedName("itemId")
    var itemId = ""

    @SerializedName("itemImageUrl")
    var uri = ""
}
