/*
 * Holds a private coroutine dispatcher backed by a fixed pool of five threads.
 */
package top.dorlatec.network

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.newFixedThreadPoolContext

object ThreadPool {
    private val pool: ExecutorCoroutineDispatcher = newFixedThreadPoolContext(5, "coroutine_background_pool")

}
