package top.dorlatec.edgefix.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.WalletApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.user.CouponActivity;
import top.dorlatec.edgefix.application.ui.fragment.coupon.CouponFragment;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class CouponTest extends AppTest {

    /** From the program's start: the account tab's coupon entry, my unused coupons. */
    static CouponFragment openUnused() {
        row(accountTab("13800000002").mViewBinding.recyclerViewService, 1).performClick();
        CouponActivity a = waitForStart(CouponActivity.class);
        CouponFragment f = (CouponFragment) a.getListFragment().get(0);
        waitFor(() -> f.getView() != null && !f.getList().isEmpty());
        return f;
    }

    static void claim(CouponFragment f, String code) {
        ((EditText) f.getView().findViewById(R.id.et_coupon_code)).setText(code);
        tap(f.getView().findViewById(R.id.tv_exchange));
    }

    /** From the account tab, my unused coupons, then a code claimed into the list. */
    @Test
    public void claimByCode() {
        CouponFragment f = openUnused();
        int before = f.getList().size();
        claim(f, "SPRING100");
        waitFor(() -> f.getList().size() == before + 1);
        assertEquals("春季大促券", f.getList().get(0).couponName);
    }

    /** Mistake: no code typed; the code's own message shows and nothing is claimed. */
    @Test
    public void emptyCode() {
        CouponFragment f = openUnused();
        String me = server.state().usersByPhone.get("13800000002").id();
        int held = WalletApi.wallets(server.state()).coupons(me).size();
        claim(f, "  ");
        assertEquals("请输入优惠码", ShadowToast.getTextOfLatestToast());
        assertEquals(held, WalletApi.wallets(server.state()).coupons(me).size());
    }
}
