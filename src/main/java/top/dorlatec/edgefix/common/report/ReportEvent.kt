/*
 * Event reporting helpers: fixed event ids, and report overloads that turn an id, an id with an
 * algorithm, or prepared ReportData into one call to Athena.report under Reporter.token.
 */
package top.dorlatec.edgefix.common.report

import android.text.TextUtils

import dorlatec.tech.athena.Athena
import dorlatec.tech.athena.model.ReportData

// event ids used for reporting
val loginBySms = 8399630389932322816L
val longinBySmsOk = 8264122294381441024L
val loginBySmsFail = 8127882393944977408L
val loginByPassword = 7267107882615566336L
val loginByPasswordOk = 7096199155822751744L
val loginByPasswordFail = 6994816825930149888L
val wxLogin = 6617595003872866304L
val wxLoginCanceled = 6462559599374233600L
val wxLoginAuthFailed = 6264389996229029888L
val wxLoginOk = 6167101628571578368L
val buyServiceCard = 1717507925385015296L
val cancelBuyServiceCard = 1478420016377229312L
val buyServiceCardOk = 1231789844221259776L
val buyServiceCardFail = 1117812905887002624L
val buyClothesWxPayCanceled = 1594491466393194496L
val returnAllClothes = 1384152599103672320L
val buyClothOk = 1852752937168801792L
val buyClothFail = 3275641367879094272L
val wxShare = 4262339718760501248L

fun report(eid: Long) {
    report(ReportData.newBuilder(eid).get())
}

fun report(eid: Long, algId: Int) {
    report(ReportData.newBuilder(eid).setAlgorithm(algId).get())
}

fun report(data: ReportData) {
    // Events sent while the token is null or empty are dropped, not queued, so Reporter.token must
    // be set before any report is wanted.
    if (TextUtils.isEmpty(Reporter.token)) {
        return
    }
    Athena.report(Reporter.token, listOf(data))
}

/**
 * Call form some screens use: builder.get().report().
 */
@JvmName("reportThis")
fun ReportData.report() {
    // This resolves to the one-argument top-level report, not back to this extension; the JvmName
    // above keeps both from compiling to the same static report(ReportData) method.
    report(this)
}

fun report(data: List<ReportData>) {
    if (TextUtils.isEmpty(Reporter.token)) {
        return
    }
    Athena.report(Reporter.token, data)
}
