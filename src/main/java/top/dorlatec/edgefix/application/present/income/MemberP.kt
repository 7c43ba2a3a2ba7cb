/*
 * Loads a page of invited members from the income service with a caller-built parameter map and
 * passes the MyInvitationPageBean to MemberFragment.showData, or the failure message to showError.
 */
package top.dorlatec.edgefix.application.present.income

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.fragment.transaction.MemberFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.income.MyInvitationPageBean

class MemberP : XPresent<MemberFragment>() {
    fun getMembers(map: Map<String, Any>) {
        Api.getWestyleIncomeService()
                .getMembers(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<MyInvitationPageBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: MyInvitationPageBean?) {
                        v.showData(t)
                    }

                })
    }
}
