package top.dorlatec.edgefix.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import top.dorlatec.edgefix.application.ui.activity.setup.InviteActivity;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class InviteTest extends AppTest {

    private static InviteActivity openInvite() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class).putExtra("type", 0);
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
        waitFor(() -> invite.mViewBinding.tvInviterHint.getText().length() > 0);
        return invite;
    }

    @Test
    public void enterInviterCode() {
        loginAs("13800000002");
        InviteActivity invite = openInvite();
        assertEquals("填写好友的邀请码，你和好友都可获得慧豆奖励", invite.mViewBinding.tvInviterHint.getText().toString());

        invite.mViewBinding.home.performClick();
        assertEquals("请填写邀请人的邀请码", ShadowToast.getTextOfLatestToast());
        assertEquals("填写好友的邀请码，你和好友都可获得慧豆奖励", openInvite().mViewBinding.tvInviterHint.getText().toString());

        invite.mViewBinding.etCode.setText("LXX10001");
        invite.mViewBinding.home.performClick();
        waitFor(() -> openInvite().mViewBinding.tvInviterHint.getText().toString().equals("你的邀请人：林小溪"));
    }
}
