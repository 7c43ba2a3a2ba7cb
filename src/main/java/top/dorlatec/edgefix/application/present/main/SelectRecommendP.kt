/*
 * Requests recommended media lists for SelectRecommendFragment with parameters supplied by the
 * caller and passes the result back to it. Both methods send the identical request and differ only
 * in which fragment method receives the result, so the caller chooses the handling by the method
 * it calls. Errors from either method go to v.showError.
 */
package top.dorlatec.edgefix.application.present.main

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.fragment.home.SelectRecommendFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.home.recommend.HomeMediaResultBean

class SelectRecommendP : XPresent<SelectRecommendFragment>() {
    fun getSelectRecommendListBean(map: Map<String, String>) {
        Api.getWestyleHomeService().getRecommendMediaResultBean(
            map
        )
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<HomeMediaResultBean>() {
                override fun onFail(error: NetError) {
                    // A null error message is shown as the text "null" rather than throwing.
                    v.showError(error.message.toString())
                }

                override fun onNext(bean: HomeMediaResultBean?) {
                    v.showSelectRecommendListBean(bean)
                }
            })
    }

    /**
     * This sends the same request as getSelectRecommendListBean and only the callback below
     * differs, so any change to the request must be made in both methods.
     */
    fun getRefreshSelectRecommendListBean(map: Map<String, String>) {
        Api.getWestyleHomeService().getRecommendMediaResultBean(
            map
        )
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<HomeMediaResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(bean: HomeMediaResultBean?) {
                    v.showRefreshSelectRecommendListBean(bean)
                }
            })
    }
}
