/*
 * Presenter for the user's service card screen, with three independent requests on
 * getGankNewService(): the user's card summary, the rights info behind opening a card, and the
 * time info of one card. Each request is scheduled by XApi.getSchedulers(), bound to the
 * activity's lifecycle, sends errors to showError and passes its result bean to its own view
 * method. Nothing is stored between calls, so the card id for the time info must come from the
 * caller.
 */
package top.dorlatec.edgefix.application.present.user

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.user.MyWestyleCardActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.vip.SerivceCardMineResultBean
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardRightsInfoResultBean
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardTimeInfoResultBean

class MyWestyleCardP : XPresent<MyWestyleCardActivity>() {

    fun getServiceCardVipResultBean() {
        // No entries are added, so the summary request always carries an empty map; the nullable
        // result goes to showBean.
        val map: MutableMap<String, String> = mutableMapOf()
        Api.getGankNewService()
                .getSerivceCardMineResultBean(map)
                .compose(XApi.getSchedulers())
                .compose<SerivceCardMineResultBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<SerivceCardMineResultBean>() {

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: SerivceCardMineResultBean?) {
                        v.showBean(t)
                    }
                })
    }

    /**
     * Unlike the other two methods, the caller builds the whole map here; the response is typed
     * non-null and handed to showOpenVip.
     */
    fun getOpenVipResultBean(map: Map<String, String>) {
        Api.getGankNewService()
                .getOpenVipResultBean(map)
                .compose(XApi.getSchedulers())
                .compose<ServiceCardRightsInfoResultBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<ServiceCardRightsInfoResultBean>() {

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: ServiceCardRightsInfoResultBean) {
                        v.showOpenVip(t)
                    }
                })
    }

    fun getServiceCardTimeInfoBean(userServiceCardId: String) {
        // The only key sent is userServiceCardId, taken from the caller's argument; the result
        // goes to showCardInfo.
        val map: MutableMap<String, String> = mutableMapOf()
        map["userServiceCardId"] = userServiceCardId
        Api.getGankNewService()
                .getServiceCardTimeInfoBean(map)
                .compose(XApi.getSchedulers())
                .compose<ServiceCardTimeInfoResultBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<ServiceCardTimeInfoResultBean>() {

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: ServiceCardTimeInfoResultBean) {
                        v.showCardInfo(t)
                    }
                })
    }
}
