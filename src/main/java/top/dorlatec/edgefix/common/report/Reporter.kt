/*
 * Process-wide token and trace id read by reporting and record builders.
 */
package top.dorlatec.edgefix.common.report

class Reporter {
    companion object {
        var token: String = ""
        var traceId: String = ""
    }
}
