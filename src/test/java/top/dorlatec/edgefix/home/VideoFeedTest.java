package top.dorlatec.edgefix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.HomeApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.main.VodDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.user.MyPraiseActivity;
import top.dorlatec.edgefix.application.ui.fragment.home.HomeFragment;
import top.dorlatec.edgefix.application.ui.fragment.home.SelectRecommendFragment;
import top.dorlatec.edgefix.application.ui.fragment.home.VideoSidePlayerFragment;
import top.dorlatec.edgefix.application.utils.TXVodPlayerManager;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.testing.AppTest;

/** The recommended feed: paging to its end, liking the video on screen, opening its product. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest extends AppTest {

    private VideoSidePlayerFragment feed(SelectRecommendFragment[] host) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        waitFor(() -> (host[0] = home.getMSelectRecommendFragment()) != null && host[0].isResumed());
        VideoSidePlayerFragment[] side = new VideoSidePlayerFragment[1];
        waitFor(() -> {
            if (!host[0].getChildFragmentManager().getFragments().isEmpty()) {
                side[0] = (VideoSidePlayerFragment) host[0].getChildFragmentManager().getFragments().get(0);
            }
            return side[0] != null && side[0].getMDataList().size() == 3;
        });
        return side[0];
    }

    @Test
    public void feedPagesToItsEnd() {
        loginAs("13800000002");
        SelectRecommendFragment[] host = new SelectRecommendFragment[1];
        VideoSidePlayerFragment side = feed(host);
        side.mViewBinding.verticalViewPager.setCurrentItem(1);
        waitFor(() -> side.getMDataList().size() == 5);
        assertEquals(View.VISIBLE, side.mViewBinding.tvMore.getVisibility());
        side.mViewBinding.verticalViewPager.setCurrentItem(2);
        waitFor(() -> host[0].mViewBinding.statusLayout.findViewById(R.id.tv_retry) != null);
        TextView handle = host[0].mViewBinding.statusLayout.findViewById(R.id.tv_retry);
        assertEquals("立即开通会员", handle.getText().toString());
        assertTrue(HomeApi.last.plays.size() > 0);
        assertTrue(TXVodPlayerManager.getInstance().getSinglePlayer() == null);
    }

    @Test
    public void likeFollowsTheServersRecord() {
        UserInfo user = loginAs("13800000002");
        VideoSidePlayerFragment side = feed(new SelectRecommendFragment[1]);
        View page = side.mViewBinding.verticalViewPager.findViewWithTag(0);
        page.findViewById(R.id.ll_zan).performClick();
        String id = side.getMDataList().get(0).getUserBizVodMediaId();
        waitFor(() -> HomeApi.last.status(user.userId, id) == 1);
        assertTrue(page.findViewById(R.id.iv_zan).isSelected());
        long likes = HomeApi.last.praise.values().stream().filter(m -> m.getOrDefault(id, 0) == 1).count();
        assertEquals(String.valueOf(likes), ((TextView) page.findViewById(R.id.tv_zan)).getText().toString());
    }

    @Test
    public void productOnAVideoOpens() {
        loginAs("13800000002");
        VideoSidePlayerFragment side = feed(new SelectRecommendFragment[1]);
        side.mViewBinding.verticalViewPager.findViewWithTag(0).findViewById(R.id.ll_item_player_recommend_photo).performClick();
        ProductDetailActivity product = waitForStart(ProductDetailActivity.class);
        waitFor(() -> "真丝衬衫".equals(product.mViewBinding.tvTitle.getText().toString()));
    }

    @Test
    public void likedVideoShowsInMyLikesAndOpens() {
        UserInfo user = loginAs("13800000001");
        VideoSidePlayerFragment side = feed(new SelectRecommendFragment[1]);
        side.mViewBinding.verticalViewPager.findViewWithTag(0).findViewById(R.id.ll_zan).performClick();
        String id = side.getMDataList().get(0).getUserBizVodMediaId();
        waitFor(() -> HomeApi.last.status(user.userId, id) == 1);
        MyPraiseActivity mine = Robolectric.buildActivity(MyPraiseActivity.class).setup().get();
        waitFor(() -> mine.getList().size() == 1);
        assertEquals(id, mine.getList().get(0).getUserBizVodMediaId());
        RecyclerView grid = mine.mViewBinding.recyclerView;
        waitFor(() -> {
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 1920);
            return grid.getChildCount() > 0;
        });
        grid.getChildAt(0).performClick();
        VodDetailActivity detail = waitForStart(VodDetailActivity.class);
        assertEquals(id, ((top.dorlatec.edgefix.common.protocol.home.recommend.VodMediaBean)
                detail.getIntent().getSerializableExtra("bean")).getUserBizVodMediaId());
    }
}
