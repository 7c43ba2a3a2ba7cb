/*
 * Connects LoginActivity to the user service for password login, WeChat login or registration, and
 * SMS code requests. Each method sends its map unchanged and applies XApi's scheduler transformer
 * and the activity's lifecycle binding. It routes the reply to a view callback, and every failure
 * goes to showError with its message asserted non-null. Both login calls return UserInfo but
 * report to different callbacks, showData and showWXData, so the view can tell which path
 * succeeded.
 */
package top.dorlatec.edgefix.application.present.login

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.login.LoginActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo

/**
 * 处理ui和数据之间的桥接 需要view引用 和 对应的数据引用 以及service 的api引用
 * 登录注册
 */
class LoginP : XPresent<LoginActivity>() {

    /**
     * 登录
     */
    fun getLogin(map: Map<String, String>) {
        Api.getWestyleUserService().getLogin(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<UserInfo>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message!!)
                    }

                    override fun onNext(userInfo: UserInfo) {
                        v.showData(userInfo)
                    }

                })

    }

    /**
     * 微信登录/注册
     */
    fun getWXLogin(map: Map<String, String>?) {
        // The map is nullable and is forwarded without a check.
        Api.getWestyleUserService().getWXLogin(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<UserInfo>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message!!)
                    }

                    override fun onNext(userInfo: UserInfo) {
                        v.showWXData(userInfo)
                    }

                })

    }

    /**
     * 获取手机验证码
     */
    fun getSmsCode(map: Map<String, String>?) {
        // This is the same request as getSmsCode in BindPhoneP and ForgetPasswordP, but the result
        // goes to this activity's showDataSms.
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
}
