/*
 * Holds a labelled group of items; the JSON key list fills items, which defaults to empty.
 */
package top.dorlatec.edgefix.common.protocol

import com.google.gson.annotations.SerializedName

class ItemList {
    @SerializedName("label")
    var label =""

    @SerializedName("list")
    var items:List<Item> = mutableListOf()
}
