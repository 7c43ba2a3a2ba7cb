/*
 * Payment type codes, and the message tag used by the Alipay handler.
 */
@file:JvmName("PayKt")

package top.dorlatec.edgefix.common.pay

const val PAY_WX = 1
const val PAY_ALI = 3
val SDK_PAY_FLAG = 1
