/*
 * Declares the invitation, earnings, share-poster and withdrawal endpoints as Retrofit POST calls,
 * each returning a Flowable of the parsed response. Every method sends its map as URL query
 * parameters. In maps typed with Object values, Retrofit turns each value into text before adding
 * it, so numbers can be put in directly.
 */
package top.dorlatec.edgefix.common.net.service;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.income.EarningsCenterBean;
import top.dorlatec.edgefix.common.protocol.income.MemberInfoBean;
import top.dorlatec.edgefix.common.protocol.income.MyEarningsDetailPageBean;
import top.dorlatec.edgefix.common.protocol.income.MyEarningsPageBean;
import top.dorlatec.edgefix.common.protocol.income.MyInvitationPageBean;
import top.dorlatec.edgefix.common.protocol.income.MyWithdrawDetailPageBean;
import top.dorlatec.edgefix.common.protocol.income.WithdrawEarningsDetailBean;
import top.dorlatec.edgefix.common.protocol.share.ShareBean;

/**
 * getMemberInfo and getMembers post to the same myInvitations path but parse the reply into
 * different beans, so the method chosen decides which view of that reply is read. The two
 * withdrawal-detail calls use different paths and result types, and only the second takes Object
 * values.
 */
public interface WestyleIncomeService {

    //获取我的收益
    @POST("user/invitation/myEarnings/v2")
    Flowable<MyEarningsPageBean> getEarnings(@QueryMap Map<String, Object> params);

    //获取邀请成员信息
    @POST("user/invitation/myInvitations")
    Flowable<MemberInfoBean> getMemberInfo(@QueryMap Map<String, String> params);

    //获取邀请中心
    @POST("user/invitation/invitationCenter")
    Flowable<EarningsCenterBean> getInvitationCenter(@QueryMap Map<String, String> params);

    //获取邀请成员列表
    @POST("user/invitation/myInvitations")
    Flowable<MyInvitationPageBean> getMembers(@QueryMap Map<String, Object> params);

    //获取分享海报
    @POST("share/data")
    Flowable<ShareBean> getShareDate(@QueryMap Map<String, String> params);

    //获取提现详情
    @POST("user/invitation/myWithdrawDetail")
    Flowable<MyWithdrawDetailPageBean> getWithdrawDetail(@QueryMap Map<String, String> params);

    //获取提现详情
    @POST("user/invitation/withdrawEarningsDetail")
    Flowable<WithdrawEarningsDetailBean> getWithdrawEarningsDetail(@QueryMap Map<String, Object> params);

    //申请提现
    @POST("user/invitation/withdrawEarningsApply")
    Flowable<BaseResultBean> getWithdrawEarningsApply(@QueryMap Map<String, String> params);

    //获取收益详情
    @POST("user/invitation/myEarningsDetail")
    Flowable<MyEarningsDetailPageBean> getEarningsDetail(@QueryMap Map<String, String> params);


}
