/*
 * Registers a new phone number through StitchFixRegistered. The test enters a name and phone,
 * requests a code, and reads back the SMS code the backend recorded. A first attempt with
 * mismatched passwords must show only the password error and create no user. A second attempt with
 * matching passwords must open a web view carrying an access token and store the nickname and
 * password on the server.
 */
package top.dorlatec.edgefix.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import top.dorlatec.edgefix.account.R;
import top.dorlatec.edgefix.account.ui.StitchFixRegistered;
import top.dorlatec.edgefix.common.webview.WebViewActivity;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends AppTest {

    @Test
    public void signUpWithPhoneCodeAndPassword() {
        String phone = "13900000009";
        StitchFixRegistered page = Robolectric.buildActivity(StitchFixRegistered.class).setup().get();
        ((EditText) page.findViewById(R.id.et_name)).setText("小雨");
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        // Tapping send asks the backend for a code. The test polls until BackendServer has
        // recorded one for this phone, then types it in.
        tap(page.findViewById(R.id.tv_send));
        waitFor(() -> BackendServer.lastSmsCode(phone) != null);
        ((EditText) page.findViewById(R.id.et_code)).setText(BackendServer.lastSmsCode(phone));
        ((EditText) page.findViewById(R.id.et_pwd)).setText("abc12345");
        ((EditText) page.findViewById(R.id.et_compwd)).setText("abc12346");

        // The register button's label sits in a nested tv_name view.
        assertEquals("注册", ((TextView) page.findViewById(R.id.tv_registered).findViewById(R.id.tv_name)).getText().toString());
        page.findViewById(R.id.tv_registered).performClick();
        // On a password mismatch only tv_pwd_error gets text, tv_name_error stays empty, and no
        // user exists on the server.
        assertEquals("两次输入的密码不一致", ((TextView) page.findViewById(R.id.tv_pwd_error)).getText().toString());
        assertEquals("", ((TextView) page.findViewById(R.id.tv_name_error)).getText().toString());
        assertFalse(server.state().usersByPhone.containsKey(phone));

        ((EditText) page.findViewById(R.id.et_compwd)).setText("abc12345");
        page.findViewById(R.id.tv_registered).performClick();
        // A one-element array lets the polling lambda hand the started intent back to the test.
        Intent[] web = new Intent[1];
        waitFor(() -> (web[0] = nextStarted()) != null);
        assertEquals(WebViewActivity.class.getName(), web[0].getComponent().getClassName());
        // The web view's URL must carry an access token, which shows registration also logged the
        // user in.
        assertTrue(web[0].getStringExtra("url").contains("style?accessToken="));
        assertEquals("小雨", server.state().usersByPhone.get(phone).info.get("nickName").getAsString());
        assertEquals("abc12345", server.state().usersByPhone.get(phone).password);
    }
}
