/*
 * Saves an order remark for ServiceDemandSubmitActivity and reports either the returned match
 * result or the failure text to that activity.
 */
package top.dorlatec.edgefix.application.present.vip

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.vip.ServiceDemandSubmitActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.vip.match.MateResultBean

class ServiceDemandSubmitP : XPresent<ServiceDemandSubmitActivity>() {

    /**
     * 保存订单备注
     */
    fun getOrderMark(map: Map<String, String>?) {
        // The map may be null and is forwarded as it is; the view binding ties the request to the
        // activity's lifecycle.
        Api.getGankNewService().getOrderMark(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<MateResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                // This handler is declared non-null, unlike the handlers in the other presenters.
                override fun onNext(bean: MateResultBean) {
                    v.showData(bean)
                }
            })
    }
}
