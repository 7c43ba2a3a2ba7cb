/*
 * Supplies the Retrofit instance that Get asks for on every exec.
 */
package dorlatec.tech.http

import retrofit2.Retrofit

interface NetworkFactory {

    fun createRetrofit() : Retrofit

}
