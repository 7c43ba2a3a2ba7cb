/*
 * Loads a page of earnings detail from the income service and passes the MyEarningsDetailPageBean
 * to RevenuBreakdownFragment.showData, or the failure message to showError.
 */
package top.dorlatec.edgefix.application.present.income

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.fragment.transaction.RevenuBreakdownFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.income.MyEarningsDetailPageBean

class RevenuBreakP : XPresent<RevenuBreakdownFragment>() {
    /**
     * Unlike EarningsP and MemberP, this takes a map of string values only, so every parameter has
     * to be sent as text.
     */
    fun getEarningsDetail(map: Map<String, String>) {
        Api.getWestyleIncomeService()
                .getEarningsDetail(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<MyEarningsDetailPageBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: MyEarningsDetailPageBean?) {
                        v.showData(t)
                    }

                })
    }
}
