/*
 * Queries a commodity order for PayResultCommodityActivity. getQuery forwards the caller's map to
 * the service, and the resulting CommodityOrderResultBean goes to showDataQuery. On failure, the
 * error text goes to showError through v instead.
 */
package top.dorlatec.edgefix.application.present.order

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultCommodityActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderResultBean

class PayOrderSuccessP : XPresent<PayResultCommodityActivity>() {

        /**
         * Each call sends exactly one request, with no retry or polling here. The subscription
         * ends with the activity's lifecycle, so a reply that arrives after that is not delivered.
         */
        fun getQuery(map: Map<String, String>) {
                Api.getGankNewService().getQuery(map)
                        .compose(XApi.getSchedulers())
                        .compose(v.bindToLifecycle())
                        .subscribe(object : ApiSubscribers<CommodityOrderResultBean>() {
                                override fun onFail(error: NetError) {
                                        v.showError(error.message.toString())
                                }

                                override fun onNext(t: CommodityOrderResultBean) {
                                        v.showDataQuery(t)
                                }
                        })
        }
}
