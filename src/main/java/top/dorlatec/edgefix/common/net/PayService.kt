/*
 * Declares a Retrofit POST to pay/goods that sends a query map and a body, with the reply
 * converted into WeiXinBean.
 */
package top.dorlatec.edgefix.common.net

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

import top.dorlatec.edgefix.common.protocol.WeiXinBean

interface PayService {

    @POST("pay/goods")
    fun getWeiXinPayInfo(@QueryMap map: Map<String, String>, @Body body: Any):
            Call<WeiXinBean>
}
