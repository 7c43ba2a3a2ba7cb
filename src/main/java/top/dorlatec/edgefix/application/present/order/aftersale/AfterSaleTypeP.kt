/*
 * Presenter for the after-sale type screen. Each method builds request parameters, calls one
 * endpoint on the order service or on getGankNewService, and hands the result to a matching method
 * on the attached AfterSaleTypeActivity. Every request is composed with XApi's scheduler
 * transformer and then the view's bindToLifecycle, so the subscription is tied to the activity's
 * lifecycle. Every failure takes the same path and shows the NetError message on the view. The
 * methods keep no shared state, so they can be called in any order and more than once.
 */
package top.dorlatec.edgefix.application.present.order.aftersale

import cn.droidlover.xdroidmvp.log.XLog
import cn.droidlover.xdroidmvp.mvp.XPresent

import com.google.gson.Gson

import java.util.LinkedHashMap

import okhttp3.MultipartBody

import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleTypeActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleApplyResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.AftersaleOrderRecordResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.address.AfterSaleOrderAddressInfoResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.address.AfterSaleOrderPickupAddressParam
import top.dorlatec.edgefix.common.protocol.aftersale.choose.AfterSaleServiceResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.infotype.AfterSaleApplyStatusResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.infotype.AfterSaleOrderRefundInfoResultBean
import top.dorlatec.edgefix.common.protocol.common.MultiMediaResultBean
import top.dorlatec.edgefix.common.protocol.submit.aftersale.AfterSaleApplyParamBean
import top.dorlatec.edgefix.common.protocol.submit.aftersale.UpdateAfterSaleAddressParamBean

class AfterSaleTypeP : XPresent<AfterSaleTypeActivity>() {

    //获取售后服务
    fun getAfterSaleServiceBean(orderItemId: String?) {
        // The map becomes the request parameters. A null orderItemId leaves the map empty instead
        // of putting a null value into it.
        val map = LinkedHashMap<String, String>()
        if (orderItemId != null) {
            map.put("orderItemId", orderItemId)
        }
        Api.getWestyleOrderService()
            .getAfterSaleServiceBean(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<AfterSaleServiceResultBean>() {
                override fun onFail(error: NetError) {
                    // error.message may be null. Kotlin's toString on null gives the text "null",
                    // and that text is what the view shows.
                    v.showError(error.message.toString())
                }

                override fun onNext(t: AfterSaleServiceResultBean?) {
                    // The result may be null and is passed on unchecked, so the view must handle a
                    // null bean.
                    v.showProductData(t)
                }
            })
    }

    /**
     * Fetches the apply status for one order and after-sale type. The int type is sent as its
     * decimal string, so 2 becomes "2".
     */
    fun getAfterSaleTypeBean(afterSaleType: Int, orderId: String) {
        val map = LinkedHashMap<String, String>()
        map["aftersaleType"] = afterSaleType.toString()
        map["orderId"] = orderId
        Api.getWestyleOrderService()
            .getAfterSaleInfoBean(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<AfterSaleApplyStatusResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: AfterSaleApplyStatusResultBean?) {
                    v.showData(t)
                }
            })
    }

    /**
     * 上传图片
     */
    fun uploadPhoto(files: Array<MultipartBody.Part>) {
        // The photos go to getGankNewService rather than the order service. The array is sent as
        // the multipart parts of a single request.
        Api.getGankNewService()
            .getUploadPhotos(files)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<MultiMediaResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(result: MultiMediaResultBean?) {
                    v.showPhotosData(result)
                }
            })
    }

    fun afterSaleApply(bean: AfterSaleApplyParamBean) {
        // Serialises the whole apply bean with Gson and logs it under the tag afterSaleApply
        // before sending, so the submitted fields show in the debug log.
        XLog.d("afterSaleApply", Gson().toJson(bean).toString())
        Api.getWestyleOrderService()
            .getAfterSaleApplyBean(bean)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<AfterSaleApplyResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: AfterSaleApplyResultBean?) {
                    v.showApplySuccessData(t)
                }
            })
    }

    //查询退款信息
    fun queryRefundInfo(orderItemId: String?, aftersaleCount: Int?) {
        // Keys go in as orderItemId and then aftersaleCount, and LinkedHashMap keeps that
        // insertion order in the request.
        val map = LinkedHashMap<String, String>()
        if (orderItemId != null) {
            map["orderItemId"] = orderItemId
        }
        // aftersaleCount is always added. A count of 3 is sent as "3", and a null count is sent as
        // the string "null".
        map["aftersaleCount"] = aftersaleCount.toString()
        Api.getWestyleOrderService().queryAftersaleOrderRefundInfo(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<AfterSaleOrderRefundInfoResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: AfterSaleOrderRefundInfoResultBean?) {
                    v.showQueryRefundInfoData(t)
                }
            })
    }

    fun changeAddress(bean: UpdateAfterSaleAddressParamBean) {
        Api.getWestyleOrderService()
            .changeAddress(bean)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<AftersaleOrderRecordResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: AftersaleOrderRecordResultBean?) {
                    // The response body is ignored. Any successful emission only tells the view
                    // that the address update succeeded.
                    v.updateAddressSuccess()
                }
            })
    }

    /**
     * Sends the pickup address bean as it is, with no local checks, and the view receives the
     * returned address info.
     */
    fun postAfterSaleAddressBean(bean: AfterSaleOrderPickupAddressParam) {
        Api.getWestyleOrderService()
            .postOrderPickUpAddressInfoBean(bean)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<AfterSaleOrderAddressInfoResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: AfterSaleOrderAddressInfoResultBean?) {
                    v.showPostData(t)
                }
            })
    }
}
