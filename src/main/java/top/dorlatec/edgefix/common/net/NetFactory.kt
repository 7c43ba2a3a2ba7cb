/*
 * Builds the Retrofit instance that NetworkFactory asks for: an OkHttp client with two
 * interceptors, Gson conversion and the base URL from Api.
 */
package top.dorlatec.edgefix.common.net

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import top.dorlatec.edgefix.common.network.LogInterceptor
import top.dorlatec.network.NetworkFactory

object NetFactory : NetworkFactory {

    override fun createRetrofit(): Retrofit {
        val builder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added, so LogInterceptor runs
        // before HeadRequestData on each request.
        builder.addInterceptor(LogInterceptor())
        builder.addInterceptor(HeadRequestData())
        val client = builder.build()
        return Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(Api.getApiBaseUrl())
                .build()
    }
}
