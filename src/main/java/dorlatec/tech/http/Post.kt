/*
 * Resolves a "service#method" command to a cached method, invokes it with the server, queries and
 * body, then executes the returned Retrofit call synchronously and reports the outcome through
 * Result.
 */
package dorlatec.tech.http

import java.io.IOException

import retrofit2.Call

class Post<T : Any> constructor(private val command: String, private val queries: Map<String, String> = mapOf(), private val body: Any? = "{}") : BaseRequest<T>() {
    override fun exec(): Result<T> {
        val result = Result<T>()
        if (null == Http.net) {
            result.error = Exception("http not initialized, please call Http.init() in your application first")
            return result
        }
        // For example "user#login" yields service "user" and method "login"; any other number of
        // parts is rejected below.
        val pair = command.split("#")
        if (pair.size == 2) {
            val retrofit = Http.net!!.createRetrofit()
            val method = Cache.getMethod(pair[0], pair[1], retrofit)
            // A missing method or a non-Call return leaves call null, so the result comes back
            // with neither data nor error.
            val call = method?.invoke(Cache.getServer(command), queries, body)
            try {
                val resp = (call as? Call<*>)?.execute()
                // A null response, or a successful one with a null body, leaves both data and
                // error null. Only IOException is recorded; other exceptions propagate.
                if (null != resp) {
                    if (!resp.isSuccessful) result.error = Exception("http error ${resp.code()}")
                    if (null != resp.body()) {
                        // Unchecked cast, so a type mismatch surfaces only where the caller reads
                        // data.
                        result.data = resp.body() as T
                    }
                }
            } catch (e: IOException) {
                result.error = e
            }
        } else {
            result.error = Exception("invalid command(valid format is yourService#yourMethod)")
        }
        return result
    }
}
