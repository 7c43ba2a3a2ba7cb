/*
 * Robolectric tests of inviting and earning, started from the account tab's service grid. The
 * invite screen's total and its share record list come from the fake server. A plain user who
 * opens the invite screen still sees seven grid entries on the next start. A distributor's income
 * centre leads to a withdrawal: an empty amount gets a toast and nothing is recorded, then WeChat
 * is bound through a simulated auth answer and 10 is withdrawn from the available 40.00.
 */
package top.dorlatec.edgefix.misc;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.MiscApi;
import top.dorlatec.edgefix.application.ui.activity.share.ShareActivity;
import top.dorlatec.edgefix.application.ui.activity.share.ShareRecordActivity;
import top.dorlatec.edgefix.application.ui.activity.withdraw.IncomeActivity;
import top.dorlatec.edgefix.application.ui.activity.withdraw.SubmitOKActivity;
import top.dorlatec.edgefix.application.ui.activity.withdraw.WithdrawActivity;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class IncomeTest extends AppTest {

    /** From the program's start, the account tab's service grid entry at the given place. */
    private static void tapGrid(int position) {
        // Each call to accountTab starts the app afresh as user 13800000001, the distributor.
        RecyclerView grid = accountTab("13800000001").mViewBinding.recyclerViewService;
        row(grid, position).performClick();
    }

    @Test
    public void inviteFriends() {
        tapGrid(4);   // 邀请返慧豆
        ShareActivity share = waitForStart(ShareActivity.class);
        // The invite total is loaded from the server, so the test waits for it to end in 200.
        waitFor(() -> share.mViewBinding.tvTotal.getText().toString().endsWith("200"));
        share.mViewBinding.tvShareRecord.performClick();
        ShareRecordActivity records = waitForStart(ShareRecordActivity.class);
        waitFor(() -> records.getList().size() == 1);
        assertEquals("您邀请了用户", records.getList().get(0).sourceLabel);
    }

    /** A plain user who opens 邀请返慧豆 does not become a distributor: the next start shows no 收益中心. */
    @Test
    public void plainUserInvitingGetsNoIncomeCentre() {
        row(accountTab("13800000002").mViewBinding.recyclerViewService, 4).performClick();   // 邀请返慧豆
        ShareActivity share = waitForStart(ShareActivity.class);
        waitFor(() -> share.mViewBinding.tvTotal.getText().length() > 0);
        // accountTab starts the app again, and the grid still has seven entries, one fewer than
        // the distributor's eight with the income centre.
        assertEquals(7, accountTab("13800000002").mViewBinding.recyclerViewService.getAdapter().getItemCount());
    }

    /** A distributor's income centre, then a withdrawal to WeChat (an empty amount first is not sent). */
    @Test
    public void incomeCentreThenWithdrawToWeChat() {
        tapGrid(6);   // 收益中心
        IncomeActivity income = waitForStart(IncomeActivity.class);
        // The invite code is filled in by the server reply, so its arrival shows the income data
        // has loaded.
        waitFor(() -> income.mViewBinding.viewIncome.userCode.getText().toString().equals("邀请码：LXX10001"));
        assertEquals("40.00", income.mViewBinding.tvAvailable.getText().toString());

        tap(income.mViewBinding.viewIncome.tvNow);
        WithdrawActivity withdraw = waitForStart(WithdrawActivity.class);
        waitFor(() -> withdraw.mViewBinding.tvMoney.getText().toString().equals("40.00"));
        // With the amount empty the submit shows this toast and sends nothing, so the server
        // records no withdrawal for user 10001.
        tap(withdraw.mViewBinding.tvInvite);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        assertEquals(0, MiscApi.data(server.state()).withdrawals.getOrDefault("10001", java.util.List.of()).size());

        assertEquals("绑定微信", withdraw.mViewBinding.tvUser.getText().toString());
        tap(withdraw.mViewBinding.llBindWx);
        SendAuth.Resp resp = new SendAuth.Resp();   // WeChat (not here) answers the auth request
        resp.code = "oWX-linxx";
        resp.state = "wechat_login";
        // weChatAnswers hands the response to the app as if WeChat had returned it; the app then
        // shows the bound account name.
        weChatAnswers(resp);
        waitFor(() -> withdraw.mViewBinding.tvUser.getText().toString().equals("微信用户"));
        withdraw.mViewBinding.etMoney.setText("10");
        tap(withdraw.mViewBinding.tvInvite);
        waitForStart(SubmitOKActivity.class);
        // Withdrawing 10 from the available 40.00 leaves 30.00 on the server.
        assertEquals("30.00", server.state().usersByPhone.get("13800000001").info.get("rewardAvailable").getAsString());
    }
}
