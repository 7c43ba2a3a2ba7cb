/*
 * Presenter for MainActivity that sends four requests to the services from Api and passes the
 * outcome to the view held in v. Each method builds a parameter map, applies the scheduler
 * transformer from XApi and binds the call to the view's lifecycle before subscribing, so the
 * subscription ends with that lifecycle. Failures go to v.showError. Successes go to showRepost or
 * showUpdate, or for user info are only stored through UserUtil.
 */
package top.dorlatec.edgefix.present

import android.text.TextUtils

import cn.droidlover.xdroidmvp.cache.SharedPref
import cn.droidlover.xdroidmvp.log.XLog
import cn.droidlover.xdroidmvp.mvp.XPresent

import java.util.HashMap
import java.util.LinkedHashMap

import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.update.UpdateBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.ui.BaseApplication
import top.dorlatec.edgefix.common.util.user.UserUtil
import top.dorlatec.edgefix.ui.MainActivity

class MainP : XPresent<MainActivity>() {

    fun postUserSubmit() {  //上报协议是否同意
        // Reads the stored agreement id and falls back to an empty string when none is saved, so
        // the request is sent even when no id exists.
        val userAgreementId = SharedPref.getInstance(BaseApplication.getContext()).getString("userAgreementId", "") //1: key 2 默认值
        val map = HashMap<String, String>()
        map["userAgreementId"] = userAgreementId

        Api.getWestyleUserService().postUsersubmit(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<BaseResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message!!)
                }

                // A successful submit needs no handling, so nothing is passed to the view.
                override fun onNext(baseResultBean: BaseResultBean) {
                }
            })
    }

    fun getReport(userClientStatus: String) {  //jpush注册ID上报
        val registrationId = Constants.JPUSH_REGISTRATION_ID
        // TextUtils.isEmpty is true for both null and empty strings, so no report is sent until a
        // registration id is stored in Constants, and the !! below relies on this check.
        if (TextUtils.isEmpty(registrationId)) return
        XLog.e("jiPush_RegistrationId22222", "run:--------->registrationId： $registrationId：$userClientStatus")
        val map = HashMap<String, String>()
        // deviceToken is always sent empty and pushDeviceType as the fixed string "2"; only
        // userClientStatus comes from the caller.
        map["deviceToken"]= ""
        map["jpushRegistrationId"]= Constants.JPUSH_REGISTRATION_ID!!
        map["pushDeviceType"]= "2"
        map["userClientStatus"]= userClientStatus

        Api.getWestyleUserService().getReport(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle()) //管理周期
                .subscribe(object : ApiSubscribers<UserInfo?>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(userInfo: UserInfo?) {
                        v.showRepost(userInfo)
                    }
                })
    }

    fun getUpdate() {      //检测升级
        // The request is sent with no parameters; a LinkedHashMap would keep insertion order if
        // any were added.
        val map = LinkedHashMap<String, String>()

        Api.getGankNewService().getUpdate(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle()) //管理周期
            .subscribe(object : ApiSubscribers<UpdateBean?>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(updateBean: UpdateBean?) {
                    v.showUpdate(updateBean)
                }
            })
    }
    fun getUserInfo() {
        //获取用户的基础信息
        var map: MutableMap<String, String> = HashMap()
        Api.getWestyleUserService().getUserInfo(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle()) //管理周期
                .subscribe(object : ApiSubscribers<UserInfo>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message!!)
                    }

                    override fun onNext(userInfo: UserInfo) {
                        // Unlike the other requests, success does not call the view; the user info
                        // is only saved through UserUtil.SaveData.
                        UserUtil.SaveData.setUserBean(userInfo)
                    }
                })
    }
}
