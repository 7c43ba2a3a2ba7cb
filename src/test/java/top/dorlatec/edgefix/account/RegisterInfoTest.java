/*
 * Fills in the sign-up profile screen and checks what the server stores. signUp logs a new phone
 * in by SMS and returns the profile screen once its list has loaded and tvNext is disabled.
 * typeAndCloseKeyboard imitates the soft keyboard by shrinking and then restoring the screen
 * height, firing a global layout after each step; the typed height is checked at that point.
 * confirm taps 确定 in the newest dialog, and other test classes here reuse these helpers.
 */
package top.dorlatec.edgefix.account;

import static org.junit.Assert.assertEquals;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;

import backend.BackendServer;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.ActivityLoginBinding;
import top.dorlatec.edgefix.application.ui.activity.register.v2.RegisterInfoActivity;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class RegisterInfoTest extends AppTest {

    /** The soft keyboard opens and closes: the visible part of the screen shrinks and grows back. */
    static void typeAndCloseKeyboard(RegisterInfoActivity activity) {
        // The observer is taken before the qualifiers change, so both dispatches reach the
        // listeners registered on it.
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        // The shorter height reads to a layout listener as the keyboard opening, and the taller
        // one after it as the keyboard closing.
        RuntimeEnvironment.setQualifiers("+h170dp");
        observer.dispatchOnGlobalLayout();
        RuntimeEnvironment.setQualifiers("+h470dp");
        observer.dispatchOnGlobalLayout();
    }

    /** A new phone logs in by SMS; the profile screen once both loads are in (the stored profile, greying out 完成, refills height). */
    static RegisterInfoActivity signUp(String phone) {
        ActivityLoginBinding b = loginScreen().mViewBinding;
        b.etAccount.setText(phone);
        b.tvGiveCode.performClick();
        waitFor(() -> BackendServer.lastSmsCode(phone) != null);
        b.etPassword.setText(BackendServer.lastSmsCode(phone));
        // A tap toggles the agreement box, so it is clicked only when not yet ticked.
        if (!b.ivChoose.isSelected()) tap(b.ivChoose);
        b.tvLogin.performClick();
        RegisterInfoActivity info = waitForStart(RegisterInfoActivity.class);
        waitFor(() -> info.getList().size() > 0 && !info.mViewBinding.tvNext.isEnabled());
        return info;
    }

    static void confirm() {
        // Waits for a dialog that holds tv_submit, since other dialogs may be shown before it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit) != null);
        TextView submit = ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit);
        assertEquals("确定", submit.getText().toString());
        tap(submit);
    }

    @Test
    public void fillSignUpProfile() {
        RegisterInfoActivity info = signUp("13900000021");
        info.mViewBinding.llSexWoman.performClick();
        // The third row of the list; the check at the end expects AGE_90 for it.
        info.mViewBinding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        // 250 is above the 214 cm top of the allowed range, so closing the keyboard shows the
        // range toast and empties the field.
        info.mViewBinding.tvHeight.setText("250");
        typeAndCloseKeyboard(info);
        assertEquals("请填写正确的身高(135~214)cm", ShadowToast.getTextOfLatestToast());
        assertEquals("", info.mViewBinding.tvHeight.getText().toString());

        info.mViewBinding.tvHeight.setText("165");
        info.mViewBinding.tvWeight.setText("52");
        typeAndCloseKeyboard(info);
        info.mViewBinding.tvNext.performClick();
        confirm();
        // The screen finishes once the dialog is accepted.
        waitFor(() -> info.isFinishing());

        JsonObject check = post("user/basic/info/check", new TreeMap<>()).getAsJsonObject("data");
        // Sex 2 is the value expected after llSexWoman was chosen.
        assertEquals(2, check.get("sex").getAsInt());
        assertEquals("165", check.get("height").getAsString());
        assertEquals("52", check.get("weight").getAsString());
        assertEquals("AGE_90", check.get("ageVintageCode").getAsString());
    }
}
