/*
 * Sends collector requests as protobuf bodies over Net and turns each response into a model result
 * handed to a callback. Single or batched events go through batchReport, which stamps every event
 * with a sequence number shared by all calls and converts it to a RawEvent with mapEvent.
 * validateApp exchanges an app id and secret for a token and trace id.
 */
package dorlatec.tech.athena.repo

import dorlatec.tech.athena.Net
import dorlatec.tech.athena.model.BatchResult
import dorlatec.tech.athena.model.Error
import dorlatec.tech.athena.model.InitResult
import dorlatec.tech.athena.model.ReportData
import dorlatec.tech.athena.service.Commands
import dorlatec.tech.http.Request
import okhttp3.MediaType
import okhttp3.RequestBody
import pb.Collector
import pb.Common

object AthenaApi {

    /**
     * Next sequence number to stamp on an outgoing event; it only grows for the life of the
     * object.
     */
    private var seq = 0

    /**
     * Sends one event as a batch of one and passes on only the error part of the batch result.
     */
    fun report(token:String, ev:ReportData, action:(e:Error?) -> Unit){
        batchReport(token, listOf(ev)) { action(it?.e) }
    }
    fun batchReport(
            token: String, ev: List<ReportData> = listOf(), action: (resp: BatchResult?) -> Unit
    ) {
        // The response's own error field and the transport error are combined into one Error;
        // failedIds is null when no response data arrived.
        Request<Collector.BatchResult>(Net).post(
                Commands.batchReport,
                body = RequestBody.create(
                        MediaType.parse("application/protobuf"),
                        Common
                                .BatchCollectReq
                                .newBuilder()
                                .setToken(token)
                                .apply { ev.forEach {
                                    // Post-increment: with seq at 5, two events get 5 and 6 and
                                    // seq ends at 7, and each ReportData keeps its number.
                                    it.seq = seq++
                                    addEvents(mapEvent(it))
                                } }
                                .build()
                                .toByteArray()
                ),
                callback = {
                    action(BatchResult(Error(it.data?.e, it.error))
                            .apply { failedIds = it.data?.failedIdsList })
                }
        )
    }


    fun validateApp(appid: String, secret: String, action:(resp:InitResult)->Unit){
        val req = Collector.InitReq
                .newBuilder()
                .setAppid(appid)
                .setSecret(secret)
                .build()

        Request<Collector.InitRsp>(Net)
                .post(Commands.init,
                        body = RequestBody.create(MediaType.parse("application/protobuf"), req.toByteArray()),
                        callback = {
                    action(InitResult(Error(it.data?.e, it.error)).apply {
                        // A missing response leaves token and traceId as empty strings rather than
                        // null.
                        token = it.data?.token ?: ""
                        traceId = it.data?.traceId ?: ""
                    })

                })

    }

    private fun mapEvent(ev: ReportData): Common.RawEvent{
        return Common.RawEvent
                .newBuilder()
                .setAlgorithm(ev.algorithm)
                .setAppid(ev.appid.toString())
                .setEid(ev.eventId.toString())
                .setLat(ev.lat)
                .setLng(ev.lng)
                .setPlatform(ev.platform)
                .setSeq(ev.seq)
                .setSenderId(ev.senderID)
                .apply {
                    // Keys and values are added as two parallel lists in the same order, so value
                    // i belongs to key i.
                    ev.extras.keys.forEach { k ->
                        addKeys(k)
                        addValues(ev.extras[k])
                    }
                }
                .build()
    }
}
