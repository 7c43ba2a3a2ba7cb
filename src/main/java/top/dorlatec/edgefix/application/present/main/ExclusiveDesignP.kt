/*
 * Loads exclusive design media for ExclusiveDesignFragment and refreshes the current user's
 * profile. Both requests go through XApi's scheduler transformer and then the view's lifecycle
 * transformer. Errors from either reach the view's showError.
 */
package top.dorlatec.edgefix.application.present.main

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.fragment.home.ExclusiveDesignFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.home.recommend.HomeMediaResultBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.util.user.UserUtil

class ExclusiveDesignP : XPresent<ExclusiveDesignFragment>() {
    fun getExclusiveDesignBean(lastId: String) {
        // lastId is the only parameter. The presenter keeps no position of its own, so the caller
        // must supply it on every call.
        val map = LinkedHashMap<String, String>()
        map.put("lastId", lastId)
        Api.getWestyleHomeService()
                .getExclusiveDesignBean(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<HomeMediaResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: HomeMediaResultBean?) {
                        // The result is forwarded as received, which may be null.
                        v.showHomeMediaResultBean(t)
                    }
                })
    }




    fun getUserInfo() {
        // The map is sent empty, and this uses getUserInfo rather than the getNewUserInfo endpoint
        // used by AccountFragmentP.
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
                        // The profile is handed to UserUtil.SaveData before the view callback
                        // runs, so storing happens first.
                        UserUtil.SaveData.setUserBean(userInfo)
                        v.showUserInfo(userInfo)
                    }
                })
    }
}
