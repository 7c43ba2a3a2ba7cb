/*
 * One funnel data row whose values are all read-only and set by the constructor: offset, count,
 * ratio, event name and cohort details.
 */
package dorlatec.tech.athena.model

class FunnelData(
        val offset: Int,
        val count: Long,
        val funnelId: Long,
        val ratio: Double,
        val eventName: String,
        val cohortId: Long,
        val cohortName: String,
        val appid: Long
) {}
