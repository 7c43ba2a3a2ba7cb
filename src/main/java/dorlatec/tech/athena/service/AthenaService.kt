/*
 * Declares the Retrofit collector endpoints: report and batchReport post a prebuilt body to
 * collect and batchCollect, answered by Error and BatchResult, and init answers with InitRsp.
 */
package dorlatec.tech.athena.service

import okhttp3.RequestBody

import pb.Collector.BatchResult
import pb.Collector.InitRsp
import pb.Common.Error

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AthenaService {

    @POST("collector/collect")
    fun report(@QueryMap queries: Map<String,String> = mapOf(), @Body data: RequestBody): Call<Error>

    @POST("collector/batchCollect")
    fun batchReport(@QueryMap queries: Map<String, String> = mapOf(), @Body data: RequestBody) : Call<BatchResult>

    @POST("collector/init")
    fun init(@QueryMap queries: Map<String, String> = mapOf(), @Body data: RequestBody): Call<InitRsp>


}
