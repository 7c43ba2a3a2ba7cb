package top.dorlatec.edgefix.shop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ShopApi;
import backend.State;
import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.product.ProductSkuDialog;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class ProductTest extends AppTest {

    @Test
    public void pickSkuThenAddToCart() {
        loginAs("13800000002");
        State.User me = server.state().usersByPhone.get("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", "P1001");
        ProductDetailActivity product = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        waitFor(() -> product.mViewBinding.tvTitle.getText().toString().equals("羊毛混纺大衣"));
        assertEquals("¥899.00", product.mViewBinding.tvPrice.getText().toString());

        // No SKU yet: the SKU dialog opens first, and confirming without a size is refused.
        product.mViewBinding.tvAddCart.performClick();
        ProductSkuDialog[] dialog = new ProductSkuDialog[1];
        waitFor(() -> (dialog[0] = (ProductSkuDialog) product.getSupportFragmentManager().findFragmentByTag("CommoditySkuDialog")) != null
                && dialog[0].mViewBinding.tvName.getText().toString().equals("羊毛混纺大衣"));
        dialog[0].mViewBinding.tvConfirm.performClick();
        assertEquals("请选择具体型号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ShopApi.cartCount(server.state(), me));

        dialog[0].mViewBinding.llProductChooseParameter.recyclerViewSize.getChildAt(1).performClick();
        dialog[0].mViewBinding.tvConfirm.performClick();
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ShopApi.cartCount(server.state(), me));
    }
}
