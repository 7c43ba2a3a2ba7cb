/*
 * Sends share requests to WeChat through the open SDK's IWXAPI handle, which lives in shared
 * object state. share first creates and registers that handle once, then drops any request not
 * aimed at WX_FRIEND or WX_CIRCLE and dispatches on contentType to a builder. Each builder wraps
 * the content in a WXMediaMessage, may attach a JPEG thumbnail from getBitmapBytes, and sends a
 * SendMessageToWX.Req with a timestamp transaction and a scene. The image, mini-program and web
 * builders do their work in GlobalScope coroutines, where exceptions are caught and logged instead
 * of reaching the caller.
 */
package top.dorlatec.edgefix.common.share.wx

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import cn.droidlover.xdroidmvp.log.XLog

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import top.dorlatec.edgefix.common.share.ContentType
import top.dorlatec.edgefix.common.share.IShare
import top.dorlatec.edgefix.common.share.ShareContent
import top.dorlatec.edgefix.common.share.ShareType

/***
 * 微信分享
 */
object WeiXinShare : IShare {
    /**
     * Created once by initShare and reused by every builder; calls through ?. send nothing while
     * it is null.
     */
    private var api: IWXAPI? = null
    /**
     * Once true, initShare does nothing more, so only the appid of the first share call is ever
     * registered.
     */
    private var initialized = false                 // 配置初始化标记

    /**
     * Holds a downloaded cover. shareMini and shareWeb keep their covers in locals and do not
     * write it.
     */
    var iconBmp: Bitmap? = null

    /***
     * 分享方法
     * @param context 当前activity的context
     * @param content 分享内容
     * @return Unit
     */
    override fun share(context: Context?, content: ShareContent) {

        // Must come before dispatch, because every builder sends through api.
        initShare(context, content.appid)    // 初始化

        // QQ_FRIEND, QZONE and NONE return here after initialization without sending anything.
        if (content.shareType() != ShareType.WX_FRIEND && content.shareType() != ShareType.WX_CIRCLE) return
        // NONE is the only value that reaches the else branch, since every other ContentType has
        // its own case.
        when (content.contentType()) {
            // The as? cast turns a non-String payload into null, which makes shareText return
            // without sending.
            ContentType.TEXT -> shareText(content.payload() as? String, content.shareType())
            ContentType.IMAGE -> shareImage(context, content)
            ContentType.AUDIO -> shareAutio(context, content)
            ContentType.VIDEO -> shareVideo(context, content)
            ContentType.MINI -> shareMini(context, content)
            ContentType.WEB -> shareWeb(context, content)
            else -> Log.d("Share", "not support.")
        }
    }

    private fun shareAutio(context: Context?, content: ShareContent) {
    }

    private fun shareVideo(context: Context?, content: ShareContent) {
    }

    private fun shareText(text: String?, type: ShareType) {
        // A null text stops here, before any message or request is built.
        if (text == null) return
        // 初始化一个 WXTextObject 对象，填写分享的文本内容
        val textObj = WXTextObject()
        textObj.text = text

        // 用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage().apply {
            mediaObject = textObj
            // The text doubles as the message description.
            description = text
        }

