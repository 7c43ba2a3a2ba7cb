/*
 * Fetches the status history of one after-sale order for AfterSaleRecordActivity, delivering it to
 * onAfterSaleRecord or an error message to showError.
 */
package top.dorlatec.edgefix.application.present.order.aftersale

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleRecordActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.aftersale.AftersaleOrderRecordResultBean

class AfterSaleRecordP : XPresent<AfterSaleRecordActivity>(){
    /**
     * 获取售后订单流转信息
     */
    fun getAfterRecord(aftersaleOrderId:String){
        // The order id is sent under the key aftersaleOrderId, the same key the detail and
        // logistics presenters use.
        val map = mutableMapOf<String,String>()
        map["aftersaleOrderId"] = aftersaleOrderId
        Api.getWestyleOrderService()
            .getAfterSaleRecord(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<AftersaleOrderRecordResultBean>(){
                override fun onNext(result: AftersaleOrderRecordResultBean?) {
                    v.onAfterSaleRecord(result)
                }

                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }
            })
    }

}
