/*
 * Presenter for the product order payment result screen. It fetches the pay result for one order
 * from the order service. It shows the PayResultBean through showData, or the NetError message
 * through showError, on the attached PayResultProductActivity, with the request bound to that
 * activity's lifecycle.
 */
package top.dorlatec.edgefix.application.present.payresult

import cn.droidlover.xdroidmvp.mvp.XPresent

import java.util.LinkedHashMap

import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultProductActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.payresult.PayResultBean

class PayResultProductP : XPresent<PayResultProductActivity>() {
    fun getOrderPayResultBean(orderId: String) {
        // The order id is the only parameter. For example, orderId "A1" gives the single entry
        // orderId=A1.
        val map = LinkedHashMap<String, String>()
        map["orderId"] = orderId
        Api.getWestyleOrderService()
            .getOrderPayResultBean(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<PayResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: PayResultBean?) {
                    v.showData(t)
                }
            })
    }
}
