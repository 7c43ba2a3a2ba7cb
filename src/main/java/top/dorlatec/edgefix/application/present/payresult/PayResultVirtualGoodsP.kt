/*
 * Presenter for the virtual goods payment result screen. It sends the caller's parameter map
 * unchanged to getVirtualPayResultBean on getGankNewService. The VirtualGoodsPayResultBean goes to
 * showData, and on failure the NetError message goes to showError, on the attached
 * PayResultVirtualGoodsActivity.
 */
package top.dorlatec.edgefix.application.present.payresult

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultVirtualGoodsActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayResultBean

class PayResultVirtualGoodsP : XPresent<PayResultVirtualGoodsActivity>() {
    /**
     * No keys are added here, so the caller must supply every parameter the endpoint needs.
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
}
