/*
 * Robolectric tests of the home tab's recommended video feed: each test starts the app as a given
 * phone user, waits for the feed's player fragment to be ready, then swipes, taps or feeds player
 * events to it. feed() returns the player fragment only after its data list holds three items and
 * the page tagged 0 is attached, so callers can act on page views at once. page() finds the
 * visible page by matching a view's tag to the pager's current item. The checks read the screen
 * and the backend's HomeApi.last record (plays, per-user like status, praise map) after waitFor
 * has polled for server round trips to finish.
 */
package top.dorlatec.edgefix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

import backend.HomeApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.main.VodDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.user.MyPraiseActivity;
import top.dorlatec.edgefix.application.ui.fragment.home.SelectRecommendFragment;
import top.dorlatec.edgefix.application.ui.fragment.home.VideoSidePlayerFragment;
import top.dorlatec.edgefix.application.utils.TXVodPlayerManager;
import top.dorlatec.edgefix.common.protocol.home.recommend.VodMediaBean;
import top.dorlatec.edgefix.common.util.user.UserUtil;
import top.dorlatec.edgefix.common.widget.viewpager.FlexibleVerticalViewPager;
import top.dorlatec.edgefix.testing.AppTest;
import top.dorlatec.edgefix.ui.MainActivity;

/** The recommended feed: paging to its end, liking the video on screen, opening its product. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest extends AppTest {

    /** From the program's start, the home tab's recommended feed (its default page) once its first page shows. */
    static VideoSidePlayerFragment feed(String phone) {
        MainActivity main = startApp(phone);
        // A one-element array lets the lambda store the fragment it finds, since a lambda can only
        // capture effectively final locals.
        VideoSidePlayerFragment[] side = new VideoSidePlayerFragment[1];
        // The && chain is evaluated left to right, so the size and tag checks run only once
        // feedPlayer has returned a fragment; tag 0 is the first page, matching the
        // tag-by-position lookup in page().
        waitFor(() -> (side[0] = feedPlayer(main)) != null && side[0].getMDataList().size() == 3
                && side[0].mViewBinding.verticalViewPager.findViewWithTag(0) != null);
        return side[0];
    }

    /** The page of the video on screen. */
    static View page(VideoSidePlayerFragment side) {
        // Returns null if the page at the current position has not been laid out yet, so callers
        // rely on feed() having waited for it.
        return side.mViewBinding.verticalViewPager.findViewWithTag(side.mViewBinding.verticalViewPager.getCurrentItem());
    }

    @Test
    public void feedPagesToItsEnd() {
        VideoSidePlayerFragment side = feed("13800000002");
        SelectRecommendFragment host = (SelectRecommendFragment) side.getParentFragment();
        // Moving to the second of three items makes the fragment load more, growing the list from
        // 3 to 5.
        side.mViewBinding.verticalViewPager.setCurrentItem(1);
        waitFor(() -> side.getMDataList().size() == 5);
        assertEquals(View.VISIBLE, side.mViewBinding.tvMore.getVisibility());
        // Reaching index 2 makes the host fragment's status layout show its retry view; the test
        // waits for that view and then checks its label.
        side.mViewBinding.verticalViewPager.setCurrentItem(2);
        waitFor(() -> host.mViewBinding.statusLayout.findViewById(R.id.tv_retry) != null);
        TextView handle = host.mViewBinding.statusLayout.findViewById(R.id.tv_retry);
        assertEquals("立即开通会员", handle.getText().toString());
        // At least one play was reported to the backend, and the shared player from
        // TXVodPlayerManager has been released by this point.
        assertTrue(HomeApi.last.plays.size() > 0);
        assertTrue(TXVodPlayerManager.getInstance().getSinglePlayer() == null);
    }

    /** A finger drags the pager from one height to another (up is a smaller y), then lifts unless held. */
    static void drag(View pager, float from, float to, boolean lift) {
        // Each event uses the horizontal centre, so only the vertical movement matters to the
        // pager.
        float x = pager.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        float[] ys = {from, from - 40, from - 40, to};   // the pager takes the drag over past its touch slop
        for (int i = 0; i < ys.length; i++) {
            // All events share down time t and are spaced 100 ms apart: the DOWN at from, two
            // MOVEs at from - 40, then a MOVE to the target height.
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, ys[i], 0));
        }
        // With lift false the finger stays down, so the pager's position mid-drag can be read
        // straight afterwards.
        if (lift) pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** On the feed's last page a pull lifts the page as far as this finger went, not from where an earlier swipe began. */
    @Test
    public void lastPageFollowsThePull() {
        VideoSidePlayerFragment side = feed("13800000002");
        FlexibleVerticalViewPager pager = side.mViewBinding.verticalViewPager;
        int h = pager.getHeight();
        // The drag runs from 80% to 20% of the pager height and lifts, which is a full upward
        // swipe.
        drag(pager, h * 0.8f, h * 0.2f, true);   // swipe up to the second video
        waitFor(() -> pager.getCurrentItem() == 1 && side.getMDataList().size() == 5);
        // false jumps without a smooth scroll, so index 4 is current at once and no earlier drag
        // start carries over.
        pager.setCurrentItem(4, false);   // straight on to the last video
        // The top is read before the pull, so the assertion measures only this drag's offset.
        int top = pager.getTop();
        drag(pager, h * 0.5f, h * 0.5f - 66, false);   // 26 px past the slop, taken at 1/1.3: 20 px
        // A smaller top means the page moved up: 66 px of travel gives a 20 px lift.
        assertEquals(top - 20, pager.getTop());
    }

    @Test
    public void nextVideoReadyKeepsTheProgressOnScreen() {
        VideoSidePlayerFragment side = feed("13800000002");
        Bundle progress = new Bundle();
        progress.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, 5);
        // The progress event reports 5 for the shared player, and the fragment stores it on item 0
        // as the string "5".
        side.onPlayEvent(TXVodPlayerManager.getInstance().getSinglePlayer(), TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, progress);
        assertEquals("5", side.getMDataList().get(0).getProgress());
        // The adapter keeps a separate player for item 1; its first I-frame event must leave item
        // 0's stored progress as it was.
        TXVodPlayer next = side.getAdapter().findPlayerInfo(1).vodPlayer;
        side.onPlayEvent(next, TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
        assertEquals("5", side.getMDataList().get(0).getProgress());
    }

    @Test
    public void likeFollowsTheServersRecord() {
        VideoSidePlayerFragment side = feed("13800000002");
        // The id is read from the logged-in user so the server record can be queried for this
        // user.
        String user = UserUtil.GetData.getUserInfo().userId;
        View page = page(side);
        tap(page.findViewById(R.id.ll_zan));
        String id = side.getMDataList().get(0).getUserBizVodMediaId();
        // The like goes to the server first, and the test waits until the record shows status 1
        // for this user and video.
        waitFor(() -> HomeApi.last.status(user, id) == 1);
        assertTrue(page.findViewById(R.id.iv_zan).isSelected());
        // Counts the users whose praise map marks this video 1; the page's like counter must show
        // exactly that count.
        long likes = HomeApi.last.praise.values().stream().filter(m -> m.getOrDefault(id, 0) == 1).count();
        assertEquals(String.valueOf(likes), ((TextView) page.findViewById(R.id.tv_zan)).getText().toString());
    }

    @Test
    public void productOnAVideoOpens() {
        page(feed("13800000002")).findViewById(R.id.ll_item_player_recommend_photo).performClick();
        ProductDetailActivity product = waitForStart(ProductDetailActivity.class);
        // The product screen loads its data itself; the title matches the fake backend's product
        // for this video.
        waitFor(() -> "真丝衬衫".equals(product.mViewBinding.tvTitle.getText().toString()));
    }

    @Test
    public void likedVideoShowsInMyLikesAndOpens() {
        // This test uses the other user, 13800000001.
        VideoSidePlayerFragment side = feed("13800000001");
        String user = UserUtil.GetData.getUserInfo().userId;
        tap(page(side).findViewById(R.id.ll_zan));
        String id = side.getMDataList().get(0).getUserBizVodMediaId();
        waitFor(() -> HomeApi.last.status(user, id) == 1);
        MainActivity main = (MainActivity) side.requireActivity();
        main.mViewBinding.llItemMainContentBottom.llMe.performClick();
        // Row 3 of the account tab's service grid is the liked-videos entry.
        row(main.getMMeFragment().mViewBinding.recyclerViewService, 3).performClick();   // 我赞过的
        MyPraiseActivity mine = waitForStart(MyPraiseActivity.class);
        // The liked-videos list must hold just the one video liked above.
        waitFor(() -> mine.getList().size() == 1);
        assertEquals(id, mine.getList().get(0).getUserBizVodMediaId());
        row(mine.mViewBinding.recyclerView, 0).performClick();
        VodDetailActivity detail = waitForStart(VodDetailActivity.class);
        // The detail screen receives the tapped video as a serializable "bean" extra, and its id
        // matches the liked one.
        assertEquals(id, ((VodMediaBean) detail.getIntent().getSerializableExtra("bean")).getUserBizVodMediaId());
    }
}
