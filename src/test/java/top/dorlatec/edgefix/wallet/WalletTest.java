/*
 * Follows the beans balance for the user with phone 13800000001 from the account tab into the
 * wallet screen. The test checks that the tab and both counters on the wallet screen show the same
 * 260, then checks the history list's size and its first entry.
 */
package top.dorlatec.edgefix.wallet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.dorlatec.edgefix.application.ui.activity.user.WalletActivity;
import top.dorlatec.edgefix.application.ui.fragment.home.AccountFragment;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTest {

    /** From the account tab, my beans, what I earned, the ones about to expire, and their history. */
    @Test
    public void beansAndHistory() {
        AccountFragment tab = accountTab("13800000001");
        assertEquals("260", tab.mViewBinding.tvBeans.getText().toString());
        tab.mViewBinding.llBeans.performClick();
        WalletActivity a = waitForStart(WalletActivity.class);
        // Waits for both the count text and the history list to be filled before any assertion
        // runs, so none of them reads a screen that is still loading.
        waitFor(() -> a.mViewBinding.tvCount.getText().length() > 0 && !a.getList().isEmpty());
        assertEquals("260", a.mViewBinding.tvCount.getText().toString());
        // Both counters on the wallet screen are expected to show 260 for this user, the same
        // value the account tab shows.
        assertEquals("260", a.mViewBinding.tvCount2.getText().toString());
        assertEquals(2, a.getList().size());
        assertEquals("邀请好友", a.getList().get(0).message);
    }
}
