/*
 * Stay-time record: the Builder stamps uid, trace id and a seconds timestamp, callers add the
 * entry and exit times, and get returns the Gson JSON.
 */
package top.dorlatec.edgefix.common.report.bean

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import top.dorlatec.edgefix.common.report.Reporter

class WHStayTime {

    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("trace_id")
    var trace: String = ""

    @SerializedName("timestamp")
    var timestamp: Long = 0

    /**
     * Both times default to 0 and are written as given; the builder doesn't convert units or check
     * that ts_out follows ts_in.
     */
    @SerializedName("ts_in")
    var timeStayIn: Long? = 0

    @SerializedName("ts_out")
    var timeStaysOut: Long? = 0


    companion object {

        const val house = "westyle.t_app_stay_time"

        class Builder(uid: String?) {
            private val r = WHStayTime()

            init {
                r.uid = uid
                r.timestamp = System.currentTimeMillis() / 1000
                r.trace = Reporter.traceId
            }

            fun timeStayIn(time: Long): Builder {
                r.timeStayIn = time;return this
            }

            fun timeStayOut(time: Long): Builder {
                r.timeStaysOut = time;return this
            }

            fun get(): String = Gson().toJson(r)
        }
    }
}
