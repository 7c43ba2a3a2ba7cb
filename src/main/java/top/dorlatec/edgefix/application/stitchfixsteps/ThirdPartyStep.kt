package top.dorlatec.edgefix.application.stitchfixsteps

import android.content.Context

import com.tencent.mm.opensdk.openapi.WXAPIFactory

import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.autostep.IStep
import top.dorlatec.edgefix.common.webview.WebViewManager

/**
 * Third-party SDK start-up run from the splash screen: registers the app with WeChat (login,
 * share, pay) and starts the X5 WebView core load.
 */
class ThirdPartyStep : IStep {
    companion object {
        fun exec(context: Context) {
            val appContext = context.applicationContext
            WXAPIFactory.createWXAPI(appContext, Constants.WX_APP_ID, true).registerApp(Constants.WX_APP_ID)
            WebViewManager.get().initX5(appContext)
        }
    }

    override fun exec(context: Context) {
        Companion.exec(context)
    }

    override fun name(): String {
        return "ThirdPartyStep"
    }
}
