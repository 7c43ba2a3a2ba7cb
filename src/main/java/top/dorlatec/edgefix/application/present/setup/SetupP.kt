/*
 * Presenter for the settings screen: it logs the user out and loads invitation info through the
 * user service. Results go to SetUpActivity's showData or showInvitationData, and failures go to
 * showError. Unlike InviteP, this class has the caller build both request maps, and each chain is
 * bound to the activity's lifecycle.
 */
package top.dorlatec.edgefix.application.present.setup

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.setup.SetUpActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo

class SetupP : XPresent<SetUpActivity>() {

    fun getLoginout(map: Map<String, String>) {
        Api.getWestyleUserService().getLoginout(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<BaseResultBean>() {
                override fun onFail(error: NetError) {
                    // The !! operator requires a non-null message; if the message is null, it
                    // throws a NullPointerException.
                    v.showError(error.message!!)
                }

                override fun onNext(baseModel: BaseResultBean?) {
                    v.showData(baseModel)
                }

            })
    }


    /**
     * Makes the same request as InviteP.getMyInvitation, but with parameters supplied by the
     * caller instead of an empty map.
     */
    fun getMyInvitation(map: Map<String, String>) {
        Api.getWestyleUserService().getMyInvitation(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<UserInfo>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message!!)
                }

                override fun onNext(t: UserInfo?) {
                    v.showInvitationData(t)

                }

            })
    }
}
