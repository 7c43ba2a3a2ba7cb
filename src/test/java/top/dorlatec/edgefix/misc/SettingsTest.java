/*
 * Drives the settings screens reached from the account tab under Robolectric: the help page,
 * logging out, feedback, the message center and the server switcher. Each test checks what the app
 * shows (started screens, toasts, whether a screen is finishing) and what it stored through
 * UserUtil.GetData. Where the backend is involved, it also checks the state held in
 * server.state(), such as live tokens and unread counts. settings() is the shared path into
 * SetUpActivity, and the other tests start from accountTab.
 */
package top.dorlatec.edgefix.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.ActivityTestNetWorkBinding;
import top.dorlatec.edgefix.application.databinding.FragmentMainAccountBinding;
import top.dorlatec.edgefix.application.ui.activity.login.LoginActivity;
import top.dorlatec.edgefix.application.ui.activity.message.MessageCenterActivity;
import top.dorlatec.edgefix.application.ui.activity.setup.FeedBackActivity;
import top.dorlatec.edgefix.application.ui.activity.setup.SetUpActivity;
import top.dorlatec.edgefix.application.ui.activity.test.TestNetWorkActivity;
import top.dorlatec.edgefix.common.util.user.UserUtil;
import top.dorlatec.edgefix.common.webview.WebViewActivity;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    /** From the program's start: the account tab's service grid, its last entry 设置. */
    static SetUpActivity settings(String phone) {
        RecyclerView grid = accountTab(phone).mViewBinding.recyclerViewService;
        // The item count minus one picks the final row, so a grid of 8 entries clicks row 7; this
        // only reaches 设置 while that entry stays last.
        row(grid, grid.getAdapter().getItemCount() - 1).performClick();
        return waitForStart(SetUpActivity.class);
    }

    @Test
    public void helpPageThenLogOut() {
        SetUpActivity setup = settings("13800000001");
        // The token is read before logging out so the test can later check that the server dropped
        // exactly this session.
        String token = UserUtil.GetData.token();
        tap(setup.mViewBinding.llHelp);
        assertTrue(waitForStart(WebViewActivity.class).url.endsWith("help/center"));

        tap(setup.mViewBinding.tvOut);
        // Tapping logout puts up a confirm dialog fragment. Idling the main looper lets it attach
        // before its view is looked up below.
        shadowOf(Looper.getMainLooper()).idle();
        // This takes the first fragment in the activity's manager to be the confirm dialog;
        // clicking its tv_submit confirms the logout.
        setup.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_submit).performClick();
        waitForStart(LoginActivity.class);
        assertFalse(UserUtil.GetData.isLogin());
        // Logging out must also end the session on the server, not only clear local login state.
        assertFalse(server.state().tokens.containsKey(token));
    }

    @Test
    public void feedback() {
        tap(settings("13800000001").mViewBinding.llFeedBack);
        FeedBackActivity feedback = waitForStart(FeedBackActivity.class);
        // Submitting with an empty text field must only show a toast and leave the screen open.
        feedback.mViewBinding.tvSubmit.performClick();
        assertEquals("请输入反馈", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        feedback.mViewBinding.etFeek.setText("希望多一些通勤搭配");
        feedback.mViewBinding.tvSubmit.performClick();
        // This advances the main looper's clock by two seconds so work the screen delays after a
        // successful submit runs; the toast and the finish are checked only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void readMessages() {
        accountTab("13800000001").mViewBinding.ivMessage.performClick();
        MessageCenterActivity messages = waitForStart(MessageCenterActivity.class);
        // The list fills from the backend asynchronously, so the test polls until both seeded
        // messages are present.
        waitFor(() -> messages.getList().size() == 2);
        assertEquals("赞了你的评论", messages.getList().get(0).getMessageContent());
        // Opening the message center is expected to reset this user's unread count on the server
        // to 0.
        assertEquals(0, server.state().usersByPhone.get("13800000001").info.get("unreadMessageCount").getAsInt());
    }

    @Test
    public void switchServer() {
        // The current custom base URL is captured first so the test screen can be checked for
        // prefilling it.
        String mine = UserUtil.GetData.getCustomBaseUrl();
        FragmentMainAccountBinding tab = accountTab("13800000001").mViewBinding;
        tab.tvVersion.performClick();
        tab.tvVersion.performClick();   // the second tap within 600 ms
        // The cast gives typed access to etUrl and tvRestart on the test screen's binding.
        ActivityTestNetWorkBinding test = (ActivityTestNetWorkBinding) waitForStart(TestNetWorkActivity.class).mViewBinding;
        assertEquals(mine, test.etUrl.getText().toString());
        test.etUrl.setText("http://127.0.0.1:1/api/");
        // Restarting is expected to store the typed address as the custom base URL and log the
        // user out.
        test.tvRestart.performClick();
        assertEquals("http://127.0.0.1:1/api/", UserUtil.GetData.getCustomBaseUrl());
        assertFalse(UserUtil.GetData.isLogin());
    }
}
