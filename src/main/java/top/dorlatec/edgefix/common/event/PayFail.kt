/*
 * Holds the Pay channel, an integer code and a nullable, mutable error text.
 */
package top.dorlatec.edgefix.common.event

import top.dorlatec.edgefix.common.pay.Pay

data class PayFail(val channel: Pay,
                   var errorManager: String? = "",
                   var code:Int)
