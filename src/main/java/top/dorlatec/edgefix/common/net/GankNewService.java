/*
 * Declares the app's server API as Retrofit method signatures. It covers onboarding questions,
 * products and shopping cart, orders and settlement, service cards, gift cards, coupons, wallet,
 * addresses, invitations and photo uploads. Retrofit turns each method into a POST to the relative
 * path in its annotation, carrying the arguments as URL query parameters (@QueryMap), a
 * converter-serialized body (@Body) or multipart parts. The decoded response comes back inside an
 * RxJava Flowable, and no request is sent until that Flowable is subscribed. HeadRequestData signs
 * only URL query parameters, so only @QueryMap values take part in stSign.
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

import top.dorlatec.edgefix.common.network.gsonconverter.BaseDataBean;
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.address.AddressBean;
import top.dorlatec.edgefix.common.protocol.address.AddressPageBean;
import top.dorlatec.edgefix.common.protocol.address.AddressSubmitBean;
import top.dorlatec.edgefix.common.protocol.commodity.CommodityOrderSubmitBean;
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySettlementResultBean;
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySkuV2ResultBean;
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySubmitBean;
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartSettleBean;
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMatchPageBean;
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMuchCheckBean;
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMuchFeeBean;
import top.dorlatec.edgefix.common.protocol.common.MultiMediaResultBean;
import top.dorlatec.edgefix.common.protocol.coupon.CouponUseResultBean;
import top.dorlatec.edgefix.common.protocol.coupon.CouponUseSubmitBean;
import top.dorlatec.edgefix.common.protocol.gift.GiftCardResutBean;
import top.dorlatec.edgefix.common.protocol.gift.PrePurchasedGiftBean;
import top.dorlatec.edgefix.common.protocol.gift.UserGiftCardBean;
import top.dorlatec.edgefix.common.protocol.gift.UserGiftCardResultBean;
import top.dorlatec.edgefix.common.protocol.invite.inviteResultBean;
import top.dorlatec.edgefix.common.protocol.main.RecommendResultBean;
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderResultBean;
import top.dorlatec.edgefix.common.protocol.order.MyOrderItemResultBean;
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayResultBean;
import top.dorlatec.edgefix.common.protocol.qrcode.QrCodeResultBean;
import top.dorlatec.edgefix.common.protocol.query.PayGoodsResultBean;
import top.dorlatec.edgefix.common.protocol.register.AnswerBean;
import top.dorlatec.edgefix.common.protocol.register.GuideAnswerBean;
import top.dorlatec.edgefix.common.protocol.register.GuideBean;
import top.dorlatec.edgefix.common.protocol.register.GuideQuestionBean;
import top.dorlatec.edgefix.common.protocol.register.InfoAddBean;
import top.dorlatec.edgefix.common.protocol.register.QuestionBean;
import top.dorlatec.edgefix.common.protocol.register.UserBasicInfoCheckResultBean;
import top.dorlatec.edgefix.common.protocol.register.answer.UserAnswerParamVOBean;
import top.dorlatec.edgefix.common.protocol.register.end.UserRegisterGuideFinishResultBean;
import top.dorlatec.edgefix.common.protocol.register.meta.MetaDataResultBean;
import top.dorlatec.edgefix.common.protocol.register.v2.UserAnswerQuestionRewardBeansResultBean;
import top.dorlatec.edgefix.common.protocol.register.v2.UserRegisterGuideResultBean;
import top.dorlatec.edgefix.common.protocol.share.CodeBean;
import top.dorlatec.edgefix.common.protocol.share.InviteInfoStatisticsResultBean;
import top.dorlatec.edgefix.common.protocol.share.InviteShareInfoBean;
import top.dorlatec.edgefix.common.protocol.share.ShareBean;
import top.dorlatec.edgefix.common.protocol.update.UpdateBean;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.protocol.vip.SerivceCardMineResultBean;
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardPayInfoResultBean;
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardRightsInfoResultBean;
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardTimeInfoResultBean;
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardVipResultBean;
import top.dorlatec.edgefix.common.protocol.vip.match.DemandUpdateBean;
import top.dorlatec.edgefix.common.protocol.vip.match.PhotoUpdateBean;
import top.dorlatec.edgefix.common.protocol.vip.match.ServiceDemandResultBean;
import top.dorlatec.edgefix.common.protocol.wallet.MyAssetResultBean;
import top.dorlatec.edgefix.common.protocol.wallet.WalletResultBean;
import top.dorlatec.edgefix.common.protocol.commodity.CommodityDetailResultBean;
import top.dorlatec.edgefix.common.protocol.commodity.CommodityResultBean;
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySettleBean;
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySkuResultBean;
import top.dorlatec.edgefix.common.protocol.commodity.CommodityTryOrderResultBean;
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartAddBean;
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartChangeBean;
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartInfoResultBean;
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartItemBean;
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartReultBean;
import top.dorlatec.edgefix.common.protocol.home.HomeListResultBean;
import top.dorlatec.edgefix.common.protocol.life.RedeemGiftCardResultBean;
import top.dorlatec.edgefix.common.protocol.myitem.MyItemPastResultBean;
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderDetailResultBean;
import top.dorlatec.edgefix.common.protocol.register.GuideEndBean;
import top.dorlatec.edgefix.common.protocol.vip.match.MateResultBean;

/**
 * Retrofit.create builds the implementation from the annotations alone, so method names and the
 * comments above them have no effect on the request. Paths have no leading slash, so they are
 * appended to the base URL's path: a base ending in "/api/" turns "order/detail" into
 * ".../api/order/detail". Retrofit rejects a base URL that does not end in "/". Some paths are
 * declared twice with different types, such as question/answer and question/next, so callers pick
 * the method that matches the body they built. With the RxJava2 call adapter, a non-2xx reply
 * arrives as an HttpException through onError rather than as a bean.
 */
