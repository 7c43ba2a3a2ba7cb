/*
 * Loads a page of earnings from the income service with the caller's parameter map and hands it to
 * the InvitationRecordFragment, through showData on success or showError with the failure message
 * on error.
 */
package top.dorlatec.edgefix.application.present.income

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.fragment.transaction.InvitationRecordFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.income.MyEarningsPageBean

class EarningsP : XPresent<InvitationRecordFragment>() {
    fun getEarnings(map: Map<String, Any>) {
        Api.getWestyleIncomeService()
                .getEarnings(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<MyEarningsPageBean>() {
                    override fun onFail(error: NetError) {
                       v.showError(error.message.toString())
                    }

                    override fun onNext(t: MyEarningsPageBean?) {
                        v.showData(t)
                    }

                })
    }
}
