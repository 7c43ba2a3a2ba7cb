package top.dorlatec.edgefix.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.main.VodDetailActivity;
import top.dorlatec.edgefix.application.ui.fragment.home.ExclusiveDesignFragment;
import top.dorlatec.edgefix.application.ui.fragment.home.HomeFragment;
import top.dorlatec.edgefix.application.ui.fragment.home.VideoSidePlayerFragment;
import top.dorlatec.edgefix.testing.AppTest;
import top.dorlatec.edgefix.ui.MainActivity;

/** My exclusive designs on the home tab: a member opens one; a non-member is offered membership. */
@RunWith(RobolectricTestRunner.class)
public class ExclusiveDesignTest extends AppTest {

    @Test
    public void memberOpensADesign() {
        loginAs("13800000001");
        HomeFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().getMHomeFragment();
        waitFor(() -> home.isResumed());
        home.mViewBinding.tabLayout.setCurrentTab(0);
        waitFor(() -> home.getMExclusiveDesignFragment().getList().size() == 2);
        RecyclerView grid = home.getMExclusiveDesignFragment().mViewBinding.recyclerView;
        waitFor(() -> {
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 1920);
            return grid.getChildCount() == 2;
        });
        grid.getChildAt(0).performClick();
        VodDetailActivity detail = waitForStart(VodDetailActivity.class);
        View[] page = new View[1];
        waitFor(() -> {
            VideoSidePlayerFragment side = (VideoSidePlayerFragment) detail.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            return side != null && side.getMDataList().size() == 2
                    && (page[0] = side.mViewBinding.verticalViewPager.findViewWithTag(0)) != null;
        });
        assertEquals("林小溪的约会专属搭配", ((TextView) page[0].findViewById(R.id.tv_recommend_text)).getText().toString());
        assertEquals("搭配师安娜", ((TextView) page[0].findViewById(R.id.tv_nick_name)).getText().toString());
    }

    @Test
    public void nonMemberIsOfferedMembership() {
        loginAs("13800000002");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExclusiveDesignFragment designs = ExclusiveDesignFragment.Companion.getInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, designs).commitNow();
        waitFor(() -> designs.getListImage().size() == 2);
        assertEquals(View.VISIBLE, designs.mViewBinding.ivOpenVip.getVisibility());
        assertEquals(View.GONE, designs.mViewBinding.recyclerView.getVisibility());
    }
}
