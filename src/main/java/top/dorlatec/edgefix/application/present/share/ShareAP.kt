/*
 * Presenter for the share screen: it loads three things from the Gank service, namely the share
 * rules, the total reward statistics and the information needed to share. Each call sends an empty
 * parameter map, runs through the XApi schedulers and the activity's lifecycle binding, and sends
 * the reply to its own view method or the error text to showError. The three requests share no
 * state, so the activity can start them in any order.
 */
package top.dorlatec.edgefix.application.present.share

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.share.ShareActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.share.InviteInfoStatisticsResultBean
import top.dorlatec.edgefix.common.protocol.share.InviteShareInfoBean
import top.dorlatec.edgefix.common.protocol.share.ShareBean

class ShareAP : XPresent<ShareActivity>() {
    //分享规则
    fun getShare() {
        // The map stays empty, so the request sends no extra parameters.
        val map = mutableMapOf<String, String>()
        Api.getGankNewService().getShareDate(map).compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<ShareBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: ShareBean?) {
                        // onNext takes a nullable ShareBean here, so a null item reaches
                        // showShareData as is.
                        v.showShareData(t)
                    }
                })

    }

    //分享总奖励
    fun getShareInfoStatistics() {
        val map = mutableMapOf<String, String>()
        Api.getGankNewService().getShareInfoStatistics(map).compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<InviteInfoStatisticsResultBean>() {


                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    // This parameter is declared non-null, unlike the ShareBean in getShare, so a
                    // null item would fail Kotlin's parameter null check before showData runs.
                    override fun onNext(t: InviteInfoStatisticsResultBean) {
                        v.showData(t)
                    }

                })
    }

    //分享必备信息
    fun getShareInfo() {
        val map = mutableMapOf<String, String>()
        Api.getGankNewService().getShareInfo(map).compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<InviteShareInfoBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    // The parameter is declared non-null here too, and the bean goes to
                    // showShareInfoData.
                    override fun onNext(t: InviteShareInfoBean) {
                        v.showShareInfoData(t)


                    }
                })
    }
}
