package top.dorlatec.edgefix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.OrderApi;
import backend.ShopApi;
import backend.WalletApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.VipStatisticsActivity;
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity;
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultVipCardActivity;
import top.dorlatec.edgefix.application.ui.activity.user.MyWestyleCardActivity;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class VipCardsTest extends AppTest {

    /** From the program's start: the account tab's card row of a user with no card opens the card page. */
    static VipCardsActivity vipCards(String phone) {
        accountTab(phone).mViewBinding.llVipCard.performClick();
        return cardPageShown();
    }

    static VipCardsActivity cardPageShown() {
        VipCardsActivity a = waitForStart(VipCardsActivity.class);
        waitFor(() -> a.mViewBinding.tvPay.getText().toString().startsWith("签约并支付"));
        return a;
    }

    /** From the program's start: the account tab's card row of a card holder opens my card page. */
    static MyWestyleCardActivity myCardPage() {
        accountTab("13800000001").mViewBinding.llVipCard.performClick();
        MyWestyleCardActivity a = waitForStart(MyWestyleCardActivity.class);
        waitFor(() -> a.mViewBinding.tvStatus.getText().toString().equals("立即续费") && !a.getMExpiredTime().isEmpty());
        return a;
    }

    /** Pays for the chosen card by WeChat: the user's newest card order, still unpaid. */
    static JsonObject payCard(VipCardsActivity a, String me) {
        long before = cardOrders(me);
        tap(a.mViewBinding.tvPay);
        GiftTest.shown(a, R.id.rg_pay).findViewById(R.id.tv_pay).performClick();
        waitFor(() -> cardOrders(me) == before + 1);
        return WalletApi.wallets(server.state()).cardOrders.values().stream()
                .filter(o -> o.get("userId").getAsString().equals(me)).reduce((x, y) -> y).get();
    }

    /** The payment is marked paid and WeChat answers: the result screen. */
    static PayResultVipCardActivity paid(JsonObject pay) {
        ShopApi.markPaid(server.state(), pay.get("orderId").getAsString());
        weChatAnswers(0);
        return waitForStart(PayResultVipCardActivity.class);
    }

    static long cardOrders(String me) {
        return WalletApi.wallets(server.state()).cardOrders.values().stream()
                .filter(o -> o.get("userId").getAsString().equals(me)).count();
    }

    /** The payment (pay/goods) the app made for a product, once made. */
    static JsonObject payment(String productId) {
        JsonObject[] found = new JsonObject[1];
        waitFor(() -> (found[0] = ShopApi.orders(server.state()).stream()
                .filter(o -> o.has("productId") && o.get("productId").getAsString().equals(productId)).findFirst().orElse(null)) != null);
        return found[0];
    }

    /** From the account tab, pick the first card, pay by WeChat; unpaid until the payment is marked paid, then the result shows the card. */
    @Test
    public void buyCard() {
        String me = server.state().usersByPhone.get("13800000002").id();
        VipCardsActivity a = vipCards("13800000002");
        assertEquals("签约并支付¥399.00", a.mViewBinding.tvPay.getText().toString());
        // the header comes with the user's card answer, a request of its own
        waitFor(() -> "还未开通会员".equals(a.mViewBinding.llVipHead.tvHeadTip.getText().toString()));

        JsonObject order = payCard(a, me);
        JsonObject pay = payment(order.get("orderId").getAsString());
        assertEquals("SKU-SC-SEASON", order.get("skuId").getAsString());
        assertEquals("399.00", pay.get("actualPayFee").getAsString());
        assertEquals(0, order.get("orderStatus").getAsInt());
        assertNull(WalletApi.wallets(server.state()).card(me));

        PayResultVipCardActivity result = paid(pay);
        waitFor(() -> !result.getExpirdTime().isEmpty());
        assertEquals("￥399.00 支付成功", result.mViewBinding.llPayResultInfo.tvTotal.getText().toString());
        JsonObject card = WalletApi.wallets(server.state()).card(me);
        assertEquals(card.get("userServiceCardId").getAsString(), result.getMUserServiceCardId());
        assertEquals(View.VISIBLE, result.mViewBinding.tvSubmit.getVisibility());
    }

    /** Mistake: renewing, the WeChat payment given up; the app reports it and that payment closes, without an error; the card stays as it was. */
    @Test
    public void cancelCardPayment() {
        long expires = WalletApi.wallets(server.state()).card("10001").get("expiredAt").getAsLong();
        myCardPage().mViewBinding.tvStatus.performClick();
        JsonObject pay = payment(payCard(cardPageShown(), "10001").get("orderId").getAsString());
        waitFor(() -> pay.get("payOrderCode").getAsString().equals(Constants.payOrderCode));
        weChatAnswers(-2);
        waitFor(() -> OrderApi.orderStatus(server.state(), pay.get("orderId").getAsString()) == 12);
        waitFor(() -> server.quiet(300));
        assertEquals("您取消支付了！", ShadowToast.getTextOfLatestToast());
        assertEquals(expires, WalletApi.wallets(server.state()).card("10001").get("expiredAt").getAsLong());
    }

    /** Mistake: renewing, the card agreement unticked; pay is disabled, the code's message shows, nothing is ordered. */
    @Test
    public void agreementNotTicked() {
        long before = cardOrders("10001");
        myCardPage().mViewBinding.tvStatus.performClick();
        VipCardsActivity a = cardPageShown();
        tap(a.mViewBinding.llChoose);
        assertFalse(a.mViewBinding.tvPay.isEnabled());
        a.mViewBinding.tvPay.performClick();
        assertEquals("请勾选《慧搭卡会员协议》", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertEquals(before, cardOrders("10001"));
    }

    /** From the account tab, my membership card, its dates and service count; renewing opens the card page. */
    @Test
    public void myCard() {
        MyWestyleCardActivity a = myCardPage();
        JsonObject card = WalletApi.wallets(server.state()).card("10001");
        assertEquals("3", a.mViewBinding.tvCount.getText().toString());
        assertEquals(a.getMExpiredTime() + "到期", a.mViewBinding.llVipHead.tvHeadTip.getText().toString());
        assertEquals(card.get("userServiceCardId").getAsString(), a.getUserServiceCardId());
        a.mViewBinding.tvStatus.performClick();
        cardPageShown();
    }

    /** The old member statistics panel (only the left-out old account tab opened it): its close icon closes it. */
    @Test
    public void statisticsPanelCloses() {
        loginAs("13800000001");
        VipStatisticsActivity panel = Robolectric.buildActivity(VipStatisticsActivity.class).setup().get();
        tap(panel.findViewById(R.id.iv_close));
        assertTrue(panel.isFinishing());
    }
}
