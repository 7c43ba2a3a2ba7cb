/*
 * Contract for a component that builds the Retrofit instance.
 */
package top.dorlatec.network

import retrofit2.Retrofit

interface NetworkFactory {
    /**
     * 创建Retrofit实例
     */
    fun createRetrofit(): Retrofit
}
