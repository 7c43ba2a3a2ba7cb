/*
 * Tests for the coupon page opened while buying a membership card, each starting from
 * VipCardsTest.vipCards for the user with phone 13800000002. One test claims a code, ticks the
 * coupon it yields, hands the page's result back to the card page and checks that the price on the
 * pay button drops. The other taps claim with no code and checks that the user's coupon count in
 * the backend wallet state, read through server.state(), stays the same. Both tests enter the
 * coupon page through pickFrom.
 */
package top.dorlatec.edgefix.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.WalletApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity;
import top.dorlatec.edgefix.application.ui.activity.user.UseCouponActivity;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class UseCouponTest extends AppTest {

    /**
     * Opens the coupon page from the card page's reduction row and returns it only after the
     * available-coupon text is non-empty, so callers can take that text as a baseline before a
     * claim.
     */
    static UseCouponActivity pickFrom(VipCardsActivity vip) {
        tap(vip.mViewBinding.payReductionView.findViewById(R.id.ll_coupon));
        UseCouponActivity use = waitForStart(UseCouponActivity.class);
        waitFor(() -> use.mViewBinding.tvAvailable.getText().length() > 0);
        return use;
    }

    /** From the account tab, while buying a card, claim a code on the coupon page, choose it, and pay less. */
    @Test
    public void claimAndUseWhilePaying() {
        VipCardsActivity vip = VipCardsTest.vipCards("13800000002");
        assertEquals("签约并支付¥399.00", vip.mViewBinding.tvPay.getText().toString());
        UseCouponActivity use = pickFrom(vip);
        String before = use.mViewBinding.tvAvailable.getText().toString();

        use.mViewBinding.etCouponCode.setText("CARD50");
        use.mViewBinding.tvExchange.performClick();
        // The claim counts as finished once the available text differs from the baseline taken
        // before it, so this wait depends on a successful claim changing that text.
        waitFor(() -> !use.mViewBinding.tvAvailable.getText().toString().equals(before));
        RecyclerView list = use.mViewBinding.listDetail;
        // The list is measured and laid out by hand so that the RecyclerView creates its rows;
        // without this getChildCount stays zero and the loop ticks nothing. The 4000 px height is
        // taller than the 2000 px in GiftTest.layout, which lets more rows be laid out at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows are picked by their title text, not by position, so the test does not depend on
            // where the claimed coupon lands in the list.
            if (((TextView) row.findViewById(R.id.tv_coupon_title)).getText().toString().equals("会员卡立减券")) {
                ((CompoundButton) row.findViewById(R.id.tv_coupon_employ)).setChecked(true);
            }
        }
        // The page is expected to set RESULT_OK as soon as the coupon is ticked, before anything
        // finishes it.
        assertEquals(Activity.RESULT_OK, shadowOf(use).getResultCode());
        // receiveResult delivers the coupon page's result intent to the card page, as if the
        // coupon page had returned; use.getIntent() serves as the request intent.
        shadowOf(vip).receiveResult(use.getIntent(), Activity.RESULT_OK, shadowOf(use).getResultIntent());
        // Worked number: the price before choosing was 399.00 and the expected price is 349.00, so
        // the chosen coupon must take 50.00 off.
        waitFor(() -> vip.mViewBinding.tvPay.getText().toString().equals("签约并支付¥349.00"));
    }

    /** Mistake: claiming with no code; the code's own message shows and nothing is claimed. */
    @Test
    public void emptyCode() {
        // The coupon count is read before the page opens, so any claim made during the test would
        // show up as a difference at the end.
        String me = server.state().usersByPhone.get("13800000002").id();
        int held = WalletApi.wallets(server.state()).coupons(me).size();
        UseCouponActivity use = pickFrom(VipCardsTest.vipCards("13800000002"));
        use.mViewBinding.tvExchange.performClick();
        // The toast is read right after the click with no wait, so the empty-code message has to
        // be shown synchronously, before any request is sent.
        assertEquals("请输入优惠码", ShadowToast.getTextOfLatestToast());
        assertEquals(held, WalletApi.wallets(server.state()).coupons(me).size());
    }
}
