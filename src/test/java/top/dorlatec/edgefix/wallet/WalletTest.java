package top.dorlatec.edgefix.wallet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import top.dorlatec.edgefix.application.ui.activity.user.WalletActivity;
import top.dorlatec.edgefix.application.ui.fragment.home.AccountFragment;
import top.dorlatec.edgefix.testing.AppTest;
import top.dorlatec.edgefix.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTest {

    /** The main screen's account tab, once the user's info shows on it. */
    static AccountFragment accountTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mViewBinding.llItemMainContentBottom.llMe.performClick();
        AccountFragment tab = main.getMMeFragment();
        waitFor(() -> tab.getMUser() != null);
        return tab;
    }

    /** Job 8: from the account tab, my beans, what I earned, the ones about to expire, and their history. */
    @Test
    public void beansAndHistory() {
        loginAs("13800000001");
        AccountFragment tab = accountTab();
        assertEquals("260", tab.mViewBinding.tvBeans.getText().toString());
        tab.mViewBinding.llBeans.performClick();
        WalletActivity a = waitForStart(WalletActivity.class);
        waitFor(() -> a.mViewBinding.tvCount.getText().length() > 0 && !a.getList().isEmpty());
        assertEquals("260", a.mViewBinding.tvCount.getText().toString());
        assertEquals("260", a.mViewBinding.tvCount2.getText().toString());
        assertEquals(2, a.getList().size());
        assertEquals("邀请好友", a.getList().get(0).message);
    }
}
