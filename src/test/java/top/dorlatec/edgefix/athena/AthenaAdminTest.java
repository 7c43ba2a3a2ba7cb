/*
 * Drives AdminApi's admin calls through await, which hands each call a callback and blocks until
 * the value arrives. The first test creates one application and hangs everything off its id: two
 * events, a cohort from the first event to the second, and a two-step funnel. It then deletes an
 * event and the application, checking each change through the list calls. The second test checks
 * that an empty name and an unknown appid come back as errors inside the result, and that a
 * refused create adds no application to the collector's state.
 */
package top.dorlatec.edgefix.athena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dorlatec.tech.athena.model.AppList;
import dorlatec.tech.athena.model.Error;
import dorlatec.tech.athena.model.EventList;
import dorlatec.tech.athena.model.EventResult;
import dorlatec.tech.athena.model.GetFunnels;
import dorlatec.tech.athena.model.NewAppResult;
import dorlatec.tech.athena.model.NewFunnel;
import dorlatec.tech.athena.model.RetainList;
import dorlatec.tech.athena.model.RetainResult;
import dorlatec.tech.athena.repo.AdminApi;

/** Admin calls (repo/AdminApi). */
@RunWith(RobolectricTestRunner.class)
public class AthenaAdminTest extends AthenaTestBase {

    /**
     * Asks for page 1 with a page size of 100 and reports whether the appid is among those
     * applications.
     */
    static boolean listed(String appid) {
        AppList apps = await(cb -> AdminApi.INSTANCE.getList(1, 100, cb));
        return apps.getApps().stream().anyMatch(a -> a.getAppid().equals(appid));
    }

    @Test
    public void appEventsCohortsAndFunnelsAreCreatedListedAndDeleted() {
        // The appid comes back as a string and is passed to every later call in this test.
        NewAppResult app = await(cb -> AdminApi.INSTANCE.createApplication("shop", "the shop", cb));
        assertFalse(app.hasError());
        String id = app.getAppid();
        assertTrue(listed(id));

        EventResult open = await(cb -> AdminApi.INSTANCE.createEvent(id, "open", cb));
        await(cb -> AdminApi.INSTANCE.createEvent(id, "pay", cb));
        EventList events = await(cb -> AdminApi.INSTANCE.getEvents(id, 1, 10, cb));
        // The two creates above are the only events of a new app, so the first page of up to 10
        // must hold exactly two.
        assertEquals(2, events.getEvents().size());

        // The cohort is given by event names, open then pay.
        RetainResult cohort = await(cb -> AdminApi.INSTANCE.newCohort(id, "open-pay", "open", "pay", cb));
        assertFalse(cohort.hasError());
        RetainList cohorts = await(cb -> AdminApi.INSTANCE.getCohorts(id, 1, 10, cb));
        // The stored start event id equals the eid that open got, so the names were resolved to
        // the ids created above.
        assertEquals(open.getEid(), cohorts.getRetains().get(0).getStartEventId());

        NewFunnel funnel = await(cb -> AdminApi.INSTANCE.newFunnel(id, "buy", "open then pay", Arrays.asList("open", "pay"),
                Collections.emptyList(), Collections.emptyList(), cb));
        assertEquals(Arrays.asList("open", "pay"), funnel.getFunnel().getENames());
        GetFunnels funnels = await(cb -> AdminApi.INSTANCE.getFunnels(id, 1, 10, cb));
        assertEquals(funnel.getFunnel().getId(), funnels.getFunnels().get(0).getId());

        // A code of 0 in the returned Error marks a successful delete.
        Error deleted = await(cb -> AdminApi.INSTANCE.deleteEvent(open.getEid(), cb));
        assertEquals(0, deleted.getCode());
        // With open deleted, only pay is left in the app's event list.
        assertEquals(1, ((EventList) await(cb -> AdminApi.INSTANCE.getEvents(id, 1, 10, cb))).getEvents().size());
        assertEquals(0, ((Error) await(cb -> AdminApi.INSTANCE.deleteApplication(id, cb))).getCode());
        assertFalse(listed(id));
    }

    @Test
    public void emptyNameOrUnknownAppidIsRefused() {
        // The collector's app count is taken first, so the last assert of this block proves the
        // refused create stored nothing.
        int apps = athena().apps().size();
        NewAppResult app = await(cb -> AdminApi.INSTANCE.createApplication("", "", cb));
        assertEquals(400, app.getE().getCode());
        assertEquals("name is empty", app.getE().getMessage());
        assertEquals(apps, athena().apps().size());

        // No app with this id exists in the collector's data, and the message echoes the id back.
        EventResult ev = await(cb -> AdminApi.INSTANCE.createEvent("999999", "open", cb));
        assertEquals("unknown appid: 999999", ev.getE().getMessage());
    }
}
