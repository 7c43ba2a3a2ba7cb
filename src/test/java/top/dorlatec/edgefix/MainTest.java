package top.dorlatec.edgefix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import top.dorlatec.edgefix.application.databinding.ActivityLoginBinding;
import top.dorlatec.edgefix.application.ui.activity.login.LoginActivity;
import top.dorlatec.edgefix.testing.AppTest;
import top.dorlatec.edgefix.ui.MainActivity;

/** The main screen, reached from login as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class MainTest extends AppTest {

    @Test
    public void loginOpensMainAndSecondBackExits() {
        ActivityLoginBinding b = Robolectric.buildActivity(LoginActivity.class).setup().get().mViewBinding;
        b.tvSwitch.performClick();
        b.etAccount.setText("13800000001");
        b.etPassword.setText("abc12345");
        if (!b.ivChoose.isSelected()) b.ivChoose.performClick();
        b.tvLogin.performClick();
        MainActivity main = waitForStart(MainActivity.class);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
