/*
 * Drives the buy-now path under Robolectric: a product page reached from the feed or a scanned QR
 * code, the settlement quote, placing the order, and the screen the app opens after the WeChat
 * payment answer. settle() picks a size when asked, taps 立即购买, builds the settlement screen from
 * the intent the product page started and waits for the expected total. pay() taps 立即支付 and
 * returns the newest order in the backend state. The settlement controller is kept in a static
 * field so a test can destroy that screen before building the next one from its intent.
 */
package top.dorlatec.edgefix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.ShopApi;
import top.dorlatec.edgefix.application.databinding.ItemProductInfoModelBinding;
import top.dorlatec.edgefix.application.ui.activity.order.v2.OrderDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultProductActivity;
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultVirtualGoodsActivity;
import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.settlement.SettlementDetailActivity;
import top.dorlatec.edgefix.common.databinding.LayoutPayReduction2Binding;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends AppTest {

    /**
     * Controller of the last settlement screen settle() built; cancelledPaymentOpensOrderDetail
     * destroys it through this field.
     */
    private static ActivityController<SettlementDetailActivity> settlement;

    /** The next screen the app starts, which must be of the given class. */
    static Intent started(Class<?> type) {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait, so it can be
        // checked and returned.
        waitFor(() -> (next[0] = nextStarted()) != null);
        // Compares the component's class name, so a start of any other screen fails here and not
        // later in the caller.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The product page the user reached → its first size (a virtual product has none to pick) → 立即购买 → the quote at its price. */
    private static SettlementDetailActivity settle(boolean pickSize, String price) {
        ProductDetailActivity product = waitForStart(ProductDetailActivity.class);
        waitFor(() -> product.mViewBinding.tvTitle.getText().length() > 0);
        // Only goods that need a size get one: the first row of the size list is clicked, and
        // virtual goods (pickSize false) skip this.
        if (pickSize) row(product.mViewBinding.llProductDetailChoose.viewSkuOpare.getMViewBinding().recyclerViewSize, 0).performClick();
        product.mViewBinding.tvBuy.performClick();
        // Robolectric does not start the requested screen by itself, so it is built from the
        // started intent; setup runs it through create, start and resume.
        settlement = Robolectric.buildActivity(SettlementDetailActivity.class, started(SettlementDetailActivity.class)).setup();
        SettlementDetailActivity settle = settlement.get();
        // The wait ends only once the quote has filled the total with the expected text, e.g.
        // "¥341.00".
        waitFor(() -> settle.mViewBinding.llSettlementBottom.tvAllPrice.getText().toString().equals(price));
        // One product bought on its own, also from a video card (which names it as its upper business).
        ViewHolder category = (ViewHolder) settle.mViewBinding.recyclerView.getChildViewHolder(row(settle.mViewBinding.recyclerView, 0));
        assertEquals("单品", ((ItemProductInfoModelBinding) category.getViewBinding()).tvTitle.getText().toString());
        return settle;
    }

    /** 立即支付 (WeChat) on the quote: the order placed. */
    private static JsonObject pay(SettlementDetailActivity settle) {
        // Counting first lets the wait below tell the newly placed order from those already in the
        // backend state.
        int before = ShopApi.orders(server.state()).size();
        tap(settle.mViewBinding.llSettlementBottom.tvNowPay);
        // Both must hold: the backend has recorded a new order and the screen has received its id;
        // the last order in the list is then the one just placed.
        waitFor(() -> ShopApi.orders(server.state()).size() > before && !settle.getOrderId().isEmpty());
        List<JsonObject> orders = ShopApi.orders(server.state());
        return orders.get(orders.size() - 1);
    }

    @Test
    public void cancelledPaymentOpensOrderDetail() {
        ProductTest.fromFeed("13800000001", 0);
        // The user's ¥58 balance is taken off at once; the 260 beans and the coupon are offered.
        SettlementDetailActivity settle = settle(true, "¥341.00");
        LayoutPayReduction2Binding wallet = settle.mViewBinding.payReductionView.mViewBinding;
        assertEquals("余额(￥58.00)", wallet.tvBalanceTitle.getText().toString());
        assertEquals("本次订单抵扣￥58.00", wallet.tvBalanceContent.getText().toString());
        assertEquals("慧豆(共260个)", wallet.tvBeansTitle.getText().toString());
        assertEquals("共1张，1张可用", wallet.tvCouponTips.getText().toString());
        // Balance switched off, beans (still ticked) on: 260 beans take ¥2.60 off.
        wallet.llBalance.performClick();
        waitFor(() -> settle.mViewBinding.llSettlementBottom.tvAllPrice.getText().toString().equals("¥396.40"));
        assertEquals("本次使用260慧豆抵扣￥2.60", wallet.tvBeansContent.getText().toString());
        JsonObject order = pay(settle);
        // 11 is the unpaid status; the fee below matches the total the screen showed.
        assertEquals(11, order.get("orderStatus").getAsInt());
        assertTrue(settle.mViewBinding.tvMail.isShown());
        assertEquals("396.40", order.get("actualPayFee").getAsString());

        // Cancelled in WeChat: the order stays unpaid and its detail opens, showing the order.
        weChatAnswers(-2);
        Intent detail = started(OrderDetailActivity.class);
        assertEquals("您取消支付了！", ShadowToast.getTextOfLatestToast());
        assertEquals(order.get("orderId").getAsString(), detail.getStringExtra("orderId"));
        settlement.destroy();
        // The started intent becomes a real detail screen, whose number must match the order's
        // orderCode once loaded.
        OrderDetailActivity shown = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        waitFor(() -> shown.mViewBinding.tvOrderNumber.getText().toString().equals(order.get("orderCode").getAsString()));
    }

    @Test
    public void deliveryWithoutAddressPlacesNoOrder() {
        ProductTest.fromFeed("13800000002", 0);
        // This user pays the full 399: nothing is taken off.
        SettlementDetailActivity settle = settle(true, "¥399.00");
        // Delivery is selected and the no-address notice shows, so paying must be refused.
        assertTrue(settle.mViewBinding.tvMail.isSelected() && settle.mViewBinding.tvAddressNo.isShown());
        int before = ShopApi.orders(server.state()).size();
        tap(settle.mViewBinding.llSettlementBottom.tvNowPay);
        waitFor(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal comes before any request that places an order: the count is unchanged and
        // the screen holds no order id.
        assertEquals(before, ShopApi.orders(server.state()).size());
        assertTrue(settle.getOrderId().isEmpty());
    }

    @Test
    public void paidGoodsShowResult() {
        ProductTest.fromFeed("13800000001", 0);
        JsonObject order = pay(settle(true, "¥341.00"));
        // The order is set paid in the backend state first, and only then does WeChat answer 0.
        ShopApi.markPaid(server.state(), order.get("orderId").getAsString());
        weChatAnswers(0);
        PayResultProductActivity result = Robolectric.buildActivity(PayResultProductActivity.class, started(PayResultProductActivity.class)).setup().get();
        waitFor(() -> result.mViewBinding.tvTips.getText().toString().equals("支付成功"));
        assertEquals("订单完成后返17慧豆", result.mViewBinding.tvBeans.getText().toString());
        tap(result.mViewBinding.tvCheckOrder);
        started(OrderDetailActivity.class);
    }

    @Test
    public void paidVirtualGoodsShowResult() {
        QrScanTest.scanOnAccountTab("https://edgefix.example/app?qrCode=QR-P1003");
        // A virtual product from a scanned code: no size to pick, quoted at ¥41.00.
        SettlementDetailActivity settle = settle(false, "¥41.00");
        // Virtual goods offer no delivery option.
        assertFalse(settle.mViewBinding.tvMail.isShown());
        JsonObject order = pay(settle);
        ShopApi.markPaid(server.state(), order.get("orderId").getAsString());
        weChatAnswers(0);
        PayResultVirtualGoodsActivity result = Robolectric.buildActivity(PayResultVirtualGoodsActivity.class, started(PayResultVirtualGoodsActivity.class)).setup().get();
        // The virtual result screen writes the total with the full-width ￥ sign, not the quote's
        // ¥.
        waitFor(() -> result.mViewBinding.llPayResultInfo.tvTotal.getText().toString().equals("￥41.00 支付成功"));
    }
}
