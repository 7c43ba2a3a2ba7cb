/*
 * Holds a process-wide reflection cache for Retrofit services and coroutine helpers that run a
 * request off the main thread. Cache turns a service interface's class name into a Retrofit proxy,
 * finds a method on it by name and stores both under the key "service#method". The extension
 * functions call exec() on Dispatchers.IO and pass its Result to the callback on Dispatchers.Main.
 */
package dorlatec.tech.http

import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

abstract class BaseRequest<T : Any> : IRequest<T> {
    protected object Cache {
        private val server: MutableMap<String, Any> = mutableMapOf()
        private val methods: MutableMap<String, Method> = mutableMapOf()
        @Synchronized
        fun getMethod(serverStr: String, method: String, retrofit: Retrofit?): Method? {
            // The same composite key indexes both maps, so getServer needs "service#method", not
            // the bare class name.
            if (!methods.containsKey("$serverStr#$method")) {
                val o = retrofit?.create(Class.forName(serverStr))!!
                val c: Class<out Any> = o::class.java
                // first throws NoSuchElementException if no method has that name; with overloads,
                // only the first match is cached.
                c.methods.first { it.name == method }.let {
                    methods["$serverStr#$method"] = it
                    server["$serverStr#$method"] = o
                }
            }
            return methods["$serverStr#$method"]
        }

        @Synchronized
        fun getServer(command: String) = server[command]
    }
}

fun <T : Any> BaseRequest<T>.async(callback: (Result<T>) -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
        val result = async { exec() }
        withContext(Dispatchers.Main) { callback(result.await()) }
    }
}

fun <T : Any> BaseRequest<T>.before(before: () -> Unit, callback: (Result<T>) -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
        val result = async {
            before()
            exec()
        }
        withContext(Dispatchers.Main) { callback(result.await()) }
    }
}

fun <T1 : Any, T2 : Any> BaseRequest<T1>.merge(other: BaseRequest<T2>, callback: (Result<T1>, Result<T2>) -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
        val result1 = async { exec() }
        // Both requests start before either is awaited, so they run concurrently and the callback
        // waits for the slower one.
        val result2 = async { other.exec() }
        withContext(Dispatchers.Main) {
            callback(result1.await(), result2.await())
        }
    }
}
