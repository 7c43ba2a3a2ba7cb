/*
 * Declares the coupon endpoints for Retrofit: both calls POST with their map sent as URL query
 * parameters, one parsing a coupon page and one a plain BaseResultBean.
 */
package top.dorlatec.edgefix.common.net.service;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.coupon.MyCouponPageBean;

public interface WestyleCouponService {

    //优惠券列表
    @POST("user/coupon/self")
    Flowable<MyCouponPageBean> getCouponList(@QueryMap Map<String, Object> params);

    //优惠券领取
    @POST("user/coupon/claim")
    Flowable<BaseResultBean> getCouponClaim(@QueryMap Map<String, Object> params);

}
