/*
 * Retrofit endpoints for user authentication under user/; each POSTs a prebuilt RequestBody with
 * optional query parameters and returns an unexecuted Call.
 */
package dorlatec.tech.athena.service

import okhttp3.RequestBody
import pb.User
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface UserService{
    @POST("user/authenticate")
    fun auth(@QueryMap queries: Map<String, String> = emptyMap(), @Body body: RequestBody): Call<User.AuthRsp>

    /**
     * signin shares AuthRsp with auth, while login has its own LoginRsp.
     */
    @POST("user/signin")
    fun signin(@QueryMap queries: Map<String, String> = emptyMap(), @Body body: RequestBody): Call<User.AuthRsp>

    @POST("user/login")
    fun login(@QueryMap queries: Map<String, String> = emptyMap(), @Body body: RequestBody): Call<User.LoginRsp>
}
