package top.dorlatec.edgefix.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.HomeApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.dialogfragment.home.CommentListDialogFragment;
import top.dorlatec.edgefix.application.ui.dialogfragment.home.FeedBackDialogFragment;
import top.dorlatec.edgefix.application.ui.dialogfragment.share.ShareDialogFragment;
import top.dorlatec.edgefix.common.protocol.share.ShareBean;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.testing.AppTest;

/** Comments, feedback and share of a video, each in its own dialog over a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest extends AppTest {

    private FragmentActivity activity;
    private UserInfo user;

    @Before
    public void setUp() {
        user = loginAs("13800000001");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private <T extends Fragment> T dialog(Class<T> type) {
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
        return home.comments.stream().filter(c -> !c.deleted).count();
    }

    @Test
    public void readWriteLikeAndDeleteComments() {
        HomeApi home = HomeApi.last;
        CommentListDialogFragment.getInstance(activity, "m1");
        CommentListDialogFragment list = dialog(CommentListDialogFragment.class);
        waitFor(() -> "全部评论(1)".equals(list.mViewBinding.title.getText().toString()));

        list.mViewBinding.llBottom.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_comment)).setText("我也想要这件");
        input.findViewById(R.id.iv_send).performClick();
        waitFor(() -> "全部评论(2)".equals(list.mViewBinding.title.getText().toString()));
        HomeApi.Comment mine = home.comments.get(home.comments.size() - 1);
        assertEquals("我也想要这件", mine.content);
        assertEquals(user.userId, mine.userId);

        View first = row(list.mViewBinding.recyclerView, 0);
        first.findViewById(R.id.ll_prise).performClick();
        waitFor(() -> mine.praisedBy.contains(user.userId));

        row(list.mViewBinding.recyclerView, 0).performLongClick();
        DialogFragment confirm = dialog(top.dorlatec.edgefix.application.ui.dialogfragment.home.CommentConfirmDialogFragment.class);
        confirm.getView().findViewById(R.id.tv_delete).performClick();
        waitFor(() -> mine.deleted);
        waitFor(() -> "全部评论(1)".equals(list.mViewBinding.title.getText().toString()));
    }

    @Test
    public void emptyCommentIsNotSent() {
        HomeApi home = HomeApi.last;
        long before = live(home);
        CommentListDialogFragment.getInstance(activity, "m1");
        CommentListDialogFragment list = dialog(CommentListDialogFragment.class);
        waitFor(() -> "全部评论(1)".equals(list.mViewBinding.title.getText().toString()));
        list.mViewBinding.llBottom.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_comment)).setText("");
        input.findViewById(R.id.iv_send).performClick();
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(before, live(home));
    }

    @Test
    public void notInterestedSendsChosenReasons() {
        HomeApi home = HomeApi.last;
        boolean[] told = new boolean[1];
        FeedBackDialogFragment.Companion.setCallBack(() -> told[0] = true);
        FeedBackDialogFragment.getInstance(activity, user, "m3");
        FeedBackDialogFragment fb = dialog(FeedBackDialogFragment.class);
        View reason = row(fb.mViewBinding.recyclerView, 0);
        reason.findViewById(R.id.tv_content).performClick();
        fb.mViewBinding.tvCommit.performClick();
        waitFor(() -> told[0]);
        assertEquals(2, home.status(user.userId, "m3"));
        assertEquals("f1", home.feedbacks.get(0).getAsJsonArray("mediaFeedbackIdList").get(0).getAsString());
    }

    @Test
    public void shareToWeChatIsCounted() {
        HomeApi home = HomeApi.last;
        ShareBean bean = new ShareBean();
        bean.userBizVodMediaId = "m2";
        bean.path = "pages/video/index?userBizVodMediaId=m2";
        bean.shareTitle = "周末约会装";
        int[] type = new int[1];
        ShareDialogFragment.getInstance(activity, bean, t -> type[0] = t);
        ShareDialogFragment share = dialog(ShareDialogFragment.class);
        share.mViewBinding.llWeixin.performClick();
        waitFor(() -> type[0] == 2);
        assertEquals(Integer.valueOf(1), home.shareCounts.get("m2"));
        assertEquals(2, home.shares.get(0).get("shareType").getAsInt());
    }
}
