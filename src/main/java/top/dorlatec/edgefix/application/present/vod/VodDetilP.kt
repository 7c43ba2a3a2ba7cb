/*
 * Makes two requests for VodDetailActivity through the service that Api.getWestyleHomeService()
 * returns. One loads media data and the other posts a comment reply. Each request sends a
 * LinkedHashMap of string parameters, runs on XApi.getSchedulers(), and passes failures to
 * showError. Only the media request is bound to the view's lifecycle.
 */
package top.dorlatec.edgefix.application.present.vod

import cn.droidlover.xdroidmvp.mvp.XPresent

import java.util.LinkedHashMap

import top.dorlatec.edgefix.application.ui.activity.main.VodDetailActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.home.comment.CommentResultBean
import top.dorlatec.edgefix.common.protocol.home.recommend.HomeMediaResultBean

class VodDetilP : XPresent<VodDetailActivity>() {
    /**
     * Sends lastId as the single parameter and passes the HomeMediaResultBean, which may be null,
     * to showData.
     */
    fun getExclusiveDesignBean(lastId :String) {
        val map = LinkedHashMap<String,String>()
        map["lastId"] = lastId
        Api.getWestyleHomeService().getExclusiveDesignBean(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<HomeMediaResultBean?>() {
                    override fun onNext(t: HomeMediaResultBean?) {
                        v.showData(t)
                    }

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }
                })
    }

    /**
     * Builds a four-field reply map from the target comment, target user and text. The position
     * argument is not sent; it is only handed back to the view.
     */
    fun getCommentReply(userBizVodMediaId : String, targetCommentId : String, targetUserId : String,
    commentContent : String, position: Int) {
        val map = LinkedHashMap<String,String>()
        map["userBizVodMediaId"] = userBizVodMediaId
        map["targetCommentId"] = targetCommentId
        map["targetUserId"] = targetUserId
        map["commentContent"] = commentContent
        Api.getWestyleHomeService().getCommentReply(map)
            .compose(XApi.getSchedulers())
            .subscribe(object : ApiSubscribers<CommentResultBean>() {
                override fun onNext(bean: CommentResultBean) {
                    // The same targetCommentId, targetUserId and position used for the request
                    // come back with the reply, so the view can match the CommentResultBean to the
                    // comment it answers.
                    v?.showCommentReplyBean(bean,targetCommentId,targetUserId,position)
                }
                override fun onFail(error: NetError) {
                    v?.showError(error.message.toString())
                }
            })
    }
}
