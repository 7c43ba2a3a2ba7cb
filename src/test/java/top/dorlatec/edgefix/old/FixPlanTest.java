/*
 * Exercises the older box-subscription screens and the environment switcher against the backend's
 * plan record. logIn() runs before each test. It clears FixApi.last's plans, logs in, builds a
 * bare host Activity for screens launched through Companion.start, looks up this user's plan, and
 * fetches the plan's option lists by posting to "user/service/plan". A test either builds its
 * screen directly or starts it from host and waits for it, then drives the UI. The assertions read
 * back fields the backend wrote into plan (status, postpone, cancelFeedback, payLimitTime, box).
 * crashesWhile collects uncaught exceptions while a screen loads after every session has been
 * dropped.
 */
package top.dorlatec.edgefix.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.FixApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.CancelFixFeedbackActivity;
import top.dorlatec.edgefix.application.ui.activity.DateSelectorActivity;
import top.dorlatec.edgefix.application.ui.activity.ExtendTimeActivity;
import top.dorlatec.edgefix.application.ui.activity.OrderActivity;
import top.dorlatec.edgefix.application.ui.activity.PauseSchedulerActivity;
import top.dorlatec.edgefix.application.ui.activity.ServiceIntroductionActivity;
import top.dorlatec.edgefix.application.ui.activity.order.UpdateSKUActivity;
import top.dorlatec.edgefix.application.ui.activity.user.MyBoxActivity;
import top.dorlatec.edgefix.application.ui.fragment.home.MyItemsFragment;
import top.dorlatec.edgefix.common.protocol.AioListModel;
import top.dorlatec.edgefix.common.protocol.FixOrderModel;
import top.dorlatec.edgefix.common.util.TimeUtils;
import top.dorlatec.edgefix.common.util.user.UserUtil;
import top.dorlatec.edgefix.testing.AppTest;
import top.dorlatec.edgefix.ui.CutoverActivity;

/**
 * The old box-subscription screens (plan date, pause, cancel, payment delay, introduction, keep or
 * return, my items) and the environment switcher.
 */
