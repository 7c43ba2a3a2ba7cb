/*
 * Holds the Pay channel, a nullable result code and a mutable message.
 */
package top.dorlatec.edgefix.common.event

import top.dorlatec.edgefix.common.pay.Pay

data class PayResults(val channel: Pay,
                      val resultCode: Int?,
                      var refreshMessage: String)
