/*
 * Tests the balance page and gift-card redemption. open clicks the account tab's balance row and
 * waits for the balance page. codeDialog taps top-up and finds the redeem dialog by searching the
 * fragments for one with the code field. One test redeems a code and follows the app back to the
 * main screen, checking that the balance and records grew by the card's amount. The other submits
 * an empty code and checks against the backend state that nothing was redeemed.
 */
package top.dorlatec.edgefix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.WalletApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultGiftActivity;
import top.dorlatec.edgefix.application.ui.activity.user.AssetsActivity;
import top.dorlatec.edgefix.application.ui.fragment.home.AccountFragment;
import top.dorlatec.edgefix.testing.AppTest;
import top.dorlatec.edgefix.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AssetsTest extends AppTest {

    /** The account tab's balance row opens my balance. */
    static AssetsActivity open(AccountFragment tab) {
        tab.mViewBinding.llBalance.performClick();
        return waitForStart(AssetsActivity.class);
    }

    /** The redeem dialog's view, after tapping top-up. */
    static View codeDialog(AssetsActivity a) {
        // Checks the button's label first, so a tap on a different button is not mistaken for
        // top-up.
        assertEquals("充值", a.mViewBinding.tvTopUp.getText().toString());
        tap(a.mViewBinding.tvTopUp);
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // All fragments are scanned on each pass, since the dialog is added
                // asynchronously. The dialog is recognised by its et_com field.
                if (f.getView() != null && f.getView().findViewById(R.id.et_com) != null) found[0] = f.getView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** From the account tab, my balance and its records, then a gift-card code redeemed into it. */
    @Test
    public void balanceAndRedeem() {
        AccountFragment tab = accountTab("13800000001");
        assertEquals("¥58.00", tab.mViewBinding.tvBalance.getText().toString());
        AssetsActivity a = open(tab);
        waitFor(() -> !a.getList().isEmpty());
        // The app shows the amount with a trailing space, so the expected text includes it.
        assertEquals("58.00 ", a.mViewBinding.tvValue.getText().toString());
        assertEquals(1, a.getList().size());
        assertFalse(a.mViewBinding.tvTextExpired.isShown());

        View dialog = codeDialog(a);
        ((EditText) dialog.findViewById(R.id.et_com)).setText(" GC100-7Q2M-K8XP ");
        dialog.findViewById(R.id.tv_submit).performClick();
        PayResultGiftActivity result = waitForStart(PayResultGiftActivity.class);
        // The result page's scroll view becomes visible only once its content is ready, so the
        // total is read after that.
        waitFor(() -> result.mViewBinding.scrollview.getVisibility() == View.VISIBLE);
        assertEquals("领取成功", result.mViewBinding.llPayResultInfo.tvTotal.getText().toString());

        tap(result.mViewBinding.tvBack);   // back to the main screen, then the account tab again
        MainActivity main = waitForStart(MainActivity.class);
        main.mViewBinding.llItemMainContentBottom.llMe.performClick();
        AccountFragment again = main.getMMeFragment();
        // ¥158.00 is the earlier 58.00 plus the card's 100.00.
        waitFor(() -> again.mViewBinding.tvBalance.getText().toString().equals("¥158.00"));
        AssetsActivity balance = open(again);
        waitFor(() -> balance.getList().size() == 2);
        assertEquals("158.00 ", balance.mViewBinding.tvValue.getText().toString());
        // The new redemption sits at index 0, ahead of the one earlier record.
        assertEquals("+100.00", balance.getList().get(0).money);
    }

    /** Mistake: from the account tab, an empty code; the code's own message shows and nothing is redeemed. */
    @Test
    public void emptyCode() {
        AssetsActivity a = open(accountTab("13800000002"));
        View dialog = codeDialog(a);
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入礼品卡兑换码", ShadowToast.getTextOfLatestToast());
        // Checked on the backend itself rather than only in the UI, so a call that slipped past
        // the toast would still fail the test.
        assertTrue(WalletApi.wallets(server.state()).redeemed.isEmpty());
    }
}
