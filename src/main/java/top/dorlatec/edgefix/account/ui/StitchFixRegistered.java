/*
 * Registration screen that takes a phone number, SMS code, password and confirmation, checks them
 * on the client, and hands them to RegisteredP. A successful code request starts a 60-second
 * countdown on the send label. A successful registration stores the returned user in SharedPref
 * and opens a web page carrying the access token in a fresh task. The two requests share one field
 * map, which is cleared before each is filled. A single TextWatcher clears the error styling once
 * any watched field gets text. initWidget must run before initTitle and the span setup in
 * initData, because both read the views it looks up.
 */
package top.dorlatec.edgefix.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.kit.Kits;
import top.dorlatec.edgefix.common.network.NetError;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.account.R;
import top.dorlatec.edgefix.account.present.RegisteredP;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.protocol.UserInfoModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.ui.BaseModel;
import top.dorlatec.edgefix.common.util.ButtonView;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.util.TitleBarView;

@Route(path = "/accounts/StitchFixRegistered")
public class StitchFixRegistered extends BaseActivity<RegisteredP> implements View.OnClickListener
{

    private TitleBarView mTitleBarView;
    private TextView mTPhone;
    private EditText mPhone;
    private TextView mPwd;

    private ButtonView mRegistered;
    private RelativeLayout mRPwd;
    private EditText mEPwd;
    private EditText mEcomPwd;
    private TextView mComPwd;
    private RelativeLayout mRComPwd;
    private TextView mLogin;
    private TextView mArticle;
    private Animation shake;
    private TextView mName;
    private EditText mEName;
    private RelativeLayout mRname;
    private RelativeLayout mRPhone;
    private TextView mNameError;
    private TextView mPhoneError;
    private TextView mPwdError;
    private TextView mComPwdError;
    /**
     * Request body shared by the SMS and register requests and rebuilt from empty before each one;
     * onDestroy sets it to null.
     */
    private Map<String, String> mMap = new HashMap<>();
    private TextView mSend;
    private TextView mCode;
    private EditText mEcode;
    private TextView mCodeError;
    private RelativeLayout mRCode;
    /**
     * Countdown for the send label, replaced by a new instance after each successful code request;
     * onDestroy cancels only the one held here.
     */
    TimeCount time;

