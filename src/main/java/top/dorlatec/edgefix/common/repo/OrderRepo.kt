/*
 * Asks for a payment result by sending the order ID and payment order code as a two-entry query
 * map, and passes the parsed OrderFinishModel to the callback.
 */
package top.dorlatec.edgefix.common.repo

import top.dorlatec.edgefix.common.net.Commands
import top.dorlatec.edgefix.common.net.NetFactory
import top.dorlatec.edgefix.common.protocol.OrderFinishModel
import top.dorlatec.network.Request
import top.dorlatec.network.Result

object OrderRepo {
    fun queryPaymentResult(orderId: String, payOrderCode: String, action: (Result<OrderFinishModel>)->Unit) {
        Request<OrderFinishModel>(NetFactory).post(
            Commands.queryPayResult,
            mapOf("orderId" to orderId, "payOrderCode" to payOrderCode),
            null,
            action
        )
    }
}
