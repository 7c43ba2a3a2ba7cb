/*
 * Declares Retrofit endpoints for presentation statistics. Each method POSTs a caller-built
 * RequestBody, plus query parameters that default to an empty map, to a path under presentation/.
 * It returns an unexecuted Call typed to a response class nested in pb.Presentation. Nothing is
 * sent until the caller executes or enqueues that Call.
 */
package dorlatec.tech.athena.service

import okhttp3.RequestBody
import pb.Presentation
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Implementations come from Retrofit.create, and BaseRequest's Cache can build one from this
 * interface's class name.
 */
interface PresentationService {
    /**
     * getMetrics
     */
    @POST("presentation/getBasicMetrics")
    fun getMetrics(@QueryMap queries: Map<String, String> = emptyMap(), @Body body: RequestBody): Call<Presentation.GetBasicMetricsRsp>

    /**
     * orderSummary
     */
    @POST("presentation/getSubAndProductRevenue")
    fun getOrderSummary(@QueryMap queries: Map<String, String> = emptyMap(), @Body body: RequestBody):
            Call<Presentation.GetSubAndProductRevenueRsp>

    /**
     * product data
     */
    @POST("presentation/getProductData")
    fun getProductData(@QueryMap queries: Map<String, String> = emptyMap(), @Body body: RequestBody): Call<Presentation.GetProductDataRsp>
    /**
     * query cohort
     */
    @POST("presentation/queryRetain")
    fun queryCohort(@QueryMap queries: Map<String, String> = emptyMap(), @Body body: RequestBody)
            : Call<Presentation.GetCohortDataRsp>

    @POST("presentation/getFunnelData")
    fun getFunnelData(@QueryMap queries: Map<String, String> = emptyMap(), @Body body: RequestBody)
            : Call<Presentation.GetFunnelRsp>

    /**
     * count and getActive call different paths but both decode into the same GetCountRsp type.
     */
    @POST("presentation/getCount")
    fun count(@QueryMap queries: Map<String, String> = emptyMap(), @Body body: RequestBody)
            : Call<Presentation.GetCountRsp>

    @POST("presentation/getActive")
    fun getActive(@QueryMap queries: Map<String, String> = emptyMap(), @Body body: RequestBody)
            : Call<Presentation.GetCountRsp>

    /**
     * get group sub data
     */
    @POST("presentation/getSubDataByGroup")
    fun getSubDataByGroup(@QueryMap queries: Map<String, String> = emptyMap(), @Body body: RequestBody)
            : Call<Presentation.GetSubByGroupRsp>
}
