/*
 * Declares a Retrofit GET for sign-in, sending only query parameters, with no request body.
 */
package top.dorlatec.edgefix.common.net

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

import top.dorlatec.edgefix.common.protocol.TestLoginData

interface TestService {
    @GET("user/signin")
    fun signin(@QueryMap queries: MutableMap<String,String> ): Call<TestLoginData>
}
