/*
 * Presenter for the share dialog: it reports a share action to the home service and passes the
 * returned SharePointBean to ShareDialogFragment. It logs the submitted bean as JSON first. The
 * chain applies the XApi schedulers but no lifecycle binding, and the callbacks reach the view
 * through safe calls.
 */
package top.dorlatec.edgefix.application.present.share

import cn.droidlover.xdroidmvp.log.XLog
import cn.droidlover.xdroidmvp.mvp.XPresent

import com.google.gson.Gson

import top.dorlatec.edgefix.application.ui.dialogfragment.share.ShareDialogFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.home.recommend.SharePointBean
import top.dorlatec.edgefix.common.protocol.submit.opare.ShareSubmitBean

class ShareDialogFP : XPresent<ShareDialogFragment>() {
    fun postShareOpera(bean: ShareSubmitBean) {
        XLog.e("postShareOpare", Gson().toJson(bean))
        Api.getWestyleHomeService().postShareOpera(bean)
                .compose(XApi.getSchedulers())
                .subscribe(object : ApiSubscribers<SharePointBean>() {
                    override fun onFail(error: NetError) {
                        // If v is null, the safe call skips showError, and the !! operator still
                        // requires a non-null message.
                        v?.showError(error.message!!)
                    }

                    override fun onNext(bean: SharePointBean) {
                        // The non-null parameter means a null item fails Kotlin's null check
                        // before showSubmitData is reached.
                        v?.showSubmitData(bean)
                    }

                })

    }
}
