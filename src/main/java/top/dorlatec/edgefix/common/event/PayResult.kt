/*
 * Carries a payment's channel and its result code, which may be null.
 */
package top.dorlatec.edgefix.common.event

import top.dorlatec.edgefix.common.pay.Pay

data class PayResult(val channel: Pay, val resultCode: Int?)
