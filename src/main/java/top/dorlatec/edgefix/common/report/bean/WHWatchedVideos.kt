/*
 * Watched-video record: the Builder takes uid and vid, adds the current trace id and a seconds
 * timestamp, and dur and mediaLen fill the two durations before get returns the Gson JSON.
 */
package top.dorlatec.edgefix.common.report.bean

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import top.dorlatec.edgefix.common.report.Reporter

class WHWatchedVideos {

    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("vid")
    var vid: String? = null

    @SerializedName("trace_id")
    var traceId: String? = null

    @SerializedName("dur")
    var dur: Int = 0

    @SerializedName("media_time")
    var media_time: Int = 0

    @SerializedName("timestamp")
    var ts: Long = 0

    companion object {

        const val house = "westyle.t_wached_videos"

        class Builder(uid: String?, vid: String?) {
            private val r = WHWatchedVideos()

            init {
                r.uid = uid
                r.vid = vid
                r.traceId = Reporter.traceId
                r.ts = System.currentTimeMillis() / 1000
            }

            fun dur(dur: Int): Builder {
                r.dur = dur;return this
            }

            /**
             * mediaLen writes the JSON key media_time; both values are stored unchanged, so any
             * unit conversion is the caller's.
             */
            fun mediaLen(len: Int): Builder {
                r.media_time = len;return this
            }

            fun get(): String = Gson().toJson(r)
        }
    }
}
