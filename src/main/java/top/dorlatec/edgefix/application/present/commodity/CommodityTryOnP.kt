/*
 * Serves the try-on settlement screen with two requests that both take a CommoditySubmitBean. One
 * fetches order information for confirmation, and the other submits the order. Neither request is
 * bound to the lifecycle, so both callbacks check v for null and drop the outcome when no view is
 * attached. Failures go to showError; results go to showBean or showSubmitBean.
 */
package top.dorlatec.edgefix.application.present.commodity

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.commodity.CommoditySettlementTryOnActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.commodity.CommodityOrderSubmitBean
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySubmitBean
import top.dorlatec.edgefix.common.protocol.commodity.CommodityTryOrderResultBean

/**
 * CommoditySettlementTryOnActivity
 * 产品试戴
 *
 */

class CommodityTryOnP : XPresent<CommoditySettlementTryOnActivity>() {


    /**
     * 订单确认的接口,请求服务器数据
     */
    fun getOrderInfoResultBean(bean: CommoditySubmitBean) {
        // This confirmation lookup and the submission below take the same bean type and share no
        // state, so the view decides when each one runs.
        Api.getGankNewService().getOrderInfoResultBean(bean)
                .compose(XApi.getSchedulers())
                .subscribe(object : ApiSubscribers<CommodityTryOrderResultBean>() {
                    override fun onFail(error: NetError) {
                        if (v != null) v.showError(error.message.toString())
                    }

                    override fun onNext(t: CommodityTryOrderResultBean) {
                        if (v != null) v.showBean(t)
                    }
                })
    }


    /**
     * 订单提交的接口,请求服务器数据
     */
    fun postCommoditySubmitBean(bean: CommoditySubmitBean) {
        Api.getGankNewService().postCommoditySubmitBean(bean)
                .compose(XApi.getSchedulers())
                .subscribe(object : ApiSubscribers<CommodityOrderSubmitBean>() {
                    override fun onFail(error: NetError) {
                        // A null error message is shown as the text "null".
                        if (v != null) v.showError(error.message.toString())
                    }

                    override fun onNext(t: CommodityOrderSubmitBean?) {
                        if (v != null) v.showSubmitBean(t)
                    }
                })
    }

}
