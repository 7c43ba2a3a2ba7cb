/*
 * Fetches wallet data from the user service and hands each result to the assets screen: the asset
 * summary goes to showData, a points page to showListData, and a gift-card redemption result to
 * showCiperData. Every method uses the same chain: send the caller's map, apply the shared
 * scheduler transformer, bind to the view's lifecycle, then pass success to a view method and
 * failure to showError. No state is kept between calls, so they can be made in any order.
 */
package top.dorlatec.edgefix.application.present.assets

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.user.AssetsActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.life.RedeemGiftCardResultBean
import top.dorlatec.edgefix.common.protocol.wallet.MyAssetResultBean
import top.dorlatec.edgefix.common.protocol.wallet.MyPointPageBean

class AssetsP : XPresent<AssetsActivity>() {

    fun getAsset(map: Map<String, Any>) {
        // The caller's map is passed unchanged as the request parameters; this presenter adds
        // nothing to it.
        Api.getWestyleUserService().getAsset(map)
                .compose(XApi.getSchedulers())
                .compose<MyAssetResultBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<MyAssetResultBean>() {
                    override fun onFail(error: NetError) {
                        // message may be null; Kotlin's toString on a null String? yields the text
                        // "null", so showError gets a non-null string either way.
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: MyAssetResultBean?) {
                        v.showData(t)
                    }
                })
    }

    fun getqueryList(map: Map<String, Any>) {
        Api.getWestyleUserService().getqueryList(map)
                .compose(XApi.getSchedulers())
                .compose<MyPointPageBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<MyPointPageBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: MyPointPageBean?) {
                        v.showListData(t)
                    }
                })
    }

    fun getCipher(map: Map<String, Any>) {
        Api.getWestyleUserService().getCipher(map)
                .compose(XApi.getSchedulers())
                .compose<RedeemGiftCardResultBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<RedeemGiftCardResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: RedeemGiftCardResultBean?) {
                        v.showCiperData(t)
                    }
                })
    }
}
