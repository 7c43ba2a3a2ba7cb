/*
 * A settings screen that loads the user's invitation state when it starts and sends the user to
 * other screens from its rows: password editing, four web pages, the invite flow and logout. The
 * type field links showInvitationData to the invite row's click handler: -1 makes the tap do
 * nothing, 1 opens the invite screen for a result, and 2 shows a "no inviter" dialog that leads to
 * sharing. Logout confirmation goes through showDialog and getLoginout. showData then clears the
 * stored user and restarts at the login screen in a fresh task.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.SetupP;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.toast.ToastUtil;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class SetUpActivity extends BaseActivity<SetupP> {

    private RelativeLayout mPwd, mHelp, mProvacy, mAgreement, mConspire;
    private TextView mOut, mInvite;
    /**
     * Holds the inviteTip from the last loaded UserInfo, so it can be passed to the invite screen
     * as an extra.
     */
    private String mInviteTip;
    /**
     * Starts at -1, so taps on the invite row do nothing until invitation data arrives; the switch
     * below has no default branch.
     */
    private int type = -1;
    /**
     * Empty request parameters, reused for every getMyInvitation call in the activity; the shown
     * code never puts entries into it.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_setup;
    }

    @Override
    public SetupP newP() {
        return new SetupP();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requests the invitation state; until showInvitationData runs, mInvite keeps its layout
        // text and type stays -1.
        getP().getMyInvitation(map);
    }

    @Override
    public void initWidget() {
        mPwd = findViewById(R.id.ll_pwd);
        mHelp = findViewById(R.id.ll_help);
        mProvacy = findViewById(R.id.ll_provacy);
        mAgreement = findViewById(R.id.ll_agreement);
        mConspire = findViewById(R.id.ll_conspire);
        mOut = findViewById(R.id.tv_out);
        mInvite = findViewById(R.id.tv_invite);
    }

    @Override
    public void initEvent() {

        mPwd.setOnClickListener(view -> {
            // The password row opens the user-info editing route with type 1 and an empty name.
            ARouter.getInstance().build("/stitchfixs/UpdateUserInfoActivity")
                    .withInt("type", 1)
                    .withString("name", "")
                    .navigation();
        });

        mHelp.setOnClickListener(view -> {
            // Each web row builds its URL by appending a fixed path to Api.getApiH5DoMain(), for
            // example the domain followed by "help/center". Each one passes isBack 1 to the shared
            // WebViewActivity route.
            ARouter.getInstance().build("/common/WebViewActivity")
                    .withString("url", Api.getApiH5DoMain() + "help/center")
                    .withInt("isBack", 1)
                    .navigation();
        });

        mProvacy.setOnClickListener(view -> {
            ARouter.getInstance().build("/common/WebViewActivity")
                    .withString("url", Api.getApiH5DoMain() + "privacy/policy")
                    .withInt("isBack", 1)
                    .navigation();
        });

        mAgreement.setOnClickListener(view -> {
            ARouter.getInstance().build("/common/WebViewActivity")
                    .withString("url", Api.getApiH5DoMain() + "user/agreement")
                    .withInt("isBack", 1)
                    .navigation();
        });

        mConspire.setOnClickListener(view -> {
            ARouter.getInstance().build("/common/WebViewActivity")
                    .withString("url", Api.getApiH5DoMain() + "app/cooperation")
                    .withInt("isBack", 1)
                    .navigation();
        });

        mOut.setOnClickListener(view -> {
            showDialog();
        });

        mInvite.setOnClickListener(view -> {
            switch (type) {
                case 1:
                    // Opened for a result with request code 10002, so that onActivityResult can
                    // reload the invitation state after the invite screen closes.
                    ARouter.getInstance().build("/stitchfixs/InviteActivity")
                            .withString("inviteTip", mInviteTip)
                            .navigation(this, 10002);
                    break;
                case 2:
                    // Type 2 (registered over a month with no inviter) shows a two-button dialog;
                    // submit opens ShareActivity and closes the dialog, and cancel only closes it.
                    NiceDialog.init()
                            .setLayoutId(R.layout.common_item_dialog_two)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                    TextView title = holder.getView(R.id.tv_title);
                                    title.setVisibility(View.VISIBLE);
                                    title.setText("没有邀请人");
                                    TextView tv = holder.getView(R.id.tv_content);
                                    tv.setText("很遗憾，确定关系的时限已过，你可以\n通过分享慧搭获得红包奖励哦！");
                                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    holder.setText(R.id.tv_cancel, R.string.common_btn_negative);
                                    holder.setText(R.id.tv_submit, R.string.common_btn_positive);
                                    holder.setTextColor(R.id.tv_cancel, getResources().getColor(R.color.baseres_size_color_two_title));
                                    holder.setTextColor(R.id.tv_submit, getResources().getColor(R.color.color_main_theme));
                                    holder.setOnClickListener(R.id.tv_submit, v -> {
                                        ARouter.getInstance().build("/stitchfixs/ShareActivity").navigation();
                                        dialog.dismiss();
                                    });
                                    holder.setOnClickListener(R.id.tv_cancel, v -> dialog.dismiss());
                                }
                            })
                            .setDimAmount(0.5f)
                            .setShowBottom(false)
                            .setMargin(40)
                            .setOutCancel(true)
                            .show(getSupportFragmentManager());
                    break;
            }
        });
    }

    public void showError(String msg) {
        // Closes any loading dialog before the message is toasted.
        dissDialog();
        ToastUtil.showToast(msg);
    }

    public void showData(BaseResultBean resultBean) {
        // The stored user is removed before navigating. NEW_TASK | CLEAR_TASK empties the back
        // stack, so Back from the login screen cannot return to this settings screen.
        UserUtil.RemoveData.removeUser();
        ARouter.getInstance().build("/accounts/StitchFixLoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload happens only when resultCode is 10002 and the returned "result" extra equals
        // "ok". This reuses the same empty map that initData uses.
        if (resultCode==10002){
            String result = data.getStringExtra("result");
            if (result.equals("ok")){
                getP().getMyInvitation(map);
            }
        }
    }

    /**
     * A non-empty inviter is shown as plain text with no arrow, and `type` is reset to -1.
     * Without an inviter, an arrow is added: registrations older than a month get type 2
     * (expired), others get type 1 (may still invite).
     */
    public void showInvitationData(UserInfo userInfo) {
        mInviteTip = userInfo.inviteTip;
        if (!Kits.Empty.check(userInfo.myInviter)) {
            mInvite.setText(userInfo.myInviter);
            mInvite.setCompoundDrawables(null, null, null, null);
            type = -1;
        } else {
            // The arrow is given bounds from its minimum size because setCompoundDrawables draws a
            // drawable only within the bounds already set on it.
            Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_next);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mInvite.setCompoundDrawables(null, null, drawable, null);
            if (userInfo.registOverOneMonth) {
                type = 2;
                mInvite.setText(getString(R.string.stitchfix_no_invite));
            } else {
                type = 1;
                mInvite.setText(getString(R.string.stitchfix_unnull));
            }
        }
    }

    /**
     * dialog
     */
    private void showDialog() {
        // A logout confirmation dialog. Submit sends getLoginout with a fresh empty map and closes
        // the dialog; cancel just closes it. Tapping outside also cancels, because setOutCancel is
        // true.
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog_two)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_content, "确定要退出吗？");
                        holder.setText(R.id.tv_cancel, R.string.common_btn_negative);
                        holder.setText(R.id.tv_submit, R.string.common_btn_positive);
                        holder.setTextColor(R.id.tv_submit, getResources().getColor(R.color.color_main_theme));
                        holder.setOnClickListener(R.id.tv_submit, v -> {
                            // A new local map that shadows the field, so the logout request never
                            // shares parameters with the invitation requests.
                            HashMap<String, String> map = new HashMap<>();
                            getP().getLoginout(map);
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.tv_cancel, v -> dialog.dismiss());
                    }
                })
                .setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(40)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }
}
