/*
 * Runs Retrofit service calls picked by a "class#method" string and hands the outcome to callbacks
 * as a Result. Cache resolves the string by reflection on first use, building the service from the
 * factory's Retrofit and storing the instance and Method under the same key for later calls. get
 * passes only the query map to the service method, and post passes the map followed by a body.
 * Each call runs before on the caller's thread, executes the Call synchronously on Dispatchers.IO,
 * then runs the callback and after on Dispatchers.Main.
 */
package dorlatec.tech.http

import java.io.IOException
import java.lang.reflect.Method

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Retrofit

class Request<T>(private val factory: NetworkFactory) {

    // Caches the Retrofit service instances and their reflected methods, keyed by "service#method".
    private object Cache {
        /**
         * Both maps share the same key, so getServer finds the instance that getMethod created
         * alongside the Method.
         */
        var server = mutableMapOf<String, Any>()
        var methods = mutableMapOf<String, Method>()

        /**
         * Synchronized on Cache, so two concurrent first requests for one key cannot both populate
         * the maps.
         */
        @Synchronized
        fun getMethod(
            serverStr: String,
            method: String,
            retrofit: Retrofit?
        ): Method? {
            // For example, "com.app.Api" and "list" give the key "com.app.Api#list"; Class.forName
            // needs the fully qualified name.
            val command = "${serverStr}#${method}"
            if (!methods.containsKey(command)) {
                val server = retrofit?.create(Class.forName(serverStr))!!
                // If the interface has overloads with this name, the first one in getMethods() is
                // used.
                val found = server::class.java.methods.first { m -> m.name == method }
                this.methods[command] = found
                this.server[command] = server
            }
            return methods[command]
        }

        @Synchronized
        fun getServer(command: String): Any? {
            return server[command]
        }
    }

    // command has the form "<service class name>#<method name>"
    fun get(
        command: String,
        queries: Map<String, String> = emptyMap(),
        action: (Result<T>) -> Unit,
        before: () -> Unit = {},
        after: () -> Unit = {}
    ) {
        // Only a command that splits into exactly two parts runs: "Api#list" works, while "Api" or
        // "a#b#c" does nothing and no callback fires.
        val query = command.split("#")
        if (query.size == 2) {
            before()
            GlobalScope.launch(Dispatchers.IO) {
                val result = async {
                    return@async Result<T>().also {
                        // createRetrofit() is called on every request, but its result is only used
                        // on a cache miss.
                        val s = Cache.getMethod(query[0] ,query[1], factory.createRetrofit())
                        // The reflected method gets the map as its only argument, so the service
                        // method must take exactly one map parameter.
                        var rt = s?.invoke(Cache.getServer(command), queries)
                        (rt as? Call<*>)?.let { call ->
                            try {
                                // For a non-2xx response, Retrofit's body() is null, so only error
                                // is set and data stays unset.
                                call.execute()?.let { response ->
                                    if (!response.isSuccessful) it.error = Exception("http error ${response.code()}")
                                    response.body()?.let { body ->
                                        it.data = body as T
                                    }
                                }
                            } catch (e: Exception) {
                                it.error = e
                            }
                        }
                    }
                }
                // The callback receives the Result first, and after runs only once the callback
                // has returned.
                withContext(Dispatchers.Main) {
                    action(result.await())
                    after()
                }
            }
        }
    }

    fun post(
        command: String,
        queries: Map<String, String>? = emptyMap(),
        body: Any? = "{}",
        callback: (Result<T>) -> Unit,
        before: (() -> Unit)? = {},
        after: (() -> Unit)? = {}) {
        val query = command.split("#")
        if (query.size == 2) {
            before?.invoke()
            GlobalScope.launch(Dispatchers.IO) {
                val result = async {
                    return@async Result<T>().also {
                        val s = Cache.getMethod(query[0] ,query[1], factory.createRetrofit())
                        // A null queries map is replaced with an empty one; the body follows as
                        // the second argument.
                        var rt = s?.invoke(Cache.getServer(command), queries ?: emptyMap<String, String>(), body)
                        try {
                            (rt as? Call<*>)?.let { call ->
                                call.execute()?.let { response ->
                                    if (!response.isSuccessful) it.error = Exception("http error ${response.code()}")
                                    response.body()?.let { data ->
                                        it.data = data as T
                                    }
                                }
                            }
                            // Unlike get, only IOException is caught.
                        } catch (e: IOException) {
                            it.error = e
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    callback(result.await())
                    after?.invoke()
                }
            }
        }
    }
}
