/*
 * Declares a Retrofit POST to user/report/action that sends a query map and a body, with the reply
 * read as BaseModel.
 */
package top.dorlatec.edgefix.common.net

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

import top.dorlatec.edgefix.common.ui.BaseModel

interface HomeService {

    @POST("user/report/action")
    fun getReport(@QueryMap map: Map<String, String>, @Body body: Any = ""): Call<BaseModel>
}
