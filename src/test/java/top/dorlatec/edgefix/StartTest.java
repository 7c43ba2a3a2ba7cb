/*
 * Checks the app's start from the splash screen. The privacy dialog is shown again after a
 * refusal, and agreeing leads through the guide to login. A stored login is routed by the server's
 * report, and still opens the app when the server is stopped. Login-form mistakes are caught
 * before any request. grantStorage runs before each test so the storage permission is already
 * held. inDialog finds a view in the newest dialog holding that id through GiftTest.shown, and
 * clickInDialog clicks it.
 */
package top.dorlatec.edgefix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;

import top.dorlatec.edgefix.application.databinding.ActivityLoginBinding;
import top.dorlatec.edgefix.application.ui.activity.login.LoginActivity;
import top.dorlatec.edgefix.application.ui.activity.register.v2.RegisterInfoActivity;
import top.dorlatec.edgefix.common.util.user.UserUtil;
import top.dorlatec.edgefix.testing.AppTest;
import top.dorlatec.edgefix.ui.GuideActivity;
import top.dorlatec.edgefix.ui.MainActivity;
import top.dorlatec.edgefix.ui.SplashActivity;
import top.dorlatec.edgefix.wallet.GiftTest;

/** The program's start up to the login screen, and login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void clickInDialog(FragmentActivity activity, int id) {
        inDialog(activity, id).performClick();
    }

    /** The view of that id in the newest shown dialog that holds one. */
    private static View inDialog(FragmentActivity activity, int id) {
        // GiftTest.shown gives a view holding the id, and findViewById returns the view with that
        // id inside it.
        return GiftTest.shown(activity, id).findViewById(id);
    }

    @Test
    public void firstLaunchAgreesThenGuideLeadsToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first dialog's title is kept so it can be compared with the one shown after the
        // refusal.
        CharSequence firstTitle = ((TextView) inDialog(splash, R.id.tv_update_title)).getText();
        clickInDialog(splash, R.id.tv_refuse);
        TextView secondTitle = (TextView) inDialog(splash, R.id.tv_update_title);   // the second dialog, once refused
        assertTrue(secondTitle.isShown());
        assertEquals(firstTitle.toString(), secondTitle.getText().toString());
        // Agree in the second dialog, then submit in the dialog that follows; each click looks in
        // the newest dialog holding that id.
        clickInDialog(splash, R.id.tv_agree);
        clickInDialog(splash, R.id.tv_submit);
        GuideActivity guide = waitForStart(GuideActivity.class);
        // getGlobalVisibleRect returns false when no pixel of the button is on screen.
        assertTrue(guide.mViewBinding.btNext.getGlobalVisibleRect(new android.graphics.Rect()));   // on screen, not below it
        tap(guide.mViewBinding.btNext);
        assertNotNull(waitForStart(LoginActivity.class));
    }

    @Test
    public void storedLoginGoesThroughReport() {
        TreeMap<String, String> q = new TreeMap<>();
        q.put("phone", "13900000088");
        q.put("verifyType", "1");
        post("phone/verifycode/send", q);
        // The same map is reused, so the login call carries phone and verifyCode only.
        q.remove("verifyType");
        q.put("verifyCode", backend.BackendServer.lastSmsCode("13900000088"));
        // The login answer's data is stored as the app's user, so launch starts with a stored
        // login.
        UserUtil.SaveData.setUserBean(new com.google.gson.Gson().fromJson(
                post("user/login/phone", q).getAsJsonObject("data"), top.dorlatec.edgefix.common.protocol.user.UserInfo.class));
        launch();
        // Only the report's answer (userStatus 0, guideStatus 4) leads here.
        assertNotNull(waitForStart(RegisterInfoActivity.class));
    }

    @Test
    public void storedLoginWithNoNetworkStillOpensTheApp() {
        loginAs("13800000001");
        // The port is kept so that the finally block can restart the server on it, with signature
        // checks on, even if the test fails.
        int port = server.port();
        server.stop();   // no network while the report is asked for
        try {
            launch();
            assertNotNull(waitForStart(MainActivity.class));
        } finally {
            server = backend.BackendServer.start(port);
            server.verifySign(true);
        }
    }

    @Test
    public void loginMistakesShowMessageAndSendNothing() {
        // Counting sessions before: an equal count after means neither attempt reached the login
        // endpoint.
        int sessions = server.state().tokens.size();
        ActivityLoginBinding b = loginScreen().mViewBinding;
        // The box is ticked first so the empty phone is the only mistake.
        if (!b.ivChoose.isSelected()) tap(b.ivChoose);
        b.etPassword.setText("123456");
        b.tvLogin.performClick();
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        // Unticking the box leaves the unchecked agreement as the only mistake once the phone is
        // filled in.
        tap(b.ivChoose);
        b.etAccount.setText("13800000001");
        b.tvLogin.performClick();
        assertEquals("请先阅读并勾选下方协议", ShadowToast.getTextOfLatestToast());
        assertEquals(sessions, server.state().tokens.size());
    }
}
