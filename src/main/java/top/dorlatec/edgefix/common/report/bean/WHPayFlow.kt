/*
 * Payment-flow record: the Builder fixes uid, order id, a seconds timestamp and the trace id at
 * construction, action and channel take the companion constants, and get returns the Gson JSON.
 */
package top.dorlatec.edgefix.common.report.bean

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import top.dorlatec.edgefix.common.report.Reporter

class WHPayFlow {

    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("order_id")
    var oid: String? = null

    /**
     * Stays 0 unless set, a value outside the action constants 1 to 4.
     */
    @SerializedName("action")
    var action: Int = 0

    @SerializedName("pay_channel")
    var payChannel: Int = 0

    @SerializedName("trace_id")
    var trace: String = ""

    @SerializedName("timestamp")
    var timestamp: Long = 0

    companion object {
        const val wxPay = 1
        const val aliPay = 2

        const val actionPay = 1
        const val actionCancel = 2
        const val actionOk = 3
        const val actionFailed = 4

        const val house = "westyle.t_pay"

        class Builder(uid: String?, orderId: String?) {
            private val r = WHPayFlow()

            init {
                r.uid = uid
                r.oid = orderId
                r.timestamp = System.currentTimeMillis() / 1000
                // The trace id is read once here; records built before Reporter.traceId is set
                // carry an empty string.
                r.trace = Reporter.traceId
            }

            fun action(act: Int): Builder {
                r.action = act;return this
            }

            fun channel(chan: Int): Builder {
                r.payChannel = chan;return this
            }

            fun get(): String = Gson().toJson(r)
        }
    }
}
