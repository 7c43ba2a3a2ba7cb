package top.dorlatec.edgefix.athena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.CollectorApi;
import dorlatec.tech.athena.Athena;
import dorlatec.tech.athena.model.ReportData;
import top.dorlatec.edgefix.application.stitchfixsteps.ComponentStep;
import top.dorlatec.edgefix.common.report.ReportEventKt;
import top.dorlatec.edgefix.common.report.Reporter;
import top.dorlatec.edgefix.common.report.bean.WHStayTime;

/** Job 1: SDK init, real-time and queued reports, the app's own report() calls. */
@RunWith(RobolectricTestRunner.class)
public class AthenaReportTest extends AthenaTestBase {

    /** The WeChat app (not here) answers the login request with "user canceled". */
    static void weChatCancelsLogin() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        weChatAnswers(resp);
    }

    @Test
    public void initThenTheAppsReportsReachTheCollector() {
        assertEquals("200 OK", init(APP, SECRET));
        weChatCancelsLogin();
        String canceled = String.valueOf(ReportEventKt.getWxLoginCanceled());
        waitFor(() -> !athena().collected(canceled).isEmpty());
        assertEquals(APP, athena().collected(canceled).get(0).event.getAppid());

        String stay = new WHStayTime.Companion.Builder("u7").timeStayIn(1000L).timeStayOut(5000L).get();
        List<ReportData> all = Arrays.asList(Athena.INSTANCE.counterDataBuilder("u7", 11L).get(),
                Athena.INSTANCE.startupCounterBuilder("u7").get(), Athena.INSTANCE.trackDataBuilder("u7", 12L).get(),
                Athena.INSTANCE.cohortDataBuilder("u7", 13L).get(), Athena.INSTANCE.dauDataBuilder("u7").get(),
                Athena.INSTANCE.funnelDataBuilder("u7", 14L, 1).get(), Athena.INSTANCE.newUserDataBuilder("u7").get(),
                Athena.INSTANCE.wareHouseDataBuilder("u7", WHStayTime.house, stay).get());
        ReportEventKt.report(all);
        List<Integer> algorithms = new ArrayList<>();
        waitFor(() -> {
            algorithms.clear();
            for (CollectorApi.Received r : athena().collected) if (r.event.getSenderId().equals("u7")) algorithms.add(r.event.getAlgorithm());
            return algorithms.size() == 8;
        });
        assertEquals(Arrays.asList(0, 0, 7, 2, 3, 5, 1, 8), algorithms);
        CollectorApi.Received house = athena().collected("1").get(0);
        assertEquals(WHStayTime.house, house.extra("house"));
        assertTrue(house.extra("data").contains("\"ts_out\":5000"));
    }

    @Test
    public void refusedEventsAndQueuedEventsAreSentFromTheLog() throws Exception {
        assertEquals("200 OK", init(APP, SECRET));
        athena().rejectNext(1);
        ReportEventKt.report(new ArrayList<>(Arrays.asList(ReportData.Companion.newBuilder(21L).get(), ReportData.Companion.newBuilder(22L).get())));
        Athena.INSTANCE.report(Athena.INSTANCE.getToken(), Arrays.asList(ReportData.Companion.newBuilder(23L).get()), false);
        waitFor(() -> !athena().collected("21").isEmpty() && !athena().collected("22").isEmpty() && !athena().collected("23").isEmpty());
        File log = new File(queueDir(), "athena-sdk.log");
        waitFor(() -> {
            try {
                return !Files.readString(log.toPath()).contains("W\t");
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(Files.readString(log.toPath()).startsWith("S\t"));
    }

    @Test
    public void wrongSecretOrUnknownAppidGivesNoTokenAndSendsNothing() {
        assertEquals("401 wrong secret", init(APP, "not-the-secret"));

        Reporter.Companion.setToken("");
        int inits = athena().hits("collector/init");
        new ComponentStep().exec(RuntimeEnvironment.getApplication());
        waitFor(() -> athena().hits("collector/init") == inits + 1);
        ReportEventKt.report(ReportEventKt.getWxShare());
        assertEquals("", Reporter.Companion.getToken());
        assertTrue(athena().collected(String.valueOf(ReportEventKt.getWxShare())).isEmpty());
    }
}
