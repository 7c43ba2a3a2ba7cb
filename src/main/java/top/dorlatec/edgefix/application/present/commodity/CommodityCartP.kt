/*
 * Drives the shopping-cart screen. It loads the cart, changes an item's SKU or count, removes
 * items, posts settlement and cart-info requests, and fetches VIP info. Every request is composed
 * with XApi.getSchedulers() and v.bindToLifecycle(), and is subscribed with an ApiSubscribers
 * whose onFail passes the stringified error message to v.showError. Each success goes to its own v
 * callback, so the view can tell which operation finished by which show method is called. The
 * presenter has no fields, and request beans are built fresh on each call.
 */
package top.dorlatec.edgefix.application.present.commodity

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.commodity.CommodityCartActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartChangeBean
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartInfoResultBean
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartItemBean
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartReultBean
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartSettleBean
import top.dorlatec.edgefix.common.protocol.user.UserVipBean

class CommodityCartP : XPresent<CommodityCartActivity>() {


    fun getMyCommodityCartBean() {
        // The cart query is sent with an empty parameter map.
        val map: MutableMap<String, String> = mutableMapOf<String, String>()
        Api.getGankNewService().getMyCommodityCartBean(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<CommodityCartReultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: CommodityCartReultBean?) {
                    v.showBean(t)
                }
            })
    }

    //结算
    fun postSettlement(bean: CommodityCartSettleBean) {

        Api.getGankNewService().postCartSettlement(bean)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<BaseResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: BaseResultBean?) {
                    v.showSettlement(t)
                }
            })
    }

    //移除
    fun postRemove(bean: CommodityCartSettleBean) {

        // Bulk removal posts the caller-built bean as it is; postRemoveSingle uses the same
        // endpoint for a single id.
        Api.getGankNewService().postCartRemove(bean)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<BaseResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: BaseResultBean?) {
                    v.showRemove(t)
                }
            })
    }

    /**
     * Removes one cart item by wrapping its id in a one-element cartItemIdList, so "a1" becomes
     * ["a1"], and posts it to the same postCartRemove endpoint as postRemove. The subscriber
     * captures the id and passes it back to showRemoveSingle, so the result arrives together with
     * the id it concerns.
     */
    fun postRemoveSingle(cartItemId: String) {
        val bean = CommodityCartSettleBean()
        val list = mutableListOf<String>()
        list.add(cartItemId)
        bean.cartItemIdList = list
        Api.getGankNewService().postCartRemove(bean)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<BaseResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: BaseResultBean?) {
                    v.showRemoveSingle(t,cartItemId)
                }
            })
    }

    /**
     * Posts the same CommodityCartSettleBean type used for settlement and removal, but the reply
     * is a CommodityCartInfoResultBean delivered to showCartInfo.
     */
    fun postCartInfo(bean: CommodityCartSettleBean) {
        Api.getGankNewService().postCartInfo(bean)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<CommodityCartInfoResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: CommodityCartInfoResultBean?) {
                    v.showCartInfo(t)
                }
            })
    }

    /**
     * Only cartItemId and changeSkuId are set on the change bean; its other fields keep whatever
     * the bean's constructor gives them. The reply is a CommodityCartItemBean rather than the
     * whole cart.
     */
    fun changeCartSku(cartItemId: String, changeSkuId: String) {
        val bean = CommodityCartChangeBean()
        bean.cartItemId = cartItemId
        bean.changeSkuId = changeSkuId
        Api.getGankNewService().postCartChangeSku(bean)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<CommodityCartItemBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: CommodityCartItemBean?) {
                    v.showChangeCartSku(t)
                }
            })

    }

    /**
     * Builds the same change bean as changeCartSku but fills skuCount instead of changeSkuId, then
     * posts it to postCartCount. skuCount is not range-checked here, so zero or negative values
     * are posted as given.
     */
    fun changeCartCount(cartItemId: String, skuCount: Int) {
        val bean = CommodityCartChangeBean()
        bean.cartItemId = cartItemId
        bean.skuCount = skuCount
        Api.getGankNewService().postCartCount(bean)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<CommodityCartItemBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: CommodityCartItemBean?) {
                    v.showChangeCartCount(t)

                }
            })

    }

    /**
     * Uses Api.getUserService() instead of the commodity service and sends an empty parameter map.
     */
    fun getVipInfo() {
        val map: MutableMap<String, String> = mutableMapOf<String, String>()
        Api.getUserService().getVipInfo(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<UserVipBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                // This onNext parameter is declared non-null, unlike the other subscribers in this
                // class, which take nullable results.
                override fun onNext(t: UserVipBean) {
                    v.showVipBean(t)
                }
            })

    }

}
