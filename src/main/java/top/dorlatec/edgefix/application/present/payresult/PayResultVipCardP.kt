/*
 * Presenter for the VIP card payment result screen. It makes three separate requests to
 * getGankNewService: the virtual goods pay result, the opened VIP card rights, and the time info
 * of one user service card. Each success goes to its own view method (showData, showOpenVip,
 * showCardInfo), and each failure shows the NetError message. The methods share no state, and the
 * activity decides which to call and when.
 */
package top.dorlatec.edgefix.application.present.payresult

import cn.droidlover.xdroidmvp.mvp.XPresent

import java.util.LinkedHashMap

import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultVipCardActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayResultBean
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardRightsInfoResultBean
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardTimeInfoResultBean

class PayResultVipCardP : XPresent<PayResultVipCardActivity>() {
    /**
     * Uses the same endpoint and the same result type as the virtual goods result presenter, with
     * the caller's map passed on unchanged.
     */
    fun getVirtualPayResultBean(map: Map<String, String>) {
        Api.getGankNewService()
            .getVirtualPayResultBean(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<VirtualGoodsPayResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: VirtualGoodsPayResultBean?) {
                    v.showData(t)
                }
            })
    }

    /**
     * The parameter map comes from the caller unchanged, and the returned card rights go to
     * showOpenVip.
     */
    fun getOpenVipResultBean(map: Map<String, String>) {
        Api.getGankNewService()
            .getOpenVipResultBean(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<ServiceCardRightsInfoResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                // Unlike most handlers here, the parameter is declared non-null, so the view
                // method receives a non-null bean type.
                override fun onNext(t: ServiceCardRightsInfoResultBean) {
                    v.showOpenVip(t)
                }
            })
    }

    fun getServiceCardTimeInfoBean(userServiceCardId:String){
        // Only the user service card id is sent, under the key userServiceCardId.
        val map = LinkedHashMap<String, String>()
        map["userServiceCardId"] = userServiceCardId
        Api.getGankNewService()
            .getServiceCardTimeInfoBean(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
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
