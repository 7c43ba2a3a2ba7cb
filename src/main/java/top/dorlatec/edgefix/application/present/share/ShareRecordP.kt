/*
 * Presenter for the share record screen: it fetches reward statistics, share records and the share
 * rules from the Gank service. Each reply goes to a matching ShareRecordActivity method, and any
 * failure text goes to showError. The statistics and rules requests match the ones in ShareAP and
 * send empty maps, while only the record request takes parameters from the caller. Every chain
 * uses the XApi schedulers and is bound to the activity's lifecycle.
 */
package top.dorlatec.edgefix.application.present.share

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.share.ShareRecordActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.invite.inviteResultBean
import top.dorlatec.edgefix.common.protocol.share.InviteInfoStatisticsResultBean
import top.dorlatec.edgefix.common.protocol.share.ShareBean

class ShareRecordP : XPresent<ShareRecordActivity>() {


    fun getShareInfoStatistics() {
        // The map stays empty, so statistics are requested without parameters, as in
        // ShareAP.getShareInfoStatistics.
        val map = mutableMapOf<String, String>()
        Api.getGankNewService().getShareInfoStatistics(map).compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<InviteInfoStatisticsResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: InviteInfoStatisticsResultBean) {
                        v.showData(t)
                    }

                })
    }

    /**
     * The caller builds the record query map, which is passed to getShareRecord unchanged.
     */
    fun getShareRecord(map: Map<String, String>) {
        Api.getGankNewService().getShareRecord(map).compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<inviteResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    // inviteResultBean is declared non-null, so a null item fails Kotlin's
                    // parameter check instead of reaching showRecordData.
                    override fun onNext(bean: inviteResultBean) {
                        v.showRecordData(bean)
                    }
                })

    }

    //分享规则
    fun getShare() {
        // Makes the same rules request as ShareAP.getShare, and the nullable ShareBean lets a null
        // item through to showShareData.
        val map = mutableMapOf<String, String>()
        Api.getGankNewService().getShareDate(map).compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<ShareBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(bean: ShareBean?) {
                        v.showShareData(bean)
                    }
                })

    }

}
