package top.dorlatec.edgefix.application.present.user

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.user.MyBoxActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscriber
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.ServiceTimesModel

/**
 * Presenter of MyBoxActivity; the screen loads its fix state through FixRepo/HomeRepo itself.
 */
class MyBoxP : XPresent<MyBoxActivity>() {

    /**
     * Reloads the user's service data (user/data) after a fix-state refresh; the screen shows no
     * count of its own, so only a failure reaches it, through showError.
     */
    fun getSericaTimes() {
        Api.getGankService()
                .getSericaTimes(HashMap())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(v.bindToLifecycle<ServiceTimesModel>())
                .subscribe(object : ApiSubscriber<ServiceTimesModel>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: ServiceTimesModel?) {
                    }
                })
    }
}
