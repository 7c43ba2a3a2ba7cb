/*
 * Pairs a nullable payload with a nullable exception as a call's outcome.
 */
package top.dorlatec.network

data class Result<out T : Any>(val data: T?, val error: Exception?)
