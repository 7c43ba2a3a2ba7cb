/*
 * Drives order confirmation, order lookup and order cancellation for CommoditySettlementActivity.
 * Each is one request whose parameter map comes from the caller and is passed to the service
 * unchanged. Every request runs on XApi.getSchedulers() and is bound to the activity lifecycle.
 * Failures are reported through showError and results through a matching show method. No state is
 * kept between calls.
 */
package top.dorlatec.edgefix.application.present.commodity

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.commodity.CommoditySettlementActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySettlementResultBean
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderResultBean

class CommoditySettlementP : XPresent<CommoditySettlementActivity>() {

    /**
     * 订单确认的接口,请求服务器数据
     */
    fun getOrderSettlementBean(map: Map<String, String>) {
        // Because the subscription is bound to the lifecycle, v is used here without a null check,
        // as it is in the two methods below.
        Api.getGankNewService().getCommoditySettlementBean(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<CommoditySettlementResultBean>() {
                    override fun onFail(error: NetError) {
                        // A null error message reaches the view as the text "null".
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: CommoditySettlementResultBean?) {
                        v.showOrderSettlementResultBean(t)
                    }
                })
    }


    /**
     * 订单查询接口
     */
    fun getQuery(map: Map<String, String>) {
        // The query result goes to showDataQuery. It shares nothing with the confirmation request,
        // so the two can be issued in either order.
        Api.getGankNewService().getQuery(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<CommodityOrderResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: CommodityOrderResultBean?) {
                        v.showDataQuery(t)
                    }
                })
    }

    /**
     * 产品订单取消
     */
    fun getOrderCancel(map: Map<String, String>) {
        // Cancellation returns only a BaseResultBean. This method hands it to showDataCancel
        // without inspecting it.
        Api.getGankNewService().getOrderCancel(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<BaseResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: BaseResultBean?) {
                        v.showDataCancel(t)
                    }
                })
    }
}
