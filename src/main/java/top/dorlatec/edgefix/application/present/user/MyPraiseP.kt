/*
 * Presenter that loads the user's praise list through getWestyleUserService(). It passes the
 * caller's lastId into each request and shows every response with showBean, or reports failures
 * with showError.
 */
package top.dorlatec.edgefix.application.present.user

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.user.MyPraiseActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.home.recommend.HomeMediaResultBean

class MyPraiseP : XPresent<MyPraiseActivity>() {

    fun getPraiseList(lastId: String) {
        // lastId comes unchanged from the caller and count is always "12"; both are strings
        // because the map is Map<String, String>.
        val map: MutableMap<String, String> = mutableMapOf()
        map["lastId"] = lastId
        map["count"] = "12"
        Api.getWestyleUserService()
                .getPraiseList(map)
                .compose(XApi.getSchedulers())
                .compose<HomeMediaResultBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<HomeMediaResultBean>() {

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    // The whole HomeMediaResultBean goes to showBean; it is not merged with
                    // earlier responses here.
                    override fun onNext(t: HomeMediaResultBean?) {
                        v.showBean(t)
                    }
                })
    }
}
