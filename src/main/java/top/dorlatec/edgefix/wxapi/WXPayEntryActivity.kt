/*
 * Receives WeChat Pay callbacks. The SDK API takes the intent from onCreate or onNewIntent and
 * calls onReq or onResp. onResp posts the response's error code to the default RxBus as a
 * PayResults event, then closes the activity.
 */
package top.dorlatec.edgefix.wxapi

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import cn.droidlover.xdroidmvp.log.XLog

import com.blankj.rxbus.RxBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.event.PayResults
import top.dorlatec.edgefix.common.pay.Pay

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    companion object {
        /**
         * Passes product under the "product" extra.
         */
        fun start(context: Context?, product: Int) {
            // Intent(Context, Class) needs a non-null context
            context ?: return
            val intent = Intent(context, WXPayEntryActivity::class.java)
            intent.putExtra("product", product)
            // NEW_TASK lets a non-Activity context, such as an application context, start this
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }

    /**
     * Created lazily, on first access, because the factory takes this activity as its context; a
     * null API skips the handleIntent calls.
     */
    val api: IWXAPI? by lazy { WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent in step with the redelivered callback.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        XLog.d("onReq111111111111111111111111111111.。。。。。。。。。。。。")
    }

    override fun onResp(resp: BaseResp?) {
        // A null resp gives the event a null error code.
        RxBus.getDefault().post(PayResults(Pay.WEIXIN, resp?.errCode, ""))
        finish()
    }

}
