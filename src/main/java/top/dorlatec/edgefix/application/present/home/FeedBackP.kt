/*
 * Sends the feedback dialog's two requests to the home service and returns each result to the
 * attached FeedBackDialogFragment. getFeedBackResultBean sends a caller-built string map and calls
 * showData, while getPraiseDislikeOpare sends a PraiseDislikeSubmitBean object instead of a map
 * and calls showSubmitData. Both send failures to showError and skip the view call when v is null,
 * so a response that arrives after the view is gone is dropped.
 */
package top.dorlatec.edgefix.application.present.home

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.dialogfragment.home.FeedBackDialogFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.home.feedback.FeedBackResultBean
import top.dorlatec.edgefix.common.protocol.submit.opare.PraiseDislikeSubmitBean

class FeedBackP : XPresent<FeedBackDialogFragment>() {

    fun getFeedBackResultBean(map: Map<String, String>) {
        // The map is passed through untouched, so the caller decides every parameter of the
        // feedback request.
        Api.getWestyleHomeService()
                .getFeedBackResultBean(map)
                .compose(XApi.getSchedulers())
                .subscribe(object : ApiSubscribers<FeedBackResultBean>() {
                    override fun onFail(error: NetError) {
                        v?.apply {
                            showError(error.message!!)
                        }
                    }

                    override fun onNext(bean: FeedBackResultBean) {
                        v?.apply {
                            showData(bean)
                        }
                    }
                })
    }


    //喜欢不喜欢操作
    fun getPraiseDislikeOpare(bean: PraiseDislikeSubmitBean) {
        Api.getWestyleHomeService()
                .getPraiseDislikeOpare(bean)
                .compose(XApi.getSchedulers())
                .subscribe(object : ApiSubscribers<BaseResultBean>() {
                    override fun onFail(error: NetError) {
                        v?.apply {
                            showError(error.message!!)
                        }
                    }

                    // This parameter named bean shadows the method's own bean argument; inside the
                    // callback it is the server's BaseResultBean.
                    override fun onNext(bean: BaseResultBean) {
                        v?.apply {
                            showSubmitData(bean)
                        }
                    }

                })
    }

}
