/*
 * Asks the order service for the after-sale service options of one order item. The result goes to
 * AfterSaleChooseServiceActivity through showData, and a failure message goes through showError.
 * The request runs on XApi's schedulers and is bound to the activity lifecycle.
 */
package top.dorlatec.edgefix.application.present.order.aftersale

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleChooseServiceActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.aftersale.choose.AfterSaleServiceResultBean

class AfterSaleChooseServiceP : XPresent<AfterSaleChooseServiceActivity>() {
    /**
     * 获取售后服务选择界面服务数据
     */
    fun getAfterSaleServiceBean(orderItemId: String?) {
        // When orderItemId is null the map stays empty, so the request goes out with no
        // orderItemId key at all.
        val map = mutableMapOf<String, String>()
        if (orderItemId != null) {
            map["orderItemId"] = orderItemId
        }

        Api.getWestyleOrderService()
            .getAfterSaleServiceBean(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<AfterSaleServiceResultBean>() {
                override fun onNext(result: AfterSaleServiceResultBean?) {
                    v.showData(result)
                }

                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }
            })
    }
}
