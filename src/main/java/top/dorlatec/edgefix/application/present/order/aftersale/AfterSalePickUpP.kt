/*
 * Backs AfterSalePickUpActivity in booking a courier pickup: it loads an existing booking by its
 * pickup id, submits a booking, and submits a changed pickup address. Each call goes through the
 * order service with XApi's schedulers and the lifecycle binding, sending success to a method
 * named for that call and failure to showError. The presenter keeps no state, so the activity
 * decides when each call runs.
 */
package top.dorlatec.edgefix.application.present.order.aftersale

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSalePickUpActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.address.AfterSaleOrderAddressInfoResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.address.AfterSaleOrderPickupAddressParam
import top.dorlatec.edgefix.common.protocol.aftersale.pickup.BookOrderPickUpResultBean
import top.dorlatec.edgefix.common.protocol.submit.aftersale.AfterSalePickUpSubmitParamBean

class AfterSalePickUpP : XPresent<AfterSalePickUpActivity>(){
    /**
     * 获取上门取件预约信息
     */
    fun getAfterSalePickUpBean(aftersaleOrderPickUpId:String){
        val map = mutableMapOf<String,String>()
        // This lookup is keyed by the pickup id, not the after-sale order id used by the other
        // after-sale presenters.
        map["aftersaleOrderPickUpId"] = aftersaleOrderPickUpId
        Api.getWestyleOrderService()
            .getAfterSalePickUpBean(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<BookOrderPickUpResultBean>() {
                override fun onNext(result: BookOrderPickUpResultBean?) {
                    v.showData(result)
                }

                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }
            })
    }

    /**
     * 提交售后上门取件预约信息
     */
    fun postAfterSalePickUpBean(bean:AfterSalePickUpSubmitParamBean){
        // The submit bean is sent whole as the request body, and showResultData receives only the
        // generic BaseResultBean.
        Api.getWestyleOrderService()
            .postAfterSalePickUpBean(bean)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<BaseResultBean>() {
                override fun onNext(result: BaseResultBean?) {
                    v.showResultData(result)
                }

                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }
            })
    }

    /**
     * 修改订单地址（预约上门取件）
     */
    fun postAfterSaleAddressBean(bean: AfterSaleOrderPickupAddressParam){
        // This calls the same endpoint as AfterSaleDetailP.postAfterSaleAddressBean; only the
        // receiving activity differs.
        Api.getWestyleOrderService()
            .postOrderPickUpAddressInfoBean(bean)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<AfterSaleOrderAddressInfoResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(result: AfterSaleOrderAddressInfoResultBean?) {
                    // The sent bean comes back to the view with the result, so the view can update
                    // its shown address from what was submitted.
                    v.showPostData(result,bean)
                }

            })
    }
}
