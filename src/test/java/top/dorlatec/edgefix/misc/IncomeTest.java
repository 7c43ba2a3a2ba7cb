package top.dorlatec.edgefix.misc;

import static org.junit.Assert.assertEquals;

import com.blankj.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    @Test
    public void inviteFriends() {
        loginAs("13800000001");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        waitFor(() -> share.mViewBinding.tvTotal.getText().toString().endsWith("200"));
        share.mViewBinding.tvShareRecord.performClick();
        ShareRecordActivity records = waitForStart(ShareRecordActivity.class);
        waitFor(() -> records.getList().size() == 1);
        assertEquals("您邀请了用户", records.getList().get(0).sourceLabel);
    }

    @Test
    public void incomeCentreThenWithdrawToWeChat() {
        loginAs("13800000001");
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        waitFor(() -> income.mViewBinding.viewIncome.userCode.getText().toString().equals("邀请码：LXX10001"));
        assertEquals("40.00", income.mViewBinding.tvAvailable.getText().toString());

        income.mViewBinding.viewIncome.tvNow.performClick();
        WithdrawActivity withdraw = waitForStart(WithdrawActivity.class);
        waitFor(() -> withdraw.mViewBinding.tvMoney.getText().toString().equals("40.00"));
        RxBus.getDefault().post("oWX-linxx", "wx");   // what WXEntryActivity posts after WeChat auth
        waitFor(() -> withdraw.mViewBinding.tvUser.getText().toString().equals("微信用户"));
        withdraw.mViewBinding.etMoney.setText("10");
        withdraw.mViewBinding.tvInvite.performClick();
        waitForStart(SubmitOKActivity.class);
        assertEquals("30.00", server.state().usersByPhone.get("13800000001").info.get("rewardAvailable").getAsString());
    }

    @Test
    public void emptyAmountIsNotSent() {
        loginAs("13800000001");
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        waitFor(() -> withdraw.mViewBinding.tvMoney.getText().length() > 0);
        int before = MiscApi.data(server.state()).withdrawals.getOrDefault("10001", java.util.List.of()).size();
        withdraw.mViewBinding.tvInvite.performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        assertEquals(before, MiscApi.data(server.state()).withdrawals.getOrDefault("10001", java.util.List.of()).size());
    }
}
