/*
 * Declares account endpoints as a Retrofit interface whose methods each return an RxJava Flowable
 * of the parsed model, requested only on subscription. These cover login, the password path,
 * profile and avatar, membership, invitation, report and agreement queries. All are POSTs with
 * parameters in the URL query string through @QueryMap, except getHeadPicUpload, which sends the
 * given multipart parts. Most replies share the UserInfo type, so one model carries login, profile
 * and report results.
 */
package top.dorlatec.edgefix.common.net;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.user.UserAgreeBean;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.protocol.user.UserVipBean;

/**
 * The paths phone/verifycode/send and user/logout are also declared in GankService, where they are
 * parsed as BaseModel instead of BaseResultBean. The same request yields whichever type the
 * interface used declares. getWXAuthorize takes Map<String, Object>, so its values are sent in
 * string form.
 */
public interface UserService {

    //发送短信
    @POST("phone/verifycode/send")
    Flowable<BaseResultBean> getSmsCode( @QueryMap Map<String, String> map);

    //验证码登录
    @POST("user/login/phone")
    Flowable<UserInfo> getLogin( @QueryMap Map<String, String> map);

    //修改密码
    @POST("user/login/phone/forgot")
    Flowable<UserInfo> updatePwd( @QueryMap Map<String, String> map);

    //验证码验证
    @POST("phone/verifycode/verify")
    Flowable<BaseResultBean> getVerifyCode( @QueryMap Map<String, String> map);


    //更新账户信息
    @POST("user/account/update")
    Flowable<UserInfo> updateUserInfo( @QueryMap Map<String, String> map);

    //上传头像
    @Multipart
    @POST("user/headpic/upload")
    Flowable<UserInfo> getHeadPicUpload(@Part MultipartBody.Part[] file);

    //用户信息
    @POST("user/info")
    Flowable<UserInfo> getUserInfo( @QueryMap Map<String, String> map);

    //wxLogin
    @POST("user/login/wx")
    Flowable<UserInfo> getWXLogin( @QueryMap Map<String, String> map);

    //微信登录绑定手机号
    @POST("user/login/wx/bind/phone")
    Flowable<UserInfo> getBindPhone( @QueryMap Map<String, String> map);

    //基本信息
    @POST("user/basic/info")
    Flowable<UserInfo> getBasicInfo( @QueryMap Map<String, String> map);

    //会员信息
    @POST("user/vip/info")
    Flowable<UserVipBean> getVipInfo( @QueryMap Map<String, String> map);

    //我的邀请
    @POST("user/invitation/myInvitation")
    Flowable<UserInfo> getMyInvitation( @QueryMap Map<String, String> map);

    //用户报告
    @POST("user/report")
    Flowable<UserInfo> getReport( @QueryMap Map<String, String> map);

    //个人中心
    @POST("user/center/info")
    Flowable<UserInfo> getNewUserInfo( @QueryMap Map<String, String> map);

    //退出登录
    @POST("user/logout")
    Flowable<BaseResultBean> getLoginout( @QueryMap Map<String, String> map);

    //最新版本协议
    @POST("agreement/latest")
    Flowable<UserAgreeBean> getUserLatest( @QueryMap Map<String, String> map);

    //绑定微信提现账户
    @POST("user/invitation/bindWeiXinWithdrawAccount")
    Flowable<UserInfo> getWXAuthorize( @QueryMap Map<String, Object> map);


}
