/*
 * Wraps report events for one batch and gives each event a sequence number from a counter shared
 * by every instance.
 */
package dorlatec.tech.athena.model

import com.google.gson.annotations.SerializedName

class BatchRequest(ev: List<ReportData>) {

    @SerializedName("events")
    var events: List<ReportData> = listOf()

    private companion object {
        private var seqNo = 0
    }

    init {
        events = ev
        for (d in ev) {
            // Writes into the caller's events: a first batch of three gets 0, 1, 2, and the next
            // batch starts at 3.
            d.seq = seqNo++
        }
    }
}
