/*
 * Splash screen that decides where a launch goes: first install, logged-in user or logged-out
 * user. On the first run (the "FIRST" preference is still true) it shows a consent dialog, then a
 * second refusal dialog if declined, then a permission explanation dialog. On later runs it asks
 * for storage permission straight away. Each route ends by posting message 1 to mHandler with a
 * 500 ms delay. The handler then opens the guide or login screen, or asks the presenter for a
 * report, whose result arrives through showDataSms or showError. The "FIRST" flag is read here and
 * in initRequest, and it is cleared only in the handler.
 */
package top.dorlatec.edgefix.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import top.dorlatec.edgefix.R;
import top.dorlatec.edgefix.application.stitchfixsteps.ComponentStepUtil;
import top.dorlatec.edgefix.application.stitchfixsteps.ThirdPartyStep;
import top.dorlatec.edgefix.application.ui.activity.login.LoginActivity;
import top.dorlatec.edgefix.application.ui.activity.register.v2.RegisterInfoActivity;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.toast.ToastUtil;
import top.dorlatec.edgefix.common.util.user.GuideStatus;
import top.dorlatec.edgefix.common.util.user.UserUtil;
import top.dorlatec.edgefix.present.SplashP;

public class SplashActivity extends BaseActivity<SplashP> {

    /**
     * Created from a field initializer, so it is bound to the thread that builds the activity.
     * Only what == 1 is acted on. On first launch the guide wins even for a logged-in user, and
     * the flag is cleared before navigating so the guide shows once.
     */
    Handler mHandler = new Handler(msg -> {
        if (msg.what == 1) {
            if (SharedPref.getInstance(getApplicationContext()).getBoolean("FIRST", true)) {
                SharedPref.getInstance(getApplicationContext()).putBoolean("FIRST", false);
                GuideActivity.start(mContext);
                finish();
            } else if (UserUtil.GetData.isLogin()) {
                // Does not finish here; the presenter's reply leads to showDataSms or showError,
                // which both finish the splash.
                getP().getReport(new HashMap<>());
            } else {
                LoginActivity.start(mContext);
                finish();
            }
        }
        // Returning false lets the Handler's own handleMessage also run after this callback.
        return false;
    });

    @Override
    public void initData(Bundle savedInstanceState) {

        // Set when the launch only brought an existing task forward, so this extra splash instance
        // closes instead of starting a second startup sequence.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }



    }

