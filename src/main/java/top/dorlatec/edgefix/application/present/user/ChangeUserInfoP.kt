/*
 * Presenter that sends edited profile fields to getWestyleUserService().updateUserInfo, scheduled
 * by XApi.getSchedulers() and bound to the activity's lifecycle, with failures passed to
 * showError.
 */
package top.dorlatec.edgefix.application.present.user

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.user.UpdateUserInfoActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.user.UserInfo

class ChangeUserInfoP : XPresent<UpdateUserInfoActivity>() {

    fun updateUserInfo(map: Map<String, String>) {
        Api.getWestyleUserService()
                .updateUserInfo(map)
                .compose(XApi.getSchedulers())
                .compose<UserInfo>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<UserInfo>() {

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    // The returned UserInfo is ignored: showData() takes no argument, so the view
                    // is only told that the update succeeded.
                    override fun onNext(t: UserInfo?) {
                        v.showData()
                    }
                })
    }
}
