/*
 * Serves the multi-commodity screen: it loads a match page for one match card, requests the fee
 * for a chosen combination, and fetches the user's VIP info from the user service. Each request
 * goes through the shared scheduler transformer and the view's lifecycle binding, then reaches a
 * dedicated show method, or showError on failure. Nothing is cached, so every call triggers a
 * fresh request.
 */
package top.dorlatec.edgefix.application.present.commodity

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.commodity.CommodityMuchActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMatchPageBean
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMuchCheckBean
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMuchFeeBean
import top.dorlatec.edgefix.common.protocol.user.UserVipBean

class CommodityMuchP : XPresent<CommodityMuchActivity>() {

    fun getMyCommodityMuchBean(matchCardId: String) {
        val map: MutableMap<String, String> = LinkedHashMap()
        // matchCardId is the only parameter, so a call with id "42" sends the map
        // {matchCardId=42}.
        map.put("matchCardId", matchCardId)
        Api.getGankNewService().getCommodityMuchBean(map)
                .compose(XApi.getSchedulers())
                .compose<CommodityMatchPageBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<CommodityMatchPageBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: CommodityMatchPageBean?) {
                        v.showBean(t)
                    }
                })
    }

    fun getMyCommodityCheckBean(bean: CommodityMuchCheckBean) {
        // The check bean is sent as the request itself, and the reply is a fee bean passed to
        // showFeeBean.
        Api.getGankNewService().getCommodityMuchFeeBean(bean)
                .compose(XApi.getSchedulers())
                .compose<CommodityMuchFeeBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<CommodityMuchFeeBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: CommodityMuchFeeBean?) {
                        v.showFeeBean(t)
                    }
                })
    }

    fun getVipInfo() {
        val map: MutableMap<String, String> = LinkedHashMap()
        // An empty map is sent, so this request carries no parameters from this presenter; the
        // non-null t in onNext makes Kotlin reject a null result on entry.
        Api.getWestyleUserService().getVipInfo(map)
                .compose(XApi.getSchedulers())
                .compose<UserVipBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<UserVipBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: UserVipBean) {
                        v.showVipBean(t)
                    }
                })
    }


}
