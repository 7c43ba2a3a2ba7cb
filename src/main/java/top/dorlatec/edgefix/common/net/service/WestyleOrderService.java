/*
 * Declares the order placement, order detail, payment-status and after-sale endpoints for
 * Retrofit, each a POST whose parsed reply an RxJava Flowable emits. Calls taking a map send it as
 * URL query parameters. Order submit, after-sale apply, pickup booking, pickup-address change,
 * address update and return-tracking entry instead send a bean that the configured converter
 * serializes as the body. The interface holds no state and enforces no call order. Any sequence
 * between applying, booking a pickup, entering return tracking and querying the refund is left to
 * callers and the server.
 */
package top.dorlatec.edgefix.common.net.service;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleApplyResultBean;
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleOrderPageBean;
import top.dorlatec.edgefix.common.protocol.aftersale.AftersaleOrderRecordResultBean;
import top.dorlatec.edgefix.common.protocol.aftersale.address.AfterSaleOrderAddressInfoResultBean;
import top.dorlatec.edgefix.common.protocol.aftersale.address.AfterSaleOrderPickupAddressParam;
import top.dorlatec.edgefix.common.protocol.aftersale.address.OrderPickUpAddressInfoResultBean;
import top.dorlatec.edgefix.common.protocol.aftersale.choose.AfterSaleServiceResultBean;
import top.dorlatec.edgefix.common.protocol.aftersale.detail.AfterSaleOrderDetailResultBean;
import top.dorlatec.edgefix.common.protocol.aftersale.infotype.AfterSaleApplyStatusResultBean;
import top.dorlatec.edgefix.common.protocol.aftersale.infotype.AfterSaleOrderRefundInfoResultBean;
import top.dorlatec.edgefix.common.protocol.aftersale.logistics.AfterSaleOrderLogisticsDetailResultBean;
import top.dorlatec.edgefix.common.protocol.aftersale.pickup.BookOrderPickUpResultBean;
import top.dorlatec.edgefix.common.protocol.order.detail.OrderDetailResultBean;
import top.dorlatec.edgefix.common.protocol.order.settlement.SettlementOrderResultBean;
import top.dorlatec.edgefix.common.protocol.payresult.PayResultBean;
import top.dorlatec.edgefix.common.protocol.submit.aftersale.AfterSaleApplyParamBean;
import top.dorlatec.edgefix.common.protocol.submit.aftersale.AfterSaleOrderLogisticsParam;
import top.dorlatec.edgefix.common.protocol.submit.aftersale.AfterSalePickUpSubmitParamBean;
import top.dorlatec.edgefix.common.protocol.submit.aftersale.UpdateAfterSaleAddressParamBean;
import top.dorlatec.edgefix.common.protocol.submit.product.ProductSubmitBean;

/**
 * Several calls share result types: changeAddress and getAfterSaleRecord both parse into
 * AftersaleOrderRecordResultBean. postOrderPickUpAddressInfoBean posts to the unversioned form of
 * changeAddress's path, with a different body type and a different result bean. The
 * ProductSubmitBean taken by getOrderSubmitResultBean is the same type sent by the cart-add and
 * pay-submit calls, so a field added to it reaches all three endpoints. Retrofit throws
 * IllegalArgumentException for a null query map, a null key or value in it, or a null body, so
 * callers must fill every parameter before calling.
 */
public interface WestyleOrderService {

    // ********************下单相关*****************
    //提交下单
    @POST("order/submit/v2")
    Flowable<SettlementOrderResultBean> getOrderSubmitResultBean(@Body ProductSubmitBean submitBean);
    //********************订单详情用到的接口*****************
    //获取订单详情
    @POST("order/detail/v2")
    Flowable<OrderDetailResultBean> getOrderDetailResultBean(@QueryMap Map<String, String> params);
    //取消订单
    @POST("order/cancel")
    Flowable<BaseResultBean> cancelOrder(@QueryMap Map<String, String> params);
    //修改订单收获地址
    @POST("order/detail/address/update")
    Flowable<BaseResultBean> updateOrderAddress(@QueryMap Map<String, String> params);
    //获取支付结果
    @POST("order/payment/query")
    Flowable<PayResultBean> getOrderPayResultBean(@QueryMap Map<String, String> params);


//*****************售后订单用到的接口*******************
//  售后订单分页详情
    @POST("order/aftersale/aftersaleOrderPage")
    Flowable<AfterSaleOrderPageBean> getAfterSaleOrderPageBean(@QueryMap Map<String, String> params);

