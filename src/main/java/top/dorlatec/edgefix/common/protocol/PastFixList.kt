/*
 * Response type of getItemList; data holds the paging fields and is null when absent.
 */
package top.dorlatec.edgefix.common.protocol

import com.google.gson.annotations.SerializedName

import top.dorlatec.edgefix.common.ui.BaseModel

class PastFixList: BaseModel() {

    @SerializedName("data")
    var data: Data? = null

}
