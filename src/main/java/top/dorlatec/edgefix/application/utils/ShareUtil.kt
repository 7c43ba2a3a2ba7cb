/*
 * Builds WeChat share requests from a ShareBean. The constructor stamps the share URL with an
 * invite time and stores the activity and the bean. Each share method wraps the bean in an
 * anonymous ShareContent that chooses the content kind (web page, image or mini program) and the
 * target (friend or moments), then passes it to WeiXinShare.share. toSms instead opens the SMS
 * composer with the title, description and URL.
 */
package top.dorlatec.edgefix.application.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import top.dorlatec.edgefix.common.protocol.share.ShareBean
import top.dorlatec.edgefix.common.share.ContentType
import top.dorlatec.edgefix.common.share.ShareContent
import top.dorlatec.edgefix.common.share.ShareType
import top.dorlatec.edgefix.common.share.wx.WeiXinShare

class ShareUtil {

    /**
     * The constructor sets both fields, but they are public and nullable. If the bean is set to
     * null, the share methods do nothing.
     */
    var mActivity: Activity? = null
    var mDataBean: ShareBean? = null


    constructor(activity: Activity, dataBean: ShareBean) {

        // This changes the caller's bean in place, so the caller also sees the stamped URL.
        dataBean.apply {

            // "…?id=1" becomes "…?id=1&inviteTime=<current millis>". A URL that already contains
            // inviteTime anywhere is left alone, so building twice from one bean stamps it only
            // once. An empty or null URL is not touched.
            if (!TextUtils.isEmpty(shareUrl) && !shareUrl!!.contains("inviteTime")) {
                shareUrl = "$shareUrl&inviteTime=${System.currentTimeMillis()}"
            }
        }

        this.mActivity = activity
        this.mDataBean = dataBean
    }


    fun startShare() {

        mDataBean?.let {
            // The getters read from the bean when WeiXinShare calls them, not when this object is
            // built.
            val content: ShareContent = object : ShareContent() {
                override fun contentType(): ContentType {
                    return ContentType.WEB
                }

                override fun shareType(): ShareType {
                    return ShareType.WX_FRIEND
                }

                override fun payload(): String? {
                    return it.shareUrl
                }

                override fun title(): String? {
                    return it.shareTitle
                }

                override fun description(): String? {

                    // The fixed fallback text is used only in this friend web share.
                    // startCircleShare passes shareDesc as it is, even when it is null.
                    return if (!TextUtils.isEmpty(it.shareDesc))
                        it.shareDesc
                    else
                        "云衫很高兴为您服务"
                }

                override fun iconUrl(): String? {
                    return it.sharePicUrl
                }
            }

            WeiXinShare.share(mActivity, content)
        }
    }

    fun imageShare() {
        mDataBean?.let {
            val content: ShareContent = object : ShareContent() {
                override fun contentType(): ContentType {
                    return ContentType.IMAGE
                }

                override fun shareType(): ShareType {
                    return ShareType.WX_FRIEND
                }

                // Here payload is overridden with a Bitmap type, while the web variants use
                // String, so ShareContent's payload must declare a supertype of both. A null
                // bitmap is passed on unchanged.
                override fun payload(): Bitmap? {

                    return it.sharePicBit
                }
            }

            WeiXinShare.share(mActivity, content)
        }
    }

    /**
     * Same as imageShare, but the bitmap goes to moments instead of a friend.
     */
    fun imageCircleShare() {
        mDataBean?.let {
            val content: ShareContent = object : ShareContent() {
                override fun contentType(): ContentType {
                    return ContentType.IMAGE
                }

                override fun shareType(): ShareType {
                    return ShareType.WX_CIRCLE
                }

                override fun payload(): Bitmap? {

                    return it.sharePicBit
                }
            }

            WeiXinShare.share(mActivity, content)
        }
    }


    /**
     * Web page share to moments, with no fallback description.
     */
    fun startCircleShare() {
        mDataBean?.let {
            val content: ShareContent = object : ShareContent() {
                override fun contentType(): ContentType {
                    return ContentType.WEB
                }

                override fun shareType(): ShareType {
                    return ShareType.WX_CIRCLE
                }

                override fun payload(): String? {
                    return it.shareUrl
                }

                override fun title(): String? {
                    return it.shareTitle
                }

                override fun description(): String? {
                    return it.shareDesc
                }

                override fun iconUrl(): String? {
                    return it.sharePicUrl
                }
            }

            WeiXinShare.share(mActivity, content)
        }

    }

    /**
     * 分享小程序
     */
    fun startMiniShare() {
        // Mini-program share to a friend. shareUrl is still the payload, and userName, path,
        // webpageUrl and the type come from separate bean fields.
        mDataBean?.let {

            val content = object : ShareContent() {
                override fun contentType(): ContentType {
                    return ContentType.MINI
                }

                override fun shareType(): ShareType {
                    return ShareType.WX_FRIEND
                }

                override fun payload(): String? {
                    return it.shareUrl
                }

                override fun title(): String? {
                    return it.shareTitle
                }

                override fun description(): String? {
                    return it.shareDesc
                }

                override fun iconUrl(): String? {
                    return it.sharePicUrl
                }

                override fun userName(): String? {
                    return it.userName
                }

                override fun path(): String? {
                    return it.path
                }

                override fun webPageUrl(): String? {
                    return it.webpageUrl
                }

                // The bean's integer is passed through without any mapping.
                override fun miniProgramType(): Int {
                    return it.miniProgramTypeValue
                }

            }

            WeiXinShare.share(mActivity, content)


        }
    }

    fun toSms() {

        // The "smsto:" URI has no number, so the composer opens with no recipient, and the
        // sms_body extra fills in the text.
        val uri = Uri.parse("smsto:")
        val intent = Intent(Intent.ACTION_SENDTO,uri)

        // A null bean or a null field shows up as the word null in the message.
        val body = "${mDataBean?.shareTitle}\n" +
                "${mDataBean?.shareDesc}\n" +
                "${mDataBean?.shareUrl}"

        intent.putExtra("sms_body",body)
        // Nothing happens if mActivity is null. If no app handles the intent, startActivity throws
        // ActivityNotFoundException.
        mActivity?.startActivity(intent)

    }

}
