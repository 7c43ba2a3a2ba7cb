/*
 * Declares the Retrofit admin endpoints: each method POSTs a body the caller has already encoded
 * to a path under admin/, with optional query parameters, and returns a Call for the matching
 * pb.Admin response, or pb.Common.Error for the deletes. Commands refers to these methods by name
 * as plain text, so a rename here must be matched there.
 */
package dorlatec.tech.athena.service

import okhttp3.RequestBody

import pb.Admin.GetAppListRsp
import pb.Admin.GetEventRsp
import pb.Admin.GetFunnelsRsp
import pb.Admin.GetRetainsRsp
import pb.Admin.NewAppRsp
import pb.Admin.NewEventRsp
import pb.Admin.NewFunnelRsp
import pb.Admin.NewRetainRsp
import pb.Admin.ValidateAppRsp
import pb.Common.Error

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AdminService {
    /**
     * The empty-map default applies only to Kotlin callers, and an empty QueryMap adds no query
     * parameters; the same holds for every method below.
     */
    @POST("admin/newApp")
    fun createApplication(
            @QueryMap queries: Map<String, String> = mapOf(),
            @Body data: RequestBody
    ): Call<NewAppRsp>

    @POST("admin/deleteApp")
    fun deleteApplication(
            @QueryMap queries: Map<String, String> = mapOf(),
            @Body data: RequestBody
    ): Call<Error>

    @POST("admin/validateApplication")
    fun validateApp(
            @QueryMap queries: Map<String, String> = mapOf(),
            @Body data: RequestBody
    ): Call<ValidateAppRsp>

    @POST("admin/getAppList")
    fun getApplications(
            @QueryMap queries: Map<String, String> = mapOf(),
            @Body data: RequestBody
    ): Call<GetAppListRsp>

    /**
     * createCohort and getCohorts post to the newRetain and getRetains paths; Commands exposes
     * each of them under both a cohort name and a retain name.
     */
    @POST("admin/newRetain")
    fun createCohort(
            @QueryMap queries: Map<String, String> = mapOf(),
            @Body data: RequestBody
    ): Call<NewRetainRsp>

    @POST("admin/getRetains")
    fun getCohorts(
            @QueryMap queries: Map<String, String> = mapOf(),
            @Body data: RequestBody
    ): Call<GetRetainsRsp>

    @POST("admin/newEvent")
    fun createEvent(
            @QueryMap queries: Map<String, String> = mapOf(),
            @Body data: RequestBody
    ): Call<NewEventRsp>

    @POST("admin/deleteEvent")
    fun deleteEvent(
            @QueryMap queries : Map<String, String> = mapOf(),
            @Body data: RequestBody
    ): Call<Error>

    @POST("admin/getEvents")
    fun getEvents(
            @QueryMap queries: Map<String, String> = mapOf(),
            @Body data: RequestBody
    ): Call<GetEventRsp>

    @POST("admin/getFunnels")
    fun getFunnels(
            @QueryMap queries: Map<String, String> = mapOf(),
            @Body data: RequestBody
    ): Call<GetFunnelsRsp>

    @POST("admin/newFunnel")
    fun newFunnel(
            @QueryMap queries: Map<String, String> = mapOf(),
            @Body data: RequestBody
    ): Call<NewFunnelRsp>

}