        // 构造一个 Req
        val req = SendMessageToWX.Req().apply {
            transaction = System.currentTimeMillis().toString()   // transaction 字段用于唯一标识一个请求
            message = msg
            // After the filter in share, anything other than WX_CIRCLE can only be WX_FRIEND,
            // which goes to the chat session.
            scene =
                if (type == ShareType.WX_CIRCLE) SendMessageToWX.Req.WXSceneTimeline // 发送到朋友圈
                else SendMessageToWX.Req.WXSceneSession // 发送到聊天界面
        }
        // 调用 api 接口，发送数据到微信
        api?.sendReq(req)
    }

    private fun shareImage(
        context: Context?,
        content: ShareContent
    ) {
        // Runs off the calling thread, so share returns before the request is sent.
        GlobalScope.launch {
            try {
                // Hard cast: a null or non-Bitmap payload throws here and is only logged by the
                // catch below.
                val image = content.payload() as Bitmap

                // The same pixel value is used for both edges, so the thumbnail is square whatever
                // the source's aspect ratio.
                val THUMB_SIZE = DensityUtil.dp2px(42f)
                val msg = WXMediaMessage()
                msg.title = content.title()
                msg.description = content.description()

                // The full bitmap is the shared image; the scaled copy below serves only as the
                // preview thumbnail.
                msg.mediaObject = WXImageObject(image)
                msg.thumbData = getBitmapBytes(
                    Bitmap.createScaledBitmap(
                        image,
                        THUMB_SIZE,
                        THUMB_SIZE,
                        true
                    )
                )

                // 构造一个Req
                val req = SendMessageToWX.Req()
                req.transaction = System.currentTimeMillis().toString()   // transaction 字段用于唯一标识一个请求
                req.message = msg
                req.scene = if (content.shareType() == ShareType.WX_CIRCLE)
                    SendMessageToWX.Req.WXSceneTimeline // 发送到朋友圈
                else
                    SendMessageToWX.Req.WXSceneSession // 发送到聊天界面

                // 调用api接口，发送数据到微信

                api?.sendReq(req)
            } catch (e: Exception) {
                // Only the exception message is logged, without a stack trace.
                XLog.d(e.message)
            }
        }
    }

    private fun shareMini(context: Context?, content: ShareContent) {
        // Every mini-program field comes straight from the matching ShareContent getter.
        val miniProgramObj = WXMiniProgramObject().apply {
            webpageUrl = content.webPageUrl()
            miniprogramType = content.miniProgramType()
            userName = content.userName()  // 小程序原始id
            path = content.path()    // 小程序页面路径
        }

        // 小程序消息对象
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = content.title() // 小程序消息title
        msg.description = content.description() // 小程序消息desc

        // The message is built synchronously; only the cover download and the send run in the
        // coroutine.
        GlobalScope.launch {
            try {
                val iconUrl = content.iconUrl()
                // Only an empty iconUrl skips the cover; a null iconUrl is still passed to
                // getThumbnailBitmap.
                if (iconUrl != "") {
                    // With a null context this returns null, and getBitmapBytes then yields an
                    // empty array for thumbData.
                    val coverBmp = getThumbnailBitmap(context, iconUrl)
                    msg.thumbData = getBitmapBytes(coverBmp)   // 小程序消息封面图片
                }

                val req = SendMessageToWX.Req()
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                // The scene is fixed to the chat session here; shareType is not consulted.
                req.scene = SendMessageToWX.Req.WXSceneSession   // 发送到聊天界面
                // With api still null, !! throws inside the try and the exception is only printed.
                api!!.sendReq(req)
                // The cover belongs to Glide's cache, so it is left for Glide to manage.
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /***
     * 仅分享到朋友圈或者好友
     * @param context
     * @param content
     */
    private fun shareWeb(context: Context?, content: ShareContent) {
        val webPage = WXWebpageObject().apply {
            // The page URL comes from payload via as?, not from webPageUrl(); a non-String payload
            // leaves it null.
            webpageUrl = content.payload() as? String
        }
        val msg = WXMediaMessage(webPage)
        msg.title = content.title()
        msg.description = content.description()
        GlobalScope.launch {
            try {
                val iconUrl = content.iconUrl()
                if (iconUrl != "") {
                    val coverBmp = (getThumbnailBitmap(context, iconUrl))
                    msg.thumbData = (getBitmapBytes(coverBmp))
                }

                // 构造一个Req
                val req = SendMessageToWX.Req()
                req.transaction = System.currentTimeMillis().toString()   // transaction 字段用于唯一标识一个请求
                req.message = msg
                req.scene = if (content.shareType() == ShareType.WX_CIRCLE)
                    SendMessageToWX.Req.WXSceneTimeline // 发送到朋友圈
                else
                    SendMessageToWX.Req.WXSceneSession // 发送到聊天界面

                // 调用api接口，发送数据到微信
                api?.sendReq(req)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun getBitmap(context: Context?, url: String): Bitmap? {
        return context?.let {
            Glide.with(it.applicationContext)
                .asBitmap()
                .load(url)
                .submit().get()
        }
    }

    /**
     * Blocks on submit().get(), which Glide rejects on the main thread, so callers run it inside
     * coroutines; a null context returns null without loading.
     */
    fun getThumbnailBitmap(context: Context?, url: String?): Bitmap? {
        return context?.let {
            Glide.with(it.applicationContext)
                .asBitmap()
                .load(url)
                .thumbnail(0.1f)
                .submit().get()
        }
    }

    /**
     * 获取微信分享所需要的bytes
     *
     * @param bmp
     * @return
     */
    fun getBitmapBytes(bmp: Bitmap?): ByteArray {
        // A null or recycled bitmap yields an empty array instead of throwing.
        bmp?.let {
            val output = ByteArrayOutputStream()
            if (bmp.isRecycled) return ByteArray(0)
            // JPEG at quality 80; JPEG has no alpha channel, so any transparency is lost.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, output)

            return output.toByteArray()
        } ?: return ByteArray(0)
    }

    private fun initShare(context: Context?, appid: String) {
        // The guard makes repeat calls skip both creation and registration.
        if (!initialized) {
            // 将该app注册到微信, 这里只是注册一下id
            if (null == api) {
                // 通过WXAPIFactory工厂，获取IWXAPI的实例
                api = WXAPIFactory.createWXAPI(context, appid, true)
            }
            // Registration runs even when api already existed, but only on this first pass.
            api?.registerApp(appid)
            initialized = true
        }
    }
}
