package top.dorlatec.edgefix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import backend.ShopApi;
import backend.State;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.product.ProductSkuDialog;
import top.dorlatec.edgefix.application.ui.activity.product.SkuOpareView;
import top.dorlatec.edgefix.application.ui.activity.shoppingcart.ShoppingCartFragment;
import top.dorlatec.edgefix.application.ui.fragment.home.VideoSidePlayerFragment;
import top.dorlatec.edgefix.PhoneScreenTest;
import top.dorlatec.edgefix.testing.AppTest;
import top.dorlatec.edgefix.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ProductTest extends AppTest {

    /** Swipes the player to the video at the given position and taps its product card. */
    static void tapCard(Supplier<VideoSidePlayerFragment> player, int position) {
        View[] page = new View[1];
        waitFor(() -> {
            VideoSidePlayerFragment side = player.get();
            if (side == null || side.getMDataList().size() <= position) return false;
            side.mViewBinding.verticalViewPager.setCurrentItem(position);
            return (page[0] = side.mViewBinding.verticalViewPager.findViewWithTag(position)) != null;
        });
        page[0].findViewById(R.id.ll_item_player_recommend_photo).performClick();
    }

    /** From the program's start: the home tab's recommended feed, the video at the position, its card. */
    public static void fromFeed(String phone, int position) {
        MainActivity main = startApp(phone);
        tapCard(() -> feedPlayer(main), position);
    }

    @Test
    public void pickSkuThenAddToCart() {
        State.User me = server.state().usersByPhone.get("13800000002");
        fromFeed("13800000002", 0);
        ProductDetailActivity product = waitForStart(ProductDetailActivity.class);
        waitFor(() -> product.mViewBinding.tvTitle.getText().toString().equals("真丝衬衫"));
        PhoneScreenTest.assertOnScreen(product.mViewBinding.tvTitle);   // the page's own name row, not the title bar's
        assertEquals("¥399.00", product.mViewBinding.tvPrice.getText().toString());

        assertFalse(product.mViewBinding.tvOutGood.isShown());   // no size chosen yet

        // No SKU yet: the SKU dialog opens first, and confirming without a size is refused.
        tap(product.mViewBinding.tvAddCart);
        ProductSkuDialog[] dialog = new ProductSkuDialog[1];
        waitFor(() -> (dialog[0] = (ProductSkuDialog) product.getSupportFragmentManager().findFragmentByTag("CommoditySkuDialog")) != null
                && dialog[0].mViewBinding.tvName.getText().toString().equals("真丝衬衫"));
        assertFalse(dialog[0].mViewBinding.tvOutGood.isShown());
        tap(dialog[0].mViewBinding.tvConfirm);
        assertEquals("请选择具体型号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ShopApi.cartCount(server.state(), me));

        dialog[0].mViewBinding.llProductChooseParameter.recyclerViewSize.getChildAt(1).performClick();
        dialog[0].mViewBinding.tvConfirm.performClick();
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ShopApi.cartCount(server.state(), me));
    }

    /** A quantity typed on the page after picking a size is the quantity added to the cart. */
    @Test
    public void typedQuantityGoesToCart() {
        State.User me = server.state().usersByPhone.get("13800000001");
        int before = ShopApi.cartCount(server.state(), me);
        fromFeed("13800000001", 0);
        ProductDetailActivity product = waitForStart(ProductDetailActivity.class);
        SkuOpareView sku = product.mViewBinding.llProductDetailChoose.viewSkuOpare;
        waitFor(() -> sku.getMViewBinding().recyclerViewSize.getChildCount() > 1);
        sku.getMViewBinding().recyclerViewSize.getChildAt(1).performClick();
        sku.getMViewBinding().tvCount.setText("3");
        tap(product.mViewBinding.tvAddCart);
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 3, ShopApi.cartCount(server.state(), me));
    }

    /** A size picked again on a cart row (while managing the cart) is the size the row then shows. */
    @Test
    public void cartRowShowsSizePickedAgain() {
        MainActivity main = startApp("13800000001");
        ShoppingCartFragment cart = CartTest.cartTab(main);
        tap(cart.mViewBinding.title.getRightView());   // 管理
        // The seeded cart holds a coat and, second, a shirt chosen in white S.
        RecyclerView items = row(cart.mViewBinding.recyclerView, 0).findViewById(R.id.recyclerView_choose);
        TextView size = row(items, 1).findViewById(R.id.tv_size);
        assertEquals("已选 白色 S", size.getText().toString());
        tap(size);
        ProductSkuDialog[] dialog = new ProductSkuDialog[1];
        waitFor(() -> (dialog[0] = (ProductSkuDialog) main.getSupportFragmentManager().findFragmentByTag("CommoditySkuDialog")) != null
                && dialog[0].mViewBinding.llProductChooseParameter.recyclerViewSize.getChildCount() > 1);
        dialog[0].mViewBinding.llProductChooseParameter.recyclerViewSize.getChildAt(1).performClick();
        dialog[0].mViewBinding.tvConfirm.performClick();
        waitFor(() -> ((TextView) row(row(cart.mViewBinding.recyclerView, 0).findViewById(R.id.recyclerView_choose), 1)
                .findViewById(R.id.tv_size)).getText().toString().startsWith("已选 白色 M"));
    }
}
