/*
 * Read-only record pairing a name with totalToday, ratio and eid values.
 */
package dorlatec.tech.athena.model

class Metric(val name: String, val totalToday: Double, val ratio: Double, val eid: Long) {
}
