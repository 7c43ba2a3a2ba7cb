/*
 * Loads the withdrawal record page for TransactionFragment. getWithdrawDetail sends the caller's
 * query map to the income service and applies XApi's scheduler transformer and the fragment's
 * lifecycle binding. It then hands the page to showData, or the error text to showError.
 */
package top.dorlatec.edgefix.application.present.income

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.fragment.transaction.TransactionFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.income.MyWithdrawDetailPageBean

class TransactionP : XPresent<TransactionFragment>() {

    /**
     * 提现记录
     */
    fun getWithdrawDetail(map: Map<String, String>) {
        Api.getWestyleIncomeService().getWithdrawDetail(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<MyWithdrawDetailPageBean>() {
                    override fun onFail(error: NetError) {
                        // When the message is null, toString on the nullable String gives the text
                        // "null", and that text is what showError receives.
                        v.showError(error.message.toString())
                    }

                    override fun onNext(page: MyWithdrawDetailPageBean?) {
                        v.showData(page)
                    }

                })
    }


}
