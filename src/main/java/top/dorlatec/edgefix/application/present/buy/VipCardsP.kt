/*
 * Drives the service-card purchase screen through the new-service API. It loads the VIP card list
 * and the user's own card info, fetches payment info, submits an order, then queries, cancels or
 * settles an order. Each method sends one request, runs it through the shared scheduler
 * transformer and passes the result to a matching show method on the view, with failures going to
 * showError. All but the order submission also bind the stream to the view's lifecycle. The
 * presenter keeps no fields, so the order of calls, such as submitting before querying, is left to
 * the view.
 */
package top.dorlatec.edgefix.application.present.buy

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.commodity.CommodityOrderSubmitBean
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySettlementResultBean
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySubmitBean
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderResultBean
import top.dorlatec.edgefix.common.protocol.vip.SerivceCardMineResultBean
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardPayInfoResultBean
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardVipResultBean

class VipCardsP : XPresent<VipCardsActivity>() {

    fun getServiceCardVipResultBean() {
        // An empty map is sent, so this request carries no parameters chosen by the caller.
        val map: MutableMap<String, String> = LinkedHashMap()
        Api.getGankNewService().getServiceCardVipResultBean(map)
                .compose(XApi.getSchedulers())
                .compose<ServiceCardVipResultBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<ServiceCardVipResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: ServiceCardVipResultBean?) {
                        v.showBean(t)
                    }
                })
    }

    fun getServiceCardHeadResultBean() {
        val map: MutableMap<String, String> = LinkedHashMap()
        // Calls the service's card-mine endpoint and delivers its result to showUserBean.
        Api.getGankNewService().getSerivceCardMineResultBean(map)
                .compose(XApi.getSchedulers())
                .compose<SerivceCardMineResultBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<SerivceCardMineResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: SerivceCardMineResultBean?) {
                        v.showUserBean(t)
                    }
                })
    }

    fun getPayInfoBean(map: Map<String, String>) {
        Api.getGankNewService().getPayInfoBean(map)
                .compose(XApi.getSchedulers())
                .compose<ServiceCardPayInfoResultBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<ServiceCardPayInfoResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    // Here t is declared non-null, unlike the nullable parameters in most other
                    // callbacks, so Kotlin rejects a null value on entry instead of passing it to
                    // showPayInfoBean.
                    override fun onNext(t: ServiceCardPayInfoResultBean) {
                        v.showPayInfoBean(t)
                    }
                })
    }

    /**
     * Posts the bean itself as the request body and, unlike the other requests here, applies no
     * lifecycle binding; the safe calls on v make both callbacks do nothing when v is null.
     */
    fun postCommoditySubmitBean(bean: CommoditySubmitBean) {
        Api.getGankNewService().postCommoditySubmitBean(bean)
                .compose(XApi.getSchedulers())
                .subscribe(object : ApiSubscribers<CommodityOrderSubmitBean>(){
                    override fun onFail(error: NetError) {
                        v?.showError(error.message.toString())
                    }

                    override fun onNext(t: CommodityOrderSubmitBean) {
                        v?.showCreateBean(t)
                    }
                })


    }

    /**
     * The map's values may be null; they go to the service as given, and the result is shown
     * through showDataQuery.
     */
    fun getQuery(map: Map<String, String?>) {
        Api.getGankNewService().getQuery(map)
                .compose(XApi.getSchedulers())
                .compose<CommodityOrderResultBean>(v.bindToLifecycle())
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
     * Sends the cancel request with the caller's map and reports the plain BaseResultBean response
     * to showDataCancel.
     */
    fun getOrderCancel(map: Map<String, String?>) {
        Api.getGankNewService().getOrderCancel(map)
                .compose(XApi.getSchedulers())
                .compose<BaseResultBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<BaseResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: BaseResultBean?) {
                        v.showDataCancel(t)
                    }
                })

    }

    /**
     * Fetches settlement figures through the commodity settlement endpoint; the result is shown
     * via showSettlementResultBean.
     */
    fun getOrderSettlementBean(map: Map<String, String?>) {
        Api.getGankNewService().getCommoditySettlementBean(map)
                .compose(XApi.getSchedulers())
                .compose<CommoditySettlementResultBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<CommoditySettlementResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: CommoditySettlementResultBean?) {
                        v.showSettlementResultBean(t)
                    }
                })

    }

}
