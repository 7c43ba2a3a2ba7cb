/*
 * Presenter for the shopping cart fragment that loads the cart, removes items and looks up a QR
 * code through three independent network calls. Each method builds a request, runs it through
 * XApi.getSchedulers() and the fragment's bindToLifecycle() so the subscription ends with the
 * fragment's lifecycle, then reports back through the view v. Failures go to showError and each
 * result goes to a view method matching the call. The class keeps no state of its own, so the
 * three calls need no particular order.
 */
package top.dorlatec.edgefix.application.present.shopping

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.shoppingcart.ShoppingCartFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartSettleBean
import top.dorlatec.edgefix.common.protocol.qrcode.QrCodeResultBean
import top.dorlatec.edgefix.common.protocol.shoppingcart.ShoppingCartResultBean
import top.dorlatec.edgefix.common.protocol.submit.shopping.ShoppingCartSubmitBean

class ShoppingCartFragmentP : XPresent<ShoppingCartFragment>() {

    /**
     * 购物车列表
     */
    fun getMyCommodityCartBean(bean: ShoppingCartSubmitBean?) {
        // The cart list comes from getWestyleProductService(), while removal and QR lookup use
        // getGankNewService(); the nullable bean is handed to the request unchanged and the
        // nullable result is passed straight to showBean.
        Api.getWestyleProductService()
                .getMyShoppingCartBean(bean)
                .compose(XApi.getSchedulers())
                .compose<ShoppingCartResultBean>(v.bindToLifecycle<ShoppingCartResultBean>())
                .subscribe(object : ApiSubscribers<ShoppingCartResultBean>() {

                    override fun onFail(error: NetError) {
                        // The error message may be null; toString() on a null String? yields the
                        // text "null" instead of throwing.
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: ShoppingCartResultBean?) {
                        v.showBean(t)
                    }
                })
    }

    /**
     * 移除商品
     */
    fun postRemove(bean: CommodityCartSettleBean) {
        // The removal result is not inspected here; showRemove receives the raw BaseResultBean,
        // possibly null, and decides what it means.
        Api.getGankNewService()
                .postCartRemove(bean)
                .compose(XApi.getSchedulers())
                .compose<BaseResultBean>(v.bindToLifecycle<BaseResultBean>())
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
     * 获取二维码
     */
    fun getQrCodeBean(qrCode: String) {
        // The code is sent as the single map entry keyed "qrCode", and a new map is built on every
        // call.
        val map : MutableMap<String, String> =  HashMap()
        map["qrCode"] =  qrCode
        Api.getGankNewService()
                .getQrCodeBean(map)
                .compose(XApi.getSchedulers())
                .compose<QrCodeResultBean>(v.bindToLifecycle<QrCodeResultBean>())
                .subscribe(object : ApiSubscribers<QrCodeResultBean>() {

                    override fun onFail(error: NetError) {
                        v.showError(error.message!!)
                    }

                    override fun onNext(mQrCodeResultBean: QrCodeResultBean) {
                        v.showQrCodeResultBean(mQrCodeResultBean)
                    }
                })
    }
}
