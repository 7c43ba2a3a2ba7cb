/*
 * Runs the reset-password flow for ForgetPasswordActivity as three separate requests to the user
 * service: send an SMS code, check the code, then set the new password. The presenter keeps no
 * state and does not enforce that order, so any sequencing between the calls is left to the
 * activity. Each method returns at once and reports later through its own view callback, with
 * failures sent to showError after asserting the message non-null.
 */
package top.dorlatec.edgefix.application.present.login

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.login.ForgetPasswordActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo

/**
 * 处理ui和数据之间的桥接 需要view引用 和 对应的数据引用 以及service 的api引用
 * 用于更改密码
 */
class ForgetPasswordP : XPresent<ForgetPasswordActivity>() {


    /**
     * 获取验证码
     */
    fun getSmsCode(map: Map<String, String>?) {
        // The map may be null and goes to the service unchanged.
        Api.getWestyleUserService().getSmsCode(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<BaseResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message!!)
                    }

                    override fun onNext(baseBean: BaseResultBean) {
                        v.showDataSms(baseBean)
                    }
                })
    }

    /**
     * 校验验证码
     */
    fun getVerifyCode(map: Map<String, String>) {
        // A successful check is reported through showData with the raw BaseResultBean; the
        // presenter does not inspect any of its fields.
        Api.getWestyleUserService().getVerifyCode(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object :ApiSubscribers<BaseResultBean>(){
                    override fun onFail(error: NetError) {
                        v.showError(error.message!!)
                    }

                    override fun onNext(baseModel: BaseResultBean) {
                        v.showData(baseModel)
                    }
                })
    }

    /**
     * 重置密码
     */
    fun updatePwd(map: Map<String, String>?) {
        // Unlike the other two calls, a success here yields a UserInfo, which is routed to
        // showDataUser.
        Api.getWestyleUserService().updatePwd(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<UserInfo>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message!!)
                    }

                    override fun onNext(userInfo: UserInfo) {
                        v.showDataUser(userInfo)
                    }
                })
    }
}
