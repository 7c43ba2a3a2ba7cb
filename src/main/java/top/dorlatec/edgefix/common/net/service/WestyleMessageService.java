/*
 * Declares the message list and message delete endpoints for Retrofit; both post their map as URL
 * query parameters, and the delete reply parses into the shared BaseResultBean.
 */
package top.dorlatec.edgefix.common.net.service;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.message.MessageResultBean;

public interface WestyleMessageService {

    //获取消息列表
    @POST("message/page")
    Flowable<MessageResultBean> getMessageList(@QueryMap Map<String, String> params);


    //删除消息
    @POST("message/delete")
    Flowable<BaseResultBean> deleteMessage(@QueryMap Map<String, String> params);
}
