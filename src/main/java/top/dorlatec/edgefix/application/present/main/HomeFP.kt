/*
 * Refreshes the user's profile for HomeFragment and stores it through UserUtil.SaveData. The
 * fragment is contacted only when the request fails, through showError.
 */
package top.dorlatec.edgefix.application.present.main

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.fragment.home.HomeFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.util.user.UserUtil

class HomeFP : XPresent<HomeFragment>() {

    fun getUserInfo() {
        val map = HashMap<String, String>()
        Api.getWestyleUserService()
                .getUserInfo(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<UserInfo>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message!!)
                    }

                    override fun onNext(userInfo: UserInfo) {
                        // No view method runs on success, so the fetched profile is only stored
                        // here and not displayed.
                        UserUtil.SaveData.setUserBean(userInfo)
                    }
                })
    }
}
