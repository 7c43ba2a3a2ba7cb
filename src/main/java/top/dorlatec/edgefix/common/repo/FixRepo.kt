/*
 * Groups the fix-plan, payment-quote, status and history calls. Each method builds a fresh Request
 * typed to its response model over NetFactory. It then hands post a command, an optional query
 * map, an optional body and the caller's callback. The repo keeps no state, and every method
 * returns Unit, so results reach the caller only through action.
 */
package top.dorlatec.edgefix.common.repo

import top.dorlatec.edgefix.common.net.Commands
import top.dorlatec.edgefix.common.net.NetFactory
import top.dorlatec.edgefix.common.protocol.AioListModel
import top.dorlatec.edgefix.common.protocol.FixState
import top.dorlatec.edgefix.common.protocol.HomeModel
import top.dorlatec.edgefix.common.protocol.PastFixList
import top.dorlatec.edgefix.common.protocol.PayInfo
import top.dorlatec.edgefix.common.protocol.UserPlanModel
import top.dorlatec.edgefix.common.ui.BaseModel
import top.dorlatec.network.Request
import top.dorlatec.network.Result

object FixRepo {
    fun getHome(queries: Map<String, String>, action: (Result<HomeModel>)->Unit) {
        Request<HomeModel>(NetFactory).post(Commands.getHome, queries, null, action)
    }

    fun getAioList(action: (Result<AioListModel>)->Unit) {
        Request<AioListModel>(NetFactory).post(Commands.getAioList, null, null, action)
    }

    fun saveFix(queries: Map<String, String>, action: (Result<UserPlanModel>)->Unit) {
        Request<UserPlanModel>(NetFactory).post(Commands.saveFix, queries, null, action)
    }

    /**
     * Unlike the other methods here, it sends its payload as the request body and passes no query
     * map.
     */
    fun cancelFix(body: Any?, action: (Result<UserPlanModel>)->Unit) {
        Request<UserPlanModel>(NetFactory).post(Commands.cancelFix, null, body, action)
    }

    fun updateFix(queries: Map<String, String>, action: (Result<UserPlanModel>)->Unit) {
        Request<UserPlanModel>(NetFactory).post(Commands.updateFix, queries, null, action)
    }

    fun delayFix(action: (Result<UserPlanModel>)->Unit) {
        Request<UserPlanModel>(NetFactory).post(Commands.delayFix, null, null, action)
    }

    fun pauseFix(queries: Map<String, String>, action: (Result<UserPlanModel>)->Unit) {
        Request<UserPlanModel>(NetFactory).post(Commands.pauseFix, queries, null, action)
    }

    fun resumeFix(action: (Result<UserPlanModel>)->Unit) {
        Request<UserPlanModel>(NetFactory).post(Commands.resumeFix, null, null, action)
    }

    /**
     * The callback gets a PayInfo whose info may be null when the response lacks a data object.
     */
    fun queryPayInfo(queries: Map<String, String>, action: (Result<PayInfo>)->Unit) {
        Request<PayInfo>(NetFactory).post(Commands.querPayInfo, queries, null, action)
    }

    /**
     * Typed to plain BaseModel, so no payload model is parsed beyond it; delayPayment below does
     * the same.
     */
    fun queryPayCancel(queries: Map<String, String>, action: (Result<BaseModel>)->Unit) {
        Request<BaseModel>(NetFactory).post(Commands.querPayCancel, queries, null, action)
    }

    fun delayPayment(queries: Map<String, String>, action: (Result<BaseModel>)->Unit) {
        Request<BaseModel>(NetFactory).post(Commands.delayPayment, queries, null, action)
    }

    /**
     * queries defaults to an empty map, so callers may pass only the callback; post then gets that
     * empty map rather than null.
     */
    fun getStatus(queries: Map<String, String> = emptyMap(), action: (Result<FixState>)->Unit) {
        Request<FixState>(NetFactory).post(Commands.getStatus, queries, null, action)
    }

    fun getItemList(queries: Map<String, String>, action: (Result<PastFixList>)->Unit) {
        Request<PastFixList>(NetFactory).post(Commands.getItemList, queries, null, action)
    }
}