public interface GankNewService {

    //获取问候的问题
    @POST("user/register/question/guide")
    Flowable<GuideBean> getGuideList(@QueryMap Map<String, String> map);

    //获取问候问题答案的结果
    @POST("question/answer")
    Flowable<BaseDataBean> answerGuide(@Body GuideAnswerBean requestVo);

    //获取问候问题答案的结果
    @POST("question/answer")
    Flowable<BaseResultBean> answerQuestionGuide(@Body UserAnswerParamVOBean requestVo);


    //体型问题
    @POST("user/register/guide/body/shape")
    Flowable<GuideQuestionBean> getGuideLastOne(@Body AnswerBean requestVo);

    //获取问候倒数第二问题答案的结果 下一个问题
    @POST("question/next")
    Flowable<QuestionBean> getQuestionNext(@Body GuideAnswerBean requestVo);

    //获取问候倒数第二问题答案的结果 下一个问题
    @POST("question/next")
    Flowable<QuestionBean> getQuestionNextV2(@Body UserAnswerParamVOBean requestVo);

    //问候完成
    @POST("user/register/guide/finish")
    Flowable<BaseDataBean> getGuideFinish(@QueryMap Map<String, String> map);

    //获取商品id查询接口
    @POST("pay/goods/result")
    Flowable<PayGoodsResultBean> getQueryGoodsResult(@QueryMap Map<String, String> map);

    //激活会员卡
    @POST("user/servicecard/active")
    Flowable<ServiceCardRightsInfoResultBean> getOpenVipResultBean(@QueryMap Map<String, String> map);

    //元数据列表
    @POST("common/metaData/page")
    Flowable<MetaDataResultBean> getCommonData(@QueryMap Map<String, String> map);



