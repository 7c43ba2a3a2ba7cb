/*
 * Checks that PresentationApi's figures are computed from the events the SDK actually delivered to
 * the collector. Through AdminApi the test sets up an app with events open and pay, a cohort from
 * open to pay and a two-step funnel. It then inits the SDK with the new app's secret and reports
 * four counter events: u1 open, u2 open, and u1 pay twice. Once both pay events are collected, it
 * queries counts, active users, basic metrics, the cohort and the funnel over a two-hour window
 * around now.
 */
package top.dorlatec.edgefix.athena;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dorlatec.tech.athena.Athena;
import dorlatec.tech.athena.model.BasicMetrics;
import dorlatec.tech.athena.model.Count;
import dorlatec.tech.athena.model.EventResult;
import dorlatec.tech.athena.model.FunnelDatas;
import dorlatec.tech.athena.model.Metric;
import dorlatec.tech.athena.model.NewAppResult;
import dorlatec.tech.athena.model.NewFunnel;
import dorlatec.tech.athena.model.QueryRetainResult;
import dorlatec.tech.athena.model.RetainList;
import dorlatec.tech.athena.repo.AdminApi;
import dorlatec.tech.athena.repo.PresentationApi;
import top.dorlatec.edgefix.common.report.ReportEventKt;

/** Presentation calls (repo/PresentationApi), computed from the events the SDK sent. */
@RunWith(RobolectricTestRunner.class)
public class AthenaPresentationTest extends AthenaTestBase {

    @Test
    public void countsActiveUsersMetricsCohortAndFunnelFollowTheCollectedEvents() {
        NewAppResult app = await(cb -> AdminApi.INSTANCE.createApplication("metrics", "", cb));
        String id = app.getAppid();
        long appid = Long.parseLong(id);
        // Eids come back as strings, but the presentation calls take numeric ids, so each is
        // parsed.
        long open = Long.parseLong(((EventResult) await(cb -> AdminApi.INSTANCE.createEvent(id, "open", cb))).getEid());
        long pay = Long.parseLong(((EventResult) await(cb -> AdminApi.INSTANCE.createEvent(id, "pay", cb))).getEid());
        await(cb -> AdminApi.INSTANCE.newCohort(id, "open-pay", "open", "pay", cb));
        // The cohort id is read back from the list, because newCohort's result is not kept.
        long rid = Long.parseLong(((RetainList) await(cb -> AdminApi.INSTANCE.getCohorts(id, 1, 10, cb))).getRetains().get(0).getId());
        NewFunnel funnel = await(cb -> AdminApi.INSTANCE.newFunnel(id, "buy", "", Arrays.asList("open", "pay"),
                Collections.emptyList(), Collections.emptyList(), cb));

        // Init has to succeed before report, since the report token is set only on a 200 answer.
        assertEquals("200 OK", init(id, app.getSecret()));
        ReportEventKt.report(Arrays.asList(Athena.INSTANCE.counterDataBuilder("u1", open).get(),
                Athena.INSTANCE.counterDataBuilder("u2", open).get(), Athena.INSTANCE.counterDataBuilder("u1", pay).get(),
                Athena.INSTANCE.counterDataBuilder("u1", pay).get()));
        // The report is delivered off the test thread, so the test polls until both pay records
        // are collected.
        waitFor(() -> athena().collected(String.valueOf(pay)).size() == 2);

        // The window runs from one hour ago to one hour ahead, so events stamped now fall inside
        // it.
        long from = System.currentTimeMillis() - 3600_000L, to = from + 2 * 3600_000L;
        Count payCount = await(cb -> PresentationApi.INSTANCE.count(appid, pay, "", "", "", from, to, 0, cb));
        // Pay is counted per event: u1's two pays give 2.
        assertEquals(2L, payCount.getTotal());
        Count active = await(cb -> PresentationApi.INSTANCE.getActiveUserCount(appid, "", "", "", from, to, 0, cb));
        // Active users are distinct senders: u1 and u2 give 2, out of four events.
        assertEquals(2L, active.getTotal());

        BasicMetrics metrics = await(cb -> PresentationApi.INSTANCE.getBasicMetrics(appid, cb));
        Metric first = metrics.getMetrics().get(0);
        assertEquals("open", first.getName());
        assertEquals(2.0, first.getTotalToday(), 0);

        QueryRetainResult cohort = await(cb -> PresentationApi.INSTANCE.queryCohort(appid, rid, from, to, 0, "", "", "", cb));
        // Of the two users who opened (u1 and u2), only u1 paid, so the count row is [1] and the
        // ratio is 1/2 = 0.5.
        assertEquals(Collections.singletonList(1), cohort.getDataTable().getDataset().get(0).getCountRows());
        assertEquals(0.5f, cohort.getDataTable().getDataset().get(0).getRatioRows().get(0), 0);

        FunnelDatas steps = await(cb -> PresentationApi.INSTANCE.getFunnelData(appid, funnel.getFunnel().getId(), from, to, cb));
        // The open step counts 2 users. The pay step counts 1, although u1 paid twice, so steps
        // count users rather than events.
        assertEquals(2L, steps.getData().get(0).getCount());
        assertEquals(1L, steps.getData().get(1).getCount());
        assertEquals("pay", steps.getData().get(1).getEventName());
    }
}
