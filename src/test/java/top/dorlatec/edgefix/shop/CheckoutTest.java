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
import top.dorlatec.edgefix.application.ui.activity.order.v2.OrderDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultProductActivity;
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultVirtualGoodsActivity;
import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.settlement.SettlementDetailActivity;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends AppTest {

    private static ActivityController<SettlementDetailActivity> settlement;

    /** The next screen the app starts, which must be of the given class. */
    static Intent started(Class<?> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The product page the user reached → its first size → 立即购买 → quote → 立即支付 (WeChat). */
    private static JsonObject buyNow(String price) {
        ProductDetailActivity product = waitForStart(ProductDetailActivity.class);
        waitFor(() -> product.mViewBinding.tvTitle.getText().length() > 0);
        row(product.mViewBinding.llProductDetailChoose.viewSkuOpare.getMViewBinding().recyclerViewSize, 0).performClick();
        product.mViewBinding.tvBuy.performClick();
        settlement = Robolectric.buildActivity(SettlementDetailActivity.class, started(SettlementDetailActivity.class)).setup();
        SettlementDetailActivity settle = settlement.get();
        waitFor(() -> settle.mViewBinding.llSettlementBottom.tvAllPrice.getText().toString().equals(price));
        int before = ShopApi.orders(server.state()).size();
        tap(settle.mViewBinding.llSettlementBottom.tvNowPay);
        waitFor(() -> ShopApi.orders(server.state()).size() > before && !settle.getOrderId().isEmpty());
        List<JsonObject> orders = ShopApi.orders(server.state());
        return orders.get(orders.size() - 1);
    }

    @Test
    public void cancelledPaymentOpensOrderDetail() {
        ProductTest.fromFeed("13800000001", 0);
        JsonObject order = buyNow("¥399.00");
        assertEquals(11, order.get("orderStatus").getAsInt());
        assertTrue(settlement.get().mViewBinding.tvMail.isShown());

        // Cancelled in WeChat: the order stays unpaid and its detail opens, showing the order.
        weChatAnswers(-2);
        Intent detail = started(OrderDetailActivity.class);
        assertEquals("您取消支付了！", ShadowToast.getTextOfLatestToast());
        assertEquals(order.get("orderId").getAsString(), detail.getStringExtra("orderId"));
        settlement.destroy();
        OrderDetailActivity shown = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        waitFor(() -> shown.mViewBinding.tvOrderNumber.getText().toString().equals(order.get("orderCode").getAsString()));
    }

    @Test
    public void paidGoodsShowResult() {
        ProductTest.fromFeed("13800000001", 0);
        JsonObject order = buyNow("¥399.00");
        ShopApi.markPaid(server.state(), order.get("orderId").getAsString());
        weChatAnswers(0);
        PayResultProductActivity result = Robolectric.buildActivity(PayResultProductActivity.class, started(PayResultProductActivity.class)).setup().get();
        waitFor(() -> result.mViewBinding.tvTips.getText().toString().equals("支付成功"));
        assertEquals("订单完成后返19慧豆", result.mViewBinding.tvBeans.getText().toString());
        tap(result.mViewBinding.tvCheckOrder);
        started(OrderDetailActivity.class);
    }

    @Test
    public void paidVirtualGoodsShowResult() {
        QrScanTest.scanOnAccountTab("https://edgefix.example/app?qrCode=QR-P1003");
        JsonObject order = buyNow("¥99.00");
        assertFalse(settlement.get().mViewBinding.tvMail.isShown());
        ShopApi.markPaid(server.state(), order.get("orderId").getAsString());
        weChatAnswers(0);
        PayResultVirtualGoodsActivity result = Robolectric.buildActivity(PayResultVirtualGoodsActivity.class, started(PayResultVirtualGoodsActivity.class)).setup().get();
        waitFor(() -> result.mViewBinding.llPayResultInfo.tvTotal.getText().toString().equals("￥99.00 支付成功"));
    }
}
