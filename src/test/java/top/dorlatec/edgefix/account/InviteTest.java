/*
 * Logs in with an account that goes on to the invite screen and checks the inviter-code step. An
 * empty code shows a prompt and leaves the server's invite tip unchanged. A valid code moves on to
 * the main screen, after which the tip names the inviter. inviteTip asks the backend directly for
 * that tip.
 */
package top.dorlatec.edgefix.account;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;

import top.dorlatec.edgefix.application.databinding.ActivityLoginBinding;
import top.dorlatec.edgefix.application.ui.activity.setup.InviteActivity;
import top.dorlatec.edgefix.testing.AppTest;
import top.dorlatec.edgefix.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class InviteTest extends AppTest {

    private static String inviteTip() {
        return post("user/invitation/myInvitation", new TreeMap<>()).getAsJsonObject("data").get("inviteTip").getAsString();
    }

    @Test
    public void enterInviterCode() {
        ActivityLoginBinding b = loginScreen().mViewBinding;
        passwordLogin(b, "13800000002");
        InviteActivity invite = waitForStart(InviteActivity.class);
        // The hint comes from the server, so the test waits for it before comparing.
        waitFor(() -> invite.mViewBinding.tvInviterHint.getText().length() > 0);
        String hint = "填写好友的邀请码，你和好友都可获得慧豆奖励";
        assertEquals(hint, invite.mViewBinding.tvInviterHint.getText().toString());

        invite.mViewBinding.home.performClick();
        assertEquals("请填写邀请人的邀请码", ShadowToast.getTextOfLatestToast());
        // The tip still equals the hint, showing that no inviter was stored.
        assertEquals(hint, inviteTip());

        invite.mViewBinding.etCode.setText("LXX10001");
        invite.mViewBinding.home.performClick();
        waitForStart(MainActivity.class);
        assertEquals("你的邀请人：林小溪", inviteTip());
    }
}
