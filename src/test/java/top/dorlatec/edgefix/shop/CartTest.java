package top.dorlatec.edgefix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.shoppingcart.ShoppingCartActivity;
import top.dorlatec.edgefix.application.ui.activity.shoppingcart.ShoppingCartFragment;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class CartTest extends AppTest {

    /** Adds a product with its SKU already chosen, from the product page. */
    static void addToCart(String productId, String skuId) {
        ShadowToast.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("productId", productId).putExtra("skuId", skuId);
        ProductDetailActivity product = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        waitFor(() -> product.mViewBinding.tvTitle.getText().length() > 0);
        product.mViewBinding.tvAddCart.performClick();
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    static ShoppingCartFragment openCart() {
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        ShoppingCartFragment fragment = cart.getShoppingCartFragment();
        waitFor(() -> fragment.mViewBinding != null && fragment.mViewBinding.tvAllPrice.getText().length() > 0);
        return fragment;
    }

    @Test
    public void selectionAndTotals() {
        loginAs("13800000001");
        addToCart("P1001", "S1001-C-M");
        addToCart("P1002", "S1002-W-S");
        ShoppingCartFragment cart = openCart();
        // 899 + 399 = 1298, less 100 off over 1000.
        assertEquals("1198.00", cart.mViewBinding.tvAllPrice.getText().toString());
        assertEquals("100.00", cart.mViewBinding.tvBottomReductionPrice.getText().toString());
        assertEquals("结算(2)", cart.mViewBinding.tvSettle.getText().toString());

        // Unselect all: the change is carried to the backend, then settling is refused.
        cart.mViewBinding.llChoose.performClick();
        waitFor(() -> cart.mViewBinding.tvSettle.getText().toString().equals("结算(0)"));
        assertEquals("0.00", cart.mViewBinding.tvAllPrice.getText().toString());
        while (nextStarted() != null) ;
        cart.mViewBinding.tvSettle.performClick();
        assertEquals("你还没有选择商品哦〜", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }
}
