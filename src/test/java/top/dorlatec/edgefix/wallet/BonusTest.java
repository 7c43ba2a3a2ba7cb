/*
 * Tests the cash-rewards page for a user whose type shows the cash row. The page's first fragment
 * holds reward records and its second holds withdrawals. Both are reached through the page's
 * fragment manager and checked against the backend's seeded user data. The test then switches to
 * the still-empty withdrawals tab and checks that the page's button opens the withdrawal screen.
 */
package top.dorlatec.edgefix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.dorlatec.edgefix.application.ui.activity.user.AssetsBonusActivity;
import top.dorlatec.edgefix.application.ui.activity.withdraw.WithdrawActivity;
import top.dorlatec.edgefix.application.ui.fragment.bonus.AssetsWithdrawalDetailFragment;
import top.dorlatec.edgefix.application.ui.fragment.bonus.AsssetsMoneyDetailFragment;
import top.dorlatec.edgefix.application.ui.fragment.home.AccountFragment;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class BonusTest extends AppTest {

    /** From the account tab (its cash row shows for user types 2, 3 and 5), my cash rewards and their records. */
    @Test
    public void rewardsAndRecords() {
        AccountFragment tab = accountTab("13800000001");   // user type 2
        tap(tab.mViewBinding.llCash);
        AssetsBonusActivity a = waitForStart(AssetsBonusActivity.class);
        // Fragments are taken by index in the order the page added them: 0 holds the reward
        // records and 1 the withdrawals.
        AsssetsMoneyDetailFragment records = (AsssetsMoneyDetailFragment) a.getSupportFragmentManager().getFragments().get(0);
        // Both the value text and the first records must have arrived before any of them are
        // checked.
        waitFor(() -> a.mViewBinding.tvValue.getText().length() > 0 && !records.getList().isEmpty());
        // The expected amount is read from the backend's seeded user info instead of being written
        // here, and the view adds a trailing space.
        String available = server.state().usersByPhone.get("13800000001").info.get("rewardAvailable").getAsString();
        assertEquals(available + " ", a.mViewBinding.tvValue.getText().toString());
        assertEquals("提现", records.getList().get(0).message);
        assertEquals("-80.00", records.getList().get(0).money);
        // 暂无数据 shows only on a page with no records: not under the rewards, but on the (still empty) withdrawals
        assertFalse(records.mViewBinding.tvNull.isShown());
        AssetsWithdrawalDetailFragment withdrawals = (AssetsWithdrawalDetailFragment) a.getSupportFragmentManager().getFragments().get(1);
        // Tab 1 shows the withdrawals page. Its empty-state text appears only once its empty list
        // has loaded.
        tap(a.mViewBinding.tabSegment.getChildAt(1));
        waitFor(() -> withdrawals.mViewBinding.tvNull.isShown());
        assertEquals(0, withdrawals.getDataList().size());
        // On this page the tvTopUp button opens the withdrawal screen.
        tap(a.mViewBinding.tvTopUp);
        waitForStart(WithdrawActivity.class);
    }
}
