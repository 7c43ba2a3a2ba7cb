package top.dorlatec.edgefix.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import backend.MiscApi;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.protocol.update.UpdateBean;
import top.dorlatec.edgefix.common.util.UpdateDialog;
import top.dorlatec.edgefix.testing.AppTest;
import update.UpdateAppActivity;

@RunWith(RobolectricTestRunner.class)
public class UpdatePushTest extends AppTest {

    @Test
    public void updateDialogCountsTheDownload() {
        UpdateBean bean = Api.getGankNewService().getUpdate(new HashMap<>()).blockingFirst();
        new UpdateDialog(RuntimeEnvironment.getApplication(), null, bean).update();
        UpdateAppActivity dialog = waitForStart(UpdateAppActivity.class);
        int sure = dialog.getResources().getIdentifier("btn_update_sure", "id", dialog.getPackageName());
        dialog.findViewById(sure).performClick();
        waitFor(() -> MiscApi.data(server.state()).downloads.get() == 1);
    }

    @Test
    public void pushReceiverStoresRegistrationId() {
        Constants.JPUSH_REGISTRATION_ID = null;
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", Constants.JPUSH_REGISTRATION_ID);   // the JPush stand-in never registers
    }
}
