/*
 * Presenter for the gift payment result screen. It passes the caller's parameter map unchanged to
 * getGiftPayResultBean on getGankNewService. The VirtualGoodsPayResultBean goes to showData, and
 * on failure the NetError message goes to showError, both on the attached PayResultGiftActivity.
 */
package top.dorlatec.edgefix.application.present.payresult

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultGiftActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayResultBean

class PayResultGiftP : XPresent<PayResultGiftActivity>() {
    /**
     * The caller builds the whole map, and this method adds and checks no keys.
     */
    fun getGiftPayResultBean(map: Map<String, String>) {
        Api.getGankNewService()
            .getGiftPayResultBean(map)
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
}
