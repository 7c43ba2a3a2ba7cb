/*
 * Makes two requests for WalletActivity through the service that Api.getGankNewService() returns:
 * a wallet list and an asset summary. Each takes a caller-built map of string parameters, runs on
 * XApi.getSchedulers() and is bound to the view's lifecycle. The list reply goes to showListBean,
 * the asset reply goes to showHeadBean, and any NetError message goes to showError.
 */
package top.dorlatec.edgefix.application.present.wallet

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.user.WalletActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.wallet.MyAssetResultBean
import top.dorlatec.edgefix.common.protocol.wallet.WalletResultBean

class WalletP : XPresent<WalletActivity>() {
    /**
     * Sends the map to getqueryList and passes the WalletResultBean, which may be null, to
     * showListBean.
     */
    fun getWallList(map : Map<String,String>) {
        Api.getGankNewService().getqueryList(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle<WalletResultBean>())
                .subscribe(object : ApiSubscribers<WalletResultBean?>() {
                    override fun onNext(walletResultBean: WalletResultBean?) {
                        v.showListBean(walletResultBean)
                    }

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }
                })
    }

    /**
     * Requests the same MyAssetResultBean type that AssetsBonusP loads, but through the
     * getGankNewService service. The result, which may be null, goes to showHeadBean.
     */
    fun getAssetBean(map : Map<String, String>) {
        Api.getGankNewService().getAsset(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle<MyAssetResultBean>())
                .subscribe(object : ApiSubscribers<MyAssetResultBean?>() {
                    override fun onNext(myAssetResultBean: MyAssetResultBean?) {
                        v.showHeadBean(myAssetResultBean)
                    }
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }
                })
    }
}
