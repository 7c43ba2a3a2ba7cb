/*
 * Exercises the SDK's reporting path end to end against the collector data held by the test
 * server. data() scans the records collected under key "1", keeps those of one sender and one
 * "house" extra, and returns their "data" extras, which the tests search for JSON fragments. The
 * first test walks the app's UI from login through a canceled payment and a swipe, checking that
 * the app's own reports arrive. The second sends one event from each builder after a refused
 * request and waits for the log-backed queue to resend it. The third checks that the appid the
 * build carries is refused at start, so no token is set and nothing is sent.
 */
package top.dorlatec.edgefix.athena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import backend.CollectorApi;
import dorlatec.tech.athena.Athena;
import dorlatec.tech.athena.model.ReportData;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.ActivityLoginBinding;
import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.settlement.SettlementDetailActivity;
import top.dorlatec.edgefix.application.ui.fragment.home.VideoSidePlayerFragment;
import top.dorlatec.edgefix.common.report.ReportEventKt;
import top.dorlatec.edgefix.common.report.Reporter;
import top.dorlatec.edgefix.common.report.bean.WHPayFlow;
import top.dorlatec.edgefix.common.report.bean.WHStayTime;
import top.dorlatec.edgefix.common.report.bean.WHWatchedVideos;
import top.dorlatec.edgefix.common.util.user.UserUtil;
import top.dorlatec.edgefix.ui.MainActivity;

/** SDK init at the app's start, the app's own report() calls, real-time and queued reports. */
@RunWith(RobolectricTestRunner.class)
public class AthenaReportTest extends AthenaTestBase {

    /** The data of the warehouse records the collector received from a user for a house (table). */
    static List<String> data(String uid, String house) {
        // Records without a "house" extra make house.equals(null) false, so they are skipped
        // rather than failing.
        List<String> out = new ArrayList<>();
        for (CollectorApi.Received r : athena().collected("1")) {
            if (r.event.getSenderId().equals(uid) && house.equals(r.extra("house"))) out.add(r.extra("data"));
        }
        return out;
    }

    /**
     * The whole walk as a user goes, with one SDK init (each successful Athena.init starts another sweeper and
     * looper, each holding a shared coroutine thread for good): launcher, login screen, WeChat login canceled,
     * password login, main screen, a like on the feed, its product bought and the payment canceled in WeChat,
     * a swipe to the next video, leaving the main screen.
     */
    @Test
    public void fromTheStartTheAppsOwnReportsReachTheCollector() {
        // The login screen is opened first and the SDK is then inited again with APP, so the app's
        // later reports carry APP.
        ActivityLoginBinding login = loginScreen().mViewBinding;
        assertEquals("200 OK", init(APP, SECRET));
        // Tapping WeChat login and answering with ERR_USER_CANCEL makes the app report the event
        // whose id getWxLoginCanceled returns.
        login.llWechat.performClick();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        weChatAnswers(resp);
        String canceled = String.valueOf(ReportEventKt.getWxLoginCanceled());
        waitFor(() -> !athena().collected(canceled).isEmpty());
        // The record's appid is APP, which shows that the reports use the re-init's config.
        assertEquals(APP, athena().collected(canceled).get(0).event.getAppid());

        passwordLogin(login, "13800000001");
        MainActivity main = waitForStart(MainActivity.class);
        VideoSidePlayerFragment[] feed = new VideoSidePlayerFragment[1];
        // The one-slot array lets the lambda keep the fragment it found. More than one item is
        // required because the test later swipes to item 1.
        waitFor(() -> (feed[0] = feedPlayer(main)) != null && feed[0].getMDataList().size() > 1);
        // Feed pages are tagged by position, so tag 0 is the first video.
        View video = feed[0].mViewBinding.verticalViewPager.findViewWithTag(0);
        tap(video.findViewById(R.id.ll_zan));
        video.findViewById(R.id.ll_item_player_recommend_photo).performClick();
        ProductDetailActivity product = waitForStart(ProductDetailActivity.class);
        waitFor(() -> product.mViewBinding.tvTitle.getText().length() > 0);
        row(product.mViewBinding.llProductDetailChoose.viewSkuOpare.getMViewBinding().recyclerViewSize, 0).performClick();
        product.mViewBinding.tvBuy.performClick();
        SettlementDetailActivity settle = waitForStart(SettlementDetailActivity.class);
        // Waiting for the computed total ensures the order is loaded before pay is tapped.
        waitFor(() -> settle.mViewBinding.llSettlementBottom.tvAllPrice.getText().toString().equals("¥341.00"));
        settle.mViewBinding.llSettlementBottom.tvNowPay.performClick();
        String uid = UserUtil.GetData.getUserInfo().userId;
        // Tapping pay gives one pay-flow record and the canceled answer (-2) gives a second, so
        // the size checks keep the two steps apart.
        waitFor(() -> data(uid, WHPayFlow.house).size() == 1);
        weChatAnswers(-2);
        waitFor(() -> data(uid, WHPayFlow.house).size() == 2);
        // The fragment is the order id followed by the action key; appending 1 or 2 gives, for
        // example, ..."action":1.
        String order = "\"order_id\":\"" + settle.getOrderId() + "\",\"action\":";
        assertTrue(data(uid, WHPayFlow.house).get(0).contains(order + 1));
        assertTrue(data(uid, WHPayFlow.house).get(1).contains(order + 2));

        // The swipe leaves the first video and destroying the main screen ends the stay. After
        // that, watched-video, stay-time and behaviour records for the first video are expected.
        feed[0].mViewBinding.verticalViewPager.setCurrentItem(1);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        // The behaviour table is matched by its literal house name, and the vid fragment is built
        // from the first item's media id.
        String behaviour = "westyle.t_feedback_behavior", vid = "\"vid\":\"" + feed[0].getMDataList().get(0).getUserBizVodMediaId() + "\"";
        waitFor(() -> !data(uid, WHWatchedVideos.house).isEmpty() && !data(uid, WHStayTime.house).isEmpty()
                && data(uid, behaviour).stream().anyMatch(d -> d.contains(vid) && d.contains("\"behavior\":1")));
        assertTrue(data(uid, WHWatchedVideos.house).get(0).contains(vid));
    }

