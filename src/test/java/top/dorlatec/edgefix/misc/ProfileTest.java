package top.dorlatec.edgefix.misc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.State;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.setup.SetUpActivity;
import top.dorlatec.edgefix.application.ui.activity.user.UpdateUserInfoActivity;
import top.dorlatec.edgefix.application.ui.activity.user.UserInfoActivity;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTest {

    private static State.User user(String phone) {
        return server.state().usersByPhone.get(phone);
    }

    @Test
    public void editNickname() {
        loginAs("13800000001");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        waitFor(() -> info.mViewBinding.tvNickname.getText().toString().equals("林小溪"));
        assertEquals("138****0001", info.mViewBinding.tvAccount.getText().toString());

        info.mViewBinding.llName.performClick();
        UpdateUserInfoActivity edit = waitForStart(UpdateUserInfoActivity.class);
        edit.mViewBinding.etName.setText("");
        edit.mViewBinding.tvSave.performClick();
        assertEquals(edit.getString(R.string.stitchfix_update_null), ShadowToast.getTextOfLatestToast());
        assertEquals("林小溪", user("13800000001").info.get("nickName").getAsString());

        edit.mViewBinding.etName.setText("溪溪");
        edit.mViewBinding.tvSave.performClick();
        waitFor(edit::isFinishing);
        assertEquals("溪溪", user("13800000001").info.get("nickName").getAsString());
        waitFor(() -> info.mViewBinding.tvNickname.getText().toString().equals("溪溪"));
    }

    @Test
    public void changePasswordFromSettings() {
        loginAs("13800000002");
        SetUpActivity setup = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        setup.mViewBinding.llPwd.performClick();
        UpdateUserInfoActivity edit = waitForStart(UpdateUserInfoActivity.class);
        edit.mViewBinding.etPwd.setText("newpass1");
        edit.mViewBinding.etCompwd.setText("newpass2");
        edit.mViewBinding.tvSave.performClick();
        assertEquals(edit.getString(R.string.stitchfix_pwd_same), ShadowToast.getTextOfLatestToast());
        assertEquals("abc12345", user("13800000002").password);

        edit.mViewBinding.etCompwd.setText("newpass1");
        edit.mViewBinding.tvSave.performClick();
        waitFor(edit::isFinishing);
        assertEquals("newpass1", user("13800000002").password);
    }
}
