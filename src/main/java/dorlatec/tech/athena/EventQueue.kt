/*
 * Persists report events to a tab-separated log file and later sends them in batches. add appends
 * each event as a "W" line under fileLock, and after start a sweep coroutine periodically reads
 * the whole file into sendingQ and wakes the looper. The looper parses the "W" lines and hands
 * them to batchReport, whose callback uses flagDirty to rewrite reported lines as "S" and drop old
 * "S" lines. fileLock guards the file and qLock guards sendingQ.
 */
package dorlatec.tech.athena

import com.google.gson.Gson
import dorlatec.tech.athena.model.ReportData
import dorlatec.tech.athena.repo.AthenaApi
import java.io.File
import java.text.SimpleDateFormat
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object EventQueue {
    private const val logFile = "athena-sdk.log"
    // Each log line: status \t id \t date \t json
    private const val logPartsNo = 4
    private const val statusIndex = 0
    private const val idIndex = 1
    private const val timestampIndex = 2
    private const val dataIndex = 3
    private val fileLock = Any()
    private val qLock = Object()
    private val looperLock = Object()
    /**
     * Raw log lines waiting to be parsed, filled by addToSendingQueue and cleared by the looper,
     * both while holding qLock.
     */
    private val sendingQ = mutableListOf<String>()

    /**
     * Returns at once because the write runs in a coroutine. With fixTimestamp, events whose
     * timestamp is 0 all get the same current time, and other timestamps are left unchanged.
     */
    fun add(ev: List<ReportData>, fixTimestamp: Boolean = false) {
        GlobalScope.launch {
            if(fixTimestamp) {
                val now = System.currentTimeMillis()
                ev.forEach() { v ->
                    if(v.timestamp == 0L) v.timestamp = now
                }
            }
            logDataWithFileLock(ev)
        }
    }

    internal fun consumeWithFileLock() {
        // An empty path means no log directory is configured or the file could not be created, so
        // nothing is queued.
        logFile().takeIf { it != "" }?.let {
            synchronized(fileLock) {
                // Every line is queued whatever its status, and parseLog later keeps only the "W"
                // lines.
                val data = File(it).readLines()
                addToSendingQueue(data)
            }
        }
    }

    internal fun logDataWithFileLock(data: List<ReportData>) {
        logFile().takeIf { it != "" }?.let {
            val gson = Gson()
            // Lines are built outside the lock so the lock is held only for the append. Each line
            // gets a fresh UUID as its id and the current day in yyyy-MM-dd form, which
            // shouldClear parses back later.
            var logData = ""
            data.forEach { v ->
                logData += "W\t${UUID.randomUUID()}\t${SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())}\t${gson.toJson(v)}\n"
            }
            synchronized(fileLock) {
                File(it).appendText(logData)
            }
        }
    }

    private fun logFile(): String {
        var ret = ""
        val dir = Athena.config?.logDir() ?: ""
        if(dir != "") {
            try {
                val fdir = File(dir)
                if(!fdir.exists()) fdir.mkdirs()
                // A slash is added only when the directory lacks one, so "logs" and "logs/" both
                // give "logs/athena-sdk.log".
                ret = "${dir}${if(dir.endsWith("/")) logFile else "/$logFile"}"
                if(!File(ret).exists()) File(ret).createNewFile()
            } catch (e: Exception) {
                // After a failure ret stays empty, so callers skip the file and the events are not
                // written.
                System.err.println("AthenaSDK | create athena log file failed, data may lost:${e}")
            }
        }
        return ret
    }

    private fun addToSendingQueue(msg: List<String>) {
        if(msg.isEmpty()) return
        synchronized(qLock) {
            sendingQ.addAll(msg)
            qLock.notifyAll()
        }
    }

    internal fun flagDirty(successful: List<ReportData>) {
        // The lock is taken before reading so no append can land between the read and the rewrite
        // and then be overwritten.
        synchronized(fileLock) {
            logFile().takeIf { it != "" }?.let {
                val lines = File(it).readLines().toMutableList()
                var rewritten = ""
                (0 until lines.size).forEach { idx->
                    val parts = lines[idx].split("\t")
                    if(parts.size == logPartsNo) {
                        // Old "S" lines and lines whose date cannot be parsed are left out of the
                        // rewrite.
                        if(shouldClear(parts[statusIndex], parts[timestampIndex])) return@forEach
                        (0 until successful.size).forEach { sidx ->
                            if(parts[idIndex] == successful[sidx].tag) {
                                // Only the leading status is swapped for "S", keeping the id, date
                                // and JSON. Matching uses the tag that parseLog copied from the id
                                // field.
                                lines[idx] = "S\t${lines[idx].subSequence(lines[idx].indexOf("\t") + 1, lines[idx].length)}"
                            }
                        }
                    }
                    // Lines with the wrong number of fields are written back unchanged.
                    rewritten +=  "${lines[idx]}\n"
                }
                File(it).writeText(rewritten)
            }
        }
    }

    private fun shouldClear(status: String, ts: String): Boolean {
        return try {
            val at = SimpleDateFormat("yyyy-MM-dd").parse(ts)!!.time
            // The limit is 3 days, which is 259,200,000 ms. An "S" line dated four days ago is
            // cleared, while a "W" line of any age is kept.
            status == "S" && (System.currentTimeMillis() - at) > (3*24 * 60 * 60 * 1000)
        } catch (e:Exception) {
            // A date that fails to parse counts as clearable.
            true
        }
    }

    private fun looper() {
        GlobalScope.launch {
            synchronized(qLock) {
                // Holding qLock, the loop waits for a notify from addToSendingQueue, then parses,
                // clears and reports the queue. Because the queue is emptied each time, the loop
                // goes back to waiting for the next fill.
                while (sendingQ.isEmpty()) {
                    try {
                        qLock.wait()
                        // This runs with qLock held, and parseLog relies on that because it reads
                        // sendingQ without locking.
                        val logs = parseLog()
                        System.err.println("AthenaSDK | loop ${logs.size} messages")
                        sendingQ.clear()
                        batchReport(logs)
                    } catch (e: InterruptedException) {
                    }
                }
            }
        }
    }

    internal fun parseLog(): List<ReportData> {
        val ret = mutableListOf<ReportData>()
        val gson = Gson()
        sendingQ.forEach {v ->
            val parts = v.split("\t")
            if(parts.size == logPartsNo && parts[0] == "W") {
                val data = gson.fromJson(parts[dataIndex], ReportData::class.java)
                // The log id becomes the tag, so flagDirty can find this line after sending.
                data.tag = parts[idIndex]
                ret.add(data)
            }
        }
        return ret
    }

    internal fun batchReport(events: List<ReportData>) {
        // Without a non-blank token, or with no events, nothing is sent. The lines stay "W" and
        // are queued again on the next sweep.
        if(Athena.token.trim() != "" && events.isNotEmpty()) {
            AthenaApi.batchReport(Athena.token, events) {
                // On a missing or error response no line is flagged, so all of them stay "W" for a
                // retry.
                if (it == null || it.hasError()) {
                    System.err.println("AthenaSDK | Report data in sending queue failed")
                } else {
                    val failed = it.failedIds?.size ?: 0
                    if (failed == 0)
                        flagDirty(events)
                    else {
                        System.err.println("AthenaSDK | Not all data in sending queue reported ok, merge $failed failed to log")
                        val good = mutableListOf<ReportData>()
                        // Failed ids are matched against each event's seq. For example, with three
                        // events and one seq listed as failed, the other two are passed to
                        // flagDirty.
                        it.failedIds?.let {fs->
                            events.forEach { e->
                                if(!fs.contains(e.seq))
                                    good.add(e)
                            }
                            flagDirty(good)
                        }
                    }
                }
            }
        }
    }

    private fun sweep() {
        // A negative interval, or no config at all, turns sweeping off entirely.
        if((Athena.config?.sweepIntervalMilis() ?: -1L) < 0)
            return
        GlobalScope.launch {
            while (true) {
                synchronized(looperLock) {
                    try {
                        // The interval is read on each round, so a changed config takes effect at
                        // the next wait. The 15000 ms fallback applies only if the config has
                        // become null.
                        val mills = Athena.config?.sweepIntervalMilis() ?: 15000L
                        looperLock.wait(mills)
                    } catch (e: InterruptedException) {
                    }
                    System.err.println("AthenaSDK | start sweep")
                    consumeWithFileLock()
                }
            }
        }
    }

    /**
     * Both helpers launch background coroutines and return at once. Events passed to add before
     * this are still logged, but none are sent until start has run.
     */
    fun start() {
        sweep()
        looper()
    }
}
