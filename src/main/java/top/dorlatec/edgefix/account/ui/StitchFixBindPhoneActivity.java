/*
 * Screen that links a phone number to an account given by the userId and snsUserId intent extras.
 * The user requests an SMS code, which starts a 60-second countdown on the send button, then
 * submits phone and code; BindPhoneP sends both requests and calls back showDataSms, showData or
 * showError. On a bind result with userStatus 0 the user is saved, the screen routes onward by
 * guide status and account age, and then finishes; errors appear both as a toast and as a dialog.
 */
package top.dorlatec.edgefix.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import dorlatec.tech.athena.model.ReportData;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.account.R;
import top.dorlatec.edgefix.account.present.BindPhoneP;
import top.dorlatec.edgefix.account.util.GuideStatus;
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.report.ReportEventKt;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ClearEditText;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.util.toast.ToastUtil;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class StitchFixBindPhoneActivity extends BaseActivity<BindPhoneP> implements View.OnClickListener {

    private TitleBarView mTitleBarView;
    private TextView mLogin, login;
    private ClearEditText mEAccount, mEPwd;
    private TextView mSend;
    /**
     * Shared request map, cleared before each request so keys from the code request, such as
     * verifyType, never carry over into the bind request; set to null in onDestroy.
     */
    Map<String, String> mMap = new HashMap<>();
    /**
     * Read from the launching intent in initData and sent unchanged with the bind request.
     */
    private String snsUserId, userId;
    /**
     * Countdown for the send button, created on each successful code send and cancelled in
     * onDestroy.
     */
    TimeCount time;

    @Override
    public void initData(Bundle savedInstanceState) {
        // initTitle writes to the login view found in initWidget, so this relies on initWidget
        // having run first.
        initTitle();
        snsUserId = getIntent().getStringExtra("snsUserId");
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    public void initWidget() {
        mTitleBarView = findViewById(R.id.title);
        mLogin = findViewById(R.id.tv_login);
        login = findViewById(R.id.login);
        mEAccount = findViewById(R.id.et_account);
        mEPwd = findViewById(R.id.et_pwd);
        mSend = findViewById(R.id.tv_send);
        // The shared forgot-password layout gets its submit text replaced so it reads as a binding
        // action.
        mLogin.setText(getString(R.string.account_binding));
    }

    @Override
    public void initEvent() {
        mSend.setOnClickListener(this);
        mLogin.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_forget;
    }

    @Override
    public BindPhoneP newP() {
        return new BindPhoneP();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_send) {
            if (!Kits.Empty.check(mEAccount.getText().toString().trim())) {
                mMap.clear();
                mMap.put("phone", mEAccount.getText().toString().trim());
                // This screen sends verifyType "3", while the forgot-password screen sends "2"
                // through the same presenter call.
                mMap.put("verifyType", "3");
                getP().getSmsCode(mMap);
                // The loading dialog opened here is closed by dissDialog in showDataSms or
                // showError.
                showLoadDialog("");
            } else {
                Toast.makeText(this, getString(R.string.account_phone_error), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.tv_login) {
            // Both fields are trimmed first, so input made only of spaces reaches the empty check
            // as an empty string.
            checkParameter(mEAccount.getText().toString().trim(), mEPwd.getText().toString().trim());
        }
    }

    private void checkParameter(String account, String pwd) {
        if (Kits.Empty.check(account)) {
            Toast.makeText(this, getString(R.string.account_phone_error), Toast.LENGTH_SHORT).show();
        } else if (Kits.Empty.check(pwd)) {
            Toast.makeText(this, getString(R.string.account_code_error), Toast.LENGTH_SHORT).show();
        } else {
            // The bind request is sent only when OnClickUtil.isFastClick() returns true; otherwise
            // a centered toast is shown and nothing is sent.
            if (OnClickUtil.isFastClick()) {
                mMap.clear();
                mMap.put("areaCode",  "");
                mMap.put("phone", account);
                mMap.put("verifyCode", pwd);
                mMap.put("userId", userId);
                mMap.put("snsUserId", snsUserId);
                getP().getBindPhone(mMap);
                showLoadDialog("");
            } else {
                showToastCenter("你点击太快了，休息一下");
            }
        }
    }

    public void initTitle() {
        login.setText(getString(R.string.account_bind_phone));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After super.onDestroy the map is cleared and nulled, and a running countdown is
        // cancelled so its callbacks stop touching mSend.
        if (mMap != null) {
            mMap.clear();
            mMap = null;
        }
        if (time != null) {
            time.cancel();
        }
    }

    public void showError(String error) {
        ToastUtil.showToast(error);
        dissDialog();
        // The message appears twice: once as a toast and once in a dialog titled with the
        // bind-phone string.
        noteDialog(error);
    }

    public void showDataSms(BaseResultBean resultBeans) {
        dissDialog();
        time = new TimeCount(60000, 1000);
        time.start();
        showToastCenter(getString(R.string.account_send_success));
    }

    public void showData(UserInfo resultBeans) {
        dissDialog();
        saveUserIn(resultBeans);
    }

    public void saveUserIn(UserInfo info) {
        // Only userStatus 0 saves the user and leaves the screen; -1 shows the disabled-account
        // dialog, and any other value keeps the user here with no message.
        if (info.userStatus == 0) {
            ReportEventKt.report(ReportData.Companion.newBuilder(ReportEventKt.getWxLoginOk()).get());
            UserUtil.SaveData.setUserBean(info);
            // COMLETED and REGISTER_GUIDE both use goActivity, and the default branch repeats the
            // same account-age check inline; only SELECT_SEX leads to a separate screen.
            switch (GuideStatus.getStatusType(info.guideStatus)) {
                case COMLETED:
                    //全部完成
                    goActivity(info);
                    break;
                case SELECT_SEX:
                    //选择性别
                    ARouter.getInstance().build("/stitchfixs/RegisterChooseSexActivity")
                            .navigation();
                    break;
                case REGISTER_GUIDE:
                    //新手引导
                    goActivity(info);
                    break;
                default:
                    //其他默认
                    if (info.registOverOneMonth) {
                        ARouter.getInstance().build("/app/MainActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/stitchfixs/InviteActivity")
                                .withString("inviteTip","")
                                .navigation();
                    }
                    break;
            }
            // Runs after every guide-status branch, so this screen is finished once navigation has
            // been started.
            finish();


        } else if (info.userStatus == -1) {
            noteDialog(getString(R.string.account_disable));
        }
    }

    /**
     * Accounts with registOverOneMonth set go to the main screen in a new task, clearing the
     * existing task; others go to the invite screen with an empty inviteTip.
     */
    private void goActivity(UserInfo info) {
        if (info.registOverOneMonth) {
            ARouter.getInstance().build("/app/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        } else {
            ARouter.getInstance().build("/stitchfixs/InviteActivity")
                    .withString("inviteTip","")
                    .navigation();
        }

    }

    /**
     * Shows the message in a dimmed dialog that closes when its submit button is tapped.
     */
    public void noteDialog(final String error) {
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_title, getString(R.string.account_bind_phone));
                        holder.setText(R.id.tv_content, error);
                        holder.setTextColor(R.id.tv_submit, getResources().getColor(R.color.basere_color));
                        holder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(30)
                .setOutCancel(true) //点击空白处是否可以取消
                .show(getSupportFragmentManager());
    }

    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {

        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends the button gets its resend label back and is enabled again.
            mSend.setText(getText(R.string.account_no_code));
            mSend.setEnabled(true);

        }


        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps the button disabled while ticking; the label shows whole seconds left, e.g.
            // 45300 ms becomes "45 S".
            mSend.setEnabled(false);
            mSend.setText(String.format("%s S", String.valueOf(millisUntilFinished / 1000)));

        }
    }
}
