/*
 * Drives a user through password login from the launcher into the main screen. It then checks that
 * each of the bottom bar's three entries shows its fragment and hides the one shown before. It
 * also checks that the back key exits only on its second press. The main screen is reached through
 * AppTest's loginScreen, passwordLogin and waitForStart, and fragment visibility is read through
 * the activity's getters.
 */
package top.dorlatec.edgefix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import top.dorlatec.edgefix.application.databinding.ActivityLoginBinding;
import top.dorlatec.edgefix.testing.AppTest;
import top.dorlatec.edgefix.ui.MainActivity;

/** The main screen, reached from login as a user goes: its three tabs and the exit on a second back press. */
@RunWith(RobolectricTestRunner.class)
public class MainTest extends AppTest {

    @Test
    public void loginOpensMainAndSecondBackExits() {
        ActivityLoginBinding b = loginScreen().mViewBinding;   // the launcher with no stored login
        passwordLogin(b, "13800000001");
        MainActivity main = waitForStart(MainActivity.class);
        assertTrue(main.getMHomeFragment().isVisible());   // opens on the home tab; the bar switches tabs
        // The llStyle entry is expected to bring up the cart fragment and hide home.
        main.mViewBinding.llItemMainContentBottom.llStyle.performClick();
        assertTrue(main.getMCartFragment().isVisible() && !main.getMHomeFragment().isVisible());
        main.mViewBinding.llItemMainContentBottom.llMe.performClick();
        assertTrue(main.getMMeFragment().isVisible() && !main.getMCartFragment().isVisible());
        main.mViewBinding.llItemMainContentBottom.llHome.performClick();
        assertTrue(main.getMHomeFragment().isVisible());
        // The first back press should only show the app_exit toast. The isFinishing check right
        // after it fails if the first press already closes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Sent straight after the first, this second press is expected to finish the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
