/*
 * Wraps the admin endpoints for applications, events, cohorts and funnels as callback-style calls.
 * Every method follows the same path. It fills an Admin protobuf request through its builder with
 * an empty sign and serializes it to bytes. It wraps those bytes in an OkHttp body typed
 * application/protobuf and posts it to a Commands route through a new Request bound to Net. The
 * response handler reads the parsed message from it.data and the transport failure from it.error,
 * copies fields into the app's model types with empty defaults, and passes the result to the
 * caller's action. The object keeps no fields, so its methods need no particular call order.
 */
package dorlatec.tech.athena.repo

import dorlatec.tech.athena.Net
import dorlatec.tech.athena.model.App
import dorlatec.tech.athena.model.AppList
import dorlatec.tech.athena.model.Error
import dorlatec.tech.athena.model.Event
import dorlatec.tech.athena.model.EventList
import dorlatec.tech.athena.model.EventResult
import dorlatec.tech.athena.model.Funnel
import dorlatec.tech.athena.model.GetFunnels
import dorlatec.tech.athena.model.NewAppResult
import dorlatec.tech.athena.model.NewFunnel
import dorlatec.tech.athena.model.Retain
import dorlatec.tech.athena.model.RetainList
import dorlatec.tech.athena.model.RetainResult
import dorlatec.tech.athena.service.Commands
import dorlatec.tech.http.Request
import okhttp3.MediaType
import okhttp3.RequestBody
import pb.Admin

/**
 * Each call creates its own Request around the shared Net rather than reusing one, so no request
 * object outlives a single call.
 */
object AdminApi {
    fun createApplication(name: String, desc: String = "",
                          action:(NewAppResult)->Unit) {
        // desc defaults to an empty string when the caller omits it, and the name is sent as given
        // without any checks.
        val new = Admin.NewAppReq.newBuilder()
            .setDesc(desc)
            .setName(name)
            .setSign("")
            .build()
        val requestBody = RequestBody.create(MediaType.parse("application/protobuf"), new.toByteArray())
        val network = Request<Admin.NewAppRsp>(Net)
        network.post(Commands.createApp,
            null,
            requestBody,
            {
                // With no parsed payload, id and secret both fall back to empty strings, so the
                // Error built below is what tells a caller that nothing was created.
                val appid = it.data?.id ?: ""
                val secret = it.data?.secret ?: ""
                // Error merges the server's own error field from the payload with the transport
                // error; either part may be null.
                val e = Error(it.data?.e, it.error)
                action(
                    NewAppResult(appid, secret, e)
                )
            },
            null, null)
    }

    fun deleteApplication(appid: String, action: (Error) -> Unit) {
        // appid must parse as a decimal Long; a non-numeric string makes toLong throw
        // NumberFormatException here, before any request is built or sent.
        val req = Admin.DeleteAppReq.newBuilder()
            .setAppId(appid.toLong())
            .setSign("")
            .build()
        val requestBody = RequestBody.create(MediaType.parse("application/protobuf"), req.toByteArray())
        // This reply type is the Common.Error message itself, so it.data is passed straight to
        // Error instead of a nested e field.
        val network = Request<pb.Common.Error>(Net)
        network.post(Commands.deleteApp, null,
            requestBody,
            {
                action(Error(it.data, it.error))
            },
            null, null)
    }

    fun getList(pageNo: Int, limit: Int, action:(AppList)->Unit) {
        // The same GetList message serves apps, events, cohorts and funnels; here only the paging
        // fields are set.
        val get = Admin.GetList.newBuilder()
            .setLimit(limit)
            .setPageNo(pageNo)
            .setSign("")
            .build()
        val requestBody = RequestBody.create(MediaType.parse("application/protobuf"), get.toByteArray())
        val network = Request<Admin.GetAppListRsp>(Net)
        network.post(Commands.getApps, null,
            requestBody,
            {
                val data = AppList()
                // A null payload leaves apps empty; otherwise each proto entry is copied field by
                // field into a fresh App, in server order.
                it.data?.appsList?.forEach {
                    val app = App()
                    app.name = it.name
                    app.desc = it.desc
                    app.appid = it.id
                    app.secret = it.secret
                    data.apps.add(app)
                }
                data.e = Error(it.data?.e, it.error)
                action(data)
            },
            null, null)
    }

    fun createEvent(appid: String, name: String, action: (EventResult) -> Unit) {
        val new = Admin.NewEventReq.newBuilder()
            .setAppid(appid.toLong())
            .setName(name)
            .setSign("")
            .build()
        val requestBody = RequestBody.create(MediaType.parse("application/protobuf"), new.toByteArray())
        val network = Request<Admin.NewEventRsp>(Net)
        network.post(Commands.createEvent, null,
            requestBody,
            {
                // Missing data yields empty id and name, so an EventResult with empty strings
                // always comes with an Error to inspect.
                val id = it.data?.id ?: ""
                val name = it.data?.name ?: ""
                val e = Error(it.data?.e, it.error)
                action(EventResult(id, name, e))
            },
            null, null)
    }

    fun deleteEvent(id: String, action: (Error) -> Unit) {
        val req = Admin.DeleteEventReq.newBuilder()
            .setId(id)
            .setSign("")
            .build()
        val requestBody = RequestBody.create(MediaType.parse("application/protobuf"), req.toByteArray())
        val network = Request<pb.Common.Error>(Net)
        network.post(Commands.deleteEvent, null,
            requestBody,
            {
                action(Error(it.data, it.error))
            },
            null, null)
    }

