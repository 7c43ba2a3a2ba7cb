package top.dorlatec.edgefix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.othershe.nicedialog.BaseNiceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.OrderApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.logistics.PackageDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.logistics.ViewLogisticsActivity;
import top.dorlatec.edgefix.application.ui.activity.order.v2.MyOrderActivity;
import top.dorlatec.edgefix.application.ui.activity.order.v2.OrderDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.user.AddressListActivity;
import top.dorlatec.edgefix.application.ui.fragment.home.AccountFragment;
import top.dorlatec.edgefix.application.ui.fragment.order.MineOrderFragment;
import top.dorlatec.edgefix.testing.AppTest;

/** Orders: the list by status, the detail of an unpaid order, shipments. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends AppTest {

    /** The dialog fragment of the given type the screen shows, once its view exists. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /**
     * A finger on a button of the confirm dialog the screen shows: the touch goes to whatever lies topmost at
     * the button's centre (the two-button dialog lays its after-sale answer over the others').
     */
    static void answerDialog(FragmentActivity activity, int button) {
        View b = shown(activity, BaseNiceDialog.class).getView().findViewById(button), root = b.getRootView();
        assertTrue(b.isShown() && b.getHeight() > 0);
        int[] at = new int[2];
        b.getLocationInWindow(at);
        float x = at[0] + b.getWidth() / 2f, y = at[1] + b.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the start: the account tab's order-status row (at -1, 查看全部订单), then the order list's page of a status. */
    static MineOrderFragment ordersPage(int position, int status) {
        AccountFragment tab = accountTab("13800000001");
        (position < 0 ? tab.mViewBinding.tvCheckOrder : row(tab.mViewBinding.recyclerViewOrder, position)).performClick();
        MyOrderActivity activity = waitForStart(MyOrderActivity.class);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineOrderFragment && ((MineOrderFragment) f).getStatus() == status) return (MineOrderFragment) f;
        }
        throw new AssertionError("no page of status " + status);
    }

    /** From the start: an order's detail screen, through its row on the order list. */
    static OrderDetailActivity orderDetail(int position, int status) {
        TextView detail = row(ordersPage(position, status).mViewBinding.recyclerView, 0).findViewById(R.id.tv_detail);
        assertEquals("查看详情", detail.getText().toString());
        tap(detail);
        return waitForStart(OrderDetailActivity.class);
    }

    @Test
    public void confirmReceiptFromOrderList() {
        String id = OrderApi.copyOrder(server.state(), "9002", 5);
        // The account tab's order-status row: 待收货.
        MineOrderFragment page = ordersPage(2, 5);
        MyOrderActivity activity = (MyOrderActivity) page.requireActivity();
        assertEquals(3, activity.mViewBinding.viewPager.getCurrentItem());
        View first = row(page.mViewBinding.recyclerView, 0);
        assertEquals(id, page.getListOrderBean().get(0).getOrderId());
        tap(first.findViewById(R.id.tv_confirm_receipt));
        answerDialog(activity, R.id.tv_submit);
        waitFor(() -> OrderApi.orderStatus(server.state(), id) == 6);
        waitFor(() -> "已完成".equals(page.getListOrderBean().get(0).getOrderStatusTip()));
    }

    @Test
    public void cancelUnpaidOrderFromDetail() {
        String id = "9001";
        // The account tab's order-status row: 待付款; the seeded order, inside its 30 minutes to pay.
        OrderDetailActivity detail = orderDetail(0, 11);
        waitFor(() -> detail.mViewBinding.tvOrderNumber.getText().toString().equals("EF20261201001"));
        assertEquals("待支付", detail.mViewBinding.tvStatus.getText().toString());
        assertTrue(detail.mViewBinding.tvStatusTipContent.isShown());
        assertTrue(detail.mViewBinding.tvStatusTipContent.getText().toString().startsWith("0时2"));

        // Another address picked from the address book: the order takes it.
        detail.mViewBinding.tvBottomChangeAddress.performClick();
        Intent asked = shadowOf(detail).getNextStartedActivityForResult().intent;
        AddressListActivity pick = Robolectric.buildActivity(AddressListActivity.class, asked).setup().get();
        waitFor(() -> pick.getList().size() == 2);
        row(pick.mViewBinding.recyclerView, 1).performClick();
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        waitFor(() -> detail.mViewBinding.tvAddressName.getText().toString().equals("林小溪"));
        assertEquals("地址:上海市 市辖区 徐汇区 漕溪北路18号5楼", detail.mViewBinding.tvAddressDetail.getText().toString());

        // Backing out of the confirm dialog sends nothing.
        tap(detail.mViewBinding.tvBottomCancelOrder);
        answerDialog(detail, R.id.tv_cancel);
        assertEquals(11, OrderApi.orderStatus(server.state(), id));

        tap(detail.mViewBinding.tvBottomCancelOrder);
        answerDialog(detail, R.id.tv_submit);
        waitFor(() -> detail.mViewBinding.tvStatus.getText().toString().equals("已取消"));
        // No pay countdown on a cancelled order.
        assertFalse(detail.mViewBinding.tvStatusTipContent.isShown());
        assertEquals("订单已取消", detail.mViewBinding.tvStatusTip.getText().toString());
        assertEquals(12, OrderApi.orderStatus(server.state(), id));
    }

    /** The user comes back to a screen after another one (or another app) covered it. */
    static void leaveAndComeBack(Activity activity, Runnable meanwhile) {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(activity);
        in.callActivityOnStop(activity);
        meanwhile.run();
        in.callActivityOnRestart(activity);
        in.callActivityOnStart(activity);
        in.callActivityOnResume(activity);
    }

    /** After the address picker, a later return to the detail still shows the order as it now stands. */
    @Test
    public void detailReloadsOnReturnAfterAddressChange() {
        String id = OrderApi.copyOrder(server.state(), "9002", 11);
        OrderDetailActivity detail = orderDetail(0, 11);
        waitFor(() -> detail.mViewBinding.tvAddressName.getText().toString().equals("林一"));
        assertEquals("EF" + id, detail.mViewBinding.tvOrderNumber.getText().toString());
        tap(detail.mViewBinding.tvBottomChangeAddress);
        Intent asked = shadowOf(detail).getNextStartedActivityForResult().intent;
        leaveAndComeBack(detail, () -> {
            AddressListActivity pick = Robolectric.buildActivity(AddressListActivity.class, asked).setup().get();
            waitFor(() -> pick.getList().size() == 2);
            row(pick.mViewBinding.recyclerView, 1).performClick();
            shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        });
        waitFor(() -> detail.mViewBinding.tvAddressName.getText().toString().equals("林小溪"));

        // Paid while the user was away from the screen.
        leaveAndComeBack(detail, () -> OrderApi.markPaid(server.state(), id));
        waitFor(() -> detail.mViewBinding.tvStatus.getText().toString().equals("待发货"));
    }

    @Test
    public void trackAndReceivePackage() {
        String id = OrderApi.copyOrder(server.state(), "9002", 5);
        TextView logistics = row(ordersPage(2, 5).mViewBinding.recyclerView, 0).findViewById(R.id.tv_logistics);
        assertEquals("查看物流", logistics.getText().toString());
        tap(logistics);
        ViewLogisticsActivity list = waitForStart(ViewLogisticsActivity.class);
        row(list.mViewBinding.recyclerView, 0).performClick();
        PackageDetailActivity pack = waitForStart(PackageDetailActivity.class);
        waitFor(() -> pack.mViewBinding.tvLogisticsNumber.getText().toString().equals("SF1234567890"));
        tap(pack.mViewBinding.llConfirmGoods);
        answerDialog(pack, R.id.tv_submit);
        waitFor(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, OrderApi.orderStatus(server.state(), id));
    }
}
