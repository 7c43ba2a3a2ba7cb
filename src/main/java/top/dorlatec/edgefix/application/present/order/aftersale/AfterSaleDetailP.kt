/*
 * Drives AfterSaleDetailActivity: it loads an after-sale order's detail and sends the order-level
 * actions, which are cancelling the application, cancelling the return shipment, confirming
 * receipt and submitting a pickup address. Every method builds a request from the order id or a
 * parameter bean, calls the order service, applies XApi's schedulers and binds to the activity
 * lifecycle. Success goes to a view method specific to that action, while every failure goes to
 * the shared showError. No state is kept between calls, so the activity may call them in any
 * order.
 */
package top.dorlatec.edgefix.application.present.order.aftersale

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleDetailActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.address.AfterSaleOrderAddressInfoResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.address.AfterSaleOrderPickupAddressParam
import top.dorlatec.edgefix.common.protocol.aftersale.detail.AfterSaleOrderDetailResultBean

class AfterSaleDetailP : XPresent<AfterSaleDetailActivity>() {
    /**
     * 获取售后详情界面数据
     */
    fun getAfterSaleDetailBean(afterSaleOrderId:String) {
        // The server key is spelled aftersaleOrderId with a lowercase s, unlike the Kotlin
        // parameter, and the other three id-based calls here send the same key.
        val map = mutableMapOf<String,String>()
        map["aftersaleOrderId"]=afterSaleOrderId
        Api.getWestyleOrderService()
            .getAfterSaleDetailBean(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<AfterSaleOrderDetailResultBean>() {
                override fun onNext(result: AfterSaleOrderDetailResultBean?) {
                    v.showData(result)
                }

                override fun onFail(error: NetError) {
                    // Failures from all five calls end in showError, and toString on the nullable
                    // message turns a null message into the text "null".
                    v.showError(error.message.toString())
                }

            })
    }

    /**
     * 取消申请
     */
    fun cancelAfterSaleOrderApply(afterSaleOrderId:String){
        val map = mutableMapOf<String,String>()
        map["aftersaleOrderId"]=afterSaleOrderId
        Api.getWestyleOrderService()
            .cancelAfterSaleOrderApply(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<BaseResultBean>() {
                override fun onNext(result: BaseResultBean?) {
                    // Each action has its own view callback so the activity can tell which request
                    // finished; the BaseResultBean is passed through as received.
                    v.showCancelApplyData(result)
                }

                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

            })
    }

    /**
     * 取消订单寄回
     */
    fun cancelOrderDelivery(afterSaleOrderId:String){
        val map = mutableMapOf<String,String>()
        map["aftersaleOrderId"]=afterSaleOrderId
        Api.getWestyleOrderService()
            .cancelOrderDelivery(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<BaseResultBean>() {
                override fun onNext(result: BaseResultBean?) {
                    v.showCancelSendData(result)
                }

                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

            })
    }

    /**
     * 确认收货
     */
    fun confirmOrderGoods(afterSaleOrderId: String){
        val map = mutableMapOf<String,String>()
        map["aftersaleOrderId"]=afterSaleOrderId
        Api.getWestyleOrderService()
            .confirmAftersaleOrderGoodsReceive(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<BaseResultBean>(){
                override fun onNext(result: BaseResultBean?) {
                    v.showConfirmOrderGoodsData(result)
                }

                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

            })
    }

    /**
     * 提交上门地址
     */
    fun postAfterSaleAddressBean(bean: AfterSaleOrderPickupAddressParam){
        // The parameter bean itself is sent as the request body, with no id map.
        Api.getWestyleOrderService()
            .postOrderPickUpAddressInfoBean(bean)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<AfterSaleOrderAddressInfoResultBean>(){
                override fun onNext(result: AfterSaleOrderAddressInfoResultBean?) {
                    // The submitted bean is handed back alongside the server result, so the view
                    // can show the address it sent without reading it from the response.
                    v.showPostData(result,bean)
                }

                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }


            })
    }
}
