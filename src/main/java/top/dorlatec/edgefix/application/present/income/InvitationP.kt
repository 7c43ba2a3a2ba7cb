/*
 * Issues the income screen's two requests to the income service, each with an empty parameter map.
 * getInvitationCenter delivers an EarningsCenterBean to showData, and getShare delivers a
 * ShareBean to showShareData. Both are bound to the IncomeActivity's lifecycle, report failures
 * through showError and do not depend on each other.
 */
package top.dorlatec.edgefix.application.present.income

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.withdraw.IncomeActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.income.EarningsCenterBean
import top.dorlatec.edgefix.common.protocol.share.ShareBean

class InvitationP : XPresent<IncomeActivity>() {
    fun getInvitationCenter() {
        // The request carries no parameters; an empty map is still built because
        // getInvitationCenter takes one.
        val map = mutableMapOf<String, String>()
        Api.getWestyleIncomeService()
                .getInvitationCenter(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<EarningsCenterBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: EarningsCenterBean?) {
                        // The result is passed on as received, since onNext declares a nullable
                        // EarningsCenterBean.
                        v.showData(t)
                    }

                })
    }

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
