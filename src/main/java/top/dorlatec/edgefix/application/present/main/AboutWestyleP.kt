/*
 * Requests the about information from the home service and shows it on AboutWestyleActivity;
 * failures go to the view's showError. The request uses XApi's scheduler transformer followed by
 * the view's lifecycle transformer.
 */
package top.dorlatec.edgefix.application.present.main

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.main.AboutWestyleActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.home.recommend.AboutInfoBean

class AboutWestyleP : XPresent<AboutWestyleActivity>() {
    public fun getAbout() {
        // The map is sent empty, so this request carries no parameters from the client.
        val map = LinkedHashMap<String, String>()
        Api.getWestyleHomeService()
                .getAboutList(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<AboutInfoBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: AboutInfoBean?) {
                        // The result is forwarded as received, which may be null.
                        v.showData(t)
                    }
                })
    }
}
