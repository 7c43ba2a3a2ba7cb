/*
 * Mutable holder for one request's data or error; both may remain null.
 */
package dorlatec.tech.http

data class Result<T>(
    var data: T? = null,
    var error: Exception? = null
)
