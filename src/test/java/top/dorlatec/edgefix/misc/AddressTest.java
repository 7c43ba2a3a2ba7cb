/*
 * Robolectric test of the address book, reached through the account tab and the user info screen.
 * It holds the server's live address list for user 10001 and checks it after each step: a save
 * with an empty name is refused with a toast and adds nothing, a full save adds a third address
 * labelled 1, setting it as default moves it to the top, and deleting brings the count back to
 * two.
 */
package top.dorlatec.edgefix.misc;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.MiscApi;
import com.google.gson.JsonObject;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.user.AddressActivity;
import top.dorlatec.edgefix.application.ui.activity.user.AddressListActivity;
import top.dorlatec.edgefix.application.ui.activity.user.UserInfoActivity;
import top.dorlatec.edgefix.testing.AppTest;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressTest extends AppTest {

    private static View addressRow(RecyclerView rv, int position) {
        // Measuring and laying out at 1080 by 4000 px binds the rows; without a layout pass,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** From the account tab: nickname → my info → 收货地址; add (an empty name first is refused), set default, delete. */
    @Test
    public void addSetDefaultAndDelete() {
        accountTab("13800000001").mViewBinding.tvNickName.performClick();
        tap(waitForStart(UserInfoActivity.class).mViewBinding.llAdd);
        AddressListActivity list = waitForStart(AddressListActivity.class);
        // This list is the fake server's own storage for user 10001, so its size shows server-side
        // changes with no further query.
        List<JsonObject> mine = MiscApi.data(server.state()).addresses.get("10001");
        waitFor(() -> list.getList().size() == 2);

        tap(list.mViewBinding.tvAdd);
        AddressActivity add = waitForStart(AddressActivity.class);
        add.mViewBinding.etPhone.setText("13800000001");
        add.mViewBinding.etDetail.setText("天河路1号");
        // The label starts as 家, and tapping it selects that label for the address.
        assertEquals("家", add.mViewBinding.tvHome.getText().toString());
        tap(add.mViewBinding.tvHome);
        add.mViewBinding.tvDetail.performClick();
        // The region picker is an AlertDialog; its positive button confirms the default choice.
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the dialog posted before the save is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        add.mViewBinding.btAdd.performClick();
        // With no name the save is refused with this string's toast, and the server list stays at
        // two.
        assertEquals(add.getString(R.string.stitchfix_update_null), ShadowToast.getTextOfLatestToast());
        assertEquals(2, mine.size());
        add.mViewBinding.etName.setText("林小溪");
        add.mViewBinding.btAdd.performClick();
        // The screen finishes once the save succeeds, and the server list then holds three.
        waitFor(add::isFinishing);
        assertEquals(3, mine.size());
        // The new address is stored last with label 1, the value the home label is saved as.
        assertEquals(1, mine.get(2).get("labelEnum").getAsInt());   // 家
        waitFor(() -> list.getList().size() == 3);

        // the new one (not default) is listed after the default: make it the default
        addressRow(list.mViewBinding.recyclerView, 1).findViewById(R.id.tv_default).performClick();
        // Making the address the default reorders the list, so the test waits until its id is
        // listed first.
        waitFor(() -> list.getList().get(0).addressId.equals(mine.get(2).get("addressId").getAsString()));

        // Row 2 is now the former default; its delete button opens a confirm dialog fragment,
        // which is attached once the looper runs.
        tap(addressRow(list.mViewBinding.recyclerView, 2).findViewById(R.id.tv_delete));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Fragment 0 is taken to be the confirm dialog, and tv_submit confirms the delete.
        list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_submit).performClick();
        waitFor(() -> list.getList().size() == 2);
        assertEquals(2, mine.size());
    }
}