    //提交售后订单
    @POST("order/aftersale/aftersaleApply")
    Flowable<AfterSaleApplyResultBean> getAfterSaleApplyBean(@Body AfterSaleApplyParamBean paramBean);

    //提交售后取消售后订单申请接口
    @POST("order/aftersale/revocationAftersaleOrderApply")
    Flowable<BaseResultBean> cancelAfterSaleOrderApply(@QueryMap Map<String, String> params);

    //提交售后取消订单物流
    @POST("order/aftersale/cancelOrderDelivery")
    Flowable<BaseResultBean> cancelOrderDelivery(@QueryMap Map<String, String> params);
    //确认收获退款加钱
    @POST("order/aftersale/confirmAftersaleOrderGoodsReceive")
    Flowable<BaseResultBean> confirmAftersaleOrderGoodsReceive(@QueryMap Map<String, String> params);
    //根据售后订单id查询售后详情
    @POST("order/aftersale/queryAftersaleOrderApplyInfo")
    Flowable<AfterSaleOrderDetailResultBean> getAfterSaleDetailBean(@QueryMap Map<String, String> params);
    //获取售后申请状态列表
    @POST("order/aftersale/aftersaleApplyStatusList")
    Flowable<AfterSaleApplyStatusResultBean> getAfterSaleInfoBean(@QueryMap Map<String, String> params);
    //获取售后订单服务列表
    @POST("order/aftersale/service/list")
    Flowable<AfterSaleServiceResultBean> getAfterSaleServiceBean(@QueryMap Map<String, String> params);
    //获取售后订单预约服务时间
    @POST("order/aftersale/bookOrderPickUpInfo")
    Flowable<BookOrderPickUpResultBean> getAfterSalePickUpBean(@QueryMap Map<String, String> params);
    //提交售后订单预约服务时间
    @POST("order/aftersale/bookOrderPickUpSubmit")
    Flowable<BaseResultBean> postAfterSalePickUpBean(@Body AfterSalePickUpSubmitParamBean paramBean);
    //修改预约寄回地址
    @POST("order/aftersale/modifyAftersaleOrderPickupAddress")
    Flowable<AfterSaleOrderAddressInfoResultBean> postOrderPickUpAddressInfoBean(@Body AfterSaleOrderPickupAddressParam paramBean);
    //修改收获地址
    @POST("order/aftersale/modifyAftersaleOrderPickupAddress/v2")
    Flowable<AftersaleOrderRecordResultBean> changeAddress(@Body UpdateAfterSaleAddressParamBean paramBean);
    //获取预约取件地址信息
    @POST("order/aftersale/queryOrderPickUpAddressInfo")
    Flowable<OrderPickUpAddressInfoResultBean> getOrderPickUpAddressInfoBean(@QueryMap Map<String, String> params);
    //提交售后订单物流单号
    @POST("order/aftersale/fillAftersaleOrderLogistics")
    Flowable<BaseResultBean> postAftersaleOrderLogistics(@Body AfterSaleOrderLogisticsParam paramBean);
    //获取售后订单退款信息
    @POST("order/aftersale/queryAftersaleOrderRefundInfo")
    Flowable<AfterSaleOrderRefundInfoResultBean> queryAftersaleOrderRefundInfo(@QueryMap Map<String, String> params);
    //获取售后订单进度
    @POST("order/aftersale/aftersaleRecord")
    Flowable<AftersaleOrderRecordResultBean> getAfterSaleRecord(@QueryMap Map<String, String> params);
    //获取售后订单寄回物流信息
    @POST("order/aftersale/aftersaleOrderLogisticsDetail")
    Flowable<AfterSaleOrderLogisticsDetailResultBean> getAftersaleOrderLogisticsDetail(@QueryMap Map<String, String> params);
}
