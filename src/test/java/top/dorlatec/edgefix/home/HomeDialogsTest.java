/*
 * Opens dialogs from the side bar of the first video in the home feed and checks what reaches
 * HomeApi, the server's home data read through HomeApi.last. tap(entry, type) starts the app, taps
 * one side-bar entry and returns the dialog fragment once its view exists. commentsOfFirstVideo
 * and sendComment build on tap for the comment tests, which expect the first video to start with
 * one comment. HomeApi data is shared, so a test that adds a comment marks it deleted and the
 * feedback check runs as a second user. The share tests swap WeiXinShare's static api field for a
 * reflective proxy that records each request, and restore the old value in finally.
 */
package top.dorlatec.edgefix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.HomeApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.dialogfragment.home.CommentConfirmDialogFragment;
import top.dorlatec.edgefix.application.ui.dialogfragment.home.CommentListDialogFragment;
import top.dorlatec.edgefix.application.ui.dialogfragment.home.FeedBackDialogFragment;
import top.dorlatec.edgefix.application.ui.dialogfragment.share.ShareDialogFragment;
import top.dorlatec.edgefix.common.share.wx.WeiXinShare;
import top.dorlatec.edgefix.common.util.user.UserUtil;
import top.dorlatec.edgefix.testing.AppTest;

