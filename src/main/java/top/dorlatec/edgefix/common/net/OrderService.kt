/*
 * Declares one Retrofit POST for the payment result; queries default to empty, the body to an
 * empty string.
 */
package top.dorlatec.edgefix.common.net

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

import top.dorlatec.edgefix.common.protocol.OrderFinishModel

interface OrderService {
    @POST("pay/goods/result")
    fun getQuery(@QueryMap queries: Map<String, String> = emptyMap(), @Body body: Any = "",): Call<OrderFinishModel>
}
