/*
 * Declares the home feed, share, about, feedback, comment and play-statistics endpoints for
 * Retrofit to implement, each returning an RxJava Flowable that emits one parsed response. Methods
 * taking a map send every entry as a URL query parameter of the POST. The share, play and
 * praise/dislike reports instead send a bean serialized by the configured converter as the request
 * body.
 */
package top.dorlatec.edgefix.common.net.service;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.home.comment.CommentListResultBean;
import top.dorlatec.edgefix.common.protocol.home.comment.CommentResultBean;
import top.dorlatec.edgefix.common.protocol.home.feedback.FeedBackResultBean;
import top.dorlatec.edgefix.common.protocol.home.point.PlayerPointResultBean;
import top.dorlatec.edgefix.common.protocol.home.point.PlayerPointSubmitBean;
import top.dorlatec.edgefix.common.protocol.home.recommend.AboutInfoBean;
import top.dorlatec.edgefix.common.protocol.home.recommend.HomeMediaResultBean;
import top.dorlatec.edgefix.common.protocol.home.recommend.SharePointBean;
import top.dorlatec.edgefix.common.protocol.submit.opare.PraiseDislikeSubmitBean;
import top.dorlatec.edgefix.common.protocol.submit.opare.ShareSubmitBean;

/**
 * Two result types are reused: the recommended and exclusive lists both parse into
 * HomeMediaResultBean, and the comment page and the reply page both parse into
 * CommentListResultBean, so a change to either bean affects both lists. Retrofit throws
 * IllegalArgumentException for a null query map, or a null key or value inside one, before any
 * request is made, and does the same for a null body argument.
 */
public interface WestyleHomeService {

    //获取首页推荐视频列表
    @POST("home/v2/recommend/media/page")
    Flowable<HomeMediaResultBean> getRecommendMediaResultBean(@QueryMap Map<String, String> params);

    //获取首页专享视频列表
    @POST("home/v2/exclusive/design/page")
    Flowable<HomeMediaResultBean> getExclusiveDesignBean(@QueryMap Map<String, String> params);

    //上报分享数据
    @POST("stat/vod/media/share")
    Flowable<SharePointBean> postShareOpera(@Body ShareSubmitBean shareSubmitBean);

    //获取首页的关于频道
    @POST("westyle/about/info")
    Flowable<AboutInfoBean> getAboutList(@QueryMap Map<String, String> params);

    //反馈列表
    @POST("vod/media/feedback/list")
    Flowable<FeedBackResultBean> getFeedBackResultBean(@QueryMap Map<String, String> params);

    //评论页面列表
    @POST("vod/media/comment/page")
    Flowable<CommentListResultBean> getCommentListBean(@QueryMap Map<String, Object> params);

    //进行评论
    @POST("vod/media/comment/reply")
    Flowable<CommentResultBean> getCommentReply(@QueryMap Map<String, String> params);

    //获取评论的回复列表
    @POST("vod/media/comment/reply/page")
    Flowable<CommentListResultBean> getCommentReplyList(@QueryMap Map<String, Object> params);

    //对评论进行点赞
    @POST("vod/media/comment/praise")
    Flowable<BaseResultBean> getCommentPraise(@QueryMap Map<String, Object> params);

    //删除视频下的评论
    @POST("vod/media/comment/delete")
    Flowable<BaseResultBean> getDeleteCommentList(@QueryMap Map<String, String> params);

    //上报播放交互数据
    @POST("stat/vod/media/play")
    Flowable<PlayerPointResultBean> postPlayOpera(@Body PlayerPointSubmitBean submitBean);

    //上报点赞，不喜欢交互数据
    @POST("vod/media/praise")
    Flowable<BaseResultBean> getPraiseDislikeOpare(@Body PraiseDislikeSubmitBean submitBean);


}
