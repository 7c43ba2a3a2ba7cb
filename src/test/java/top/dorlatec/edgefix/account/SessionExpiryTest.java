/*
 * Logs in, clears every server session, and launches the app. The report request with the now
 * unknown token should show the expired-login dialog and clear the stored login, and tapping 确定
 * should lead to the login screen.
 */
package top.dorlatec.edgefix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.login.LoginActivity;
import top.dorlatec.edgefix.common.util.user.UserUtil;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest extends AppTest {

    @Test
    public void expiredSessionLeadsBackToLogin() {
        loginAs("13800000001");
        server.state().tokens.clear(); // the server forgets every session
        launch(); // the launcher asks for the report with the stored login

        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            // Keeps the last showing dialog that has tv_content; dialogs without that view are
            // passed over.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tv_content) != null) found[0] = d;
            return found[0] != null;
        });
        Dialog dialog = found[0];
        assertEquals("登录已失效，请重新登录", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertFalse(UserUtil.GetData.isLogin());
        dialog.findViewById(R.id.tv_submit).performClick();
        waitForStart(LoginActivity.class);
    }
}
