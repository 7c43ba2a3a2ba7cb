/*
 * Declares the Retrofit endpoints for fix plans, home images, payment and item status. Every
 * method POSTs to a path relative to the Retrofit base URL, sends the queries map as URL
 * parameters and the body through the configured converter, and returns a Call that sends nothing
 * until it is executed or enqueued.
 */
package top.dorlatec.edgefix.common.net

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

import top.dorlatec.edgefix.common.protocol.AioListModel
import top.dorlatec.edgefix.common.protocol.FixState
import top.dorlatec.edgefix.common.protocol.HomeModel
import top.dorlatec.edgefix.common.protocol.PastFixList
import top.dorlatec.edgefix.common.protocol.PayInfo
import top.dorlatec.edgefix.common.protocol.UserPlanModel
import top.dorlatec.edgefix.common.ui.BaseModel

interface FixService {
    /**
     * The body defaults to an empty string, so callers that need only query parameters can leave
     * it out, but the converter still serializes that string as the request body.
     */
    @POST("common/image/list")
    fun getHome(@QueryMap queries: MutableMap<String,String>, @Body body: Any = "",): Call<HomeModel>

    @POST("user/service/plan")
    fun getAioList(@QueryMap queries: MutableMap<String,String>, @Body body: Any = "",): Call<AioListModel>

    /**
     * The six plan actions from here to cancelFix share the UserPlanModel response and differ only
     * in path, so the method called picks the server action.
     */
    @POST("user/service/plan/add")
    fun saveFix(@QueryMap queries: MutableMap<String,String>, @Body body: Any = "",): Call<UserPlanModel>

    @POST("user/service/plan/update")
    fun updateFix(@QueryMap queries: MutableMap<String,String>, @Body body: Any = "",): Call<UserPlanModel>

    @POST("user/service/plan/postpone")
    fun delayFix(@QueryMap queries: MutableMap<String,String>, @Body body: Any = "",): Call<UserPlanModel>

    @POST("user/service/plan/suspend")
    fun pauseFix(@QueryMap queries: MutableMap<String,String>, @Body body: Any = "",): Call<UserPlanModel>

    @POST("user/service/plan/restart")
    fun resumeFix(@QueryMap queries: MutableMap<String,String>, @Body body: Any = "",): Call<UserPlanModel>

    @POST("user/service/plan/cancel")
    fun cancelFix(@QueryMap queries: MutableMap<String,String>, @Body body: Any = "",): Call<UserPlanModel>

    /**
     * Like queryPayCancel, this returns only a BaseModel, so callers can read nothing beyond what
     * BaseModel declares.
     */
    @POST("order/payment/delay")
    fun delayOrder(@QueryMap queries: MutableMap<String,String>, @Body body: Any = "",): Call<BaseModel>

    @POST("pay/goods/info")
    fun queryPayInfo(@QueryMap queries: MutableMap<String,String>, @Body body: Any = "",): Call<PayInfo>

    @POST("pay/goods/order/cancel")
    fun queryPayCancel(@QueryMap queries: MutableMap<String,String>, @Body body: Any = "",): Call<BaseModel>

    @POST("item/fix/list")
    fun getItemList(@QueryMap queries: MutableMap<String,String>, @Body body: Any = "",): Call<PastFixList>

    @POST("item/fix/status")
    fun getStatus(@QueryMap queries: MutableMap<String,String>, @Body body: Any = "",): Call<FixState>

}
