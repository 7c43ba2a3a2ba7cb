/*
 * Holds paging fields for a list response; Gson fills records from the JSON key record, and keys
 * that are missing keep these initial values.
 */
package top.dorlatec.edgefix.common.protocol

import com.google.gson.annotations.SerializedName

class Data{
    @SerializedName("hasMore")
    var hasMore = false
    @SerializedName("pageNo")
    var pageNo = 0
    @SerializedName("pageSize")
    var pageSize = 0
    @SerializedName("totalCount")
    var totalCount = 0
    @SerializedName("record")
    var records = mutableListOf<ItemList>()
    @SerializedName("lastId")
    var lastId = ""
}
