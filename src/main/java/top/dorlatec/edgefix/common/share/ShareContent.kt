/*
 * Describes one share request through overridable getters; the defaults, with NONE share and
 * content types, make WeiXinShare send nothing.
 */
package top.dorlatec.edgefix.common.share

import top.dorlatec.edgefix.common.Constants

/***
 * 分享内容结构
 */
open class ShareContent(var appid: String = Constants.WX_APP_ID) {
    open fun shareType(): ShareType = ShareType.NONE
    open fun contentType(): ContentType = ContentType.NONE
    open fun title(): String? = ""
    open fun description(): String? = ""
    open fun iconUrl(): String? = ""
    /**
     * WeiXinShare expects a String here for TEXT and WEB, and a Bitmap for IMAGE.
     */
    open fun payload(): Any? = null
    open fun path(): String? = ""
    open fun userName(): String? = ""
    open fun webPageUrl(): String? = ""
    open fun miniProgramType(): Int = 0
}
