/*
 * Backs AccountFragment with three independent requests: the user's profile, a lookup of a scanned
 * QR code string, and a user summary result. Each request sends a parameter map and applies XApi's
 * scheduler transformer and the view's lifecycle transformer. It then reports a failure message
 * through showError or passes the typed result to a matching view method. The presenter keeps no
 * state, so the calls can run in any order.
 */
package top.dorlatec.edgefix.application.present.main

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.fragment.home.AccountFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.qrcode.QrCodeResultBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.protocol.user.usersummary.UserSummaryInfoResultBean

class AccountFragmentP : XPresent<AccountFragment>() {

    fun getUserInfo() {
        val map = LinkedHashMap<String, String>()
        // This calls the user service's getNewUserInfo endpoint. Unlike the getUserInfo methods in
        // ExclusiveDesignP and HomeFP, it does not store the result through UserUtil.
        Api.getWestyleUserService()
                .getNewUserInfo(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<UserInfo>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: UserInfo?) {
                        v.showUserInfo(t)
                    }
                })
    }

    fun getQrCodeBean(qrCode: String) {
        // The code string is the only parameter, and this request goes to getGankNewService rather
        // than a Westyle service.
        val map = HashMap<String, String>()
        map.put("qrCode", qrCode)
        Api.getGankNewService()
                .getQrCodeBean(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<QrCodeResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message!!)
                    }

                    override fun onNext(mQrCodeResultBean: QrCodeResultBean) {
                        v.showQrCodeResultBean(mQrCodeResultBean)
                    }
                })
    }

    fun getOrderUnReadInfo() {
        // No parameters are added; the map is sent empty.
        val map = HashMap<String, String>()
        Api.getWestyleUserService()
                .getSummaryInfo(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<UserSummaryInfoResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message!!)
                    }

                    override fun onNext(bean: UserSummaryInfoResultBean) {
                        v.showUnReadResultBean(bean)
                    }
                })
    }

}
