/*
 * Scans a match card's QR code from the cart tab and picks goods on the screen it opens. Settling
 * with nothing chosen is refused; choosing the coat first requires a size through the SKU dialog;
 * raising its count to two through the count dialog reprices the choice; settling then starts the
 * settlement screen. Each step waits for the UI the step before changed.
 */
package top.dorlatec.edgefix.shop;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.commodity.CommodityMuchActivity;
import top.dorlatec.edgefix.application.ui.activity.product.ProductSkuDialog;
import top.dorlatec.edgefix.application.ui.activity.settlement.SettlementDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.shoppingcart.ShoppingCartFragment;
import top.dorlatec.edgefix.testing.AppTest;
import top.dorlatec.edgefix.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MatchCardTest extends AppTest {

    @Test
    public void pickFromMatchCard() {
        // From the program's start: the cart tab's scan icon reads a match card's QR code.
        MainActivity main = startApp("13800000001");
        // The cart tab must be showing first, since the scan icon used below is in its title bar.
        ShoppingCartFragment cart = CartTest.cartTab(main);
        QrScanTest.scan(main, cart.mViewBinding.title.findViewById(R.id.layout_left), "https://edgefix.example/app?qrCode=QR-MC3001");
        CommodityMuchActivity much = waitForStart(CommodityMuchActivity.class);
        // Both goods must be listed and laid out as child views, since the steps below reach rows
        // through getChildAt.
        waitFor(() -> much.getList().size() == 2 && much.mViewBinding.recyclerView.getChildCount() == 2);

        much.mViewBinding.tvSettle.performClick();
        assertEquals("你还没有选择商品哦〜", ShadowToast.getTextOfLatestToast());

        // The coat has no SKU yet: choosing it opens the SKU dialog first.
        View coat = much.mViewBinding.recyclerView.getChildAt(0);
        tap(coat.findViewById(R.id.ll_choose));
        ProductSkuDialog[] sku = new ProductSkuDialog[1];
        // The dialog is found by its fragment tag; the wait also needs sizes in its list, because
        // the first size is clicked next.
        waitFor(() -> (sku[0] = (ProductSkuDialog) much.getSupportFragmentManager().findFragmentByTag("CommoditySkuDialog")) != null
                && sku[0].mViewBinding.llProductChooseParameter.recyclerViewSize.getChildCount() > 0);
        sku[0].mViewBinding.llProductChooseParameter.recyclerViewSize.getChildAt(0).performClick();
        sku[0].mViewBinding.tvConfirm.performClick();
        waitFor(() -> much.mViewBinding.tvAllPrice.getText().toString().equals("¥899.00"));

        // Two coats through the count dialog: the backend prices the chosen goods again.
        tap(much.mViewBinding.recyclerView.getChildAt(0).findViewById(R.id.tv_sku_count));
        Dialog[] count = new Dialog[1];
        // The count dialog is the latest dialog shown; the tv_increase check tells it from any
        // earlier dialog.
        waitFor(() -> (count[0] = ShadowDialog.getLatestDialog()) != null && count[0].findViewById(R.id.tv_increase) != null);
        count[0].findViewById(R.id.tv_increase).performClick();
        count[0].findViewById(R.id.tv_confirm).performClick();
        // Two coats at 899 each give 1798.
        waitFor(() -> much.mViewBinding.tvAllPrice.getText().toString().equals("¥1798.00"));
        assertEquals("89", much.mViewBinding.tvBottomReductionPrice.getText().toString());

        while (nextStarted() != null) ;
        much.mViewBinding.tvSettle.performClick();
        CheckoutTest.started(SettlementDetailActivity.class);
    }
}
