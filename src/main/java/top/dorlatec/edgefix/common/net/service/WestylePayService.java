/*
 * Declares the payment endpoints for Retrofit: one reads goods information through query
 * parameters. The other two start payment by posting a bean body, either a fresh product
 * submission or an existing order, and both parse into PayInfoBean.
 */
package top.dorlatec.edgefix.common.net.service;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import top.dorlatec.edgefix.common.protocol.pay.PayInfoBean;
import top.dorlatec.edgefix.common.protocol.pay.payv2.PayGoodsInfoBean;
import top.dorlatec.edgefix.common.protocol.submit.pay.PayOrderSubmitBean;
import top.dorlatec.edgefix.common.protocol.submit.product.ProductSubmitBean;

public interface WestylePayService {

    //获取支付商品信息
    @POST("pay/goods/info")
    Flowable<PayGoodsInfoBean> payGift(@QueryMap Map<String, String> params);

    //提交支付
    @POST("pay/goods/v2")
    Flowable<PayInfoBean> payInfo(@Body ProductSubmitBean submitBean);

    //已有订单的支付
    @POST("pay/goods/byOrderId")
    Flowable<PayInfoBean> payOrderInfo(@Body PayOrderSubmitBean submitBean);
}