    @Override
    public void initRequest() {
        // Same default of true as the handler, so a fresh install takes the consent path and never
        // asks for permission before the user agrees.
        if (SharedPref.getInstance(getApplicationContext()).getBoolean("FIRST", true)) {
            showDialog();
        } else {
            getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            XLog.e("ComponentStepUtil_accept",aBoolean.toString()  );
                            // Athena is set up only when storage permission is granted, but the
                            // third-party step and the delayed navigation run either way, so a
                            // denial still moves the app on.
                            if (aBoolean){
                                ComponentStepUtil.Companion.initAthena(mContext);
                            }
                            ThirdPartyStep.Companion.exec(mContext);
                            mHandler.sendEmptyMessageDelayed(1, 500);
                        }
                    })
            ;
        }
    }

    /**
     * Used when the report request fails: it closes the loading dialog, shows the message, then
     * routes by stored login state as if no report were needed.
     */
    public void showError(String msg) {
        dissDialog();
        ToastUtil.showToast(msg);
        goActivity();
        finish();
    }

    public void showDataSms(UserInfo userInfo) {
        // A null user means the session can't be trusted, so stored user data is cleared before
        // sending the user to log in.
        if (userInfo != null) {
            // 判断用户是否进行设置步骤
            setStatus(userInfo.userStatus, userInfo.guideStatus);
        } else {
            UserUtil.RemoveData.removeUser();
            LoginActivity.start(mContext);
            finish();
        }


    }


    /**
     * finish() runs for every status. For statuses other than 0 and -1, goActivity picks the
     * screen.
     */
    private void setStatus(int userStatus, int guideStatus) {
        // 如果是新用户
        if (userStatus == 0) {
            // 判断当前所在的步骤
            switch (GuideStatus.getStatusType(guideStatus)) {
                // A new user still at the gender step resumes registration there; every other
                // guide step falls through to goActivity.
                case SELECT_SEX:
                    //性别
                    RegisterInfoActivity.Companion.start(mContext);
                    break;
                default:
                    goActivity();
                    break;
            }
        } else if (userStatus == -1) {
            // Status -1 drops the stored user the same way a null report does.
            UserUtil.RemoveData.removeUser();
            LoginActivity.start(mContext);
        } else {
            goActivity();
        }
        finish();
    }

    /**
     * Does not finish the activity; every caller calls finish() afterwards. Both login and a
     * non-empty access token are required before the main screen route is used; otherwise login
     * opens.
     */
    private void goActivity() {
        if (UserUtil.GetData.isLogin()) {
            String accessToken = UserUtil.GetData.getUserInfo().accessToken;
            if (!Kits.Empty.check(accessToken)) {
                ARouter
                        .getInstance()
                        .build("/app/MainActivity")
                        .navigation();
            } else {
                LoginActivity.start(mContext);
            }
        } else {
            LoginActivity.start(mContext);
        }
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initWidget() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_splash;
    }

    @Override
    public SplashP newP() {
        return new SplashP();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Drops the pending delayed message so navigation doesn't fire after the user has backed
        // out of the splash.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same cleanup for any other teardown path, since the handler holds a reference to this
        // activity.
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Builds the first consent text with two tappable links that open the agreement and privacy
     * pages from the H5 domain in an external viewer.
     */
    public void initArgeen(TextView view) {
//用户协议： /user/agreement
//隐私政策： /privacy/policy
        SpannableString spannableString = new SpannableString("感谢您信任并下载使用慧搭APP。我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，您在使用慧搭APP服务前，请认真阅读《用户条款》和《隐私政策》全部内容。希望您确认以下关于用户权限说明：\n" +
                "1.为向您提供交易、服务等相关功能或服务，我们会收集、使用您的必要信息（涉及设备信息、个人信息等），并且严格遵循隐私政策收集、使用这些信息。\n" +
                "2.摄像头、麦克风、相册、GPS等敏感权限均不会默认开启，只有经过您明示授权的前提下才会为实现某项功能或服务时使用。\n" +
                "3.未经您的授权同意，我们不会将上述信息共享给任何第三方。\n" +
                "4.您可以查询、更正、删除您的个人信息。");
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri contentUrl = Uri.parse(Api.getApiH5DoMain() + "user/agreement");
                intent.setData(contentUrl);
                startActivity(intent);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri contentUrl = Uri.parse(Api.getApiH5DoMain() + "privacy/policy");
                intent.setData(contentUrl);
                startActivity(intent);
            }
        };
        // Offsets 66–72 and 73–79 are fixed character positions in the literal above, so any edit
        // to the text before them moves the links onto the wrong characters.
        spannableString.setSpan(agreementSpan, 66, 72, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_text_color)), 66, 72, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
        spannableString.setSpan(privacySpan, 73, 79, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_text_color)), 73, 79, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans are only drawn and taps on them do
        // nothing.
        view.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     * @Description 二级弹框
     */
    public void initArgeenSecond(TextView view) {
//用户协议： /user/agreement
//隐私政策： /privacy/policy
        SpannableString spannableString = new SpannableString("你需同意《用户条款》和《隐私政策》方可使用本软件");
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri contentUrl = Uri.parse(Api.getApiH5DoMain() + "user/agreement");
                intent.setData(contentUrl);
                startActivity(intent);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri contentUrl = Uri.parse(Api.getApiH5DoMain() + "privacy/policy");
                intent.setData(contentUrl);
                startActivity(intent);
            }
        };
        // In the short text, indices 0–3 are the four leading characters, 4–9 the first bracketed
        // title and 10 the joining character. That makes the spans 4–10 and 11–17, each with an
        // exclusive end.
        spannableString.setSpan(agreementSpan, 4, 10, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_text_color)), 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
        spannableString.setSpan(privacySpan, 11, 17, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_text_color)), 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * First consent dialog. Agreeing goes to the permission explanation and refusing opens the
     * second, final prompt.
     */
    public void showDialog() {
        NiceDialog niceDialog = NiceDialog.init();
        niceDialog.setLayoutId(R.layout.common_dialog_authority);

        niceDialog.setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                TextView tvContent = holder.getView(R.id.tv_update_content);
                initArgeen(tvContent);

                holder.setOnClickListener(R.id.tv_agree, v -> {
                    dialog.dismiss();
                    agreeMethod();
                });
                holder.setOnClickListener(R.id.tv_refuse, v -> {
                    dialog.dismiss();
                    showSecondDialog();
                });
            }
        });

        niceDialog.setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(30)
                .setOutCancel(false).show(getSupportFragmentManager());
    }

    public void showSecondDialog() {
        NiceDialog niceDialog = NiceDialog.init();
        niceDialog.setLayoutId(R.layout.common_dialog_authority_second);
        niceDialog.setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                TextView tvContent = holder.getView(R.id.tv_update_content);
                initArgeenSecond(tvContent);
                holder.setOnClickListener(R.id.tv_agree, v -> {
                    dialog.dismiss();
                    agreeMethod();
                });
                holder.setOnClickListener(R.id.tv_refuse, v -> {
                    dialog.dismiss();
                    // Refusing twice closes the splash without posting message 1, so no navigation
                    // happens and the "FIRST" flag stays true for the next launch.
                    finish();
                });
            }
        });

        niceDialog.setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(30)
                .setOutCancel(false).show(getSupportFragmentManager());
    }

    /**
     * Shared by both agree buttons. The third-party step runs at once, then a dialog explains the
     * requested permissions before the system prompt appears.
     */
    private void agreeMethod() {
        ThirdPartyStep.Companion.exec(mContext);
        NiceDialog niceDialog = NiceDialog.init();
        niceDialog.setLayoutId(R.layout.common_item_dialog_two);
        niceDialog.setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                TextView title = holder.getView(R.id.tv_title);
                title.setVisibility(View.VISIBLE);
                title.setText("慧搭权限申请");

                TextView tv_content = holder.getView(R.id.tv_content);
                tv_content.setGravity(Gravity.LEFT);
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText("手机/电话权限\n" +
                        "为了正常识别手机设备，保证账号安全。\n" +
                        "存储权限\n" +
                        "实现图片或音视频的缓存和使用，降低流量消耗。");
                tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.setText(R.id.tv_cancel, R.string.common_btn_negative);
                holder.setText(R.id.tv_submit, "授权");
                holder.setOnClickListener(R.id.tv_submit, v -> {
                    // The permission result arrives asynchronously, while the dialog is dismissed
                    // right away on the next line.
                    getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) {
                                    XLog.e("ComponentStepUtil_accept",aBoolean.toString()  );
                                    if (aBoolean){
                                        ComponentStepUtil.Companion.initAthena(mContext);
                                    }
                                    // Posted whatever the grant result, so the handler still runs
                                    // its first-launch branch, clears "FIRST" and opens the guide.
                                    mHandler.sendEmptyMessageDelayed(1, 500);
                                }
                            })
                    ;
                    dialog.dismiss();
                });
                holder.setOnClickListener(R.id.tv_cancel, v -> {
                    // Cancelling skips the permission request and Athena setup but still continues
                    // the startup flow the same way.
                    mHandler.sendEmptyMessageDelayed(1, 500);
                    dialog.dismiss();
                });
            }
        });

        niceDialog.setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(40)
                .setOutCancel(false).show(getSupportFragmentManager());
    }
}
