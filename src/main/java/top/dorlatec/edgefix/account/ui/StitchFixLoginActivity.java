/*
 * Drives the account login screen, which switches between SMS-code login and password login and
 * also offers WeChat login. mStatus holds the current mode: it starts at -1, which every check
 * treats the same as byPhone, and setSwitchLogin flips it between byPhone and byPassword while
 * reshaping the form. Login, SMS-code and WeChat requests go through the LoginP presenter, and
 * results come back through showData, showDataSms, showWXData and showError. A successful login
 * stores the user and routes onward via saveUserIn. onDestroy releases the RxBus subscription, the
 * WeChat API and the countdown timer.
 */
package top.dorlatec.edgefix.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.tencent.a.a.a.a.g;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.account.R;
import top.dorlatec.edgefix.account.present.LoginP;
import top.dorlatec.edgefix.account.util.GuideStatus;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.report.ReportEventKt;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ClearEditText;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.util.toast.ToastUtil;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class StitchFixLoginActivity extends BaseActivity<LoginP> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private TitleBarView mTitleBarView;
    private TextView mLogin;
    private ClearEditText mEAccount;
    private ClearEditText mEPwd;
    private TextView mSend;
    private TextView mSwitch;
    private CheckBox mSee;
    private TextView mAgree;
    private CheckBox mCbAgree;
    private TextView mWXLogin;
    private TextView mCheckLogin;
    private View mLine;
    private TextView mForPwd;
    /**
     * Countdown for the resend button; it stays null until the first code is sent, which is why
     * onDestroy checks it before cancelling.
     */
    TimeCount time;
    /**
     * Mode values stored in mStatus: byPhone (1) means SMS-code login and byPassword (0) means
     * password login; the starting value -1 behaves as byPhone everywhere.
     */
    final int byPhone = 1;
    final int byPassword = 0;
    /**
     * Mirrors the agreement checkbox through its listener in initEvent; checkParameter refuses to
     * log in while this is false.
     */
    private boolean isAgree = true;
    /**
     * Created in initData, used by setWXLogin to send the auth request, and detached in onDestroy.
     */
    private IWXAPI api;
    //默认是验证码登录
    private int mStatus = -1;
    private final int PhoneLogin = 0;
    private final int PwdLogin = 1;
    /**
     * Request body reused for every login attempt; checkParameter clears it first, so a password
     * from one mode and a code from another never travel together.
     */
    Map<String, String> mMap = new HashMap<>();


    @Override
    public void initData(Bundle savedInstanceState) {
        // The app is registered with the WeChat API before setWXLogin can send any auth request
        // through it.
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
        api.registerApp(Constants.WX_APP_ID);
        // The WeChat auth code reaches this screen as an RxBus event tagged "wx". It is sent to
        // the presenter as the "code" field, and a loading dialog stays up until a result callback
        // closes it.
        RxBus.getDefault().subscribe(this, "wx", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String code) {
                Map<String, String> map = new HashMap<>();
                map.put("code", code);
                getP().getWXLogin(map);
                showLoadDialog(getString(R.string.account_login));
            }
        });
        initArgeen();
        // Pre-fills the account field with the saved phone when there is one.
        if (!Kits.Empty.check(UserUtil.GetData.getPhone())) {
            mEAccount.setText("" + UserUtil.GetData.getPhone());
        }
    }

    /**
     * 同意条款
     */
    public void initArgeen() {
        String text = getString(R.string.account_agree);
        SpannableString mText = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/common/WebViewActivity").withInt("isBack", 1).withString("url", Api.getApiH5DoMain() + "user/agreement").navigation();
            }
        };

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/common/WebViewActivity").withInt("isBack", 1).withString("url", Api.getApiH5DoMain() + "privacy/policy").navigation();
            }
        };

        // Characters 7 to 10 (end index 11 is exclusive) get a click that opens the user agreement
        // web page and a blue colour. These offsets are fixed, so a change to the account_agree
        // text needs them rechecked.
        mText.setSpan(clickableSpan, 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue_text_color));
        mText.setSpan(colorSpan, 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAgree.setText(mText);

        // 末尾四个字为隐私政策链接
        mText.setSpan(clickableSpan1, mText.length() - 4, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.blue_text_color));
        mText.setSpan(colorSpan1, mText.length() - 4, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAgree.setText(mText);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the coloured
        // text would not respond.
        mAgree.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void initWidget() {
        mTitleBarView = findViewById(R.id.title);
        mLogin = findViewById(R.id.tv_login);
        mEAccount = findViewById(R.id.et_account);
        mEPwd = findViewById(R.id.et_pwd);
        mSend = findViewById(R.id.tv_send);
        mSwitch = findViewById(R.id.tv_switch);
        mSee = findViewById(R.id.cb_see);
        mAgree = findViewById(R.id.tv_agree);
        mCbAgree = findViewById(R.id.cb_agree);
        mWXLogin = findViewById(R.id.wx_login);
        mCheckLogin = findViewById(R.id.login);
        mLine = findViewById(R.id.view_lines);
        mForPwd = findViewById(R.id.tv_for_pwd);
    }

    @Override
    public void initEvent() {
        // The eye checkbox toggles password visibility through this activity's onCheckedChanged.
        mSee.setOnCheckedChangeListener(this);
        mSwitch.setOnClickListener(this);
        mWXLogin.setOnClickListener(this);
        mSend.setOnClickListener(this);
        mForPwd.setOnClickListener(this);
        mCbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAgree = true;
                } else {
                    isAgree = false;
                }
            }
        });
        mLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The attempt event is reported before validation, so it is counted even when
                // checkParameter rejects the input; mode -1 counts as SMS.
                if (isSmsLogin()) {
                    // 短信登录
                    ReportEventKt.report(ReportEventKt.getLoginBySms());
                } else if (isPasswordLogin()) {
                    // 密码登录
                    ReportEventKt.report(ReportEventKt.getLoginByPassword());
                }
                checkParameter(mEAccount.getText().toString().trim(), mEPwd.getText().toString().trim(), mStatus);
            }
        });
    }

    private boolean isSmsLogin() {
        // -1 is included because the screen starts in SMS mode before any switch.
        return mStatus == byPhone || mStatus == -1;
    }

    private boolean isPasswordLogin() {
        return mStatus == byPassword;
    }

    /**
     * 检查参数
     *
     * @param username
     * @param pwd
     */
    private void checkParameter(String username, String pwd, int status) {
        // Checks stop at the first failure, in this order: empty account, then empty password or
        // code (the toast wording follows the mode), then agreement unticked.
        if (Kits.Empty.check(username)) {
            Toast.makeText(this, getString(R.string.account_phone_error), Toast.LENGTH_SHORT).show();
            return;
        } else if (Kits.Empty.check(pwd)) {
            if (status == byPassword) {
                Toast.makeText(this, getString(R.string.account_pwd_error), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getString(R.string.account_code_error), Toast.LENGTH_SHORT).show();
            }
            return;
        } else if (!isAgree) {
            Toast.makeText(this, getString(R.string.account_agree_), Toast.LENGTH_SHORT).show();
            return;
        }
        mMap.clear();
        // The field name for the secret follows the mode. For example, status -1 with input
        // "123456" sends verifyCode=123456 plus phone, while status 0 sends the same input as
        // password.
        if (status == byPassword) {
            mMap.put("password", pwd);
        } else if (status == byPhone || status == -1) {
            mMap.put("verifyCode", pwd);
        }
        mMap.put("phone", username);
        getP().getLogin(mMap);
        // The loading dialog is closed again by showData or showError.
        showLoadDialog(getString(R.string.account_login));
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_login;
    }

    @Override
    public LoginP newP() {
        return new LoginP();
    }

    @Override
    public void onClick(View v) {
        // Single dispatcher for the switch, send-code, WeChat and forgot-password views registered
        // in initEvent.
        int id = v.getId();
        if (id == R.id.tv_switch) {
            setSwitchLogin(mStatus);
        } else if (id == R.id.tv_send) {
            // A code is requested only in SMS mode (byPhone or -1) with a non-empty account, and
            // the tap must also pass OnClickUtil.isFastClick().
            if ((mStatus == byPhone || mStatus == -1) && !Kits.Empty.check(mEAccount.getText().toString().trim())) {
                if (OnClickUtil.isFastClick()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("phone", mEAccount.getText().toString().trim());
                    map.put("verifyType", "1");
                    getP().getSmsCode(map);
                    showLoadDialog("");
                    // Focus moves to the code field and the keyboard is asked to show, so the user
                    // can type the code straight away.
                    mEPwd.setFocusable(true);
                    mEPwd.setFocusableInTouchMode(true);
                    mEPwd.requestFocus();
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
            }
        } else if (id == R.id.wx_login) {
            if (OnClickUtil.isFastClick()) {
                ReportEventKt.report(ReportEventKt.getWxLogin());
                setWXLogin();
            }
        } else if (id == R.id.tv_for_pwd) {
            // Forgot-password acts only in password mode, the same mode in which setSwitchLogin
            // makes its view visible.
            if (mStatus == byPassword) {
                ARouter.getInstance().build("/accounts/StitchFixForgetActivity").navigation();
            }
        }
    }

    /**
     * 微信登录
     */
    public void setWXLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        // The reply does not come back through this method; it reaches the screen as the "wx"
        // RxBus event handled in initData.
        api.sendReq(req);
        Constants.WXSHARE = 0;
    }

    /**
     * 登录切换
     *
     * @param mStatus
     */
    public void setSwitchLogin(int mStatus) {
        // The parameter shadows the field, so the switch reads the old mode and the assignments go
        // through this.mStatus. -1 and byPhone both lead to password mode: send button and divider
        // hidden, eye toggle and forgot link shown, masked text input. byPassword leads back to
        // SMS mode with a numeric field. Example: the first tap moves -1 to 0, the next 0 to 1,
        // then 1 to 0.
        switch (mStatus) {
            //默认密码
            case -1:
                mCheckLogin.setText(getString(R.string.account_eamil_login));
                mSwitch.setText(getString(R.string.account_fast_login));
                mLine.setVisibility(View.GONE);
                mSend.setVisibility(View.GONE);
                mSee.setVisibility(View.VISIBLE);
                mEPwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                mEPwd.setHint(getString(R.string.account_hint_pwd));
                mForPwd.setVisibility(View.VISIBLE);
                this.mStatus = byPassword;
                break;
            case byPhone:
                mCheckLogin.setText(getString(R.string.account_eamil_login));
                mSwitch.setText(getString(R.string.account_fast_login));
                mLine.setVisibility(View.GONE);
                mSend.setVisibility(View.GONE);
                mSee.setVisibility(View.VISIBLE);
                mEPwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                mEPwd.setHint(getString(R.string.account_hint_pwd));
                mForPwd.setVisibility(View.VISIBLE);
                this.mStatus = byPassword;
                break;
            case byPassword:
                mCheckLogin.setText(getString(R.string.account_fast_login));
                mSwitch.setText(getString(R.string.account_eamil_login));
                mLine.setVisibility(View.VISIBLE);
                mSend.setVisibility(View.VISIBLE);
                mEPwd.setHint(getString(R.string.account_hint_code));
                this.mStatus = byPhone;
                mForPwd.setVisibility(View.GONE);
                mEPwd.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                mSee.setVisibility(View.GONE);
                break;
        }
        // Each switch refills the account with the saved phone, or blanks it, and clears the
        // secret field, so a typed code is never submitted as a password or the reverse.
        if (!Kits.Empty.check(UserUtil.GetData.getPhone())) {
            mEAccount.setText("" + UserUtil.GetData.getPhone());
        } else {
            mEAccount.setText("");
        }
        mEPwd.setText("");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text and labels the box with the hide text;
        // unchecked masks it again.
        if (isChecked) {
            mEPwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mSee.setText(getString(R.string.account_hide));
        } else {
            mSee.setText(getString(R.string.account_show));
            mEPwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * Failure path: closes the loading dialog, shows the message both as a toast and in the
     * failure dialog, and records a failed login for the current mode.
     */
    public void showError(String error) {
        dissDialog();
        ToastUtil.showToast(error);
        reportLogin(false);
        noteDialog(error);
    }

    public void showData(UserInfo data) {
        dissDialog();
        // Success is reported only for userStatus 0, the only status with which saveUserIn
        // actually logs the user in.
        if (data.userStatus == 0) {
            reportLogin(true);
        }
        saveUserIn(data);
        cancelWindow();
    }

    /**
     * The SMS or password event pair is picked from mStatus at the moment the result arrives, so
     * switching mode while a request is pending changes which event is counted.
     */
    private void reportLogin(boolean success) {
        if (isSmsLogin()) {
            ReportEventKt.report(success ? ReportEventKt.getLonginBySmsOk() : ReportEventKt.getLoginBySmsFail());
        } else if (isPasswordLogin()) {
            ReportEventKt.report(success ? ReportEventKt.getLoginByPasswordOk() : ReportEventKt.getLoginByPasswordFail());
        }
    }

    /**
     * Only userStatus 0 logs in: the user bean and phone are stored, the next screen is chosen
     * from guideStatus, and this screen finishes. userStatus -1 shows the disabled-account dialog
     * and keeps the screen open; any other status does nothing here.
     */
    public void saveUserIn(UserInfo data) {
        if (data.userStatus == 0) {
            UserUtil.SaveData.setUserBean(data);
            UserUtil.SaveData.setPhone(data.phone);
            // SELECT_SEX opens gender selection. REGISTER_GUIDE, COMLETED and every other type end
            // in the same registration-age choice that goActivity makes.
            switch (GuideStatus.getStatusType(data.guideStatus)) {
                case SELECT_SEX: {
                    ARouter.getInstance().build("/stitchfixs/RegisterChooseSexActivity").navigation();
                }
                break;
                case REGISTER_GUIDE:
                    goActivity(data);
                    break;
                case COMLETED:
                    goActivity(data);
                    break;
                default:
                    if (data.registOverOneMonth){
                        ARouter.getInstance().build("/app/MainActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    }else {
                        ARouter.getInstance().build("/stitchfixs/InviteActivity").withString("inviteTip","")
                                .navigation();
                    }
                    break;
            }
            finish();
        } else if (data.userStatus == -1) {
            noteDialog(getString(R.string.account_disable));
        }
    }

    private void goActivity(UserInfo data){
        // Accounts registered over a month open MainActivity with CLEAR_TASK and NEW_TASK, which
        // clears the back stack. Newer accounts go to InviteActivity with an empty inviteTip.
        if (data.registOverOneMonth){
            ARouter.getInstance().build("/app/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        }else {
            ARouter.getInstance().build("/stitchfixs/InviteActivity").withString("inviteTip","")
                    .navigation();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the subscription stops later "wx" events from reaching this destroyed screen
        // and its presenter.
        RxBus.getDefault().unregister(this);
        api.detach();

        cleanWXLeak();


        // Cancelling stops onTick and onFinish from updating mSend after the screen is gone.
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * 清理微信 内存泄漏
     */
    public void cleanWXLeak() {
        // Uses reflection on class g: reads its static field V, and when that holds an instance,
        // clears the Map stored in that instance's field U, then sets V to null. Any lookup,
        // access or cast failure is caught and only printed, so onDestroy carries on.
        try {
            Field sInstanceField = g.class.getDeclaredField("V");
            sInstanceField.setAccessible(true);
            Object objectO = sInstanceField.get(g.class);
            if (objectO != null) {
                g instance = (g) objectO;
                Field field = g.class.getDeclaredField("U");
                field.setAccessible(true);
                Object internalValue = field.get(instance);
                Map map = (Map) internalValue;
                map.clear();
            }
            sInstanceField.set(g.class, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信绑定信息
     *
     * @param data
     */
    public void showWXData(UserInfo data) {
        dissDialog();
        // A WeChat account with no phone must bind one first, so the bind screen gets snsUserId
        // and userId and this screen stays open. Otherwise success is reported and the normal
        // saveUserIn routing runs.
        if (Kits.Empty.check(data.phone)) {
            ARouter.getInstance().build("/accounts/StitchFixBindPhoneActivity").withString("snsUserId", data.snsUserId).withString("userId", data.userId).navigation();

        } else {
            ReportEventKt.report(ReportEventKt.getWxLoginOk());
            saveUserIn(data);
        }
    }

    public void showDataSms(BaseResultBean data) {
        dissDialog();
        // Starts a 60-second countdown ticking every second, which keeps the send button disabled
        // until it ends.
        time = new TimeCount(60000, 1000);
        time.start();
        showToastCenter(getString(R.string.account_send_success));
    }

    /**
     * 登录失败提示
     *
     * @param errorMessage
     */
    public void noteDialog(String errorMessage) {
        // Failure dialog: dimmed backdrop, centred rather than bottom-anchored, closable by
        // tapping outside, and its submit button only dismisses it.
        NiceDialog.init().setLayoutId(R.layout.common_item_dialog).setConvertListener(new ViewConvertListener() {

            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                holder.setText(R.id.tv_title, getString(R.string.account_fail));
                holder.setText(R.id.tv_content, errorMessage);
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
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Inner, non-static class, so it can update mSend on this activity directly.
     */
    class TimeCount extends CountDownTimer {

        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // When the count ends, the button is enabled again and shows the request-again label.
            mSend.setText(getText(R.string.account_no_code));
            mSend.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            mSend.setEnabled(false);
            // Example: with 45,300 ms left the label reads "45 S", because integer division drops
            // the remainder.
            mSend.setText(String.format("%s S", String.valueOf(millisUntilFinished / 1000)));
        }
    }
}
