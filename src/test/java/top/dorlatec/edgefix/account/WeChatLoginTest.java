/*
 * Checks WeChat login. A new WeChat account must bind a phone by SMS before reaching the profile
 * screen. A failed WeChat answer still closes the entry screen. A disabled account's password
 * login shows a dialog and stores no session. weChatAnswers builds the reply WeChat would send and
 * passes it to the AppTest overload that takes a response. pause, shared with ForgetPasswordTest,
 * waits out the app's click guard by reading its private field.
 */
package top.dorlatec.edgefix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.login.BindPhoneActivity;
import top.dorlatec.edgefix.application.ui.activity.login.LoginActivity;
import top.dorlatec.edgefix.application.ui.activity.register.v2.RegisterInfoActivity;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.util.user.UserUtil;
import top.dorlatec.edgefix.testing.AppTest;
import top.dorlatec.edgefix.wallet.GiftTest;
import top.dorlatec.edgefix.wxapi.WXEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest extends AppTest {

    /** The WeChat app (not here) answers an auth request by starting the app's WXEntryActivity. */
    static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wechat_login";
        weChatAnswers(resp);
    }

    /** The app's click guard (OnClickUtil) lets a tap through a second after the last one it let through. */
    static void pause() {
        waitFor(() -> {
            try {
                // lastClickTime is a private static field of OnClickUtil, so it is read by
                // reflection with a null instance.
                Field last = OnClickUtil.class.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                // Polls until at least 1000 ms have passed since the last tap the guard let
                // through.
                return System.currentTimeMillis() - last.getLong(null) >= 1000;
            } catch (ReflectiveOperationException e) {
                // A missing or unreadable field fails the test at once instead of being retried.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void weChatLoginThenBindPhone() {
        loginScreen().mViewBinding.llWechat.performClick();
        weChatAnswers("oWX-new-0001");
        BindPhoneActivity bind = waitForStart(BindPhoneActivity.class);

        // The phone is left empty first, then filled with no code; each attempt shows its toast
        // and no SMS is sent.
        bind.mViewBinding.tvLogin.performClick();
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        bind.mViewBinding.etAccount.setText("13900000011");
        bind.mViewBinding.tvLogin.performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(BackendServer.lastSmsCode("13900000011"));

        // The earlier taps were let through, so the guard is waited out before the next tap can
        // count.
        pause();
        bind.mViewBinding.tvGiveCode.performClick();
        waitFor(() -> BackendServer.lastSmsCode("13900000011") != null);
        bind.mViewBinding.etPassword.setText(BackendServer.lastSmsCode("13900000011"));
        pause();
        bind.mViewBinding.tvLogin.performClick();
        waitForStart(RegisterInfoActivity.class);
        assertEquals("13900000011", UserUtil.GetData.getUserPhone());
        // On the server, the app's stored token maps to this phone's user id, so the session
        // belongs to the bound phone.
        assertEquals(server.state().usersByPhone.get("13900000011").id(), server.state().tokens.get(UserUtil.GetData.token()));
    }

    /** WeChat answers the login with a failure other than cancel or denial (sending failed): its screen closes all the same. */
    @Test
    public void failedWeChatLoginClosesItsScreen() {
        loginScreen().mViewBinding.llWechat.performClick();
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_SENT_FAILED is neither the cancel code nor the deny code.
        resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        weChatAnswers(resp);
        // The entry activity is found among resumed activities; findFirst().get() throws if there
        // is none.
        Activity entry = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a instanceof WXEntryActivity).findFirst().get();
        assertTrue(entry.isFinishing());
    }

    /** Mistake: a disabled account logs in by password; a dialog says so, its 确定 closes it, no session is stored. */
    @Test
    public void disabledAccountIsTold() {
        LoginActivity login = loginScreen();
        passwordLogin(login.mViewBinding, "13800000003");
        // The newest dialog that holds tv_content.
        View dialog = GiftTest.shown(login, R.id.tv_content);
        assertEquals("您的账户已被禁用，若有疑问，请与客服联系，谢谢", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        TextView ok = dialog.findViewById(R.id.tv_submit);
        assertEquals("确定", ok.getText().toString());
        tap(ok);
        // Once the dialog is closed, no login is stored.
        assertFalse(UserUtil.GetData.isLogin());
    }
}
