package top.dorlatec.edgefix.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.WalletApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.user.CouponActivity;
import top.dorlatec.edgefix.application.ui.fragment.coupon.CouponFragment;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class CouponTest extends AppTest {

    static CouponFragment openUnused() {
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class).setup().get();
        CouponFragment f = (CouponFragment) a.getListFragment().get(0);
        waitFor(() -> f.getView() != null && !f.getList().isEmpty());
        return f;
    }

    static void claim(CouponFragment f, String code) {
        ((EditText) f.getView().findViewById(R.id.et_coupon_code)).setText(code);
        f.getView().findViewById(R.id.tv_exchange).performClick();
    }

    /** Job 10: my unused coupons, then a code claimed into the list. */
    @Test
    public void claimByCode() {
        loginAs("13800000002");
        CouponFragment f = openUnused();
        int before = f.getList().size();
        claim(f, "SPRING100");
        waitFor(() -> f.getList().size() == before + 1);
        assertEquals("春季大促券", f.getList().get(0).couponName);
    }

    /** Mistake: no code typed; the code's own message shows and nothing is claimed. */
    @Test
    public void emptyCode() {
        loginAs("13800000002");
        CouponFragment f = openUnused();
        String me = server.state().usersByPhone.get("13800000002").id();
        int held = WalletApi.wallets(server.state()).coupons(me).size();
        claim(f, "  ");
        assertEquals("请输入优惠码", ShadowToast.getTextOfLatestToast());
        assertEquals(held, WalletApi.wallets(server.state()).coupons(me).size());
    }
}
