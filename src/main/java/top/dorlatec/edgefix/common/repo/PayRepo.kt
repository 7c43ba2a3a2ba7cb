/*
 * Asynchronous payment lookups: each call posts the query map to Commands.GetWeiXinPayInfo through
 * a Request built on NetFactory, and the parsed WeiXinBean or the failure reaches action as a
 * Result.
 */
package top.dorlatec.edgefix.common.repo

import top.dorlatec.edgefix.common.net.Commands
import top.dorlatec.edgefix.common.net.NetFactory
import top.dorlatec.edgefix.common.protocol.WeiXinBean
import top.dorlatec.network.Request
import top.dorlatec.network.Result

object PayRepo {
    fun getWeiXinPayInfo(queries: Map<String, String>, action: (Result<WeiXinBean>) -> Unit) {
        Request<WeiXinBean>(NetFactory).post(Commands.GetWeiXinPayInfo, queries, action = action)
    }

    fun getAliPayInfo(queries: Map<String, String>, action: (Result<WeiXinBean>) -> Unit) {
        Request<WeiXinBean>(NetFactory).post(Commands.GetWeiXinPayInfo, queries, action = action)
    }

}
