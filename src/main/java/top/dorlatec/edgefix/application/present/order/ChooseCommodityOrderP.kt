/*
 * Presenter for ChooseCommodityOrderActivity that runs three order requests: load, query and
 * cancel. Each one passes its map to the service unchanged and applies the shared schedulers and
 * the lifecycle binding. Success goes to a view method of its own, while every failure goes to the
 * same showError. The view can therefore tell the outcomes apart only by which callback fires.
 */
package top.dorlatec.edgefix.application.present.order

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.order.ChooseCommodityOrderActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderResultBean

class ChooseCommodityOrderP : XPresent<ChooseCommodityOrderActivity>() {

    /**
     * 获取订单数据
     */
    fun getOrderBean(map: Map<String, String>) {
        // getOrderBean and getQuery return the same result type but report to different view
        // methods, showBean versus showDataQuery.
        Api.getGankNewService().getOrderBean(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<CommodityOrderResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: CommodityOrderResultBean?) {
                    v.showBean(t)
                }
            })
    }

    /**
     * 查询订单数据
     */
    fun getQuery(map: Map<String, String>) {
        Api.getGankNewService().getQuery(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<CommodityOrderResultBean>() {
                override fun onFail(error: NetError) {
                    // A null error message is shown as the text "null".
                    v.showError(error.message.toString())
                }

                override fun onNext(t: CommodityOrderResultBean?) {
                    v.showDataQuery(t)
                }
            })
    }

    /**
     * 取消订单
     */
    fun getOrderCancel(map: Map<String, String>) {
        // Cancel answers with a plain BaseResultBean, which is passed to showDataCancel even when
        // it is null.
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