    //查询vip时间信息
    @POST("user/servicecard/time/info")
    Flowable<ServiceCardTimeInfoResultBean> getServiceCardTimeInfoBean(@QueryMap Map<String, String> map);
    //查询vip信息接口
    @POST("servicecard/pay/info")
    Flowable<ServiceCardPayInfoResultBean> getPayInfoBean(@QueryMap Map<String, String> map);
    //虚拟商品支付结果
    @POST("virtual/goods/pay/result")
    Flowable<VirtualGoodsPayResultBean> getVirtualPayResultBean(@QueryMap Map<String, String> map);

    //全部订单列表
    @POST("order/myOrders")
    Flowable<MyOrderItemResultBean> getOrderListBean(@QueryMap Map<String, String> map);
    //取消订单
    @POST("pay/goods/order/cancel")
    Flowable<BaseResultBean> getOrderCancel(@QueryMap Map<String, String> map);



    //获取已兑换的卡片列表数据

    @POST("user/gift/card/page")
    Flowable<UserGiftCardResultBean> getCardPage(@QueryMap Map<String, String> map);

    //上传图片
    @Multipart
    @POST("common/uploadPictures")
    Flowable<MultiMediaResultBean> getUploadPhotos(@Part MultipartBody.Part[] parts);

    //上传造型师照片
    @Multipart
    @POST("user/stylist/photo/upload")
    Flowable<PhotoUpdateBean> getHeadUpload(@Part MultipartBody.Part[] parts);
    //服务花费查询接口
    @POST("order/settlement/v2")
    Flowable<CommoditySettlementResultBean> getCommoditySettlementBean(@QueryMap Map<String, String> map);
    //下载次数回传接口
    @POST("download/count")
    Flowable<BaseResultBean> getDownloadCount(@QueryMap Map<String, String> map);
    //获取我的资产列表
    @POST("wallet/my/asset")
    Flowable<MyAssetResultBean> getAsset(@QueryMap Map<String, Object> map);
    @POST("wallet/query")
    Flowable<WalletResultBean> getqueryList(@QueryMap Map<String, Object> map);
    //更新接口
    @POST("client/version/checkUpdate")
    Flowable<UpdateBean> getUpdate(@QueryMap Map<String, String> map);

    //提交v2版本
    @POST("item/fix/order/submit/v2")
    Flowable<BaseResultBean> getSubmit(@QueryMap Map<String, String> map);

    //服务方案查询接口v2版本
    @POST("item/fix/order/v2")
    Flowable<ServiceDemandResultBean> getFixOrderService(@QueryMap Map<String, String> map);

    //更新订单
    @POST("item/fix/order/option/update/v2")
    Flowable<BaseResultBean> getFixOrderUpdate(@Body DemandUpdateBean requestVo);

    //获取商品查询的接口
    @POST("product/match/goods/price/query")
    Flowable<CommodityMuchFeeBean> getCommodityMuchFeeBean(@Body CommodityMuchCheckBean requestVo);

    //配搭
    @POST("product/match/card/list")
    Flowable<CommodityMatchPageBean> getCommodityMuchBean(@QueryMap Map<String, String> map);

    //收藏商品
    @POST("recommend/user/favorite")
    Flowable<BaseResultBean> recommendLike(@QueryMap Map<String, String> map);

    //推荐商品
    @POST("recommend/user/recommendV2")
    Flowable<RecommendResultBean> getRecommendBean(@QueryMap Map<String, String> map);

    //提交订单
    @POST("order/submit")
    Flowable<CommodityOrderSubmitBean> postCommoditySubmitBean(@Body CommoditySubmitBean requestVo);

    //查询二维码信息
    @POST("qr/code/info")
    Flowable<QrCodeResultBean> getQrCodeBean(@QueryMap Map<String, String> map);

    //查询商品sku v2
    @POST("product/choose/sku/query/v2")
    Flowable<CommoditySkuV2ResultBean> getCommodityV2SkuBean(@QueryMap Map<String, String> map);

