/*
 * Presents commodity detail data to CommodityDetailActivity. Each method sends one network request
 * per call and routes the outcome back to the view. It builds the request from its arguments, runs
 * it through XApi.getSchedulers(), and subscribes with an ApiSubscribers. That subscriber's onFail
 * sends the error text to showError, and its onNext hands the parsed result to a view-specific
 * show method. The methods share no state and can be called in any order. Only getVipInfo and
 * getCommodityDetailBean bind their subscription to the activity lifecycle; the other three check
 * the view for null instead.
 */
package top.dorlatec.edgefix.application.present.commodity

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.commodity.CommodityDetailActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.commodity.CommodityOrderSubmitBean
import top.dorlatec.edgefix.common.protocol.commodity.CommodityDetailResultBean
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySkuResultBean
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySubmitBean
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartAddBean
import top.dorlatec.edgefix.common.protocol.user.UserVipBean

class CommodityDetailP : XPresent<CommodityDetailActivity>() {



    /**
     * 获取用户VIP信息
     */
    fun getVipInfo() {
        // The VIP request sends an empty parameter map.
        val map = LinkedHashMap<String, String>()
        // bindToLifecycle ties the subscription to the activity's lifecycle, so the request is
        // disposed when that lifecycle ends it rather than calling back into a finished screen.
        Api.getUserService().getVipInfo(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<UserVipBean>() {
                    override fun onFail(error: NetError) {
                        // If the error message is null, Kotlin's toString() turns it into the text
                        // "null", which is what showError then displays.
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: UserVipBean) {
                        v.showVipBean(t)
                    }
                })
    }


    /**
     * 商品详情接口,请求服务器数据
     */
    fun getCommodityDetailBean(productId: String) {
        val map = LinkedHashMap<String, String>()
        // productId is the only parameter and is sent as given, so an empty id goes to the server
        // unchanged.
        map["productId"] = productId
        Api.getGankNewService().getCommodityDetailBean(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<CommodityDetailResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: CommodityDetailResultBean?) {
                        v.showBean(t)
                    }
                })
    }


    /**
     * 商品SKU接口,请求服务器数据
     */
    fun getCommoditySkuBean(productId: String) {
        val map = LinkedHashMap<String, String>()
        map["productId"] = productId
        // This call is not bound to the lifecycle and can finish after the view has detached. Each
        // callback therefore checks v for null and drops the result in that case.
        Api.getGankNewService().getCommoditySkuBean(map)
                .compose(XApi.getSchedulers())
                .subscribe(object : ApiSubscribers<CommoditySkuResultBean>() {
                    override fun onFail(error: NetError) {
                        if (v != null) v.showError(error.message.toString())
                    }

                    override fun onNext(t: CommoditySkuResultBean?) {
                        if (v != null) v.showSkuBean(t)
                    }
                })
    }


    /**
     * 商品详情接口,立即结算
     */
    fun postCommoditySubmitBean(bean: CommoditySubmitBean) {
        // The caller's bean is posted unchanged, and the created order comes back through
        // showSubmitBean.
        Api.getGankNewService().postCommoditySubmitBean(bean)
                .compose(XApi.getSchedulers())
                .subscribe(object : ApiSubscribers<CommodityOrderSubmitBean>() {
                    override fun onFail(error: NetError) {
                        if (v != null) v.showError(error.message.toString())
                    }

                    override fun onNext(t: CommodityOrderSubmitBean?) {
                        if (v != null) v.showSubmitBean(t)
                    }
                })
    }


    /**
     * 商品详情接口,加入购物车
     */
    fun addCommodityCartBean(skuId: String, count: Int) {
        // The cart bean is built only from the two arguments: for example, skuId "A1" with count 2
        // posts skuCount 2 and skuId "A1". Only the BaseResultBean comes back, and it goes to
        // showCartAdd.
        val bean = CommodityCartAddBean()
        bean.skuCount = count
        bean.skuId = skuId
        Api.getGankNewService().postCartAdd(bean)
                .compose(XApi.getSchedulers())
                .subscribe(object : ApiSubscribers<BaseResultBean>() {
                    override fun onFail(error: NetError) {
                        if (v != null) v.showError(error.message.toString())
                    }

                    override fun onNext(t: BaseResultBean?) {
                        if (v != null) v.showCartAdd(t)
                    }
                })
    }

}
