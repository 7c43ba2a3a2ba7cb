/*
 * Sends the comment dialog's requests to the home service: loading a page of comments, deleting,
 * praising, replying and loading a page of replies. Each method builds a request map, applies
 * XApi's schedulers and subscribes with an ApiSubscribers object. It then forwards the result to
 * the attached CommentListDialogFragment, sending onFail to showError and onNext to a view method
 * specific to that request. The only shared state is the view reference from XPresent, read as v,
 * and each callback skips the view call when v is null. The methods do not depend on each other
 * and can be called in any order.
 */
package top.dorlatec.edgefix.application.present.home

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.dialogfragment.home.CommentListDialogFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.home.comment.CommentBean
import top.dorlatec.edgefix.common.protocol.home.comment.CommentListResultBean
import top.dorlatec.edgefix.common.protocol.home.comment.CommentResultBean

class CommentListP : XPresent<CommentListDialogFragment>() {
    //获取评论列表
    fun getCommentListResultBean(lastId: String, userBizVodMediaId: String) {
        // The map is typed Map<String, Any> because count is an Int while the ids are strings; the
        // request asks for 20 comments after lastId.
        val map = mutableMapOf<String, Any>()
        map["lastId"] = lastId
        map["count"] = 20
        map["userBizVodMediaId"] = userBizVodMediaId
        Api.getWestyleHomeService()
                .getCommentListBean(map)
                .compose(XApi.getSchedulers())
                .subscribe(object : ApiSubscribers<CommentListResultBean>() {
                    override fun onFail(error: NetError) {
                        v?.apply {
                            showError(error.message!!)
                        }
                    }

                    override fun onNext(bean: CommentListResultBean) {
                        v?.apply {
                            showData(bean)
                        }
                    }
                })
    }


    //删除评论
    fun getCommentDelete(commentId: String, level: Int, bean: CommentBean) {
        //删除参数
        val deleteMap = mutableMapOf<String, String>()
        // Only commentId goes to the server; level and bean are not sent, but are captured here
        // and handed back to showDelete together with the response, so the view gets to know which
        // comment, and at what level, the result is for.
        deleteMap["commentId"] = commentId
        Api.getWestyleHomeService()
                .getDeleteCommentList(deleteMap)
                .compose(XApi.getSchedulers())
                .subscribe(object : ApiSubscribers<BaseResultBean>() {
                    override fun onFail(error: NetError) {
                        v?.apply {
                            showError(error.message!!)
                        }
                    }

                    override fun onNext(beans: BaseResultBean) {
                        v?.apply {
                            showDelete(beans, commentId, level, bean)
                        }
                    }
                })

    }


    //点赞
    fun getCommentPraise(userBizVodMediaId: String, commentId: String, commentPraiseStatus: Int) {
        // commentPraiseStatus goes into the map as an Int, hence Map<String, Any>;
        // showCommentPraise later receives only the server response, not the ids sent here.
        val map = mutableMapOf<String, Any>()
        map["userBizVodMediaId"] = userBizVodMediaId
        map["commentId"] = commentId
        map["commentPraiseStatus"] = commentPraiseStatus
        Api.getWestyleHomeService()
                .getCommentPraise(map)
                .compose(XApi.getSchedulers())
                .subscribe(object : ApiSubscribers<BaseResultBean>() {
                    override fun onFail(error: NetError) {
                        v?.apply {
                            showError(error.message!!)
                        }
                    }

                    override fun onNext(bean: BaseResultBean) {
                        v?.apply {
                            showCommentPraise(bean)
                        }
                    }
                })
    }


    //回复评论
    fun getCommentReply(userBizVodMediaId: String, targetCommentId: String, targetUserId: String, commentContent: String, position: Int) {
        // Every reply field is a string, so a Map<String, String> is enough here.
        val map = mutableMapOf<String, String>()
        map["userBizVodMediaId"] = userBizVodMediaId
        map["targetCommentId"] = targetCommentId
        map["targetUserId"] = targetUserId
        map["commentContent"] = commentContent

        Api.getWestyleHomeService()
                .getCommentReply(map)
                .compose(XApi.getSchedulers())
                .subscribe(object : ApiSubscribers<CommentResultBean>() {
                    override fun onFail(error: NetError) {
                        v?.apply {
                            showError(error.message!!)
                        }
                    }

                    override fun onNext(bean: CommentResultBean) {
                        v?.apply {
                            // targetCommentId, targetUserId and position are not part of the
                            // response; they are captured from the call and passed to
                            // showCommentReplyBean alongside the new comment.
                            showCommentReplyBean(bean, targetCommentId, targetUserId, position)
                        }
                    }
                })
    }


    //回复评论列表
    fun getCommentReplyList(commentId: String, lastId: String?) {
        // Reply pages are smaller than the top-level list: 5 replies after lastId under commentId,
        // against 20 comments in getCommentListResultBean.
        val map = mutableMapOf<String, Any>()
        map["commentId"] = commentId
        map["count"] = 5
        map["lastId"] = lastId!!

        Api.getWestyleHomeService()
                .getCommentReplyList(map)
                .compose(XApi.getSchedulers())
                .subscribe(object : ApiSubscribers<CommentListResultBean>() {
                    override fun onFail(error: NetError) {
                        v?.apply {
                            showError(error.message!!)
                        }
                    }

                    override fun onNext(bean: CommentListResultBean) {
                        v?.apply {
                            // commentId is passed back with the page so the view receives which
                            // parent comment these replies belong to.
                            showCommentReplyListBean(commentId, bean)
                        }
                    }
                })
    }
}
