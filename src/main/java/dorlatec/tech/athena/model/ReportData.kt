/*
 * Event report record built through newBuilder(eid), whose Builder fills a single ReportData in
 * place and returns it from get(). Fields without a setter, such as appid, tag, seq, version and
 * platform, keep their defaults unless assigned on the result.
 */
package dorlatec.tech.athena.model

class ReportData {
    var appid: Long = 0
    var eventId: Long = 0
    var timestamp: Long = 0
    var tag: String = ""
    var seq: Int = 0
    var version: String = ""
    var senderID: String = ""
    var lat: Double = 0.0
    var lng: Double = 0.0
    var platform: String = ""
    var channel: String = ""
    var algorithm: Int = 0

    /**
     * Both addExtra overloads and setGroup write here, and a repeated key keeps whichever value
     * was written last.
     */
    var extras: MutableMap<String, String> = mutableMapOf()

    companion object {
        fun newBuilder(eid: Long): Builder {
            return Builder(eid)
        }
    }

    class Builder(eid: Long) {
        private val ret = ReportData()
        init {
            ret.eventId = eid
        }

        fun setAlgorithm(algId: Int): Builder{
            ret.algorithm = algId
            return this
        }

        fun setUID(uid: String): Builder {
            ret.senderID = uid
            return this
        }

        fun setLatLng(lat: Double, lng: Double): Builder {
            ret.lat = lat
            ret.lng = lng
            return this
        }

        fun setChannel(chan: String): Builder {
            ret.channel = chan
            return this
        }

        fun setTimestamp(ts: Long): Builder {
            ret.timestamp = ts
            return this
        }

        fun addExtra(key: String, value: String): Builder {
            ret.extras.put(key, value)
            return this
        }

        fun addExtra(extras: Map<String, String>): Builder {
            ret.extras.putAll(extras)
            return this
        }

        fun setGroup(group: String): Builder {
            // Stored under the extra key "group", so a later addExtra with that key replaces it,
            // and the reverse also holds.
            ret.extras.put("group", group)
            return this
        }

        /**
         * Returns the shared instance, not a copy, so further setter calls alter it.
         */
        fun get(): ReportData {
            return ret
        }
    }
}