    //获取订单查询接口
    @POST("order/payment/query")
    Flowable<CommodityOrderResultBean> getQuery(@QueryMap Map<String, String> map);

    //搜索地址
    @POST("user/address/list")
    Flowable<AddressPageBean> searchAdd(@QueryMap Map<String, String> map);

    //更新地址
    @POST("user/address/update/v2")
    Flowable<AddressBean> updateAdd(@Body AddressSubmitBean requestVo);
    //基础信息查询
    @POST("user/basic/info/check")
    Flowable<UserBasicInfoCheckResultBean> getUserBasicCheck(@QueryMap Map<String, String> map);

    //答题奖励
    @POST("user/register/question/reward/beans")
    Flowable<UserAnswerQuestionRewardBeansResultBean> getQuestionBeans(@QueryMap Map<String, String> map);

    //新的引导界面
    @POST("user/register/question/guide/v2")
    Flowable<UserRegisterGuideResultBean> getRegisterGuideBean(@QueryMap Map<String, String> map);
    //引导界面结果
    @POST("user/register/question/guide/result")
    Flowable<UserRegisterGuideFinishResultBean> getRegisterGuideEndBean(@QueryMap Map<String, String> map);

    //礼物卡界面
    @POST("gift/card/page")
    Flowable<GiftCardResutBean> getGiftCardList(@QueryMap Map<String, String> map);

    //礼物卡领取结果
    @POST("gift/card/receive/result")
    Flowable<VirtualGoodsPayResultBean> getGiftPayResultBean(@QueryMap Map<String, String> map);

    //可用优惠券
    @POST("user/coupon/self/payable")
    Flowable<CouponUseResultBean> getUseCoupon(@QueryMap Map<String, Object> map);
    //可用优惠券v2
    @POST("user/coupon/self/payable/v2")
    Flowable<CouponUseResultBean> getUseNewCoupon(@Body CouponUseSubmitBean requestVo);
    //通过卡号查询礼物卡
    @POST("gift/card/query/by/cardnumber")
    Flowable<UserGiftCardBean> getCardQuery(@QueryMap Map<String, String> map);
    //预购买的礼物卡
    @POST("gift/card/prepurchased")
    Flowable<PrePurchasedGiftBean> getPreurchased(@QueryMap Map<String, String> map);

    /**
     * The input travels only in the URL, so HeadRequestData signs these parameters together with
     * stTimestamp. An empty map adds no query at all, and then the timestamp is the only signed
     * value. The Flowable is cold: each subscription, including a retry, issues a new HTTP call,
     * and that call gets a new timestamp and signature. This endpoint returns ShareBean and is
     * distinct from invite/share/info, which getShareInfo calls for an InviteShareInfoBean.
     */
    @POST("share/data")
    Flowable<ShareBean> getShareDate(@QueryMap Map<String, String> map);

    /**
     * Retrofit percent-encodes map keys and values, so a value "a b" travels as "a%20b".
     * HeadRequestData reads it back with queryParameterValue, which decodes it, so the signature
     * is computed over "a b". Parameters appear in the URL in the map's own iteration order. The
     * two upload methods above take MultipartBody.Part arrays, and OkHttp refuses to build a
     * multipart body with no parts, so an empty array fails before the request is sent.
     */
    @POST("user/invitation/code")
    Flowable<CodeBean> getCode(@QueryMap Map<String, String> map);

    //绑定各种信息
    @POST("user/base/info/add")
    Flowable<BaseResultBean> infoAddBean(@Body InfoAddBean requestVo);

    //分享信息
    @POST("invite/share/info")
    Flowable<InviteShareInfoBean> getShareInfo(@QueryMap Map<String, String> map);

    //邀请统计信息
    @POST("invite/info/statistics")
    Flowable<InviteInfoStatisticsResultBean> getShareInfoStatistics(@QueryMap Map<String, String> map);

    //会员卡列表
    @POST("servicecard/list/v3")
    Flowable<ServiceCardVipResultBean> getServiceCardVipResultBean(@QueryMap Map<String, String> map);