    /**
     * Left title button closes the screen; the right button has no action.
     */
    public void initTitle() {
        mTitleBarView.setOnViewClick(new TitleBarView.onViewClick() {
            @Override
            public void leftClick() {
                StitchFixRegistered.this.finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initWidget();
        initTitle();
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);

        // Both link ranges are fixed character offsets into this string resource, so a translation
        // shorter than 21 characters makes setSpan throw IndexOutOfBoundsException.
        String text=getString(R.string.account_article);
        SpannableString ss = new SpannableString(text);
        ClickableSpan click = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Both links open the shared web view route with isBack set to 1 and a URL built
                // from the H5 domain plus a path.
                ARouter.getInstance()
                        .build("/common/WebViewActivity")
                        .withInt("isBack",1)
                        .withString("url", Api.API_H5_DOMAIN + "user/agreement")
                        .navigation();
            }
        };

        ClickableSpan click2=new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance()
                        .build("/common/WebViewActivity")
                        .withInt("isBack",1)
                        .withString("url", Api.API_H5_DOMAIN + "privacy/policy")
                        .navigation();
            }
        };

        // The end is exclusive, so offsets 17 to 21 cover four characters, which open the user
        // agreement.
        ss.setSpan(click, 17, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
//      设置蓝色可点击字体颜色
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_text_color)), 17, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mArticle.setText(ss);

        // ss.length()-4 to ss.length() covers the last four characters, which open the privacy
        // policy; for a 30-character string that is offsets 26 to 30.
        ss.setSpan(click2,  ss.length()-4,ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
//      设置蓝色可点击字体颜色
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_text_color)), ss.length()-4,ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The text is set again after the second link is added, so the view shows both ranges.
        mArticle.setText(ss);
        // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        mArticle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initWidget() {
        mTitleBarView = (TitleBarView) findViewById(R.id.title);
        mRegistered = (ButtonView) findViewById(R.id.tv_registered);
        mRname = (RelativeLayout) findViewById(R.id.ll_name);
        mRPhone = (RelativeLayout) findViewById(R.id.ll_phone);
        mRPwd = (RelativeLayout) findViewById(R.id.ll_pwd);
        mRComPwd = (RelativeLayout) findViewById(R.id.ll_compwd);
        mName = (TextView) findViewById(R.id.tv_name);
        mNameError = (TextView) findViewById(R.id.tv_name_error);
        mEName = (EditText) findViewById(R.id.et_name);
        mTPhone = (TextView) findViewById(R.id.tv_phone);
        mPhoneError = (TextView) findViewById(R.id.tv_phone_error);
        mPhone = (EditText) findViewById(R.id.et_phone);
        mPwd = (TextView) findViewById(R.id.tv_pwd);
        mPwdError = (TextView) findViewById(R.id.tv_pwd_error);
        mEPwd = (EditText) findViewById(R.id.et_pwd);
        mEcomPwd = (EditText) findViewById(R.id.et_compwd);
        mComPwd = (TextView) findViewById(R.id.tv_compwd);
        mComPwdError = (TextView) findViewById(R.id.tv_compwd_error);
        mLogin = (TextView) findViewById(R.id.tv_login);
        mArticle = (TextView) findViewById(R.id.tv_article);

        mSend = (TextView) findViewById(R.id.tv_send);
        mRCode = (RelativeLayout) findViewById(R.id.ll_code);
        mCode = (TextView) findViewById(R.id.tv_code);
        mCodeError = (TextView) findViewById(R.id.tv_code_error);
        mEcode = (EditText) findViewById(R.id.et_code);

    }

    /**
     * The name field is neither watched nor validated; only phone, password, confirmation and code
     * clear errors and are checked.
     */
    @Override
    public void initEvent() {


        mLogin.setOnClickListener(this);
        mSend.setOnClickListener(this);

        mRegistered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All four values are trimmed before checking, so a password of spaces only counts
                // as empty.
                checkParameter(mPhone.getText().toString().trim(), mEcode.getText().toString().trim(), mEPwd.getText().toString().trim(), mEcomPwd.getText().toString().trim());

            }
        });
        mPhone.addTextChangedListener(watcher);
        mEPwd.addTextChangedListener(watcher);
        mEcomPwd.addTextChangedListener(watcher);
        mEcode.addTextChangedListener(watcher);
    }

    /**
     * Every failure shakes the field's label, tints its row with the error colour, sets an error
     * message and returns, so at most one branch runs per tap. The branches run in this order: all
     * four fields empty, then the first empty field in the order code, phone, password, confirm,
     * then phone length, password length and matching passwords. Example: phone "1380000" (7
     * characters) with code "1234" and both passwords "abcdef" passes the empty checks and stops
     * at the phone-length error.
     */
    private void checkParameter(String phone, String code, String pwd, String confirmPwd) {

        // This branch marks all four rows together only when every field is empty; if any field
        // has text, the single-field checks below apply instead.
        if (Kits.Empty.check(code) && Kits.Empty.check(phone) && Kits.Empty.check(pwd) && Kits.Empty.check(confirmPwd)) {

            mCode.startAnimation(shake);
            mRCode.setBackgroundColor(getResources().getColor(R.color.basere_error_bg));
            mCodeError.setText(getString(R.string.account_code_error));

            mTPhone.startAnimation(shake);
            mRPhone.setBackgroundColor(getResources().getColor(R.color.basere_error_bg));
            mPhoneError.setText(getString(R.string.account_phone_error));


            mPwd.startAnimation(shake);
            mRPwd.setBackgroundColor(getResources().getColor(R.color.basere_error_bg));
            mPwdError.setText(getString(R.string.account_pwd_error));

            mComPwd.startAnimation(shake);
            mRComPwd.setBackgroundColor(getResources().getColor(R.color.basere_error_bg));
            mComPwdError.setText(getString(R.string.account_pwd_error));
            return;
        }
        if (Kits.Empty.check(code)) {

            mCode.startAnimation(shake);
            mRCode.setBackgroundColor(getResources().getColor(R.color.basere_error_bg));
            mCodeError.setText(getString(R.string.account_code_error));
            return;
        }

        if (Kits.Empty.check(phone)) {

            mTPhone.startAnimation(shake);
            mRPhone.setBackgroundColor(getResources().getColor(R.color.basere_error_bg));
            mPhoneError.setText(getString(R.string.account_phone_error));
            return;
        }

        if (Kits.Empty.check(pwd)) {
            mPwd.startAnimation(shake);
            mRPwd.setBackgroundColor(getResources().getColor(R.color.basere_error_bg));
            mPwdError.setText(getString(R.string.account_pwd_error));
            return;
        }

        if (Kits.Empty.check(confirmPwd)) {
            mComPwd.startAnimation(shake);
            mRComPwd.setBackgroundColor(getResources().getColor(R.color.basere_error_bg));
            mComPwdError.setText(getString(R.string.account_pwd_error));

            return;
        }

        // The phone must be exactly 11 characters after trimming; this step checks only length,
        // not whether they are digits.
        if (phone.length() != 11) {

            mTPhone.startAnimation(shake);
            mRPhone.setBackgroundColor(getResources().getColor(R.color.basere_error_bg));
            mPhoneError.setText(getString(R.string.account_phone_incorrect));

            return;
        } else {
            // A password of at least six characters is needed, so "12345" is rejected while
            // "123456" goes on to the match check.
            if (pwd.length() < 6) {
                mPwd.startAnimation(shake);
                mRPwd.setBackgroundColor(getResources().getColor(R.color.basere_error_bg));
                mPwdError.setText(getString(R.string.account_pwd_error));

                return;
            } else if (!pwd.equals(confirmPwd)) {
                mPwd.startAnimation(shake);
                mRPwd.setBackgroundColor(getResources().getColor(R.color.basere_error_bg));
                mPwdError.setText(getString(R.string.account_pwd_same));

                mComPwd.startAnimation(shake);
                mRComPwd.setBackgroundColor(getResources().getColor(R.color.basere_error_bg));
                mComPwdError.setText(getString(R.string.account_pwd_same));

                return;
            } else {

                // Clearing first stops the verifyType key left by an earlier code request from
                // being sent with registration. The nickname is taken untrimmed and may be empty,
                // and areaCode is always sent empty.
                mMap.clear();
                mMap.put("nickName", mEName.getText().toString());
                mMap.put("areaCode", "");
                mMap.put("phone", phone);
                mMap.put("verifyCode", code);
                mMap.put("password", pwd);
                mMap.put("confirmPassword", confirmPwd);
                getP().setRegistered(mMap);

                // The button's loading state stays on until showError or showData turns it off.
                mRegistered.showLoading(true);
            }
            // closeWindow runs once the request is under way; showError and showData both call
            // cancelWindow.
            closeWindow();
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.account_activity_registered;
    }

    @Override
    public RegisteredP newP() {
        return new RegisteredP();
    }

    /**
     * tv_login goes to the login route; tv_send checks the phone number and then asks for an SMS
     * code.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_login) {

            ARouter.getInstance()
                    .build("/accounts/StitchFixLoginActivity")
                    .navigation();
        } else if (id == R.id.tv_send) {
            // An empty phone has length 0, so it stops here with the incorrect-format message.
            if (mPhone.getText().toString().trim().length() != 11) {

                mTPhone.startAnimation(shake);
                mRPhone.setBackgroundColor(getResources().getColor(R.color.basere_error_bg));
                mPhoneError.setText(getString(R.string.account_phone_incorrect));

                return;
            }
            if (Kits.Empty.check(mPhone.getText().toString().trim())) {

                mTPhone.startAnimation(shake);
                mRPhone.setBackgroundColor(getResources().getColor(R.color.basere_error_bg));
                mPhoneError.setText(getString(R.string.account_phone_error));

                return;
            }
            // The request goes out only when OnClickUtil.isFastClick() returns true; otherwise a
            // centred toast is shown and nothing is sent.
            if (OnClickUtil.isFastClick()) {
                // The dialog opened here is dismissed by dissDialog in showDataSms or in
                // showError.
                showLoadDialog("");
                mMap.clear();
                mMap.put("areaCode", "");
                mMap.put("phone", mPhone.getText().toString().trim());
                // verifyType "1" is passed unchanged with the phone and an empty areaCode.
                mMap.put("verifyType", "1");
                getP().getSmsCode(mMap);
            } else showToastCenter("你点击太快了，休息一下");
        }
    }

    /**
     * One watcher is shared by the phone, password, confirmation and code fields. When the changed
     * field is non-empty, it clears every error message that has text and resets that row to
     * colorAccent. Emptying a field never brings an error back; errors return only when
     * checkParameter or the send tap runs again.
     */
    TextWatcher watcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                if (!Kits.Empty.check(mCodeError.getText().toString())) {
                    mCodeError.setText("");
                    mRCode.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                }

                if (!Kits.Empty.check(mPwdError.getText().toString())) {
                    mPwdError.setText("");
                    mRPwd.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                }
                if (!Kits.Empty.check(mComPwdError.getText().toString())) {
                    mComPwdError.setText("");
                    mRComPwd.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                }
                if (!Kits.Empty.check(mPhoneError.getText().toString())) {
                    mPhoneError.setText("");
                    mRPhone.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                }
            }

        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    };

    /**
     * Cancelling the timer stops onTick and onFinish from writing to mSend after the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shake != null) {
            shake.cancel();
        }
        if (mMap != null) {
            mMap.clear();
            mMap = null;
        }
        if (time != null) {
            time.cancel();
        }

    }

    /**
     * Shared failure path for both requests: it dismisses the SMS dialog, shows the error through
     * Api.showError and resets the register button's loading state.
     */
    public void showError(NetError error) {
        dissDialog();
        Api.showError(this, error);
        cancelWindow();
        mRegistered.showLoading(false);
    }

    /**
     * A successful HTTP response can still carry hasError; in that case the server's message is
     * shown and the user stays on this screen. Loading is switched off on both branches.
     */
    public void showData(UserInfoModel userInfoModel) {
        if (!userInfoModel.hasError) {
            saveUserIn(userInfoModel);
        } else {
            showToastCenter(userInfoModel.getError().getMessage());
        }
        mRegistered.showLoading(false);
        cancelWindow();
    }

    /**
     * The whole model is stored under the "UserInfo" key before navigation. NEW_TASK together with
     * CLEAR_TASK finishes the current task's activities, so Back does not return to registration.
     */
    void saveUserIn(UserInfoModel userInfoModel) {
        SharedPref.getInstance(this)
                .put("UserInfo", userInfoModel);
        ARouter.getInstance()
                .build("/common/WebViewActivity")
                .withString("url", Api.API_H5_DOMAIN + "style?accessToken=" + userInfoModel.data.accessToken)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    /**
     * The countdown starts only when the response has no error; on an error the message is shown
     * in a plain short toast.
     */
    public void showDataSms(BaseModel baseModel) {
        dissDialog();

        if (!baseModel.hasError) {
            // The timer runs 60000 ms with 1000 ms ticks, which is about 60 updates of the send
            // label.
            time = new TimeCount(60000, 1000);
            time.start();
            showToastCenter(getString(R.string.account_send_success));
        } else {
            Toast.makeText(this, baseModel.error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * While the countdown runs, the send label is disabled and shows the whole seconds left. When
     * it finishes, the label gets its original text back and is enabled again.
     */
    class TimeCount extends CountDownTimer {

        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mSend.setText(getText(R.string.account_no_code));
            mSend.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            mSend.setEnabled(false);
            // Integer division drops the remainder, so 59999 ms left shows "59 S" and 45300 ms
            // left shows "45 S".
            mSend.setText(String.format("%s S", String.valueOf(millisUntilFinished / 1000)));
        }
    }
}
