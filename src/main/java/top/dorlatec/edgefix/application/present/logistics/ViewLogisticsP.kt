/*
 * Fetches the logistics information for one order and hands the whole OrderPackageResultBean to
 * ViewLogisticsActivity, or the error message to its showError. The request passes through XApi's
 * scheduler transformer and then the view's lifecycle transformer before subscribing.
 */
package top.dorlatec.edgefix.application.present.logistics

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.logistics.ViewLogisticsActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.logistics.OrderPackageResultBean

class ViewLogisticsP : XPresent<ViewLogisticsActivity>() {

    fun getLogistics(orderId: String) {
        var map = LinkedHashMap<String, String>()
        map.put("orderId", orderId)
        Api.getWestyleLogisticsService()
                .getLogistics(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<OrderPackageResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: OrderPackageResultBean?) {

                        // The full result, possibly null, is forwarded unchanged; nothing is
                        // unwrapped here, unlike the package detail presenter.
                        v.showLogistics(t)
                    }
                })
    }
}
