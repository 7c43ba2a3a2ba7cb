/*
 * Loads recommendation data and posts like actions for RecommendsFragment, each through the same
 * scheduler and lifecycle chain used by the other presenters. Loaded data goes to v.showBean, and
 * any failure goes to v.showError.
 */
package top.dorlatec.edgefix.application.present.main

import cn.droidlover.xdroidmvp.log.XLog
import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.fragment.home.RecommendsFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.main.RecommendResultBean

class RecommendsP : XPresent<RecommendsFragment>() {
    /**
     * The map is forwarded unchanged, and this presenter adds no parameters of its own.
     */
    fun getRecommendBean(map: Map<String, String>) {
        Api.getGankNewService().getRecommendBean(
            map
        )
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<RecommendResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(bean: RecommendResultBean?) {
                    v.showBean(bean)
                }
            })
    }

    fun recommendLike(map: Map<String, String>) {
        Api.getGankNewService().recommendLike(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<BaseResultBean?>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                // A successful like is only logged and the fragment is not notified; a null result
                // logs the text "null".
                override fun onNext(t: BaseResultBean?) {
                    XLog.d(t.toString())
                }
            })
    }
}
