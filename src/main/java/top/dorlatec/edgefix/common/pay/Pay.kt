/*
 * Starts a WeChat or Alipay payment for a product and reports the outcome as RxBus events. Each
 * constant's pay sends the order fields to PayRepo. In its callback it posts PayFail on an error,
 * posts PayResults at once when the response holds no payment data, or otherwise hands that data
 * to the payment SDK. WeChat's flow here ends at sendReq. Alipay's runs on a worker thread and
 * comes back through mHandler, which turns resultStatus into an event.
 */
package top.dorlatec.edgefix.common.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import cn.droidlover.xdroidmvp.kit.Kits
import com.alipay.sdk.app.PayTask
import com.blankj.rxbus.RxBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.event.PayFail
import top.dorlatec.edgefix.common.event.PayResults
import top.dorlatec.edgefix.common.protocol.WeiXinBean
import top.dorlatec.edgefix.common.repo.PayRepo

/**
 * value is the same code that each constant sends as payType.
 */
enum class Pay(val value: Int) {
    WEIXIN(PAY_WX) {
        override fun pay(
            context: Context,
            product: Product,
            productId: String,
            promotionCode: String,
            useGiftCard: String,
            usePoint: String,
            couponId: String,
            useReward: String,
            useBeans: String,
        ) {
            PayRepo.getWeiXinPayInfo(mapOf(
                "payType" to PAY_WX.toString(),
                "orderType" to product.value.toString(),
                "productId" to productId,
                "promotionCode" to promotionCode,
                "useGiftCard" to useGiftCard,
                "usePoint" to usePoint,
                "couponId" to couponId,
                "useReward" to useReward,
                "useBeans" to useBeans
            )) {
                when {
                    // A null response, null data or null hasError all differ from false, so only
                    // an explicit false passes; the status defaults to 8003.
                    it?.data?.hasError != false -> {
                        RxBus.getDefault().post(PayFail(WEIXIN, it?.data?.error?.message, it?.data?.status ?: 8003))
                        // Returning here skips storing payOrderCode for failed requests.
                        return@getWeiXinPayInfo
                    }
                    // With no bean the order is treated as paid and success is posted with
                    // refreshMessage, which the !! requires to be non-null.
                    it.data?.data?.bean == null -> {
                        RxBus.getDefault().post(PayResults(WEIXIN, 0, it.data?.data?.refreshMessage!!))
                    }
                    else -> {
                        onPayInfo(context, it.data)
                    }
                }
                // Runs after both the instant-success and SDK branches, so the order code is
                // stored before any SDK result arrives.
                Constants.payOrderCode = it.data?.data?.payOrderCode
            }
        }

        private fun onPayInfo(context: Context, it: WeiXinBean?) {
            // The same appid is used to create the API, register the app and fill the request.
            val appId = it?.data?.bean?.appid
            val wxApi: IWXAPI = WXAPIFactory.createWXAPI(context, appId)
            wxApi.registerApp(appId)
            val request = PayReq().apply {
                this.appId = appId
                nonceStr = it?.data?.bean?.nonce
                partnerId = it?.data?.bean?.partnerId
                prepayId = it?.data?.bean?.prepayId
                packageValue = it?.data?.bean?.packageValue
                sign = it?.data?.bean?.sign
                // PayReq takes the timestamp as a string, so the numeric value is converted.
                timeStamp = it?.data?.bean?.timestamp.toString()
                signType = it?.data?.bean?.signType
            }
            wxApi.sendReq(request)
        }
    },
    ALI(PAY_ALI) {
        override fun pay(
            context: Context,
            product: Product,
            productId: String,
            promotionCode: String,
            useGiftCard: String,
            usePoint: String,
            couponId: String,
            useReward: String,
            useBeans: String,
        ) {
            PayRepo.getAliPayInfo(mapOf(
                "payType" to PAY_ALI.toString(),
                "orderType" to product.value.toString(),
                "productId" to productId,
                "promotionCode" to promotionCode,
                "useGiftCard" to useGiftCard,
                "usePoint" to usePoint,
                "couponId" to couponId,
                "useReward" to useReward,
                "useBeans" to useBeans
            )) {
                when {
                    it?.data?.hasError != false -> {
                        RxBus.getDefault().post(PayFail(ALI, it?.data?.error?.message, it?.data?.status ?: 8003))
                        return@getAliPayInfo
                    }
                    // An order string that Kits.Empty.check reports as empty is treated as nothing
                    // to pay, and success is posted at once.
                    Kits.Empty.check(it.data?.data?.aliPay) -> {
                        RxBus.getDefault().post(PayResults(ALI, 0, it.data?.data?.refreshMessage!!))
                    }
                    else -> {
                        // The order string from the response is passed to the SDK unchanged.
                        aliPay(context, it.data?.data?.aliPay!!)
                    }
                }
                Constants.payOrderCode = it.data?.data?.payOrderCode
            }
        }

        private fun aliPay(context: Context, orderInfo: String) {
            // payV2 blocks until the user finishes, so it runs on a new thread and hands its
            // result to mHandler instead of posting from the worker.
            Thread(Runnable {
                // The cast means pay must be given an Activity context; any other Context throws
                // ClassCastException.
                val payResult = PayTask(context as Activity).payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = payResult
                mHandler.sendMessage(msg)
            }).start()
        }
    };

    /**
     * Each enum constant builds its own Handler on the looper of the thread that first initializes
     * Pay; only ALI sends to it, and every event it posts names ALI.
     */
    val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // payV2 returns a map of strings, and only its resultStatus entry decides which
                // event is posted.
                val result = (msg.obj as Map<String, String>)["resultStatus"]
                when (result) {
                    "9000" -> {
                        RxBus.getDefault().post(PayResults(ALI, 0, ""))
                    }
                    "8000" -> {
                        // no event is posted for this status
                    }
                    else -> {
                        // Any other status, including a missing one, posts a failure with the
                        // fixed code 8003.
                        RxBus.getDefault().post(PayFail(ALI, "支付失败", 8003))
                    }
                }
            }
        }
    }

    /**
     * The base does nothing and both constants override it; the overrides inherit these defaults,
     * so ALI.pay(ctx, Product.VIP) sends empty strings for the other seven fields.
     */
    open fun pay(
        context: Context,
        product: Product,
        productId: String = "",
        promotionCode: String = "",
        useGiftCard: String = "",
        usePoint: String = "",
        couponId: String = "",
        useReward: String = "",
        useBeans: String = "",
    ) {
    }
}
