/*
 * Loads wallet figures for AssetsBonusActivity: the asset summary, a page of bonus records and
 * withdrawal details. Asset and list calls go through Api.getWestyleUserService(), and withdrawal
 * details go through Api.getWestyleIncomeService(). Every chain applies XApi.getSchedulers(),
 * binds to the view's lifecycle, and sends its nullable result to its own show method. Every
 * failure goes to showError. Callers supply the whole parameter map, and the presenter forwards it
 * without change.
 */
package top.dorlatec.edgefix.application.present.wallet

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.user.AssetsBonusActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.income.MyWithdrawDetailPageBean
import top.dorlatec.edgefix.common.protocol.wallet.MyAssetResultBean
import top.dorlatec.edgefix.common.protocol.wallet.MyPointPageBean

class AssetsBonusP : XPresent<AssetsBonusActivity>() {
    /**
     * Passes the MyAssetResultBean, which may be null, to showData.
     */
    fun getAsset(map :Map<String,String>) {
        Api.getWestyleUserService().getAsset(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle<MyAssetResultBean>())
                .subscribe(object : ApiSubscribers<MyAssetResultBean?>() {
                    override fun onNext(t: MyAssetResultBean?) {
                        v.showData(t)
                    }

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }
                })
    }

    /**
     * Unlike the other two methods, this one takes a map with values of type Any, so callers can
     * pass non-string values. The query-list request returns a MyPointPageBean, which goes to
     * showQueryListData.
     */
    fun getQueryListBouns(map : Map<String,Any>) {
        Api.getWestyleUserService().getqueryList(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle<MyPointPageBean>())
                .subscribe(object :ApiSubscribers<MyPointPageBean?>() {
                    override fun onNext(t: MyPointPageBean?) {
                        v.showQueryListData(t)
                    }

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }
                })
    }

    /**
     * Uses the income service, not the user service, and passes the MyWithdrawDetailPageBean to
     * showWithdrawDetailData.
     */
    fun getWithdrawDetail(map : Map<String,String>) {
        Api.getWestyleIncomeService().getWithdrawDetail(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle<MyWithdrawDetailPageBean>())
                .subscribe(object :ApiSubscribers<MyWithdrawDetailPageBean?>() {
                    override fun onNext(t: MyWithdrawDetailPageBean?) {
                        v.showWithdrawDetailData(t)
                    }

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }
                })
    }

}
