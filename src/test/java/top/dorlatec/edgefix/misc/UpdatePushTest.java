package top.dorlatec.edgefix.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.MiscApi;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.ui.BaseApplication;
import top.dorlatec.edgefix.common.util.user.UserUtil;
import top.dorlatec.edgefix.testing.AppTest;
import top.dorlatec.edgefix.ui.MainActivity;
import update.UpdateAppActivity;

/** What the main screen's presenter does on start: user info, update check → dialog, push id reports. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePushTest extends AppTest {

    @Test
    public void mainScreenStartReports() {
        server.state().usersByPhone.get("13800000001").info.addProperty("nickName", "溪溪");
        // what the push SDK broadcasts once the device is registered; the manifest's receiver stores the id
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        String pushId = Constants.JPUSH_REGISTRATION_ID;
        assertNotNull(pushId);

        BaseApplication.counter = 0;   // a fresh process: no activity started yet
        MainActivity main = startApp("13800000001");
        waitFor(() -> "溪溪".equals(UserUtil.GetData.getUserInfo().nickName));   // user/info stored
        // the user leaves the app and comes back
        Instrumentation app = InstrumentationRegistry.getInstrumentation();
        app.callActivityOnStop(main);
        Map<String, String> device = server.state().usersByPhone.get("13800000001").device;
        waitFor(() -> "-1".equals(device.get("userClientStatus")));   // to the background
        assertEquals(pushId, device.get("jpushRegistrationId"));
        app.callActivityOnStart(main);
        waitFor(() -> "1".equals(device.get("userClientStatus")));   // to the foreground

        UpdateAppActivity dialog = waitForStart(UpdateAppActivity.class);   // 6.4.0 is newer than this 6.3.0
        int title = dialog.getResources().getIdentifier("tv_update_title", "id", dialog.getPackageName());
        assertEquals("6.4.0", ((TextView) dialog.findViewById(title)).getText().toString());
        dialog.findViewById(dialog.getResources().getIdentifier("btn_update_sure", "id", dialog.getPackageName())).performClick();
        waitFor(() -> MiscApi.data(server.state()).downloads.get() == 1);
    }
}
