/*
 * Presenter for the invite screen: it reads the user's invitation info and submits an invitation
 * code through the user service, passing each reply or failure message to InviteActivity. Each
 * method runs its request through the XApi schedulers and the view's lifecycle binding before it
 * subscribes.
 */
package top.dorlatec.edgefix.application.present.setup

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.setup.InviteActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo

class InviteP : XPresent<InviteActivity>() {


    fun getMyInvitation() {

        // The map stays empty, so the invitation request carries no parameters of its own.
        val map = mutableMapOf<String, String>()
        Api.getWestyleUserService().getMyInvitation(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<UserInfo>() {
                    override fun onFail(error: NetError) {
                        // Calling toString() on a null message gives the text "null", so showError
                        // always gets a string.
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: UserInfo?) {
                        v.showInvitationData(t)
                    }
                })
    }

    /**
     * The caller builds the code parameters, and a null map is passed straight to
     * setInvitationCode.
     */
    fun setInvitationCode(map: Map<String, String>?) {
        Api.getWestyleUserService().setInvitationCode(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<BaseResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: BaseResultBean?) {
                        v.showData(t)
                    }

                })
    }
}
