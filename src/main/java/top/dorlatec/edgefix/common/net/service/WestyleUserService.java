/*
 * Declares the account, login, profile, address, wallet, invitation, gift-card and agreement
 * endpoints for Retrofit, each a POST whose parsed reply an RxJava Flowable emits. Every method
 * except the head-picture upload sends its map as URL query parameters. The upload is a multipart
 * request built from the given parts. Many calls, from phone and WeChat login through reporting
 * and invitation lookup, parse into the same UserInfo type, so a change to that bean affects all
 * of them.
 */
package top.dorlatec.edgefix.common.net.service;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.address.UserAddressPageBean;
import top.dorlatec.edgefix.common.protocol.home.recommend.HomeMediaResultBean;
import top.dorlatec.edgefix.common.protocol.life.RedeemGiftCardResultBean;
import top.dorlatec.edgefix.common.protocol.user.UserAgreeBean;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.protocol.user.UserVipBean;
import top.dorlatec.edgefix.common.protocol.user.usersummary.UserSummaryInfoResultBean;
import top.dorlatec.edgefix.common.protocol.wallet.MyAssetResultBean;
import top.dorlatec.edgefix.common.protocol.wallet.MyPointPageBean;

/**
 * In query maps typed with Object values, Retrofit turns each value into text one at a time, and a
 * null map, key or value throws IllegalArgumentException before a request. getHeadPicUpload adds
 * its parts to the multipart body in array order. getPraiseList parses into the same
 * HomeMediaResultBean as the home feed lists, and getqueryList and getSelfAsset share
 * MyPointPageBean.
 */
public interface WestyleUserService {
    //获取验证码
    @POST("phone/verifycode/send")
    Flowable<BaseResultBean> getSmsCode(@QueryMap Map<String, String> params);

    //登录
    @POST("user/login/phone")
    Flowable<UserInfo> getLogin(@QueryMap Map<String, String> params);

    //查询用户数据
    @POST("user/info")
    Flowable<UserInfo> getUserInfo(@QueryMap Map<String, String> params);


    //验证码校验
    @POST("phone/verifycode/verify")
    Flowable<BaseResultBean> getVerifyCode(@QueryMap Map<String, String> params);


    //忘记密码
    @POST("user/login/phone/forgot")
    Flowable<UserInfo> updatePwd(@QueryMap Map<String, String> params);

    //用户信息编辑
    @POST("user/account/update")
    Flowable<UserInfo> updateUserInfo(@QueryMap Map<String, String> params);

    //退出登录
    @POST("user/logout")
    Flowable<BaseResultBean> getLoginout(@QueryMap Map<String, String> params);



    //*******地址相关**********//
    //获取地址列表
    @POST("user/address/list")
    Flowable<UserAddressPageBean> getAddressList(@QueryMap Map<String, Object> params);


    //删除地址
    @POST("user/address/delete")
    Flowable<BaseResultBean> deleteAddress(@QueryMap Map<String, Object> params);

    //设置默认地址
    @POST("user/address/default")
    Flowable<BaseResultBean> setDefaultAddress(@QueryMap Map<String, Object> params);


    /**
     * This asset summary call takes Object values, like the address and wallet list calls, so
     * numeric parameters can be passed without converting them first.
     */
    @POST("wallet/my/asset")
    Flowable<MyAssetResultBean> getAsset(@QueryMap Map<String, Object> params);

    //微信登录
    @POST("user/login/wx")
    Flowable<UserInfo> getWXLogin(@QueryMap Map<String, String> params);

    //微信绑定手机号码
    @POST("user/login/wx/bind/phone")
    Flowable<UserInfo> getBindPhone(@QueryMap Map<String, String> params);

    //用户须知
    @POST("agreement/latest")
    Flowable<UserAgreeBean> getUserLatest(@QueryMap Map<String, String> params);

    //举报
    @POST("user/report")
    Flowable<UserInfo> getReport(@QueryMap Map<String, String> params);

    //更多资料获取
    @POST("user/basic/info")
    Flowable<UserInfo> getBasicInfo(@QueryMap Map<String, String> params);

    //用户协议提交
    @POST("agreement/submit")
    Flowable<BaseResultBean> postUsersubmit(@QueryMap Map<String, String> params);

    //头像
    @Multipart
    @POST("user/headpic/upload")
    Flowable<UserInfo> getHeadPicUpload(@Part MultipartBody.Part[] file);

    @POST("user/vip/info")
    Flowable<UserVipBean> getVipInfo(@QueryMap Map<String, String> params);

    /**
     * Although this sits under the invitation path, it parses the reply into UserInfo rather than
     * a plain result, and its Object values are each turned into text.
     */
    @POST("user/invitation/bindWeiXinWithdrawAccount")
    Flowable<UserInfo> getWXAuthorize(@QueryMap Map<String, Object> params);

    /**
     * The entered invitation code goes out as a query parameter, and the reply is read as a
     * BaseResultBean.
     */
    @POST("user/invitation/entryInvitationCode")
    Flowable<BaseResultBean> setInvitationCode(@QueryMap Map<String, String> params);

    /**
     * This uses the singular myInvitation path, which differs from the plural myInvitations used
     * by the income service, and parses the reply into UserInfo.
     */
    @POST("user/invitation/myInvitation")
    Flowable<UserInfo> getMyInvitation(@QueryMap Map<String, String> params);

    //礼品卡
    @POST("gift/card/redeem/cipher/v2")
    Flowable<RedeemGiftCardResultBean> getCipher(@QueryMap Map<String, Object> params);

    //获取用户摘要信息
    @POST("user/summary/info")
    Flowable<UserSummaryInfoResultBean> getSummaryInfo(@QueryMap Map<String, String> params);

    //点赞列表
    @POST("user/vod/media/praise/page")
    Flowable<HomeMediaResultBean> getPraiseList(@QueryMap Map<String, String> params);

    //查询用户基础信息,新接口
    @POST("user/center/info")
    Flowable<UserInfo> getNewUserInfo(@QueryMap Map<String, String> params);


    //我的钱包列表
    @POST("wallet/query")
    Flowable<MyPointPageBean> getqueryList(@QueryMap Map<String, Object> params);

    //我的钱包积分列表
    @POST("user/point/self")
    Flowable<MyPointPageBean> getSelfAsset(@QueryMap Map<String, Object> params);
}
