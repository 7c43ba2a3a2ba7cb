/*
 * Loads one delivery package's detail and confirms receipt of a package for PackageDetailActivity.
 * Each method builds a string parameter map and calls the logistics service. The call goes through
 * XApi's scheduler transformer and then the view's lifecycle transformer. Failures reach the
 * view's showError, and successes reach a view method specific to that call. The presenter keeps
 * no state besides the attached view v.
 */
package top.dorlatec.edgefix.application.present.logistics

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.logistics.PackageDetailActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.logistics.PackageDetailBean

class PackageDetailP : XPresent<PackageDetailActivity>() {
    /**
     * Both ids are sent as parameters, and the LinkedHashMap keeps them in insertion order with
     * orderDeliveryPackageId first.
     */
    fun getPackageDetail(orderDeliveryPackageId: String, orderId: String) {
        val map = LinkedHashMap<String, String>()
        map.put("orderDeliveryPackageId", orderDeliveryPackageId)
        map.put("orderId", orderId)
        Api.getWestyleLogisticsService()
                .getPackageDetail(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<PackageDetailBean>() {
                    override fun onFail(error: NetError) {
                        // Kotlin's toString turns a null message into the text "null", so the view
                        // always gets a String.
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: PackageDetailBean?) {
                        // Only the package part of the response is shown; if t is null the safe
                        // call yields null and the view receives null.
                        v.showPackageDetail(t?.orderDeliveryPackage)
                    }
                })
    }

    fun receiverPackage(orderDeliveryPackageId: String) {
        val map = LinkedHashMap<String, String>()
        map.put("orderDeliveryPackageId", orderDeliveryPackageId)
        Api.getWestyleLogisticsService()
                .receiverPackage(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<BaseResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: BaseResultBean?) {
                        // The response body is not inspected, so any onNext is reported as a
                        // successful receipt.
                        v.receiverPackageSuccess()
                    }
                })
    }

}
