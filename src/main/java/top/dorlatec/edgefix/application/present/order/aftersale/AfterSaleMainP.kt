/*
 * Fetches one page of after-sale orders for AfterSaleMainActivity, sending lastId as the only
 * request field and returning the page bean to showData or the error text to showError.
 */
package top.dorlatec.edgefix.application.present.order.aftersale

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleMainActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleOrderPageBean

class AfterSaleMainP : XPresent<AfterSaleMainActivity>(){

    /**
     * lastId goes into the request unchanged, an empty string included, so any rule about where a
     * page starts lies with the caller and the server.
     */
    fun getOrderAfterSaleBean(lastId: String) {
        var map = mutableMapOf<String, String>()
        map["lastId"] = lastId
        Api.getWestyleOrderService()
            .getAfterSaleOrderPageBean(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<AfterSaleOrderPageBean>() {
                override fun onNext(model: AfterSaleOrderPageBean?) {
                    v.showData(model)
                }

                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

            })
    }

}
