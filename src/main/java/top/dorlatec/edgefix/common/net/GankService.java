/*
 * Declares the endpoints of the main backend as a Retrofit interface, whose implementation
 * Retrofit generates. Each method returns an RxJava Flowable that performs its request only when
 * subscribed and emits the parsed response model. Every call is a POST, yet most pass their
 * parameters through @QueryMap, so they go into the URL query string while the body stays empty.
 * Only the @Body methods send a serialized object, and the @Multipart ones send file parts.
 * Relative paths resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
package top.dorlatec.edgefix.common.net;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import top.dorlatec.edgefix.common.protocol.AddModel;
import top.dorlatec.edgefix.common.protocol.CodeModel;
import top.dorlatec.edgefix.common.protocol.CommentsModel;
import top.dorlatec.edgefix.common.protocol.CouponModel;
import top.dorlatec.edgefix.common.protocol.DetailModel;
import top.dorlatec.edgefix.common.protocol.EarningsModel;
import top.dorlatec.edgefix.common.protocol.FixOrderModel;
import top.dorlatec.edgefix.common.protocol.FixOrderUpdate;
import top.dorlatec.edgefix.common.protocol.GiftCardModel;
import top.dorlatec.edgefix.common.protocol.GiftUserCardModel;
import top.dorlatec.edgefix.common.protocol.HistoryModel;
import top.dorlatec.edgefix.common.protocol.HomeModel;
import top.dorlatec.edgefix.common.protocol.ImageChunkResultBean;
import top.dorlatec.edgefix.common.protocol.IntroductionModel;
import top.dorlatec.edgefix.common.protocol.InvitationModel;
import top.dorlatec.edgefix.common.protocol.InviteInfoStatisticsResultBean;
import top.dorlatec.edgefix.common.protocol.InviteModel;
import top.dorlatec.edgefix.common.protocol.InviteShareInfoBean;
import top.dorlatec.edgefix.common.protocol.ItemDetailModel;
import top.dorlatec.edgefix.common.protocol.ItemModel;
import top.dorlatec.edgefix.common.protocol.NextServicePlan;
import top.dorlatec.edgefix.common.protocol.OrderFinishModel;
import top.dorlatec.edgefix.common.protocol.OrderItemCheckoutBean;
import top.dorlatec.edgefix.common.protocol.OrderItemModel;
import top.dorlatec.edgefix.common.protocol.OrderMakeModel;
import top.dorlatec.edgefix.common.protocol.PhotoModel;
import top.dorlatec.edgefix.common.protocol.PrePurchasedGiftModel;
import top.dorlatec.edgefix.common.protocol.PushMessageModel;
import top.dorlatec.edgefix.common.protocol.QueryModel;
import top.dorlatec.edgefix.common.protocol.RecommendModel;
import top.dorlatec.edgefix.common.protocol.ReservationModel;
import top.dorlatec.edgefix.common.protocol.SKUModel;
import top.dorlatec.edgefix.common.protocol.ServiceCardModel;
import top.dorlatec.edgefix.common.protocol.ServiceTimesModel;
import top.dorlatec.edgefix.common.protocol.ShareModel;
import top.dorlatec.edgefix.common.protocol.StatisticsModel;
import top.dorlatec.edgefix.common.protocol.UpdateModel;
import top.dorlatec.edgefix.common.protocol.UserGiftCardModel;
import top.dorlatec.edgefix.common.protocol.UserInfoModel;
import top.dorlatec.edgefix.common.protocol.WalletModel;
import top.dorlatec.edgefix.common.protocol.WithdrawDetailModel;
import top.dorlatec.edgefix.common.protocol.WithdrawModel;
import top.dorlatec.edgefix.common.ui.BaseModel;

public interface GankService {

    //参数方式
    @POST
    Flowable<BaseModel> get(@Url String url, @QueryMap Map<String, String> map);


    //总额度
    @POST("wallet/my/asset")
    Flowable<WalletModel> getAsset(@QueryMap Map<String, Object> map);

    //联系我们
    @POST("help/contactus")
    Flowable<BaseModel> getHelp( @QueryMap Map<String, String> map);

    //预约退货
    @POST("returngoods/reservation/make")
    Flowable<ReservationModel> updateReservation( @QueryMap Map<String, String> map);

    //设置省市区与详细地址
    @POST("user/address/add")
    Flowable<AddModel> updateAdd( @QueryMap Map<String, String> map);

    //查询地址列表
    @POST("user/address/list")
    Flowable<AddModel> searchAdd( @QueryMap Map<String, String> map);

    //取消支付订单
    @POST("pay/goods/order/cancel")
    Flowable<BaseModel> getOrderCancel( @QueryMap Map<String, String> map);


    /**
     * The query parameters go in the URL, and each element of file becomes its own part of a
     * multipart/form-data body. The parts are sent as given, so each must already carry its own
     * form name, filename and media type. An empty array produces a multipart body with no parts.
     * The reply is parsed as ImageChunkResultBean, the same type uploadMulti uses.
     */
    @Multipart
    @POST("item/fix/order/note/image/upload")
    Flowable<ImageChunkResultBean> getUpload( @QueryMap Map<String, String> map , @Part MultipartBody.Part[] file);

    /**
     * Same request shape and result type as getUpload but posted to the /multi path, so callers
     * choose between the two by method, not by arguments. Both accept several parts in one request
     * because the parameter is an array.
     */
    @Multipart
    @POST("item/fix/order/note/image/upload/multi")
    Flowable<ImageChunkResultBean> uploadMulti( @QueryMap Map<String, String> map , @Part MultipartBody.Part[] file);

    /**
     * The image to delete is identified only by the query parameters the caller supplies. Any 2xx
     * reply is emitted as a BaseModel value, so success has to be read from its fields. A non-2xx
     * status reaches onError as an HttpException instead of being emitted.
     */
    @POST("item/fix/order/note/image/delete")
    Flowable<BaseModel> delete( @QueryMap Map<String, String> map);

    //统计
    @POST("order/user/statistics")
    Flowable<StatisticsModel> getStatistics( @QueryMap Map<String, String> map);

    //退货预约查询
    @POST("returngoods/reservation/query")
    Flowable<ReservationModel> getReservation( @QueryMap Map<String, String> map);

    //结算完成
    @POST("order/checkout/finish")
    Flowable<OrderFinishModel> getOrderFinish( @QueryMap Map<String, String> map);

    /**
     * Sends the same kind of query map and expects the same OrderFinishModel as getOrderFinish.
     * The only difference between the two is the v2 path requested, so switching callers between
     * them needs no other change on the client.
     */
    @POST("order/checkout/finish/v2")
    Flowable<OrderFinishModel> getOrderFinishV2( @QueryMap Map<String, String> map);

    //全部退查询
    @POST("order/all/return")
    Flowable<OrderFinishModel> getAllReturn( @QueryMap Map<String, String> map);

    //支付查询
    @POST("order/payment/query")
    Flowable<OrderFinishModel> getQuery( @QueryMap Map<String, String> map);

    //更新询价时间与询价渠道
    @POST("item/fix/order/update")
    Flowable<BaseModel> getFixUpdate( @QueryMap Map<String, String> map);

    //询价图片修改
    @POST("item/fix/order/option/update")
    Flowable<BaseModel> getFixOrderUpdate( @Body FixOrderUpdate bean);

    //下载
    @POST("download/count")
    Flowable<BaseModel> getDownloadCount( @QueryMap Map<String, String> map);

    //分享数据
    @POST("share/data")
    Flowable<ShareModel> getShareDate( @QueryMap Map<String, Object> map);

    //优惠券查询
    @POST("user/coupon/self")
    Flowable<CouponModel> getCouponList( @QueryMap Map<String, Object> map);

    //邀请奖励
    @POST("invite/record")
    Flowable<InviteModel> getShareRecord( @QueryMap Map<String, Object> map);

    //邀请统计数据
    @POST("invite/info/statistics")
    Flowable<InviteInfoStatisticsResultBean> getShareInfoStatistics( @QueryMap Map<String, Object> map);

    //邀请分享信息
    @POST("invite/share/info")
    Flowable<InviteShareInfoBean> getShareInfo( @QueryMap Map<String, Object> map);

    //积分查询
    @POST("user/point/self")
    Flowable<WalletModel> getSelfAsset( @QueryMap Map<String, Object> map);

    //订单查询
    @POST("order/query")
    Flowable<OrderItemModel> getOrderItem( @QueryMap Map<String, String> map);

    //优惠券领取
    @POST("user/coupon/claim")
    Flowable<CouponModel> getCouponClaim( @QueryMap Map<String, Object> map);

    //SKU型号
    @POST("product/sku/query")
    Flowable<SKUModel> getSkuQuery( @QueryMap Map<String, String> map);

    //上传搭配师照片
    @Multipart
    @POST("user/stylist/photo/upload")
    Flowable<PhotoModel> getHeadUpload( @Part MultipartBody.Part[] file);

    //删除搭配师照片
    @POST("user/stylist/photo/delete")
    Flowable<BaseModel> deletePhoto( @QueryMap Map<String, String> map);

    //生成订单
    @POST("item/fix/order/make")
    Flowable<OrderMakeModel> getOrderMark( @QueryMap Map<String, String> map);
    //提交订单
    @POST("item/fix/order/submit")
    Flowable<ServiceTimesModel> getOrderSubmit( @QueryMap Map<String, String> map);
    //收藏历史
    @POST("recommend/user/favorite/history")
    Flowable<HistoryModel> getHistory( @QueryMap Map<String, String> map);
    //订单信息
    @POST("item/fix/order")
    Flowable<FixOrderModel> getFixOrder( @QueryMap Map<String, String> map);

    //推荐列表
    @POST("recommend/user/recommend")
    Flowable<RecommendModel> getRecommendList( @QueryMap Map<String, String> map);

    //收藏
    @POST("recommend/user/favorite")
    Flowable<BaseModel> getFavorite( @QueryMap Map<String, String> map);
    //搭配师照片
    @POST("user/stylist/photo")
    Flowable<PhotoModel> getPhotoUpload(@QueryMap Map<String, String> map);
    //商品详情
    @POST("item/detail")
    Flowable<ItemDetailModel> getItemDetail(@QueryMap Map<String, String> map);
    //商品列表
    @POST("item/list")
    Flowable<ItemModel> getItemList(@QueryMap Map<String, String> map);
    //更新检查
    @POST("client/version/checkUpdate")
    Flowable<UpdateModel> getUpdate(@QueryMap Map<String, String> map);
    //首页
    @POST("home")
    Flowable<HomeModel> getHome(@QueryMap Map<String, String> map);
    //取消订单
    @POST("item/fix/order/cancel")
    Flowable<BaseModel> getFixOrderCancel(@QueryMap Map<String, String> map);
    //填写邀请码
    @POST("user/invitation/entryInvitationCode")
    Flowable<BaseModel> setInvitationCode(@QueryMap Map<String, String> map);
    //提交协议
    @POST("agreement/submit")
    Flowable<BaseModel> postUsersubmit(@QueryMap Map<String, String> map);
    //礼品卡详情
    @POST("gift/card/query/by/cardnumber")
    Flowable<GiftUserCardModel> getCardQuery(@QueryMap Map<String, String> map);
    //礼品卡列表
    @POST("gift/card/page")
    Flowable<GiftCardModel> getGiftCardList(@QueryMap Map<String, String> map);
    //礼品卡列表
    @POST("user/gift/card/page")
    Flowable<UserGiftCardModel> getCardPage(@QueryMap Map<String, String> map);
    //钱包查询
    @POST("wallet/query")
    Flowable<WalletModel> getqueryList(@QueryMap Map<String, Object> map);

    //邀请码
    @POST("user/invitation/code")
    Flowable<CodeModel> getCode(@QueryMap Map<String, Object> map);

    //推送消息
    @POST("activity/push/win")
    Flowable<PushMessageModel> getPushMessage(@QueryMap Map<String, String> map);
    //预购礼品卡
    @POST("gift/card/prepurchased")
    Flowable<PrePurchasedGiftModel> getPreurchased(@QueryMap Map<String, String> map);
    //可用优惠券
    @POST("user/coupon/self/payable")
    Flowable<CouponModel> getUseCoupon(@QueryMap Map<String, Object> map);
    //建议提问
    @POST("order/comment/commit")
    Flowable<BaseModel> getCommit(@Body CommentsModel bean);
    //商品结算
    @POST("order/item/checkout")
    Flowable<BaseModel> getCheckout(@Body OrderItemCheckoutBean bean);
    //提问查询
    @POST("order/comment/query")
    Flowable<QueryModel> getCommentQuerty(@QueryMap Map<String, String> map);
    //星级套餐
    @POST("user/servicecard/list")
    Flowable<ServiceCardModel> getUserServicecard(@QueryMap Map<String, String> map);
    //星级套餐
    @POST("servicecard/list/v2")
    Flowable<ServiceCardModel> getServicecard(@QueryMap Map<String, String> map);
    //服务介绍
    @POST("service/introduction")
    Flowable<IntroductionModel> getIntroduction(@QueryMap Map<String, String> map);
    //服务卡使用明细
    @POST("user/servicecard/use/detail/list")
    Flowable<DetailModel> getDetailList(@QueryMap Map<String, String> map);
    //用户数据
    @POST("user/data")
    Flowable<ServiceTimesModel> getSericaTimes(@QueryMap Map<String, String> map);
    //下次服务计划
    @POST("user/nextServicePlan")
    Flowable<NextServicePlan> getNextServicePlan(@QueryMap Map<String, String> map);
    //邀请页面信息
    @POST("user/invitation/invitationCenter")
    Flowable<InvitationModel> getInvitationCenter(@QueryMap Map<String, String> map);
    //我的收益
    @POST("user/invitation/myEarnings")
    Flowable<EarningsModel> getEarnings(@QueryMap Map<String, Object> map);
    //提现明细
    @POST("user/invitation/myWithdrawDetail")
    Flowable<WithdrawDetailModel> getWithdrawDetail(@QueryMap Map<String, Object> map);
    //提现申请
    @POST("user/invitation/withdrawEarningsApply")
    Flowable<BaseModel> getWithdrawEarningsApply(@QueryMap Map<String, Object> map);
    //收益明细
    @POST("user/invitation/myEarningsDetail")
    Flowable<WithdrawDetailModel> getEarningsDetail(@QueryMap Map<String, Object> map);
    //提现详情
    @POST("user/invitation/withdrawEarningsDetail")
    Flowable<WithdrawModel> getWithdrawEarningsDetail(@QueryMap Map<String, Object> map);
    //退出登录
    @POST("user/logout")
    Flowable<BaseModel> getLoginout(@QueryMap Map<String, String> map);

    //注册
    @POST("user/register")
    Flowable<UserInfoModel> setRegister(@QueryMap Map<String, String> map);

    //验证码
    @POST("phone/verifycode/send")
    Flowable<BaseModel> getSmsCode(@QueryMap Map<String, String> map);


}
