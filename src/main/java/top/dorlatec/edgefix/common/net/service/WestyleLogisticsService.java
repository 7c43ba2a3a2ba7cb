/*
 * Declares three order-package endpoints for Retrofit, each posting its map as query parameters
 * and emitting one parsed response through a Flowable.
 */
package top.dorlatec.edgefix.common.net.service;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.logistics.OrderPackageResultBean;
import top.dorlatec.edgefix.common.protocol.logistics.PackageDetailBean;

public interface WestyleLogisticsService {


    @POST("order/package/logistics")
    Flowable<OrderPackageResultBean> getLogistics(@QueryMap Map<String, String> param);

    /**
     * The reply is parsed as a BaseResultBean, the same plain result type that the other write
     * calls use.
     */
    @POST("order/package/receive")
    Flowable<BaseResultBean> receiverPackage(@QueryMap Map<String, String> param);

    @POST("order/package/detail")
    Flowable<PackageDetailBean> getPackageDetail(@QueryMap Map<String, String> param);

}
