package top.dorlatec.edgefix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.WalletApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity;
import top.dorlatec.edgefix.application.ui.activity.user.MyWestyleCardActivity;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class VipCardsTest extends AppTest {

    static VipCardsActivity open() {
        VipCardsActivity a = Robolectric.buildActivity(VipCardsActivity.class).setup().get();
        waitFor(() -> a.mViewBinding.tvPay.getText().toString().startsWith("签约并支付"));
        return a;
    }

    static long cardOrders(String me) {
        return WalletApi.wallets(server.state()).cardOrders.values().stream()
                .filter(o -> o.get("userId").getAsString().equals(me)).count();
    }

    /** Job 1: pick the first card, pay by WeChat; the card order is made and stays unpaid. */
    @Test
    public void buyCard() {
        loginAs("13800000002");
        String me = server.state().usersByPhone.get("13800000002").id();
        long before = cardOrders(me);
        VipCardsActivity a = open();
        assertEquals("签约并支付¥399.00", a.mViewBinding.tvPay.getText().toString());
        assertEquals("还未开通会员", a.mViewBinding.llVipHead.tvHeadTip.getText().toString());

        a.mViewBinding.tvPay.performClick();
        View[] dialog = new View[1];
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getView().findViewById(R.id.rg_pay) != null) dialog[0] = f.getView();
            }
            return dialog[0] != null;
        });
        dialog[0].findViewById(R.id.tv_pay).performClick();
        waitFor(() -> WalletApi.wallets(server.state()).cardOrders.values().stream()
                .anyMatch(o -> o.get("userId").getAsString().equals(me) && o.has("actualPayFee")));
        assertEquals(before + 1, cardOrders(me));
        JsonObject order = WalletApi.wallets(server.state()).cardOrders.values().stream()
                .filter(o -> o.get("userId").getAsString().equals(me)).reduce((x, y) -> y).get();
        assertEquals("SKU-SC-SEASON", order.get("skuId").getAsString());
        assertEquals(0, order.get("orderStatus").getAsInt());
        assertNull(WalletApi.wallets(server.state()).card(me));
    }

    /** Mistake: the card agreement unticked; pay is disabled, the code's message shows, nothing is ordered. */
    @Test
    public void agreementNotTicked() {
        loginAs("13800000002");
        String me = server.state().usersByPhone.get("13800000002").id();
        long before = cardOrders(me);
        VipCardsActivity a = open();
        a.mViewBinding.llChoose.performClick();
        assertFalse(a.mViewBinding.tvPay.isEnabled());
        a.mViewBinding.tvPay.performClick();
        assertEquals("请勾选《慧搭卡会员协议》", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertEquals(before, cardOrders(me));
    }

    /** Job 2: my membership card, its dates and service count; renewing opens the card page. */
    @Test
    public void myCard() {
        loginAs("13800000001");
        MyWestyleCardActivity a = Robolectric.buildActivity(MyWestyleCardActivity.class).setup().get();
        waitFor(() -> a.mViewBinding.tvStatus.getText().toString().equals("立即续费") && !a.getMExpiredTime().isEmpty());
        JsonObject card = WalletApi.wallets(server.state()).card("10001");
        assertEquals("3", a.mViewBinding.tvCount.getText().toString());
        assertEquals(a.getMExpiredTime() + "到期", a.mViewBinding.llVipHead.tvHeadTip.getText().toString());
        assertEquals(card.get("userServiceCardId").getAsString(), a.getUserServiceCardId());
        a.mViewBinding.tvStatus.performClick();
        waitForStart(VipCardsActivity.class);
    }
}
