/*
 * Drives AfterSaleReturnLogisticsActivity, where the user reports how a returned item was shipped.
 * It reads back the shipping details already recorded for an after-sale order, submits new
 * shipping details, and uploads photos. The photo upload goes to the general service rather than
 * the order service, and its result returns separately through showPhotosData. This presenter does
 * not attach that result to the shipping submission. All three calls use XApi's schedulers and the
 * lifecycle binding and share showError for failures.
 */
package top.dorlatec.edgefix.application.present.order.aftersale

import cn.droidlover.xdroidmvp.mvp.XPresent
import okhttp3.MultipartBody
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleReturnLogisticsActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.logistics.AfterSaleOrderLogisticsDetailResultBean
import top.dorlatec.edgefix.common.protocol.common.MultiMediaResultBean
import top.dorlatec.edgefix.common.protocol.submit.aftersale.AfterSaleOrderLogisticsParam

class AfterSaleReturnLogisticsP : XPresent<AfterSaleReturnLogisticsActivity>(){
    /**
     * 根据售后订单 aftersaleOrderId 获取用户填写的寄送信息
     */
    fun getAftersaleOrderLogisticsBean(aftersaleOrderId:String){
        val map = mutableMapOf<String,String>()
        map["aftersaleOrderId"] = aftersaleOrderId
        Api.getWestyleOrderService()
            .getAftersaleOrderLogisticsDetail(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<AfterSaleOrderLogisticsDetailResultBean>(){
                // onFail is declared before onNext here, which has no effect on which callback
                // runs.
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(result: AfterSaleOrderLogisticsDetailResultBean?) {
                    v.showData(result)
                }

            })
    }

    /**
     * 提交售后物流信息
     */
    fun postAftersaleOrderLogistics(bean:AfterSaleOrderLogisticsParam){
        // The logistics bean is posted as the request body with no id map, and the reply reaches
        // showResultData as a plain BaseResultBean.
        Api.getWestyleOrderService()
            .postAftersaleOrderLogistics(bean)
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
     * 上传照片api
     */
    fun uploadPhoto(files: Array<MultipartBody.Part>){
        // All parts in the array go out in one multipart request, so a failure produces a single
        // error for the whole batch.
        Api.getGankNewService()
            .getUploadPhotos(files)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<MultiMediaResultBean>() {
                override fun onNext(result: MultiMediaResultBean?) {
                    v.showPhotosData(result)
                }

                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

            })
    }
}
