/*
 * Reaches the designs tab from the app's start through designsTab, which AboutAndSearchTest also
 * uses, and checks the two outcomes the server gives per account. A member sees a list of two
 * designs, and opening the first shows a vertical player whose first page carries that design's
 * text and stylist name. A non-member sees the membership image while the list stays hidden.
 */
package top.dorlatec.edgefix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.main.VodDetailActivity;
import top.dorlatec.edgefix.application.ui.fragment.home.ExclusiveDesignFragment;
import top.dorlatec.edgefix.application.ui.fragment.home.HomeFragment;
import top.dorlatec.edgefix.application.ui.fragment.home.VideoSidePlayerFragment;
import top.dorlatec.edgefix.testing.AppTest;

/** My exclusive designs on the home tab: a member opens one; a non-member is offered membership. */
@RunWith(RobolectricTestRunner.class)
public class ExclusiveDesignTest extends AppTest {

    /** From the program's start, the user taps the home tab's 专属 title. */
    static ExclusiveDesignFragment designsTab(String phone) {
        HomeFragment home = startApp(phone).getMHomeFragment();
        // The tab layout's first child holds the tab views, and its child 0 is the first tab.
        tap(((ViewGroup) home.mViewBinding.tabLayout.getChildAt(0)).getChildAt(0));
        return home.getMExclusiveDesignFragment();
    }

    @Test
    public void memberOpensADesign() {
        ExclusiveDesignFragment designs = designsTab("13800000001");
        // The member's list fills in after the tab opens, so the test waits for its two designs.
        waitFor(() -> designs.getList().size() == 2);
        row(designs.mViewBinding.recyclerView, 0).performClick();
        VodDetailActivity detail = waitForStart(VodDetailActivity.class);
        View[] page = new View[1];
        waitFor(() -> {
            // The player fragment is added to fl_container after the detail screen starts, so it
            // is looked up on each poll. The first page is kept through the array for the checks
            // below.
            VideoSidePlayerFragment side = (VideoSidePlayerFragment) detail.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            return side != null && side.getMDataList().size() == 2
                    && (page[0] = side.mViewBinding.verticalViewPager.findViewWithTag(0)) != null;
        });
        assertEquals("林小溪的约会专属搭配", ((TextView) page[0].findViewById(R.id.tv_recommend_text)).getText().toString());
        assertEquals("搭配师安娜", ((TextView) page[0].findViewById(R.id.tv_nick_name)).getText().toString());
    }

    @Test
    public void nonMemberIsOfferedMembership() {
        ExclusiveDesignFragment designs = designsTab("13800000002");
        // The wait on the image list makes sure the page has loaded before its visibility is read.
        waitFor(() -> designs.getListImage().size() == 2);
        assertEquals(View.VISIBLE, designs.mViewBinding.ivOpenVip.getVisibility());
        // A non-member gets the list hidden while the membership image shows.
        assertEquals(View.GONE, designs.mViewBinding.recyclerView.getVisibility());
        assertFalse(designs.mViewBinding.tvRemind.isShown());   // no card, no expiry reminder
    }
}
