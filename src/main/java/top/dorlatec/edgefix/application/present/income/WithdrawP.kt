/*
 * Backs WithdrawActivity with three independent calls: earnings detail, withdrawal application and
 * WeChat binding. Each call sends the caller's map unchanged to the income or user service. It
 * applies XApi's scheduler transformer and the activity's lifecycle binding, then routes the reply
 * to one view method. Every failure goes to showError with the error message converted by
 * toString, so a null message shows up as "null".
 */
package top.dorlatec.edgefix.application.present.income

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.withdraw.WithdrawActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.income.WithdrawEarningsDetailBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo

class WithdrawP : XPresent<WithdrawActivity>() {

    /**
     * 收益详情
     */
    fun getWithdrawEarningsDetail(map: Map<String, String>?) {
        // The map may be null and is passed through as it is; nothing here checks it.
        Api.getWestyleIncomeService().getWithdrawEarningsDetail(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<WithdrawEarningsDetailBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(detail: WithdrawEarningsDetailBean?) {
                        v.showData(detail)
                    }

                })
    }

    /**
     * 提现申请
     */
    fun getWithdrawEarningsApply(map: Map<String, String>) {
        Api.getWestyleIncomeService().getWithdrawEarningsApply(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<BaseResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(baseResultBean: BaseResultBean?) {
                        // The result body is never read: any successful emission counts as an
                        // applied withdrawal, whatever the BaseResultBean holds, and is reported
                        // through showApply.
                        v.showApply()
                    }

                })
    }

    /**
     * 微信绑定
     */
    fun getWXAuthorize(map: Map<String, String>) {
        // This call uses the user service rather than the income service. The returned UserInfo,
        // which may be null, is passed on to showWx.
        Api.getWestyleUserService().getWXAuthorize(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<UserInfo>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(userInfo: UserInfo?) {
                        v.showWx(userInfo)
                    }

                })
    }
}
