/*
 * Wraps analytics queries as protobuf-over-HTTP POST calls and turns each reply into app model
 * objects handed to a callback. Each method builds a request message, most of them around a nested
 * QueryParam carrying appid, time range and interval. It serializes that message into a
 * RequestBody typed application/protobuf, posts it to a Commands endpoint through a Request bound
 * to Net, and in the callback copies fields from the decoded response into a fresh model. Every
 * callback fills the model's e from both the server's error field and the transport error, so the
 * caller gets a model even when response data is null. The object holds no fields, so calls share
 * no state.
 */
package dorlatec.tech.athena.repo

import dorlatec.tech.athena.Net
import dorlatec.tech.athena.USER_ACTIVE
import dorlatec.tech.athena.model.BasicMetrics
import dorlatec.tech.athena.model.Count
import dorlatec.tech.athena.model.Cohort1Table
import dorlatec.tech.athena.model.Cohort2Table
import dorlatec.tech.athena.model.Error
import dorlatec.tech.athena.model.FunnelData
import dorlatec.tech.athena.model.FunnelDatas
import dorlatec.tech.athena.model.Item
import dorlatec.tech.athena.model.Metric
import dorlatec.tech.athena.model.QueryRetainResult
import dorlatec.tech.athena.model.Table1Rows
import dorlatec.tech.athena.model.Table2Rows
import dorlatec.tech.athena.service.Commands
import dorlatec.tech.http.Request
import dorlatec.tech.http.Result
import okhttp3.MediaType
import okhttp3.RequestBody
import pb.Presentation.GetBasicMetricsReq
import pb.Presentation.GetBasicMetricsRsp
import pb.Presentation.GetCohortDataReq
import pb.Presentation.GetCohortDataRsp
import pb.Presentation.GetCountReq
import pb.Presentation.GetCountRsp
import pb.Presentation.GetFunnelReq
import pb.Presentation.GetFunnelRsp
import pb.Presentation.QueryParam

object PresentationApi {
    /**
     * Counts occurrences of the caller-chosen event id between start and end, bucketed by
     * interval, and posts the query to the Commands.count endpoint.
     */
    fun count(appid: Long, eid: Long, platform: String, version: String, chan: String, start: Long, end: Long, interval: Int, action: (Count) -> Unit) {
        val param = QueryParam.newBuilder()
            .setAppid(appid)
            .setStartTs(start)
            .setEndTs(end)
            .setSign("")
            .setInterval(interval)
            .build()
        val req = GetCountReq.newBuilder()
            .setEid(eid)
            .setParam(param)
            .build()
        val body = RequestBody.create(MediaType.parse("application/protobuf"), req.toByteArray())
        // When rep.data is null, the Count passed on has total 0 and no items, and only its error
        // carries information; otherwise items keep the response order as label/count pairs.
        Request<GetCountRsp>(Net).post(Commands.count, body = body, callback = { rep: Result<GetCountRsp> ->
            val data = Count()
            val rsp = rep.data
            data.e = Error(rsp?.e, rep.error)
            data.total = rsp?.total ?: 0
            rsp?.itemsList?.forEach {
                data.items.add(Item(it.label, it.count))
            }
            rsp?.ratiosList?.let { data.ratios = it }
            action(data)
        })
    }

    /**
     * Same request and mapping as count, but the event id is fixed and the query goes to
     * Commands.queryActive, so callers cannot pick the event.
     */
    fun getActiveUserCount(appid: Long, platform: String, version: String, chan: String, start: Long, end: Long, interval: Int, action: (Count) -> Unit) {
        val param = QueryParam.newBuilder()
            .setAppid(appid)
            .setStartTs(start)
            .setEndTs(end)
            .setSign("")
            .setInterval(interval)
            .build()
        // event id of the active-user count
        val req = GetCountReq.newBuilder()
            .setEid(USER_ACTIVE)
            .setParam(param)
            .build()
        val body = RequestBody.create(MediaType.parse("application/protobuf"), req.toByteArray())
        Request<GetCountRsp>(Net).post(Commands.queryActive, body = body, callback = { rep: Result<GetCountRsp> ->
            val data = Count()
            val rsp = rep.data
            data.e = Error(rsp?.e, rep.error)
            data.total = rsp?.total ?: 0
            rsp?.itemsList?.forEach {
                data.items.add(Item(it.label, it.count))
            }
            rsp?.ratiosList?.let { data.ratios = it }
            action(data)
        })
    }

