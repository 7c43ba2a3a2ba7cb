/*
 * Reports praise, share and play actions from VideoSidePlayerFragment to the home service. Unlike
 * the other presenters, these chains do not compose v.bindToLifecycle(), and every callback
 * reaches the view through v?., so nothing is shown when the view reference is null. The share and
 * play submissions log their request bean as JSON at error level before sending. Errors go to
 * showError, and only postShareOperaResult and postPlayerOpare pass results on to the view.
 */
package top.dorlatec.edgefix.application.present.main

import cn.droidlover.xdroidmvp.log.XLog
import cn.droidlover.xdroidmvp.mvp.XPresent
import com.google.gson.Gson
import top.dorlatec.edgefix.application.ui.fragment.home.VideoSidePlayerFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.home.point.PlayerPointResultBean
import top.dorlatec.edgefix.common.protocol.home.point.PlayerPointSubmitBean
import top.dorlatec.edgefix.common.protocol.home.recommend.SharePointBean
import top.dorlatec.edgefix.common.protocol.submit.opare.PraiseDislikeSubmitBean
import top.dorlatec.edgefix.common.protocol.submit.opare.ShareSubmitBean

class VideoSidePlayerP : XPresent<VideoSidePlayerFragment>() {
    fun getPraiseOpare(bean: PraiseDislikeSubmitBean) {
        Api.getWestyleHomeService().getPraiseDislikeOpare(
            bean
        )
            .compose(XApi.getSchedulers())
            .subscribe(object : ApiSubscribers<BaseResultBean>() {
                override fun onFail(error: NetError) {
                    // When the view is present, !! throws a NullPointerException if the error has
                    // no message; when the view is null, the safe call skips evaluating the
                    // argument.
                    v?.showError(error.message!!)
                }

                // The praise response is ignored, so only failures reach the view.
                override fun onNext(bean: BaseResultBean) {}
            })
    }

    fun postShareOpera(bean: ShareSubmitBean) {
        // Gson serialises the whole submit bean, so every field of it appears in the log.
        XLog.e("postShareOpare", Gson().toJson(bean))
        Api.getWestyleHomeService().postShareOpera(
            bean
        )
            .compose(XApi.getSchedulers())
            .subscribe(object : ApiSubscribers<SharePointBean>() {
                override fun onFail(error: NetError) {
                    v?.showError(error.message!!)
                }

                // The result is dropped here; postShareOperaResult sends the same request when the
                // fragment needs the returned SharePointBean.
                override fun onNext(bean: SharePointBean) {}
            })
    }

    fun postShareOperaResult(bean: ShareSubmitBean) {
        XLog.e("postShareOpare", Gson().toJson(bean))
        Api.getWestyleHomeService().postShareOpera(bean)
            .compose(XApi.getSchedulers())
            .subscribe(object : ApiSubscribers<SharePointBean>() {
                override fun onFail(error: NetError) {
                    v?.showError(error.message!!)
                }

                override fun onNext(bean: SharePointBean) {
                    v?.showSubmitResultData(bean)
                }
            })
    }

    fun postPlayerOpare(bean: PlayerPointSubmitBean) {
        XLog.e("postPlayerOpare", Gson().toJson(bean))
        Api.getWestyleHomeService().postPlayOpera(
            bean
        )
            .compose(XApi.getSchedulers())
            .subscribe(object : ApiSubscribers<PlayerPointResultBean>() {
                override fun onFail(error: NetError) {
                    v?.showError(error.message!!)
                }

                override fun onNext(bean: PlayerPointResultBean) {
                    v?.showSubmitPlayer(bean)
                }
            })
    }
}
