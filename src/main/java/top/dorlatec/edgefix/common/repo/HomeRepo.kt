package top.dorlatec.edgefix.common.repo

import top.dorlatec.edgefix.common.net.Commands
import top.dorlatec.edgefix.common.net.NetFactory
import top.dorlatec.edgefix.common.ui.BaseModel
import top.dorlatec.network.Request
import top.dorlatec.network.Result

object HomeRepo {
    /**
     * Posts the queries to Commands.GetReport. Success or failure reaches action as a Result.
     */
    fun getReport(queries: Map<String, String>, action: (Result<BaseModel>) -> Unit) {
        Request<BaseModel>(NetFactory).post(Commands.GetReport, queries, action = action)
    }
}