    fun getEvents(appid: String, pageNo: Int, limit: Int, action: (EventList) -> Unit) {
        // pageNo and limit go out unchanged with no range checks, so for example limit 0 reaches
        // the server as 0.
        val get = Admin.GetList.newBuilder()
            .setAppid(appid)
            .setPageNo(pageNo)
            .setLimit(limit)
            .setSign("")
            .build()
        val requestBody = RequestBody.create(MediaType.parse("application/protobuf"), get.toByteArray())
        val network = Request<Admin.GetEventRsp>(Net)
        network.post(Commands.getEvents, null,
            requestBody,
            {
                val data = EventList()
                data.e = Error(it.data?.e, it.error)
                // The error is set before the loop, and a null payload leaves events empty rather
                // than null.
                it.data?.eventsList?.forEach {
                    val e = Event()
                    e.appid = it.appid
                    e.eid = it.eid
                    e.name = it.name
                    data.events.add(e)
                }
                action(data)
            },
            null, null)
    }

    fun newCohort(appid: String, name: String, startEvent: String, endEvent: String, action: (RetainResult) -> Unit) {
        // startEvent and endEvent are sent exactly as the caller passes them; nothing here checks
        // that they name existing events.
        val new = Admin.NewRetainReq.newBuilder()
            .setAppid(appid)
            .setName(name)
            .setSign("")
            .setStartEvent(startEvent)
            .setEndEvent(endEvent)
            .build()
        val requestBody = RequestBody.create(MediaType.parse("application/protobuf"), new.toByteArray())
        val network = Request<Admin.NewRetainRsp>(Net)
        network.post(Commands.createRetain, null,
            requestBody,
            {
                // Only the error is copied from NewRetainRsp, so the caller learns success or
                // failure but receives no data about the created cohort.
                val data = RetainResult()
                data.e = Error(it.data?.e, it.error)
                action(data)
            },
            null, null)
    }

    fun getCohorts(appid: String, pageNo: Int, limit: Int, action: (RetainList) -> Unit) {
        val get = Admin.GetList.newBuilder()
            .setAppid(appid)
            .setSign("")
            .setPageNo(pageNo)
            .setLimit(limit)
            .build()
        val requestBody = RequestBody.create(MediaType.parse("application/protobuf"), get.toByteArray())
        val network = Request<Admin.GetRetainsRsp>(Net)
        network.post(Commands.getRetains, null,
            requestBody,
            {
                val data = RetainList()
                data.e = Error(it.data?.e, it.error)
                // Besides the names given at creation, each Retain also carries the start and end
                // event ids and a type filled in by the server.
                it.data?.retainsList?.forEach {
                    val r = Retain()
                    r.id = it.id
                    r.name = it.name
                    r.startEvent = it.startEvent
                    r.endEvent = it.endEvent
                    r.startEventId = it.startEventId
                    r.endEventId = it.endEventId
                    r.type = it.type
                    data.retains.add(r)
                }
                action(data)
            },
            null, null)
    }

    fun newFunnel(appid: String, name: String, desc: String, eNames: List<String>, cohortIds:List<Long>, cohortNames: List<String>, action: (NewFunnel) -> Unit) {
        // The three lists are appended in their given order as repeated fields; cohortIds and
        // cohortNames are not checked to have equal lengths.
        val new = Admin.NewFunnelReq.newBuilder()
            .setAppid(appid)
            .setName(name)
            .setDescript(desc)
            .setSign("")
            .addAllEvents(eNames)
            .addAllCohortIds(cohortIds)
            .addAllCohortNames(cohortNames)
            .build()
        val requestBody = RequestBody.create(MediaType.parse("application/protobuf"), new.toByteArray())
        val network = Request<Admin.NewFunnelRsp>(Net)
        network.post(Commands.newFunnel, null,
            requestBody,
            {
                val data = NewFunnel()
                data.e = Error(it.data?.e, it.error)
                // A Funnel is always attached, even when no payload arrived; in that case it holds
                // appid 0, id 0, empty name and desc, and empty event lists.
                data.funnel = Funnel()
                (data.funnel)?.appid = it.data?.funnel?.appid ?: 0L
                (data.funnel)?.id = it.data?.funnel?.id ?: 0L
                (data.funnel)?.name = it.data?.funnel?.name ?: ""
                (data.funnel)?.eNames = it.data?.funnel?.eventNameList ?: listOf()
                (data.funnel)?.eIds = it.data?.funnel?.eventIdsList ?: listOf()
                (data.funnel)?.desc = it.data?.funnel?.descript ?: ""
                action(data)
            },
            null, null)
    }

    fun getFunnels(appid: String, pageNo: Int, limit: Int, action: (GetFunnels) -> Unit) {
        val get = Admin.GetList.newBuilder()
            .setLimit(limit)
            .setPageNo(pageNo)
            .setAppid(appid)
            .setSign("")
            .build()
        val requestBody = RequestBody.create(MediaType.parse("application/protobuf"), get.toByteArray())
        val network = Request<Admin.GetFunnelsRsp>(Net)
        network.post(Commands.getFunnels, null,
            requestBody,
            {
                val data = GetFunnels()
                data.e = Error(it.data?.e, it.error)
                // A null payload leaves funnels empty; missing names and descriptions become empty
                // strings, and each entry is added in server order.
                it.data?.funnelList?.forEach {
                    val f = Funnel()
                    f.appid = it?.appid ?: 0L
                    f.id = it.id
                    f.name = it.name ?: ""
                    f.eNames = it.eventNameList ?: listOf()
                    f.eIds = it.eventIdsList ?: listOf()
                    f.desc = it.descript ?: ""
                    data.funnels.add(f)
                }
                action(data)
            },
            null, null)
    }
}