/** Comments, feedback and share of the video on screen in the home tab's feed, each in its own dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest extends AppTest {

    /** From the program's start, taps an entry of the first video's side bar and returns the dialog it shows. */
    public static <T extends Fragment> T tap(int entry, Class<T> type) {
        // Each call starts the app as the first account and builds its feed anew.
        View page = VideoFeedTest.page(VideoFeedTest.feed("13800000001"));
        tap(page.findViewById(entry));
        return dialog((FragmentActivity) page.getContext(), type);
    }

    /**
     * Polls the activity's fragments until one of the given type has a view; a fragment that has
     * been added but not yet created has no view and is passed over.
     */
    private static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static long live(HomeApi home) {
        // Deleting only sets a flag, so live comments are the ones not flagged.
        return home.comments.stream().filter(c -> !c.deleted).count();
    }

    private static CommentListDialogFragment commentsOfFirstVideo() {
        CommentListDialogFragment list = tap(R.id.ll_reply, CommentListDialogFragment.class);
        // The title has to show a count of 1 before the bottom bar is tapped to open the comment
        // input.
        waitFor(() -> "全部评论(1)".equals(list.mViewBinding.title.getText().toString()));
        tap(list.mViewBinding.llBottom);
        return list;
    }

    /** Types 我也想要这件 in the open comment input and sends it; returns that input. */
    private static Dialog sendComment(CommentListDialogFragment list) {
        // Relies on commentsOfFirstVideo having just opened the input, so the latest dialog is
        // that input.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_comment)).setText("我也想要这件");
        tap(input.findViewById(R.id.iv_send));
        // The title moving to 2 shows the server took the comment and the list was reloaded.
        waitFor(() -> "全部评论(2)".equals(list.mViewBinding.title.getText().toString()));
        return input;
    }

    @Test
    public void readWriteLikeAndDeleteComments() {
        HomeApi home = HomeApi.last;
        CommentListDialogFragment list = commentsOfFirstVideo();
        Dialog input = sendComment(list);
        // New comments are appended, so the last entry is the one just sent.
        HomeApi.Comment mine = home.comments.get(home.comments.size() - 1);
        String user = UserUtil.GetData.getUserInfo().userId;
        assertEquals("我也想要这件", mine.content);
        assertEquals(user, mine.userId);

        // The new comment shows at row 0 and has no replies, so no expand link is visible.
        assertFalse(row(list.mViewBinding.recyclerView, 0).findViewById(R.id.tv_show_reply).isShown());   // no replies, no 展开
        tap(row(list.mViewBinding.recyclerView, 0).findViewById(R.id.ll_prise));
        waitFor(() -> mine.praisedBy.contains(user));

        // A long click opens the confirm dialog, whose delete entry is tapped next.
        row(list.mViewBinding.recyclerView, 0).performLongClick();
        DialogFragment confirm = dialog(list.requireActivity(), CommentConfirmDialogFragment.class);
        confirm.getView().findViewById(R.id.tv_delete).performClick();
        // Both the server flag and the title count going back to 1 are awaited.
        waitFor(() -> mine.deleted);
        waitFor(() -> "全部评论(1)".equals(list.mViewBinding.title.getText().toString()));
    }

    /** A finger's long press on a comment: the delete/reply choice shows, and on release no reply box opens over it. */
    @Test
    public void longPressShowsOnlyTheChoice() {
        CommentListDialogFragment list = commentsOfFirstVideo();
        // The input opened by commentsOfFirstVideo is closed, so any dialog seen afterwards can
        // only come from the press.
        ShadowDialog.getLatestDialog().dismiss();
        View comment = row(list.mViewBinding.recyclerView, 0);
        long t = SystemClock.uptimeMillis();
        // A press at (10,10): the main looper idles past the long-press timeout plus 100 ms, so
        // the long press fires before the release is sent.
        comment.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        comment.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        DialogFragment confirm = dialog(list.requireActivity(), CommentConfirmDialogFragment.class);
        // A poll that is true at once still lets queued main-thread work run, so any dialog the
        // release would open is shown before the check.
        waitFor(() -> true);
        // The latest dialog is still the confirm dialog, so the release opened no reply box over
        // it.
        assertSame(confirm.getDialog(), ShadowDialog.getLatestDialog());
    }

    /** A sent comment is not kept as a draft: the input opens empty again. */
    @Test
    public void sentCommentIsNotKeptAsDraft() {
        HomeApi home = HomeApi.last;
        CommentListDialogFragment list = commentsOfFirstVideo();
        Dialog input = sendComment(list);
        // The sent comment is marked deleted so that later tests on this feed again see one
        // comment.
        home.comments.get(home.comments.size() - 1).deleted = true;   // the feed's other tests count one comment
        tap(list.mViewBinding.llBottom);
        Dialog again = ShadowDialog.getLatestDialog();
        // Reopening the input gives a new dialog, and its text field is empty.
        assertFalse(again == input);
        assertEquals("", ((EditText) again.findViewById(R.id.et_comment)).getText().toString());
    }

    @Test
    public void emptyCommentIsNotSent() {
        HomeApi home = HomeApi.last;
        // The live count is taken first, so the check after the wait shows that no comment was
        // added.
        long before = live(home);
        commentsOfFirstVideo();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_comment)).setText("");
        tap(input.findViewById(R.id.iv_send));
        // Nothing is sent, so there is no event to wait for; the test lets 500 ms of wall time
        // pass, running the looper, and then compares.
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(before, live(home));
    }

    @Test
    public void notInterestedSendsChosenReasons() {
        HomeApi home = HomeApi.last;
        FeedBackDialogFragment fb = tap(R.id.ll_dislike, FeedBackDialogFragment.class);
        // The first reason row is ticked.
        row(fb.mViewBinding.recyclerView, 0).findViewById(R.id.tv_content).performClick();
        tap(fb.mViewBinding.tvCommit);
        // Submitting changes the server's status for this user and media m1 to 2. The first entry
        // of the feedback's id list is f1, the id of the first reason row.
        waitFor(() -> home.status(UserUtil.GetData.getUserInfo().userId, "m1") == 2);
        assertEquals("f1", home.feedbacks.get(0).getAsJsonArray("mediaFeedbackIdList").get(0).getAsString());
    }

    /** The screen turns while the comments are open: the main screen is made anew. */
    @Test
    public void screenTurnsWithCommentsOpen() {
        FragmentActivity main = tap(R.id.ll_reply, CommentListDialogFragment.class).requireActivity();
        // The activity is recreated with the comment dialog open; after the looper idles, the old
        // instance is destroyed.
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isDestroyed());
    }

    /** Text typed under 其他, then 其他 unticked again: the hidden text is not sent. */
    @Test
    public void untickedOtherSendsNoText() {
        HomeApi home = HomeApi.last;
        View page = VideoFeedTest.page(VideoFeedTest.feed("13800000002"));   // another user: the class shares one backend
        tap(page.findViewById(R.id.ll_dislike));
        FeedBackDialogFragment fb = dialog((FragmentActivity) page.getContext(), FeedBackDialogFragment.class);
        // Row 3 is ticked, text is typed, and row 3 is unticked again. Row 0 is then ticked, so
        // the submit still carries a reason.
        row(fb.mViewBinding.recyclerView, 3).findViewById(R.id.tv_content).performClick();
        fb.mViewBinding.et.setText("颜色不适合我");
        row(fb.mViewBinding.recyclerView, 3).findViewById(R.id.tv_content).performClick();
        row(fb.mViewBinding.recyclerView, 0).findViewById(R.id.tv_content).performClick();
        tap(fb.mViewBinding.tvCommit);
        // The user's id comes from the server's data by phone, and the feedback is found by that
        // id.
        String me = server.state().usersByPhone.get("13800000002").id();
        waitFor(() -> home.feedbacks.stream().anyMatch(f -> f.get("userId").getAsString().equals(me)));
        // The hidden text does not reach the server: the content field is empty.
        assertEquals("", home.feedbacks.stream().filter(f -> f.get("userId").getAsString().equals(me))
                .findFirst().get().get("mediaFeedbackContent").getAsString());
    }

    /** Shared to WeChat: counted at the server and on the side bar, no crash on the main thread, a request WeChat takes. */
    @Test
    public void shareToWeChatIsCounted() throws Exception {
        HomeApi home = HomeApi.last;
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler crash = main.getUncaughtExceptionHandler();
        // A crash on the main thread is turned into an assertion failure; the old handler is put
        // back in finally.
        main.setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("crash on the main thread", e);
        });
        // The WeChat app (not here) takes the request the app's WeChat API sends.
        List<BaseReq> sent = new CopyOnWriteArrayList<>();
        AutoCloseable weChat = fakeWeChat(sent);
        try {
            View page = VideoFeedTest.page(VideoFeedTest.feed("13800000001"));
            tap(page.findViewById(R.id.ll_share));
            ShareDialogFragment share = dialog((FragmentActivity) page.getContext(), ShareDialogFragment.class);
            assertEquals("取消", share.mViewBinding.tvCancel.getText().toString());
            tap(share.mViewBinding.llWeixin);
            // The server counts one share for m1, and the share's shareType is 2.
            waitFor(() -> home.shareCounts.getOrDefault("m1", 0) == 1);
            assertEquals(2, home.shares.get(0).get("shareType").getAsInt());
            // The side bar count reads 1 and the request has been recorded.
            waitFor(() -> "1".equals(((TextView) page.findViewById(R.id.tv_share)).getText().toString()) && !sent.isEmpty());
            // checkArgs is the WeChat SDK's own check of the request's fields.
            assertTrue(sent.get(0).checkArgs());
        } finally {
            main.setUncaughtExceptionHandler(crash);
            weChat.close();
        }
    }

    /** Shared twice: the second request to WeChat still carries the video's cover as its picture. */
    @Test
    public void secondShareKeepsTheCover() throws Exception {
        List<BaseReq> sent = new CopyOnWriteArrayList<>();
        AutoCloseable weChat = fakeWeChat(sent);
        try {
            View page = VideoFeedTest.page(VideoFeedTest.feed("13800000001"));
            for (int n = 1; n <= 2; n++) {
                tap(page.findViewById(R.id.ll_share));
                tap(dialog((FragmentActivity) page.getContext(), ShareDialogFragment.class).mViewBinding.llWeixin);
                // The loop value is copied to a final local for the lambda; each send is awaited
                // before the next share.
                int count = n;
                waitFor(() -> sent.size() == count);
            }
            // Both requests carry picture data, including the second one.
            assertTrue(((SendMessageToWX.Req) sent.get(0)).message.thumbData.length > 0);
            assertTrue(((SendMessageToWX.Req) sent.get(1)).message.thumbData.length > 0);
        } finally {
            weChat.close();
        }
    }

    /** Puts in the app's WeChat API a stand-in that keeps each request sent; closing puts the old one back. */
    private static AutoCloseable fakeWeChat(List<BaseReq> sent) throws Exception {
        // The static fields api and initialized are opened by reflection, and their values are
        // saved for close.
        Field api = WeiXinShare.class.getDeclaredField("api"), ready = WeiXinShare.class.getDeclaredField("initialized");
        api.setAccessible(true);
        ready.setAccessible(true);
        Object[] before = {api.get(null), ready.get(null)};
        // The proxy records sendReq arguments. It answers true for methods that return boolean, 0
        // for methods that return int, and null otherwise.
        api.set(null, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, a) -> {
            if (m.getName().equals("sendReq")) sent.add((BaseReq) a[0]);
            return m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? 0 : null;
        }));
        // Closing puts back both saved values.
        return () -> {
            api.set(null, before[0]);
            ready.set(null, before[1]);
        };
    }
}
