/*
 * Fetches one commodity order's detail for the order detail screen, sending the order id as the
 * only entry in the request map. The request runs on the XApi schedulers and is composed with
 * v.bindToLifecycle(). The result goes to v.showBean, and failures go to v.showError.
 */
package top.dorlatec.edgefix.application.present.commodity

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.order.CommodityOrderDetailActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderDetailResultBean

class CommodityDetailOrderP : XPresent<CommodityOrderDetailActivity>() {


    fun getOrderBean(orderId: String) {
        val map: MutableMap<String, String> = mutableMapOf<String, String>()
        map["orderId"] = orderId
        Api.getGankNewService().getOrderDetailBean(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<CommodityOrderDetailResultBean>() {
                override fun onFail(error: NetError) {
                    // A missing message is shown as the string "null", because toString is called
                    // on the nullable value.
                    v.showError(error.message.toString())
                }

                override fun onNext(t: CommodityOrderDetailResultBean?) {
                    v.showBean(t)
                }
            })
    }
}
