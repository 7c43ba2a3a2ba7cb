/*
 * Drives BindPhoneActivity's two requests. getSmsCode asks the user service to send a verification
 * code, and getBindPhone submits the binding and gets back the UserInfo. Both use the same chain:
 * XApi's scheduler transformer, the activity's lifecycle binding, and an ApiSubscribers callback
 * that sends results and errors to the view.
 */
package top.dorlatec.edgefix.application.present.login

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.login.BindPhoneActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo

/**
 * 处理ui和数据之间的桥接 需要view引用 和 对应的数据引用 以及service 的api引用
 * 用于微信绑定手机
 */
class BindPhoneP : XPresent<BindPhoneActivity>() {


    /**
     * 获取验证码
     */
    fun getSmsCode(map: Map<String, String>) {
        Api.getWestyleUserService().getSmsCode(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<BaseResultBean>() {
                    override fun onFail(error: NetError) {
                        // The !! requires the NetError to carry a message; when the message is
                        // null, this line throws before showError runs.
                        v.showError(error.message!!)
                    }

                    override fun onNext(baseBean: BaseResultBean) {
                        // onNext here takes a non-null BaseResultBean, unlike the nullable
                        // parameters in the income presenters, and forwards it whole to
                        // showDataSms.
                        v.showDataSms(baseBean)
                    }
                })
    }
    /**
     * 绑定手机
     */
    fun getBindPhone(map: Map<String, String>) {
        Api.getWestyleUserService().getBindPhone(map)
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
}