    /** The ReportData builders, report(list) and the queue: SDK level, as no app code calls them. */
    @Test
    public void everyBuilderReachesTheCollectorAndRefusedOrQueuedEventsAreSentFromTheLog() throws Exception {
        assertEquals("200 OK", init(APP, SECRET));
        // The collector refuses the next request, so this batch has to reach it through the queue.
        athena().rejectNext(1);
        // Stay-time data with an in-time of 1000 and an out-time of 5000; the ts_out value is
        // checked below.
        String stay = new WHStayTime.Companion.Builder("u7").timeStayIn(1000L).timeStayOut(5000L).get();
        ReportEventKt.report(Arrays.asList(Athena.INSTANCE.counterDataBuilder("u7", 11L).get(),
                Athena.INSTANCE.startupCounterBuilder("u7").get(), Athena.INSTANCE.trackDataBuilder("u7", 12L).get(),
                Athena.INSTANCE.cohortDataBuilder("u7", 13L).get(), Athena.INSTANCE.dauDataBuilder("u7").get(),
                Athena.INSTANCE.funnelDataBuilder("u7", 14L, 1).get(), Athena.INSTANCE.newUserDataBuilder("u7").get(),
                Athena.INSTANCE.wareHouseDataBuilder("u7", WHStayTime.house, stay).get()));
        // A second, separate report for event 23, sent straight through Athena.report with the
        // current token.
        Athena.INSTANCE.report(Athena.INSTANCE.getToken(), Arrays.asList(ReportData.Companion.newBuilder(23L).get()), false);
        List<Integer> algorithms = new ArrayList<>();
        // The list is cleared on every poll, so repeated polls do not pile up entries.
        waitFor(() -> {
            algorithms.clear();
            for (CollectorApi.Received r : athena().collected) if (r.event.getSenderId().equals("u7")) algorithms.add(r.event.getAlgorithm());
            return algorithms.size() == 8 && !athena().collected("23").isEmpty();
        });
        Collections.sort(algorithms);
        // The eight records from u7, one per builder, sorted by algorithm value; two of them share
        // 0.
        assertEquals(Arrays.asList(0, 0, 1, 2, 3, 5, 7, 8), algorithms);
        assertTrue(data("u7", WHStayTime.house).get(0).contains("\"ts_out\":5000"));
        File log = new File(queueDir(), "athena-sdk.log");
        // The wait ends once the queue log has no "W\t" marker; a read that fails, for example
        // before the file exists, counts as not yet.
        waitFor(() -> {
            try {
                return !Files.readString(log.toPath()).contains("W\t");
            } catch (Exception e) {
                return false;
            }
        });
        // After the resend, the log begins with an "S\t" line.
        assertTrue(Files.readString(log.toPath()).startsWith("S\t"));
    }

    @Test
    public void theBuildsPlaceholderAppidIsRefusedAtStartAndNothingIsSent() {
        // startApp goes through the app's own init with the appid the build carries.
        MainActivity main = startApp("13800000001");
        waitFor(() -> !ShadowLog.getLogsForTag("ComponentStep").isEmpty());
        // The first ComponentStep log line carries the init result: code 400 and the collector's
        // message.
        assertEquals("athena init result=400 unknown appid: YOUR_ATHENA_APP_ID", ShadowLog.getLogsForTag("ComponentStep").get(0).msg);
        // The collected count is taken before the main screen is destroyed; it stays unchanged and
        // the token stays empty, so nothing was sent.
        int collected = athena().collected.size();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        assertEquals("", Reporter.Companion.getToken());
        assertEquals(collected, athena().collected.size());
        // A known appid with the wrong secret is refused with 401.
        assertEquals("401 wrong secret", init(APP, "not-the-secret"));
    }
}
