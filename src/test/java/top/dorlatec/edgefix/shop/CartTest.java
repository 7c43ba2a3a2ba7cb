package top.dorlatec.edgefix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.shoppingcart.ShoppingCartFragment;
import top.dorlatec.edgefix.testing.AppTest;
import top.dorlatec.edgefix.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CartTest extends AppTest {

    /** From the program's start, the main screen's cart tab once the cart shows. */
    static ShoppingCartFragment cartTab(MainActivity main) {
        main.mViewBinding.llItemMainContentBottom.llStyle.performClick();
        ShoppingCartFragment cart = main.getMCartFragment();
        waitFor(() -> cart.mViewBinding != null && cart.mViewBinding.tvAllPrice.getText().length() > 0);
        return cart;
    }

    @Test
    public void selectionAndTotals() {
        // The seeded user left a coat and a shirt in the cart.
        ShoppingCartFragment cart = cartTab(startApp("13800000001"));
        // 899 + 399 = 1298, less 100 off over 1000.
        assertEquals("1198.00", cart.mViewBinding.tvAllPrice.getText().toString());
        assertEquals("100.00", cart.mViewBinding.tvBottomReductionPrice.getText().toString());
        assertEquals("结算(2)", cart.mViewBinding.tvSettle.getText().toString());
        assertEquals("购物车", ((TextView) cart.mViewBinding.title.findViewById(R.id.tv_title)).getText().toString());

        // 管理 turns the bar to deleting and back.
        assertEquals("管理", cart.mViewBinding.title.getRightText());
        tap(cart.mViewBinding.title.getRightView());
        assertEquals("完成", cart.mViewBinding.title.getRightText());
        assertTrue(cart.mViewBinding.tvDelete.isShown());
        tap(cart.mViewBinding.title.getRightView());

        // Unselect all: the change is carried to the backend, then settling is refused.
        tap(cart.mViewBinding.llChoose);
        waitFor(() -> cart.mViewBinding.tvSettle.getText().toString().equals("结算(0)"));
        assertEquals("0.00", cart.mViewBinding.tvAllPrice.getText().toString());
        while (nextStarted() != null) ;
        cart.mViewBinding.tvSettle.performClick();
        assertEquals("你还没有选择商品哦〜", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }
}