@RunWith(RobolectricTestRunner.class)
public class FixPlanTest extends AppTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. The tests use it to offset dates
     * from now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * The application context, used to build intents and to read the locale after the language
     * switch.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A plain Activity that serves only as the caller passed to the screens' Companion.start
     * methods.
     */
    private Activity host;
    /**
     * The server-side plan record. Tests assert on its fields after UI actions, so it is looked up
     * after the plans are cleared.
     */
    private FixApi.Plan plan;
    /**
     * The pause and feedback option lists parsed from the plan answer, passed into
     * PauseSchedulerActivity.
     */
    private AioListModel.AioList aio;

    @Before
    public void logIn() {
        // FixApi.last is reached statically and is shared by every test. Clearing its plans makes
        // the lookup below produce a fresh plan rather than one changed by an earlier test.
        FixApi.last.plans.clear();
        loginAs("13800000001");
        host = Robolectric.buildActivity(Activity.class).setup().get();
        plan = FixApi.last.plan(server.state().usersByPhone.get("13800000001"));
        // An empty TreeMap is the request body. Gson parses the reply into AioListModel, and only
        // its aioList is kept.
        aio = new Gson().fromJson(post("user/service/plan", new TreeMap<>()), AioListModel.class).aioList;
    }

    @Test
    public void pickPlanDate() {
        // The screen gets timeCounts 3, an empty timeDatas list and longTime 0 as its extras.
        Intent intent = new Intent(app, DateSelectorActivity.class).putExtra("timeCounts", 3)
                .putExtra("timeDatas", new ArrayList<FixOrderModel.TimeData>()).putExtra("longTime", 0L);
        DateSelectorActivity page = Robolectric.buildActivity(DateSelectorActivity.class, intent).setup().get();
        // A date five days ahead. The saved result must equal TimeUtils.getFormateDate applied to
        // this same millisecond value.
        long day = System.currentTimeMillis() + 5 * DAY;
        ((MaterialCalendarView) page.findViewById(R.id.calendarView)).setSelectedDate(new Date(day));
        page.findViewById(R.id.save).performClick();
        // Saving must return RESULT_OK, put the formatted date under "time", and finish the
        // screen.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(TimeUtils.getFormateDate(day), shadowOf(page).getResultIntent().getStringExtra("time"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void pausePlan() {
        PauseSchedulerActivity.Companion.start(host, aio.pauseList, aio.feedbackList);
        PauseSchedulerActivity page = waitForStart(PauseSchedulerActivity.class);
        RadioGroup options = page.findViewById(R.id.radio_group);
        // Three pause options are expected. Choosing the one at index 1 should record a postpone
        // of "2M".
        assertEquals(3, options.getChildCount());
        options.getChildAt(1).performClick();
        page.findViewById(R.id.continue_set).performClick();
        // The toast text comes from R.string.paused_toast. Polling covers the backend round trip
        // before the plan fields are checked.
        waitFor(() -> page.getString(R.string.paused_toast).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(FixApi.PLAN_PAUSED, plan.status);
        assertEquals("2M", plan.postpone);
    }

    @Test
    public void cancelPlanWithReason() {
        // Not reached from the app's start; the pause screen's "deny" opens it.
        PauseSchedulerActivity.Companion.start(host, aio.pauseList, aio.feedbackList);
        // The pause screen's deny button is the way into the cancel-feedback screen.
        waitForStart(PauseSchedulerActivity.class).findViewById(R.id.deny).performClick();
        CancelFixFeedbackActivity page = waitForStart(CancelFixFeedbackActivity.class);
        RadioGroup reasons = page.findViewById(R.id.option_list);
        // The reason list stays hidden until the selected field is tapped.
        assertFalse(reasons.isShown());
        tap(page.findViewById(R.id.selected));
        // Two reasons are expected. The one at index 1 should fill the field with 衣服不合适 and be
        // sent with optionId c2.
        assertEquals(2, reasons.getChildCount());
        RadioButton reason = (RadioButton) reasons.getChildAt(1);
        tap(reason);
        assertEquals("衣服不合适", ((TextView) page.findViewById(R.id.selected)).getText().toString());
        ((EditText) page.findViewById(R.id.et_comments)).setText("尺码总是偏大");
        tap(page.findViewById(R.id.cancel));
        waitFor(() -> plan.status == FixApi.PLAN_CANCELLED);
        // The stored feedback is checked as serialized text, both for the chosen option id and for
        // the typed comment.
        assertTrue(plan.cancelFeedback.toString().contains("\"optionId\":\"c2\""));
        assertTrue(plan.cancelFeedback.toString().contains("尺码总是偏大"));
    }

    @Test
    public void delayPaymentDeadline() {
        long now = System.currentTimeMillis();
        // Arguments are now + 3 days, now and now + 10 days. The backend's payLimitTime is
        // expected to land on the first of these.
        ExtendTimeActivity.Companion.start(host, now + 3 * DAY, now, now + 10 * DAY);
        ExtendTimeActivity page = waitForStart(ExtendTimeActivity.class);
        page.findViewById(R.id.extend_time_button_view).performClick();
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the formatted dates are compared, so any difference the format drops, such as time
        // of day, cannot fail the test.
        assertEquals(TimeUtils.getFormateDate(now + 3 * DAY), TimeUtils.getFormateDate(plan.payLimitTime));
        assertTrue(page.isFinishing());
    }

    @Test
    public void serviceIntroductionList() {
        ServiceIntroductionActivity page = Robolectric.buildActivity(ServiceIntroductionActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.service_img);
        // The introduction list fills from the backend, so the test polls until all three entries
        // are shown.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void keepBoxItemAndMoveOn() {
        OrderActivity page = Robolectric.buildActivity(OrderActivity.class).setup().get();
        ViewPager pager = page.findViewById(R.id.in_viewpager);
        // The pager's adapter and the tv_style view appear only after loading, so all three are
        // waited for before clicking.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2 && page.findViewById(R.id.tv_style) != null);
        // tv_style marks the current piece as kept, and layout_right moves on to the next one.
        page.findViewById(R.id.tv_style).performClick();
        page.findViewById(R.id.layout_right).performClick();
        waitFor(() -> pager.getCurrentItem() == 1);
        // Only the piece that was acted on changes: bi1 becomes 1 and bi2 stays 0.
        assertEquals(1, plan.box.get("bi1").get("reserveStatus").getAsInt());
        assertEquals(0, plan.box.get("bi2").get("reserveStatus").getAsInt());

        // The kept piece is listed among my items.
        MyBoxActivity box = Robolectric.buildActivity(MyBoxActivity.class).setup().get();
        // The fragment's view is created later than the activity, so the test waits before looking
        // up its list.
        waitFor(() -> box.getMCommodityFagemnt().getView() != null);
        RecyclerView mine = box.getMCommodityFagemnt().getView().findViewById(R.id.refresher);
        // Exactly the one kept piece should be listed.
        waitFor(() -> mine.getAdapter().getItemCount() == 1);
    }

    @Test
    public void exchangeBoxItemSize() {
        OrderActivity page = Robolectric.buildActivity(OrderActivity.class).setup().get();
        waitFor(() -> page.findViewById(R.id.tv_replace) != null);
        page.findViewById(R.id.tv_replace).performClick();
        // The replace button starts a screen for a result. Its intent is taken from the shadow,
        // and the SKU screen is built from that intent by hand.
        Intent asked = shadowOf(page).getNextStartedActivityForResult().intent;
        UpdateSKUActivity sku = Robolectric.buildActivity(UpdateSKUActivity.class, asked).setup().get();
        RadioGroup sizes = sku.findViewById(R.id.option_list);
        waitFor(() -> sizes.getChildCount() == 3);
        // The third size must be disabled, and the cancel control must be hidden on this screen.
        assertFalse(sizes.getChildAt(2).isEnabled());
        assertFalse(sku.findViewById(R.id.update_cancel).isShown());
        tap(sizes.getChildAt(0));
        tap(sku.findViewById(R.id.bv_exchange));
        // The SKU screen's result intent is delivered back to the order page by hand, as if the
        // system returned it.
        shadowOf(page).receiveResult(asked, Activity.RESULT_OK, shadowOf(sku).getResultIntent());
        page.findViewById(R.id.layout_right).performClick();
        // An exchange should set reserveStatus to 3 and switch the piece to the chosen SKU s1s.
        waitFor(() -> plan.box.get("bi1").get("reserveStatus").getAsInt() == 3);
        assertEquals("s1s", plan.box.get("bi1").get("productSkuId").getAsString());
    }

    @Test
    public void boxWithExpiredSessionDoesNotCrash() {
        // With every token gone, each request this screen makes meets an expired session.
        server.state().tokens.clear(); // the server forgets every session
        // An empty list means no exception went uncaught while the box screen loaded and handled
        // the answers.
        assertEquals(List.of(), crashesWhile(() -> Robolectric.buildActivity(MyBoxActivity.class).setup()));
    }

    @Test
    public void itemsTabWithExpiredSessionDoesNotCrash() {
        server.state().tokens.clear();
        // The items fragment is hosted in a bare FragmentActivity and added with commitNow, so it
        // is attached before the wait starts.
        assertEquals(List.of(), crashesWhile(() -> Robolectric.buildActivity(FragmentActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyItemsFragment()).commitNow()));
    }

    /** Exceptions no code caught (each one ends the app) while a screen asks the backend and shows its answers. */
    private static List<Throwable> crashesWhile(Runnable open) {
        // A CopyOnWriteArrayList, because the handler may add from other threads while this thread
        // later reads the list.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // The previous handler is saved so the finally block can put it back even if the screen or
        // the wait throws.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            open.run();
            // This waits until the app has noticed the expired session and logged out, and until
            // server.quiet(300) reports no further requests.
            waitFor(() -> !UserUtil.GetData.isLogin() && server.quiet(300));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        return crashes;
    }

    @Test
    public void switchEnvironmentLogsOut() {
        CutoverActivity page = Robolectric.buildActivity(CutoverActivity.class).setup().get();
        // Checking with an empty address must only show a toast and keep the user logged in.
        page.findViewById(top.dorlatec.edgefix.R.id.bt_check).performClick();
        assertEquals("请输入地址！！！", ShadowToast.getTextOfLatestToast());
        assertTrue(UserUtil.GetData.isLogin());
        // tv_test switches the environment, which is expected to log the user out.
        page.findViewById(top.dorlatec.edgefix.R.id.tv_test).performClick();
        assertFalse(UserUtil.GetData.isLogin());
    }

    @Test
    public void switchEnvironmentToTypedAddress() {
        CutoverActivity page = Robolectric.buildActivity(CutoverActivity.class).setup().get();
        ((EditText) page.findViewById(top.dorlatec.edgefix.R.id.tv_http)).setText("http://127.0.0.1:1/api/");
        // The typed address is expected to become the custom base URL.
        page.findViewById(top.dorlatec.edgefix.R.id.bt_check).performClick();
        assertEquals("http://127.0.0.1:1/api/", UserUtil.GetData.getCustomBaseUrl());
    }

    @Test
    public void switchLanguageToChinese() {
        CutoverActivity page = Robolectric.buildActivity(CutoverActivity.class).setup().get();
        // Choosing Chinese should make simplified Chinese the first locale in the application's
        // configuration.
        tap(page.findViewById(top.dorlatec.edgefix.R.id.tv_ch));
        assertEquals(java.util.Locale.SIMPLIFIED_CHINESE, app.getResources().getConfiguration().getLocales().get(0));
    }
}
