/*
 * Holds the SDK's process-wide state and is its entry point for building and reporting events.
 * init checks the credentials through AthenaApi and, only when a token comes back, stores the app
 * id, secret, version and token and starts EventQueue. Each builder method returns a
 * ReportData.Builder preset with an event id, an Algorithm code and the user id. report stamps
 * every event with the stored version and app id, then either sends the batch at once or hands it
 * to EventQueue. A failed or partly failed real-time send puts the affected events into
 * EventQueue.
 */
package dorlatec.tech.athena

import dorlatec.tech.athena.error.E
import dorlatec.tech.athena.model.ReportData
import dorlatec.tech.athena.repo.AthenaApi

object Athena {

    /**
     * Stays -1 until init succeeds, and addBaseInfo copies it into every event, so events reported
     * earlier carry -1 and an empty version.
     */
    private var APPID: Long = -1
    private var SECRET: String = ""
    private var VERSION: String = ""

    /**
     * Set only on a successful init; report takes its token as an argument instead of reading this
     * value.
     */
    var token = ""
        private set

    var config: Config? = null
        private set

    fun init(config: Config, callback: Callback) {
        // Blank credentials are rejected at once with an empty Result, and config is left
        // unchanged.
        if (config.appId.trim() == "" || config.secret.trim() == "") {
            callback.onResult(E.invalidParam.code, E.invalidParam.msg, Result())
            return
        }
        // Stored before validation, so it stays set even when the server rejects the app.
        this.config = config
        AthenaApi.validateApp(config.appId, config.secret) {
            // An empty token counts as failure; Int.MIN_VALUE and "Unknown error" stand in when
            // the response carries no error.
            if (it != null && it.token == "") {
                callback.onResult(it.e?.code ?: Int.MIN_VALUE, it.e?.message ?: "Unknown error", Result())
            } else {
                // appId must parse as a Long here, or toLong throws.
                APPID = config.appId.toLong()
                SECRET = config.secret
                VERSION = config.version
                token = it!!.token
                EventQueue.start()
                callback.onResult(E.ok.code, E.ok.msg, Result(it.traceId, it.token))
            }
        }
    }

    /**
     * 基本计数器 (c)
     */
    fun counterDataBuilder(uid: String,eid:Long): ReportData.Builder {
        return ReportData.newBuilder(eid).setAlgorithm(Algorithm.count).setUID(uid)
    }

    /**
     * 启动计数 (c)
     *
     *  示例
     *  1. 详见 {@link #counterDataBuilder}
     */
    fun startupCounterBuilder(uid:String): ReportData.Builder {
        return counterDataBuilder(uid, APP_STARTUP)
    }

    /**
     *
     *  事件追踪
     *  示例: 追踪下界面内点击事件
     *  trackDataBuilder("uid",eventId)
     *    .addExtra("pageId","xxx")
     *    .addExtra("lastPageId","xxx")
     *    .addExtra("widgetName","xxx")
     */
    fun trackDataBuilder(uid: String,eid: Long): ReportData.Builder {
        return ReportData.newBuilder(eid).setAlgorithm(Algorithm.track).setUID(uid)
    }

    /**
     *
     *  留存分析 (c)
     *  注册事件跟回访事件设置为同一事件即可
     *
     */
    fun cohortDataBuilder(uid: String,cohortEID: Long): ReportData.Builder {
        return ReportData.newBuilder(cohortEID).setAlgorithm(Algorithm.cohort).setUID(uid)
    }

    /**
     *  dau活跃度报表 (c)
     *
     */
    fun dauDataBuilder(uid:String): ReportData.Builder {
        return ReportData.newBuilder(USER_ACTIVE).setAlgorithm(Algorithm.dau).setUID(uid)
    }

    /**
     *
     * 用户漏斗 (c)
     *
     */
    fun funnelDataBuilder(uid:String,funnelId:Long, offset:Int): ReportData.Builder {
        // The step offset travels as a string extra, e.g. 3 becomes "3".
        return ReportData.newBuilder(funnelId).setAlgorithm(Algorithm.funnel).setUID(uid).addExtra("offset", offset.toString())
    }

    /**
     *
     * 统计新用户 (c)
     *
     */
    fun newUserDataBuilder(uid:String): ReportData.Builder {
        return ReportData.newBuilder(NEW_USER_EVENT_ID).setAlgorithm(Algorithm.countNew).setUID(uid)
    }

    /**
     *
     * 数据仓库
     *
     */
    fun wareHouseDataBuilder(uid: String,house: String, data: String): ReportData.Builder {
        // Warehouse rows all use event id 1; the target house and the payload travel as extras.
        return ReportData.newBuilder(1).setUID(uid).setAlgorithm(Algorithm.warehouse).addExtra("house",house).addExtra("data",data)
    }

    /**
     *
     *  数据上报(实时 / 磁盘日志)
     *
     *
     */
    fun report(token: String, ev: List<ReportData>, isRealtime:Boolean = true){
        // A blank token drops the batch: nothing is sent or queued.
        if (token.trim() == "") {
            return
        }

        // Stamping happens before the branch, so queued events carry the same version and app id
        // as sent ones.
        addBaseInfo(ev)

        if (isRealtime) {
            doRealTimeReport(token, ev)
        } else {
            System.err.println("AthenaSDK | write data to log")
            EventQueue.add(ev, true)
        }
    }

    /**
     *
     *  实时数据上报 (尝试)
     *
     *
     */
    fun realtimeReport(token: String, ev: List<ReportData>) {
       Athena.report(token, ev, true)
    }

    //实时上报
    private fun doRealTimeReport(token: String,ev: List<ReportData>) {
        AthenaApi.batchReport(token,ev){
            // Success needs an error object with code 0; a null response or a missing error object
            // queues the whole batch.
            if (it?.e == null || it.e?.code != 0) {
                System.err.println("AthenaSDK | Data report failed, write to log")
                EventQueue.add(ev, true)
            }
            else {
                //将上报失败的数据写入日志
                if ((it.failedIds?.size ?: 0) > 0) {
                    System.err.println("AthenaSDK | Not all data report ok, write ${it.failedIds?.size} failed data to log")

                    val failedData = mutableListOf<ReportData>()
                    // Events are matched on seq, e.g. seqs 1, 2, 3 with failedIds [2] queue only
                    // the event with seq 2.
                    for (data in ev) {
                        if (it.failedIds?.contains(data.seq) == true) {
                            failedData.add(data)
                        }
                    }
                    EventQueue.add(failedData, true)
                }
            }
        }
    }

    //增加基本信息报表统计
    private fun addBaseInfo(ev: List<ReportData>) {
        for (data in ev) {
            data.version = VERSION
            data.appid = APPID
        }
    }

    abstract class Config {
        open val version:String
            get() = ""

        abstract val appId:String
        abstract val isDebug: Boolean
        abstract fun logDir(): String
        abstract val secret:String
        /**
         * Defaults to 15000 ms unless a subclass overrides it.
         */
        open fun sweepIntervalMilis(): Long = 15000L
    }



    data class Result(val traceId: String = "", val token: String = "")

    interface Callback {
        fun onResult(code: Int, msg: String, result: Result)
    }
}
