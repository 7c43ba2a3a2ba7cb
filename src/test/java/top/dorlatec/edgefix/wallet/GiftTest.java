package top.dorlatec.edgefix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ShopApi;
import backend.WalletApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.GiftActivity;
import top.dorlatec.edgefix.application.ui.activity.gift.BaleActivity;
import top.dorlatec.edgefix.application.ui.activity.gift.GiftBuyFragment;
import top.dorlatec.edgefix.application.ui.activity.gift.GiftDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.gift.GiftMainActivity;
import top.dorlatec.edgefix.application.ui.activity.gift.GiftMineFragment;
import top.dorlatec.edgefix.application.ui.activity.order.GiftPayActivity;
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultGiftSuccessActivity;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class GiftTest extends AppTest {

    /** From the program's start: the account tab's gift card entry. */
    static GiftMainActivity giftMain(String phone) {
        row(accountTab(phone).mViewBinding.recyclerViewService, 5).performClick();
        return waitForStart(GiftMainActivity.class);
    }

    static GiftBuyFragment openBuy() {
        GiftMainActivity main = giftMain("13800000002");
        GiftBuyFragment buy = main.getBuyFragment();
        waitFor(() -> buy.getGiftCardId() != null);
        return buy;
    }

    /** The view (under any fragment of the activity) holding id, once it shows. */
    public static View shown(FragmentActivity a, int id) {
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getView().findViewById(id) != null) found[0] = f.getView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 2000);
    }

    static long mine(String me) {
        return WalletApi.wallets(server.state()).giftCards.values().stream().filter(c -> c.get("owner").getAsString().equals(me)).count();
    }

    /** From the account tab, pick a face value, wrap the card, pay; unpaid until the payment is marked paid, then the result shows. */
    @Test
    public void buyGiftCard() {
        GiftBuyFragment buy = openBuy();
        tap(buy.getView().findViewById(R.id.rv_select));
        View dialog = shown(buy.getActivity(), R.id.recyclerView);
        RecyclerView values = dialog.findViewById(R.id.recyclerView);
        layout(values);
        values.getChildAt(1).performClick();
        dialog.findViewById(R.id.tv_next).performClick();
        assertEquals("200元", ((TextView) buy.getView().findViewById(R.id.tv_value)).getText().toString());

        tap(buy.getView().findViewById(R.id.tv_next));
        BaleActivity bale = waitForStart(BaleActivity.class);
        bale.findViewById(R.id.tv_next).performClick();
        GiftPayActivity pay = waitForStart(GiftPayActivity.class);
        waitFor(() -> pay.mViewBinding.tvPay.getText().toString().equals("实付200.00"));
        JsonObject card = WalletApi.wallets(server.state()).giftCards.get(buy.getUserGiftId());
        assertEquals("D200", card.get("denominationId").getAsString());

        pay.mViewBinding.tvPay.performClick();
        JsonObject payment = VipCardsTest.payment(buy.getUserGiftId());
        assertEquals(0, card.get("payStatus").getAsInt());
        ShopApi.markPaid(server.state(), payment.get("orderId").getAsString());
        weChatAnswers(0);
        PayResultGiftSuccessActivity result = waitForStart(PayResultGiftSuccessActivity.class);
        assertEquals("¥200.00 支付成功", result.mViewBinding.tvTotal.getText().toString());
        assertEquals(1, card.get("payStatus").getAsInt());
    }

    /** Mistake: no face value chosen; the code's own message shows and nothing is bought. */
    @Test
    public void noFaceValue() {
        String me = server.state().usersByPhone.get("13800000002").id();
        long before = mine(me);
        GiftBuyFragment buy = openBuy();
        buy.getView().findViewById(R.id.tv_next).performClick();
        assertEquals("请选择面值", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertEquals(before, mine(me));
    }

    /** From the account tab, my unsent cards, one opened, and the send sheet; then my sent and received cards. */
    @Test
    public void myCardsAndSend() {
        GiftMainActivity main = giftMain("13800000001");
        View unsent = shown(main, R.id.rv_gist);
        RecyclerView list = unsent.findViewById(R.id.rv_gist);
        assertEquals("已赠送", main.getMineFragment().mViewBinding.llMyCard.tabSegment.getTab(1).getText().toString());
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        tap(list.getChildAt(0).findViewById(R.id.rl_gift));
        GiftDetailActivity detail = waitForStart(GiftDetailActivity.class);
        waitFor(() -> detail.mViewBinding.tvMessage.getText().toString().equals("生日快乐"));
        assertEquals("200元", detail.mViewBinding.value.getText().toString());
        assertEquals("赠送", detail.mViewBinding.tvNext.getText().toString());
        tap(detail.mViewBinding.tvNext);
        shown(detail, R.id.share_wx);

        // the sent tab: the card 周一鸣 received; the received tab: the card he sent me
        GiftMineFragment mine = main.getMineFragment();
        List<Fragment> tabs = mine.getChildFragmentManager().getFragments();
        mine.mViewBinding.llMyCard.tabSegment.getChildAt(1).performClick();
        RecyclerView sent = tabs.get(1).getView().findViewById(R.id.rv_gist);
        assertEquals("领取人手机号码：13800000002", ((TextView) row(sent, 0).findViewById(R.id.tv_deduction)).getText().toString());
        mine.mViewBinding.llMyCard.tabSegment.getChildAt(2).performClick();
        RecyclerView received = tabs.get(2).getView().findViewById(R.id.rv_gist);
        assertEquals("赠送者：周一鸣", ((TextView) row(received, 0).findViewById(R.id.last)).getText().toString());
    }

    /** Cards the user bought meanwhile, paid: copies of the seeded unsent card, or of the sent one when sent. */
    static void bought(String phone, int n, boolean sent) {
        WalletApi.Wallets w = WalletApi.wallets(server.state());
        synchronized (w) {
            JsonObject seeded = new ArrayList<>(w.giftCards.values()).get(sent ? 1 : 0);
            for (int i = 0; i < n; i++) {
                JsonObject card = seeded.deepCopy();
                String id = "UGT" + w.giftCards.size();
                card.addProperty("userGiftCardId", id);
                card.addProperty("cardNumber", "88009" + w.giftCards.size());
                card.addProperty("owner", server.state().usersByPhone.get(phone).id());
                w.giftCards.put(id, card);
            }
        }
    }

    /** The old gift screen (no path from the start reaches it) on its "my cards" side; the unsent tab's view. */
    static View oldMyCards(String phone) {
        loginAs(phone);
        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class).setup().get();
        tap(gift.findViewById(R.id.rb_gift));
        ViewPager pager = gift.findViewById(R.id.content_view_pager);
        Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        waitFor(() -> tab.getView() != null);
        return tab.getView();
    }

    /** Away to the sent tab and back to the unsent one. */
    static void backToUnsent(View unsent) {
        ViewGroup tabs = ((View) unsent.getParent().getParent()).findViewById(R.id.tabSegment);
        tap(tabs.getChildAt(1));
        tap(tabs.getChildAt(0));
    }

    /** Old gift screen: no unsent card, then two bought meanwhile (one sent already); back on the tab the list shows, the empty text and buy button go. */
    @Test
    public void oldListAfterEmptyPage() {
        View unsent = oldMyCards("13800000004");
        waitFor(() -> unsent.findViewById(R.id.srl).getVisibility() == View.GONE);
        bought("13800000004", 1, false);
        bought("13800000004", 1, true);
        backToUnsent(unsent);
        waitFor(() -> unsent.findViewById(R.id.srl).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, unsent.findViewById(R.id.btn_buy).getVisibility());
        assertEquals(View.GONE, unsent.findViewById(R.id.tv_ul).getVisibility());
    }

    /** Old gift screen: more than ten unsent cards, the second page pulled up, then the tab shown again; the first page it asks replaces the list. */
    @Test
    public void oldListShownAgainAfterLoadMore() {
        bought("13800000002", 11, false);
        View unsent = oldMyCards("13800000002");
        RecyclerView list = unsent.findViewById(R.id.rv_gist);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        waitFor(() -> !list.canScrollVertically(1));
        View srl = unsent.findViewById(R.id.srl);
        long t = SystemClock.uptimeMillis();
        float[] ys = {srl.getHeight() - 10, srl.getHeight() - 50, srl.getHeight() - 300};
        for (int i = 0; i < ys.length; i++) {
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, ys[i], 0));
        }
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, ys[2], 0));
        waitFor(() -> list.getAdapter().getItemCount() > 10);
        int shown = list.getAdapter().getItemCount();
        backToUnsent(unsent);
        waitFor(() -> list.getAdapter().getItemCount() != shown);
        assertTrue("a first page replaces the list", list.getAdapter().getItemCount() <= 10);
    }
}
