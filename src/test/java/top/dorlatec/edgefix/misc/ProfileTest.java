/*
 * Robolectric tests of profile edits, each read back from the fake server's user record through
 * user(). The nickname edit refuses an empty name and then saves a new one, which shows on the
 * info screen. The avatar test answers the gallery and crop requests itself and then fetches the
 * uploaded image from the URL in the profile. The password change refuses mismatched entries and
 * then saves a matching pair.
 */
package top.dorlatec.edgefix.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.State;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.user.UpdateUserInfoActivity;
import top.dorlatec.edgefix.application.ui.activity.user.UserInfoActivity;
import top.dorlatec.edgefix.common.util.user.UserUtil;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTest {

    private static State.User user(String phone) {
        // Reads the server's current record on each call, so values reflect the latest writes.
        return server.state().usersByPhone.get(phone);
    }

    @Test
    public void editNickname() {
        accountTab("13800000001").mViewBinding.tvNickName.performClick();
        UserInfoActivity info = waitForStart(UserInfoActivity.class);
        waitFor(() -> info.mViewBinding.tvNickname.getText().toString().equals("林小溪"));
        assertEquals("138****0001", info.mViewBinding.tvAccount.getText().toString());

        tap(info.mViewBinding.llName);
        UpdateUserInfoActivity edit = waitForStart(UpdateUserInfoActivity.class);
        assertFalse(edit.mViewBinding.etPwd.isShown());   // the password rows are hidden when the name is edited
        assertEquals("保存", edit.mViewBinding.tvSave.getText().toString());
        edit.mViewBinding.etName.setText("");
        tap(edit.mViewBinding.tvSave);
        // An empty name is refused with this string's toast, and the server keeps the old name.
        assertEquals(edit.getString(R.string.stitchfix_update_null), ShadowToast.getTextOfLatestToast());
        assertEquals("林小溪", user("13800000001").info.get("nickName").getAsString());

        edit.mViewBinding.etName.setText("溪溪");
        tap(edit.mViewBinding.tvSave);
        // A valid save finishes the edit screen, and the info screen then shows the new name.
        waitFor(edit::isFinishing);
        assertEquals("溪溪", user("13800000001").info.get("nickName").getAsString());
        waitFor(() -> info.mViewBinding.tvNickname.getText().toString().equals("溪溪"));
    }

    @Test
    public void uploadAvatarFromAlbum() throws Exception {
        // Storage permissions are granted first, so the album pick is not held up by a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(accountTab("13800000001").mViewBinding.recyclerViewService, 0).performClick();   // 个人信息
        UserInfoActivity info = waitForStart(UserInfoActivity.class);
        waitFor(() -> info.mViewBinding.tvNickname.getText().length() > 0);
        tap(info.mViewBinding.llHead);
        // Idling lets the picker fragment attach; the last fragment in the manager is the one just
        // shown.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        java.util.List<androidx.fragment.app.Fragment> shown = info.getSupportFragmentManager().getFragments();
        shown.get(shown.size() - 1).getView().findViewById(R.id.tv_method).performClick();   // 相册

        // the gallery hands back a photo, then the crop screen writes its output
        File photo = File.createTempFile("photo", ".jpg");
        // A small fixed byte array goes into a temp .jpg file and is later compared with what the
        // server returns.
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), image);
        ShadowActivity shadow = shadowOf(info);
        // The app's first request, the gallery pick, is answered with the temp file's URI.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The app then starts a crop request; the test writes the same bytes to the output URI the
        // app put in EXTRA_OUTPUT, so the app finds a file there.
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), image);
        // The crop result has no data intent; the app reads the file at the output path it chose.
        shadow.receiveResult(crop, Activity.RESULT_OK, null);

        // The upload is asynchronous, so the test waits until the profile's head picture URL ends
        // in .jpg.
        waitFor(() -> UserUtil.GetData.getUserInfo().headPic.endsWith(".jpg"));
        String url = UserUtil.GetData.getUserInfo().headPic;
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            // Fetching the profile's URL must return the exact bytes written, and the server
            // record must hold the same URL.
            assertArrayEquals(image, in.readAllBytes());   // the stored image is served at the URL the profile gives
        }
        assertEquals(url, user("13800000001").info.get("headPic").getAsString());
    }

    @Test
    public void changePasswordFromSettings() {
        // The password screen is reached from the settings screen for user 13800000002.
        tap(SettingsTest.settings("13800000002").mViewBinding.llPwd);
        UpdateUserInfoActivity edit = waitForStart(UpdateUserInfoActivity.class);
        // In password mode the name field is hidden and the title reads 修改密码.
        assertFalse(edit.mViewBinding.etName.isShown());
        assertEquals("修改密码", ((TextView) edit.mViewBinding.title.findViewById(R.id.tv_title)).getText().toString());
        edit.mViewBinding.etPwd.setText("newpass1");
        edit.mViewBinding.etCompwd.setText("newpass2");
        tap(edit.mViewBinding.tvSave);
        // Different entries are refused with this string's toast, and the server keeps the old
        // password abc12345.
        assertEquals(edit.getString(R.string.stitchfix_pwd_same), ShadowToast.getTextOfLatestToast());
        assertEquals("abc12345", user("13800000002").password);

        edit.mViewBinding.etCompwd.setText("newpass1");
        tap(edit.mViewBinding.tvSave);
        // Matching entries save, the screen finishes, and the server then holds newpass1.
        waitFor(edit::isFinishing);
        assertEquals("newpass1", user("13800000002").password);
    }
}
