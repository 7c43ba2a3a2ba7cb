package dorlatec.tech.http

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * exec runs on IO; callback gets the Result on the main thread.
 */
fun <T : Any> BaseRequest<T>.async(callback: (Result<T>) -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
        val result = async { exec() }
        withContext(Dispatchers.Main) { callback(result.await()) }
    }
}

/**
 * before() runs on the IO thread, just before exec.
 */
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
        // Both requests run concurrently; callback fires once both finish.
        val result1 = async { exec() }
        val result2 = async { other.exec() }
        withContext(Dispatchers.Main) {
            callback(result1.await(), result2.await())
        }
    }
}
