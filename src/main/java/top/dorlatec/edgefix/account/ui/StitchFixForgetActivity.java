/*
 * Password-recovery screen: the user enters a phone number, requests an SMS code through ForgetP,
 * then submits the code for checking. A sent code starts a 60-second countdown that disables the
 * send button, and a verified code opens the update screen with the phone and code as extras.
 * Errors close the loading dialog and show the message both as a toast and as a dialog.
 */
package top.dorlatec.edgefix.account.ui;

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

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.account.R;
import top.dorlatec.edgefix.account.present.ForgetP;
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ClearEditText;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.util.toast.ToastUtil;

public class StitchFixForgetActivity extends BaseActivity<ForgetP> implements View.OnClickListener {

    private TitleBarView mTitleBarView;
    private TextView mLogin;
    private ClearEditText mEAccount, mEPwd;
    private TextView mSend;
    /**
     * Request map reused for both calls; each request clears it first, so the code check holds
     * only its own four keys. Set to null in onDestroy.
     */
    Map<String, String> mMap = new HashMap<>();
    /**
     * Countdown created on each successful send and cancelled in onDestroy.
     */
    TimeCount time;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initWidget() {
        mTitleBarView = findViewById(R.id.title);
        mLogin = findViewById(R.id.tv_login);
        mEAccount = findViewById(R.id.et_account);
        mEPwd = findViewById(R.id.et_pwd);
        mSend = findViewById(R.id.tv_send);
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
    public ForgetP newP() {
        return new ForgetP();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_send) {
            if (!Kits.Empty.check(mEAccount.getText().toString().trim())) {
                mMap.clear();
                mMap.put("phone", mEAccount.getText().toString().trim());
                // Both requests from this screen send verifyType "2".
                mMap.put("verifyType", "2");
                getP().getSmsCode(mMap);
                // The loading dialog is closed in showDataSms, showData or showError, depending on
                // the result.
                showLoadDialog("");
            } else {
                Toast.makeText(this, getString(R.string.account_phone_error), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.tv_login) {
            checkParameter(mEAccount.getText().toString().trim(), mEPwd.getText().toString().trim());
        }
    }

    private void checkParameter(String account, String pwd) {
        if (Kits.Empty.check(account)) {
            Toast.makeText(this, getString(R.string.account_phone_error), Toast.LENGTH_SHORT).show();
        } else if (Kits.Empty.check(pwd)) {
            Toast.makeText(this, getString(R.string.account_code_error), Toast.LENGTH_SHORT).show();
        } else {
            // The check request is sent only when OnClickUtil.isFastClick() returns true;
            // otherwise a centered toast is shown and nothing is sent.
            if (OnClickUtil.isFastClick()) {
                mMap.clear();
                mMap.put("areaCode",  "");
                mMap.put("phone", account);
                mMap.put("verifyType", "2");
                mMap.put("verifyCode", pwd);
                getP().getVerifyCode(mMap);
                showLoadDialog("");
            } else {
                showToastCenter("你点击太快了，休息一下");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // After super.onDestroy the map is cleared and nulled, and a running countdown is
        // cancelled so it stops updating mSend.
        super.onDestroy();
        if (mMap != null) {
            mMap.clear();
            mMap = null;
        }
        if (time != null) {
            time.cancel();
        }
    }

    public void showDataSms(BaseResultBean resultBeans) {
        dissDialog();
        time = new TimeCount(60000, 1000);
        time.start();
        showToastCenter(getString(R.string.account_send_success));
    }

    /**
     * Phone and code are read again from the fields when the response arrives, not taken from the
     * sent map, so any edits made while the request was pending are what the update screen
     * receives.
     */
    public void showData(BaseResultBean resultBeans) {
        dissDialog();
        ARouter.getInstance().build("/accounts/StitchFixUpdateActivity")
                .withString("phone", mEAccount.getText().toString().trim())
                .withString("verifyCode", mEPwd.getText().toString().trim())
                .navigation();
    }

    /**
     * The same message appears as a toast and in a dialog titled with the forgot-password string.
     */
    public void showError(String error) {
        ToastUtil.showToast(error);
        dissDialog();
        noteDialog(error);
    }

    /**
     * Dimmed dialog that closes when its submit button is tapped.
     */
    public void noteDialog(final String error) {
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_title, getString(R.string.account_forget_pwd));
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
            // At the end of the countdown the button text returns to the resend label and it is
            // enabled again.
            mSend.setText(getText(R.string.account_no_code));
            mSend.setEnabled(true);
        }


        @Override
        public void onTick(long millisUntilFinished) {
            // The button stays disabled while ticking; the label shows whole seconds left, e.g.
            // 12800 ms becomes "12 S".
            mSend.setEnabled(false);
            mSend.setText(String.format("%s S", String.valueOf(millisUntilFinished / 1000)));

        }
    }
}
