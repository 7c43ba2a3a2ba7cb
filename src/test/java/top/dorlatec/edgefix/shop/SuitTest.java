/*
 * Tests the outfit pages. One test covers an outfit opened from the feed that shows its price
 * range and refuses an empty cart add. Another covers an outfit opened from a video card: a piece
 * is chosen through its SKU dialog, priced by the backend, doubled and added to the cart. The
 * third empties the backend's first outfit to show the empty state. Cart counts are read straight
 * from the backend state before and after, so each check is a difference rather than an absolute
 * number. The shared backend persists for the whole test class, so any seed data changed here is
 * put back.
 */
package top.dorlatec.edgefix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import backend.ShopApi;
import backend.State;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.ItemProductSuitManyBinding;
import top.dorlatec.edgefix.application.ui.activity.main.VodDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.product.ProductSkuDialog;
import top.dorlatec.edgefix.application.ui.activity.product.ProductSuitDetailManyActivity;
import top.dorlatec.edgefix.application.ui.activity.product.ProductSuitDetailOneToManyActivity;
import top.dorlatec.edgefix.application.ui.fragment.home.HomeFragment;
import top.dorlatec.edgefix.application.ui.fragment.home.VideoSidePlayerFragment;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class SuitTest extends AppTest {

    @Test
    public void outfitWithNothingChosen() {
        State.User me = server.state().usersByPhone.get("13800000002");
        // Counted before opening the page so the final check tests that nothing was added,
        // whatever the user's cart already holds.
        int before = ShopApi.cartCount(server.state(), me);
        ProductTest.fromFeed("13800000002", 1);
        ProductSuitDetailManyActivity suit = waitForStart(ProductSuitDetailManyActivity.class);
        // Waiting for the header's count text means the outfit list has loaded before its first
        // card is read.
        waitFor(() -> suit.mViewBinding.llProductSuitHeadList.tvCount.getText().toString().equals("1 套搭配可选"));
        // The outfit card shows the range of its pieces' prices.
        ItemProductSuitManyBinding card = (ItemProductSuitManyBinding) ((ViewHolder) suit.mViewBinding.recyclerViewAll.getChildViewHolder(row(suit.mViewBinding.recyclerViewAll, 0))).getViewBinding();
        assertEquals("¥399.00~899.00", card.tvPrice.getText().toString());

        // With no piece chosen the add-to-cart button only shows a toast, and the cart count must
        // stay as it was.
        suit.mViewBinding.llSettlementBottom.tvAddCart.performClick();
        assertEquals("你还没有选择商品哦〜", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShopApi.cartCount(server.state(), me));
    }

    @Test
    public void chooseOutfitPieces() {
        State.User me = server.state().usersByPhone.get("13800000001");
        int before = ShopApi.cartCount(server.state(), me);
        ProductSuitDetailOneToManyActivity suit = openOutfit();
        // A zero total together with one outfit row means the list has loaded and nothing is
        // chosen yet.
        waitFor(() -> suit.mViewBinding.llSettlementBottom.tvAllPrice.getText().toString().equals("¥0.00")
                && suit.mViewBinding.recyclerViewAll.getChildCount() == 1);

        // The shirt beside the coat: choosing it asks for its SKU, then the backend prices the outfit.
        RecyclerView shirt = suit.mViewBinding.recyclerViewAll.getChildAt(0).findViewById(R.id.recyclerView);
        // tap, unlike performClick, fails unless the choose button is shown with a nonzero size.
        tap(shirt.getChildAt(0).findViewById(R.id.ll_choose));
        ProductSkuDialog[] sku = new ProductSkuDialog[1];
        // The SKU dialog is found by its fragment tag. The wait also requires its size list to
        // have rows, so the first size can be clicked.
        waitFor(() -> (sku[0] = (ProductSkuDialog) suit.getSupportFragmentManager().findFragmentByTag("CommoditySkuDialog")) != null
                && sku[0].mViewBinding.llProductChooseParameter.recyclerViewSize.getChildCount() > 0);
        sku[0].mViewBinding.llProductChooseParameter.recyclerViewSize.getChildAt(0).performClick();
        sku[0].mViewBinding.tvConfirm.performClick();
        // A total of ¥399.00 is one shirt at its chosen SKU, and the row then reports the chosen
        // colour and size.
        waitFor(() -> suit.mViewBinding.llSettlementBottom.tvAllPrice.getText().toString().equals("¥399.00"));
        View piece = row(suit.mViewBinding.recyclerViewAll.getChildAt(0).findViewById(R.id.recyclerView), 0);
        assertEquals("已选 白色 S", ((TextView) piece.findViewById(R.id.tv_size)).getText().toString());

        // Two of the shirt: the backend keeps the count and prices it twice, and both reach the cart.
        piece.findViewById(R.id.tv_increase).performClick();
        // ¥798.00 is 2 × 399.00, which shows the backend priced the second shirt too.
        waitFor(() -> suit.mViewBinding.llSettlementBottom.tvAllPrice.getText().toString().equals("¥798.00"));
        suit.mViewBinding.llSettlementBottom.tvAddCart.performClick();
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // before + 2 confirms both shirts were added to the cart, not just one line.
        assertEquals(before + 2, ShopApi.cartCount(server.state(), me));
    }

    @Test
    public void outfitWithNoSuits() throws ReflectiveOperationException {
        // The backend's outfit holds no suits (its cards emptied in the stand-in's shop data), then put back.
        Method shop = ShopApi.class.getDeclaredMethod("shop", State.class);
        shop.setAccessible(true);
        Object data = shop.invoke(null, server.state());
        Field seed = data.getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        JsonObject outfit = ((JsonObject) seed.get(data)).getAsJsonArray("suits").get(0).getAsJsonObject();
        // The original array is kept so the finally block can restore it.
        JsonArray cards = outfit.getAsJsonArray("cards");
        outfit.add("cards", new JsonArray());
        try {
            ProductSuitDetailOneToManyActivity suit = openOutfit();
            waitFor(() -> suit.mViewBinding.llProductSuitHeadList.tvCount.getText().toString().equals("0 套搭配可选"));
            assertFalse(suit.mViewBinding.llProductSuitHeadList.getRoot().isShown());
            assertEquals(0, suit.mViewBinding.recyclerViewAll.getChildCount());
        } finally {
            // Restored even when an assertion fails, because the server and its state are shared
            // by the class's other tests.
            outfit.add("cards", cards);
        }
    }

    /** From the program's start (user 13800000001): the home tab's 专属 title, the second design, its video's card. */
    private static ProductSuitDetailOneToManyActivity openOutfit() {
        // startApp logs the user in and returns the main screen. Its first tab's first child is
        // the tab title clicked next.
        HomeFragment home = startApp("13800000001").getMHomeFragment();
        ((ViewGroup) home.mViewBinding.tabLayout.getChildAt(0)).getChildAt(0).performClick();
        // Row 1 is the second design in the exclusive design list.
        row(home.getMExclusiveDesignFragment().mViewBinding.recyclerView, 1).performClick();
        VodDetailActivity video = waitForStart(VodDetailActivity.class);
        // Card index 1 in the video's side player opens the outfit page awaited below.
        ProductTest.tapCard(() -> (VideoSidePlayerFragment) video.getSupportFragmentManager().findFragmentById(R.id.fl_container), 1);
        return waitForStart(ProductSuitDetailOneToManyActivity.class);
    }
}
