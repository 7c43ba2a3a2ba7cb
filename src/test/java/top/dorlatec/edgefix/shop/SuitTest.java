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
import top.dorlatec.edgefix.application.ui.activity.product.ProductSuitDetailManyActivity;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class SuitTest extends AppTest {

    @Test
    public void outfitWithNothingChosen() {
        loginAs("13800000002");
        State.User me = server.state().usersByPhone.get("13800000002");
        int before = ShopApi.cartCount(server.state(), me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductSuitDetailManyActivity.class).putExtra("upperBizId", "U2001");
        ProductSuitDetailManyActivity suit = Robolectric.buildActivity(ProductSuitDetailManyActivity.class, intent).setup().get();
        waitFor(() -> suit.mViewBinding.llProductSuitHeadList.tvCount.getText().toString().equals("1 套搭配可选"));

        suit.mViewBinding.llSettlementBottom.tvAddCart.performClick();
        assertEquals("你还没有选择商品哦〜", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShopApi.cartCount(server.state(), me));
    }
}
