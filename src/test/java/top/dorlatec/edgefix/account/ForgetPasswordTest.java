/*
 * Resets an account's password through the forgotten-password screen. An empty code is refused and
 * no SMS is sent. The code the backend records opens the new-password step, and submitting lands
 * the user, logged in, on the invite screen. Server state is then read to confirm the stored
 * password changed.
 */
package top.dorlatec.edgefix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import top.dorlatec.edgefix.application.ui.activity.login.ForgetPasswordActivity;
import top.dorlatec.edgefix.application.ui.activity.login.LoginActivity;
import top.dorlatec.edgefix.application.ui.activity.setup.InviteActivity;
import top.dorlatec.edgefix.common.util.user.UserUtil;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest extends AppTest {

    @Test
    public void resetForgottenPassword() {
        String phone = "13800000002";
        LoginActivity login = loginScreen();
        login.mViewBinding.tvSwitch.performClick();
        login.mViewBinding.tvForgetPsw.performClick();
        ForgetPasswordActivity forget = waitForStart(ForgetPasswordActivity.class);

        forget.mViewBinding.etAccount.setText(phone);
        forget.mViewBinding.tvLogin.performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(BackendServer.lastSmsCode(phone));

        // The code is read from the backend once it has been sent, as a phone's SMS would deliver
        // it.
        forget.mViewBinding.tvGiveCode.performClick();
        waitFor(() -> BackendServer.lastSmsCode(phone) != null);
        forget.mViewBinding.etCode.setText(BackendServer.lastSmsCode(phone));
        forget.mViewBinding.tvLogin.performClick();
        // llTwo becoming visible marks the code as accepted and the second step as shown.
        waitFor(() -> forget.mViewBinding.llTwo.getVisibility() == View.VISIBLE);

        forget.mViewBinding.etPasswordOne.setText("newpass88");
        forget.mViewBinding.etPasswordTwo.setText("newpass88");
        // Waits out the app's click guard so this tap is not dropped for coming too soon after the
        // last one.
        WeChatLoginTest.pause();
        forget.mViewBinding.tvLogin.performClick();
        waitForStart(InviteActivity.class);
        assertEquals("newpass88", server.state().usersByPhone.get(phone).password);
        assertEquals(phone, UserUtil.GetData.getUserPhone());
    }
}
