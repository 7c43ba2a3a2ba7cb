package top.dorlatec.edgefix.shop;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.commodity.CommodityMuchActivity;
import top.dorlatec.edgefix.application.ui.activity.product.ProductSkuDialog;
import top.dorlatec.edgefix.application.ui.activity.settlement.SettlementDetailActivity;
import top.dorlatec.edgefix.application.utils.ARouteUtils;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class MatchCardTest extends AppTest {

    @Test
    public void pickFromMatchCard() {
        loginAs("13800000001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouteUtils.routeLinKUrl(host, "edgefix://app?subType=matchCardCommodity&dataId=MC3001");
        CommodityMuchActivity much = waitForStart(CommodityMuchActivity.class);
        waitFor(() -> much.getList().size() == 2 && much.mViewBinding.recyclerView.getChildCount() == 2);

        much.mViewBinding.tvSettle.performClick();
        assertEquals("你还没有选择商品哦〜", ShadowToast.getTextOfLatestToast());

        // The coat has no SKU yet: choosing it opens the SKU dialog first.
        View coat = much.mViewBinding.recyclerView.getChildAt(0);
        coat.findViewById(R.id.ll_choose).performClick();
        ProductSkuDialog[] sku = new ProductSkuDialog[1];
        waitFor(() -> (sku[0] = (ProductSkuDialog) much.getSupportFragmentManager().findFragmentByTag("CommoditySkuDialog")) != null
                && sku[0].mViewBinding.llProductChooseParameter.recyclerViewSize.getChildCount() > 0);
        sku[0].mViewBinding.llProductChooseParameter.recyclerViewSize.getChildAt(0).performClick();
        sku[0].mViewBinding.tvConfirm.performClick();
        waitFor(() -> much.mViewBinding.tvAllPrice.getText().toString().equals("¥899.00"));

        // Two coats through the count dialog: the backend prices the chosen goods again.
        much.mViewBinding.recyclerView.getChildAt(0).findViewById(R.id.tv_sku_count).performClick();
        Dialog[] count = new Dialog[1];
        waitFor(() -> (count[0] = ShadowDialog.getLatestDialog()) != null && count[0].findViewById(R.id.tv_increase) != null);
        count[0].findViewById(R.id.tv_increase).performClick();
        count[0].findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> much.mViewBinding.tvAllPrice.getText().toString().equals("¥1798.00"));
        assertEquals("89", much.mViewBinding.tvBottomReductionPrice.getText().toString());

        while (nextStarted() != null) ;
        much.mViewBinding.tvSettle.performClick();
        CheckoutTest.started(SettlementDetailActivity.class);
    }
}