    //特邀邀请记录
    @POST("invite/record/v2")
    Flowable<inviteResultBean> getShareRecord(@QueryMap Map<String, Object> map);

    //选择性别
    @POST("user/sex/choice")
    Flowable<UserInfo> choiceSex(@QueryMap Map<String, String> map);

    //获取会员信息
    @POST("user/servicecard/my")
    Flowable<SerivceCardMineResultBean> getSerivceCardMineResultBean(@QueryMap Map<String, String> map);

    //删除购物车
    @POST("shopping/cart/remove/item")
    Flowable<BaseResultBean> postCartRemove(@Body CommodityCartSettleBean requestVo);



    @POST("user/basic/info/fill")
    Flowable<BaseResultBean> postUserBasic(@Body UserBasicInfoCheckResultBean requestVo);

    //商品选择
    @POST("product/choose/sku/query")
    Flowable<CommodityResultBean> getCommodityBean(@QueryMap Map<String, String> map);

    //商品选择结算
    @POST("product/choose/settlement")
    Flowable<CommodityResultBean> postSettlement(@Body CommoditySettleBean requestVo);

    //商品详情
    @POST("product/detail/query")
    Flowable<CommodityDetailResultBean> getCommodityDetailBean(@QueryMap Map<String, String> map);

    //商品sku
    @POST("product/sku/detail/query")
    Flowable<CommoditySkuResultBean> getCommoditySkuBean(@QueryMap Map<String, String> map);

    //加入购物车
    @POST("shopping/cart/add")
    Flowable<BaseResultBean> postCartAdd(@Body CommodityCartAddBean requestVo);

    //我的购物车
    @POST("shopping/cart/my")
    Flowable<CommodityCartReultBean> getMyCommodityCartBean(@QueryMap Map<String, String> map);

    //购物车结算
    @POST("shopping/cart/settlement")
    Flowable<BaseResultBean> postCartSettlement(@Body CommodityCartSettleBean requestVo);

    //购物车选中信息
    @POST("shopping/cart/info")
    Flowable<CommodityCartInfoResultBean> postCartInfo(@Body CommodityCartSettleBean requestVo);

    //购物车更换sku
    @POST("shopping/cart/change/sku")
    Flowable<CommodityCartItemBean> postCartChangeSku(@Body CommodityCartChangeBean requestVo);

    //购物车更换数量
    @POST("shopping/cart/change/count")
    Flowable<CommodityCartItemBean> postCartCount(@Body CommodityCartChangeBean requestVo);

    //试穿订单信息
    @POST("order/tryon/info")
    Flowable<CommodityTryOrderResultBean> getOrderInfoResultBean(@Body CommoditySubmitBean requestVo);

    //订单详情
    @POST("order/detail")
    Flowable<CommodityOrderDetailResultBean> getOrderDetailBean(@QueryMap Map<String, String> map);

    //订单结算信息
    @POST("order/settlement")
    Flowable<CommodityOrderResultBean> getOrderBean(@QueryMap Map<String, String> map);

    //引导结束
    @POST("user/register/guide/end")
    Flowable<GuideEndBean> getGuideEnd(@QueryMap Map<String, String> map);

    //往期衣物
    @POST("item/past/list")
    Flowable<MyItemPastResultBean> getMyItemPastBean(@QueryMap Map<String, String> map);

    //首页
    @POST("home/list")
    Flowable<HomeListResultBean> getHomeList(@QueryMap Map<String, String> map);

    //礼品卡卡密兑换
    @POST("gift/card/redeem/cipher/v2")
    Flowable<RedeemGiftCardResultBean> getCipher(@QueryMap Map<String, Object> map);

    //确认服务订单地址
    @POST("item/fix/order/make/v2")
    Flowable<MateResultBean> getOrderMark(@QueryMap Map<String, String> map);
}
