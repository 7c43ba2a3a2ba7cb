package dorlatec.tech.http

import java.lang.reflect.Method
import retrofit2.Retrofit

abstract class BaseRequest<T> : IRequest<T> {
    protected object Cache {
        private val server: MutableMap<String, Any> = mutableMapOf()
        private val methods: MutableMap<String, Method> = mutableMapOf()
        fun getMethod(serverStr: String, method: String, retrofit: Retrofit?): Method? {
            if (!methods.containsKey("$serverStr#$method")) {
                // On a cache miss a null retrofit throws. The proxy is stored under the same key
                // as its method.
                val o = retrofit?.create(Class.forName(serverStr))!!
                val c: Class<out Any> = o::class.java
                // The first method with that name wins, and no match throws.
                c.methods.first { it.name == method }.let {
                    methods["$serverStr#$method"] = it
                    server["$serverStr#$method"] = o
                }
            }
            return methods["$serverStr#$method"]
        }

        fun getServer(command: String) = server[command]
    }
}
