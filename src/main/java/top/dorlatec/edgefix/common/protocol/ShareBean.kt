/*
 * Holds share and banner content from the JSON "data" object: a banner picture with its redirect
 * link, and the title, description, link and picture used when sharing.
 */
package top.dorlatec.edgefix.common.protocol

import com.google.gson.annotations.SerializedName

import top.dorlatec.edgefix.common.ui.BaseModel

class ShareBean : BaseModel() {
    @SerializedName("data")
    var bean: Bean? = null

    class Bean {
        @SerializedName("bannerPicUrl")
        var banner = ""

        @SerializedName("bannerRedirectUrl")
        var redirectUrl = ""

        @SerializedName("shareTitle")
        var title = ""

        @SerializedName("shareDesc")
        var desc = ""

        @SerializedName("shareUrl")
        var webpage = ""

        @SerializedName("sharePicUrl")
        var iconUri = ""
    }
}
