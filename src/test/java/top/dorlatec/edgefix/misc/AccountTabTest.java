/*
 * Robolectric test of the main screen's account tab for user 13800000001, whose grid includes the
 * income centre. It waits for the profile and unread count to load, checks the shown text, then
 * taps each entry and waits for the screen it should start. opens() taps one view and waits for
 * one activity class. opensEach() first checks that a row's item count equals the number of
 * expected screens, then taps the items in order.
 */
package top.dorlatec.edgefix.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yzq.zxinglibraryzxing.zxing.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import top.dorlatec.edgefix.application.databinding.FragmentMainAccountBinding;
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleMainActivity;
import top.dorlatec.edgefix.application.ui.activity.gift.GiftMainActivity;
import top.dorlatec.edgefix.application.ui.activity.message.MessageCenterActivity;
import top.dorlatec.edgefix.application.ui.activity.order.v2.MyOrderActivity;
import top.dorlatec.edgefix.application.ui.activity.setup.SetUpActivity;
import top.dorlatec.edgefix.application.ui.activity.share.ShareActivity;
import top.dorlatec.edgefix.application.ui.activity.test.TestNetWorkActivity;
import top.dorlatec.edgefix.application.ui.activity.user.AssetsActivity;
import top.dorlatec.edgefix.application.ui.activity.user.AssetsBonusActivity;
import top.dorlatec.edgefix.application.ui.activity.user.CouponActivity;
import top.dorlatec.edgefix.application.ui.activity.user.MyPraiseActivity;
import top.dorlatec.edgefix.application.ui.activity.user.MyWestyleCardActivity;
import top.dorlatec.edgefix.application.ui.activity.user.UserInfoActivity;
import top.dorlatec.edgefix.application.ui.activity.user.WalletActivity;
import top.dorlatec.edgefix.application.ui.activity.withdraw.IncomeActivity;
import top.dorlatec.edgefix.common.webview.WebViewActivity;
import top.dorlatec.edgefix.testing.AppTest;

/** The account tab of the main screen: what it shows and the screen each entry opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest extends AppTest {

    private static void opens(View entry, Class<? extends Activity> screen) {
        // performClick runs the handler at once, and waitForStart then blocks until an activity of
        // the given class has been started.
        entry.performClick();
        waitForStart(screen);
    }

    private static void opensEach(RecyclerView row, Class<?>... screens) {
        // Comparing the count first makes an added or missing entry fail before any item is
        // tapped.
        assertEquals(screens.length, row.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // asSubclass throws ClassCastException if a non-Activity class is passed;
            // findViewHolderForAdapterPosition returns null for an item that is not laid out.
            opens(row.findViewHolderForAdapterPosition(i).itemView, screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void accountTabShowsTheUserAndOpensEachEntry() {
        // The camera and storage permissions are granted before any entry is tapped, so the
        // scanner and other entries meet no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentMainAccountBinding b = accountTab("13800000001").mViewBinding;
        // Both the nickname and the unread badge come from the server, so the test waits until
        // both are shown.
        waitFor(() -> b.tvNickName.getText().toString().equals("林小溪") && b.tvMessageUnread.getVisibility() == View.VISIBLE);
        assertEquals("138****0001", b.tvPhone.getText().toString());
        assertEquals("我的服务", b.tvVipStatus.getText().toString());
        // Balance, beans and cash are joined with spaces so that one assertion checks all three
        // values.
        assertEquals("¥58.00 260 ¥40.00", b.tvBalance.getText() + " " + b.tvBeans.getText() + " " + b.tvCash.getText());
        assertEquals("1", b.tvMessageUnread.getText().toString());   // one unread message
        assertTrue(b.tvVersion.getText().toString().endsWith("6.3.0"));

        opens(b.tvNickName, UserInfoActivity.class);
        opens(b.llVipCard, MyWestyleCardActivity.class);
        opens(b.llBalance, AssetsActivity.class);
        opens(b.llBeans, WalletActivity.class);
        opens(b.llCash, AssetsBonusActivity.class);
        opens(b.ivMessage, MessageCenterActivity.class);
        opens(b.ivQrCode, CaptureActivity.class);
        opens(b.tvCheckOrder, MyOrderActivity.class);
        // The order row has five items: the first four open the order list and the fifth opens
        // after-sales.
        opensEach(b.recyclerViewOrder, MyOrderActivity.class, MyOrderActivity.class, MyOrderActivity.class,
                MyOrderActivity.class, AfterSaleMainActivity.class);
        // a distributor also has the income centre
        opensEach(b.recyclerViewService, UserInfoActivity.class, CouponActivity.class, WebViewActivity.class,
                MyPraiseActivity.class, ShareActivity.class, GiftMainActivity.class, IncomeActivity.class, SetUpActivity.class);
        // Two taps on the version text in quick succession open the network test screen; a single
        // tap opens nothing that opens() would wait for.
        b.tvVersion.performClick();
        opens(b.tvVersion, TestNetWorkActivity.class);   // the second tap within 600 ms
    }
}