    /**
     * Fetches retention data for the cohort retainId and maps up to four tables from the response
     * into a QueryRetainResult.
     */
    fun queryCohort(appid: Long, retainId: Long, start: Long, end: Long, interval: Int, platform: String, version: String, chan: String, action: (QueryRetainResult) -> Unit) {
        val param = QueryParam.newBuilder()
                .setAppid(appid)
                .setInterval(interval)
                .setSign("")
                .setStartTs(start)
                .setEndTs(end)
                .build()
        val request = GetCohortDataReq.newBuilder()
                .setRid(retainId)
                .setParam(param)
                .build()
        val body = RequestBody.create(MediaType.parse("application/protobuf"), request.toByteArray())
        // Each table is built only when its response field is non-null; a missing table leaves
        // that property as QueryRetainResult sets it by default.
        Request<GetCohortDataRsp>(Net).post(Commands.queryRetain, body = body, callback = { retainRsp: Result<GetCohortDataRsp> ->
            val data = QueryRetainResult()
            val rsp = retainRsp.data
            data.e = Error(rsp?.e, retainRsp.error)

            //dataTable
            rsp?.cohortDataTable?.let {
                // The cohort table is the only one whose rows keep a label with parallel count and
                // ratio lists; the other three tables hold unlabeled value rows.
                data.dataTable = Cohort1Table(it.title)
                it.rowsList?.forEach { row ->
                    data.dataTable?.apply {
                        // Because dataset is accessed with ?., rows are dropped without error if
                        // the table's dataset is null.
                        dataset?.add(Table1Rows(row.label, row.countList, row.ratioList))
                    }
                }
            }

            //firstTable
            rsp?.firstTable?.let {
                // The first, second and ratio tables share one shape: a title plus rows of plain
                // values, copied in response order.
                data.firstTable = Cohort2Table(it.title)
                it.rowsList?.forEach { row ->
                    data.firstTable?.dataset?.add(Table2Rows(row.valueList))
                }
            }

            //secondTable
            rsp?.secondTable?.let {
                data.secondTable = Cohort2Table(it.title)
                it.rowsList?.forEach { row ->
                    data.secondTable?.apply {
                        dataset?.add(Table2Rows(row.valueList))
                    }
                }
            }

            //ratioTable
            rsp?.ratioTable?.let {
                data.ratioTable = Cohort2Table(it.title)
                it.rowsList?.forEach { row ->
                    data.ratioTable?.apply {
                        dataset?.add(Table2Rows(row.valueList))
                    }
                }
            }
            action(data)
        })
    }

    /**
     * Requests the headline metrics for an app; unlike the other queries it sends only appid and
     * no QueryParam, so no time range applies.
     */
    fun getBasicMetrics(appid: Long, action: (BasicMetrics) -> Unit) {
        val request = GetBasicMetricsReq.newBuilder()
            .setAppid(appid)
            .setSign("")
            .build()
        val body = RequestBody.create(MediaType.parse("application/protobuf"), request.toByteArray())

        Request<GetBasicMetricsRsp>(Net).post(Commands.getBasicMetrics, body = body, callback = { rep: Result<GetBasicMetricsRsp> ->
            val data = BasicMetrics()
            val rsp = rep.data
            data.e = Error(rsp?.e, rep.error)
            rsp?.let {
                // Each response metric becomes one Metric holding its name, today's total, ratio
                // and event id, so callers can follow up with count on that eid.
                it.metricsList?.forEach { item ->
                    data.metrics.add(Metric(item.name, item.totalToday, item.ratio, item.eid))
                }
            }
            action(data)
        })
    }

    /**
     * Fetches per-step results of funnel funnelId within start..end; interval is never set, so the
     * request carries the protobuf default of 0.
     */
    fun getFunnelData(appid: Long, funnelId: Long, start: Long, end: Long, action: (FunnelDatas) -> Unit) {
        val param = QueryParam.newBuilder()
                .setAppid(appid)
                .setStartTs(start)
                .setEndTs(end)
                .setSign("")
                .build()
        val request = GetFunnelReq.newBuilder()
                .setFunnelId(funnelId)
                .setParam(param)
                .build()
        val body = RequestBody.create(MediaType.parse("application/protobuf"), request.toByteArray())
        Request<GetFunnelRsp>(Net).post(Commands.getFunnelData, body = body, callback = { rep: Result<GetFunnelRsp> ->
            val data = FunnelDatas()
            val rsp = rep.data
            data.e = Error(rsp?.e, rep.error)
            rsp?.let {
                // Each item becomes one FunnelData in response order, with offset, count, ratio,
                // event name, cohort and app ids copied unchanged.
                it.itemsList?.forEach { item ->
                    data.data.add(FunnelData(item.offset, item.count,
                            item.funnelId, item.ratio, item.evName,
                            item.cohortId, item.cohortName, item.appid))
                }
            }
            action(data)
        })
    }
}
