/*
 * Runs the checkout, outfit and comment screens at 360x640dp and asserts that key rows there can
 * be reached by a finger. assertOnScreen scrolls a view into sight and checks that it has visible
 * pixels. It then walks the whole tree in drawing order with inDrawingOrder, using isWithin to
 * skip the view's own descendants while looking for anything drawn over its centre. Each test
 * reaches its screen through another test class's entry helper and waits for loaded data before
 * measuring.
 */
package top.dorlatec.edgefix;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.HomeApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.product.ProductSuitDetailManyActivity;
import top.dorlatec.edgefix.application.ui.activity.settlement.SettlementDetailActivity;
import top.dorlatec.edgefix.application.ui.dialogfragment.home.CommentListDialogFragment;
import top.dorlatec.edgefix.common.databinding.LayoutPayReduction2Binding;
import top.dorlatec.edgefix.home.HomeDialogsTest;
import top.dorlatec.edgefix.shop.ProductTest;
import top.dorlatec.edgefix.testing.AppTest;

/** Rows a user must see and reach on a small phone's screen, walked from the program's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PhoneScreenTest extends AppTest {

    /**
     * The view on screen where a finger can reach it: scrolled to if a scrolling parent holds it, some px of it
     * visible in its window, and no other view (one that draws: a leaf, or a group with a background) drawn
     * over its centre.
     */
    public static void assertOnScreen(View view) {
        // Layout and pending posts must run first, so the view has a size; otherwise the rectangle
        // requested below would be empty.
        shadowOf(Looper.getMainLooper()).idle();
        // Passing immediate=true makes scrolling parents jump rather than animate, and the second
        // idle applies the scroll.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect r = new Rect();
        // Views with no id are named by toString, because getResourceEntryName throws for NO_ID.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue("not on screen: " + name, view.isShown() && view.getGlobalVisibleRect(r) && !r.isEmpty());
        List<View> drawn = new ArrayList<>();
        // The walk is pre-order from the root, so a parent comes before its children and earlier
        // siblings before later ones. That matches default drawing order when no elevation or z
        // changes it.
        inDrawingOrder(view.getRootView(), drawn);
        View over = null;
        // Only views listed after the target can be drawn over it. The isShown check above
        // guarantees the target is in the list, so indexOf finds it. The last match wins, so the
        // message names the topmost covering view.
        for (View v : drawn.subList(drawn.indexOf(view) + 1, drawn.size())) {
            Rect at = new Rect();
            // The target's own descendants and background-less groups are skipped, since they do
            // not hide it.
            if (!isWithin(v, view) && (!(v instanceof ViewGroup) || v.getBackground() != null)
                    && v.getGlobalVisibleRect(at) && at.contains(r.centerX(), r.centerY())) over = v;
        }
        assertNull(name + " is under another view", over);
    }

    private static void inDrawingOrder(View v, List<View> out) {
        // A hidden view's whole subtree is left out, since nothing under it is drawn.
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) inDrawingOrder(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static boolean isWithin(View v, View group) {
        // Climbs the parent chain until a parent is not a View, such as the window's view root.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == group) return true;
        }
        return false;
    }

    @Test
    public void checkoutPayChoiceAndCoupon() {
        ProductTest.fromFeed("13800000001", 0);
        ProductDetailActivity product = waitForStart(ProductDetailActivity.class);
        // The title filling in marks the product as loaded before the size list is used.
        waitFor(() -> product.mViewBinding.tvTitle.getText().length() > 0);
        row(product.mViewBinding.llProductDetailChoose.viewSkuOpare.getMViewBinding().recyclerViewSize, 0).performClick();
        tap(product.mViewBinding.tvBuy);
        SettlementDetailActivity settle = waitForStart(SettlementDetailActivity.class);
        LayoutPayReduction2Binding wallet = settle.mViewBinding.payReductionView.mViewBinding;
        // The coupon tip reaching its loaded text marks the wallet section as filled in.
        waitFor(() -> wallet.tvCouponTips.getText().toString().equals("共1张，1张可用"));
        assertOnScreen(settle.findViewById(R.id.rb_ali));
        assertOnScreen(settle.findViewById(R.id.rb_weixin));
        // WeChat pay is expected to be the preselected option.
        assertTrue("微信 not chosen", ((RadioButton) settle.findViewById(R.id.rb_weixin)).isChecked());
        assertOnScreen(wallet.llCoupon);
        // The goods group's product list as tall as its row, not half of it.
        RecyclerView goods = settle.mViewBinding.recyclerView;
        waitFor(() -> goods.getChildCount() > 0);
        // This is the first goods group's inner product list. Its last row must end within the
        // list's height, so a list measured shorter than its content fails: for example, a 200 px
        // list whose last row ends at 400 px.
        RecyclerView products = goods.getChildAt(0).findViewById(R.id.recyclerView_product);
        waitFor(() -> products.getChildCount() > 0);
        View last = products.getChildAt(products.getChildCount() - 1);
        assertTrue("goods row cut: " + products.getHeight() + " of " + last.getBottom() + " px", last.getBottom() <= products.getHeight());
    }

    @Test
    public void outfitBuyBar() {
        ProductTest.fromFeed("13800000002", 1);
        ProductSuitDetailManyActivity suit = waitForStart(ProductSuitDetailManyActivity.class);
        // The item count filling in marks the outfit as loaded before the buy bar is checked.
        waitFor(() -> suit.mViewBinding.llProductSuitHeadList.tvCount.getText().length() > 0);
        assertOnScreen(suit.mViewBinding.llSettlementBottom.tvNowBuy);
    }

    @Test
    public void commentSheetWriteBar() {
        // The comments are added to the backend's HomeApi.last data before the sheet opens, so the
        // title count reads 3.
        for (String id : new String[]{"c91", "c92"}) {   // two more comments on the first video, three in all
            HomeApi.Comment c = new HomeApi.Comment();
            c.id = id;
            c.mediaId = "m1";
            c.userId = "10002";
            c.content = "同问";
            c.createTime = "2024-05-01 10:00";
            HomeApi.last.comments.add(c);
        }
        CommentListDialogFragment list = HomeDialogsTest.tap(R.id.ll_reply, CommentListDialogFragment.class);
        waitFor(() -> "全部评论(3)".equals(list.mViewBinding.title.getText().toString()));
        // Both the write bar at the bottom and the title at the top must be reachable, so a sheet
        // taller than the screen fails one of them.
        assertOnScreen(list.mViewBinding.llBottom);
        assertOnScreen(list.mViewBinding.title);
    }
}
