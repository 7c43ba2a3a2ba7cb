/*
 * Starts Alipay and WeChat payments. aliPay runs the blocking PayTask on a new thread and sends
 * its result map to mHandler in a Message tagged SDK_PAY_FLAG. The handler turns the status into a
 * PayResults event on RxBus. onPayInfo only hands a signed request to WeChat, and that result does
 * not come back through mHandler.
 */
package top.dorlatec.edgefix.application.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.blankj.rxbus.RxBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import top.dorlatec.edgefix.common.event.PayResults
import top.dorlatec.edgefix.common.pay.Pay
import top.dorlatec.edgefix.common.pay.SDK_PAY_FLAG
import top.dorlatec.edgefix.common.protocol.pay.PayInfoWeixinSignedBean

class PayUtils {
    companion object {

        /**
         * 处理支付宝支付结果
         */
        val mHandler: Handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    SDK_PAY_FLAG -> {
                        // payV2 returns its result as a map of strings, and resultStatus is read
                        // from it.
                        val payResult = msg.obj as Map<String, String>
                        val resultStatus = payResult["resultStatus"]
                        when (resultStatus) {
                            "9000" -> { // 支付成功
                                // Success is posted with code 0. Any status other than the two
                                // listed is posted with -2.
                                RxBus.getDefault().post(PayResults(Pay.ALI, 0, ""))
                            }
                            "8000" -> { // "支付结果确认中"

                            }
                            else ->
                                RxBus.getDefault().post(PayResults(Pay.ALI, -2, ""))
                        }
                    }
                }
            }
        }

        /**
         * 调起微信支付
         */
        fun onPayInfo(context: Context, bean: PayInfoWeixinSignedBean?) {
            // A null bean leaves appid and the other fields null. Every field is copied unchanged
            // from the signed bean.
            val appid = bean?.appid
            val iwxapi = WXAPIFactory.createWXAPI(context, appid) //初始化微信api
            iwxapi.registerApp(appid) //注册appid
            val request = PayReq() //调用微信支付sdk支付方法
            request.appId = appid
            request.nonceStr = bean?.nonceStr
            request.partnerId = bean?.partnerId
            request.prepayId = bean?.prepayId
            request.packageValue = bean?.packageValue
            request.sign = bean?.sign
            request.timeStamp = bean?.timestamp.toString()
            request.signType = bean?.signType
            iwxapi.sendReq(request)
        }

        /**
         * 调起支付宝支付
         */
        fun aliPay(context: Context, orderInfo: String) {
            val payRunnable = Runnable {
                // The context must be an Activity, or the cast throws. The true argument asks
                // PayTask to show its loading indicator.
                val alipay = PayTask(context as Activity)
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                // The Message carries the result from the worker thread to the thread that owns
                // mHandler.
                mHandler.sendMessage(msg)
            }
            Thread(payRunnable).start()
        }

    }
}
