/*
 * Fetches share data for the member screen from the income service with an empty parameter map and
 * gives the ShareBean to MemberActivity.showShareData, or the failure message to showError, with
 * the subscription bound to the activity's lifecycle. It issues the same request as getShare in
 * InvitationP and SubmitOkP.
 */
package top.dorlatec.edgefix.application.present.income

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.withdraw.MemberActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.share.ShareBean

class MemberInfoP : XPresent<MemberActivity>() {
    fun getShare() {
        val map = mutableMapOf<String,String>()
        Api.getWestyleIncomeService()
                .getShareDate(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<ShareBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: ShareBean?) {
                        v.showShareData(t)
                    }

                })
    }
}
