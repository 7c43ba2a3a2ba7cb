/*
 * Handles the set-new-password screen. The two fields are read as the new password and its
 * confirmation and checked for emptiness. They are then sent, together with the phone and
 * verifyCode extras from the launching Intent, to UpdateP.updatePwd. A loading dialog covers the
 * request until showDataSms or showError closes it. On success saveUserIn stores the user and
 * routes by guide status the same way the login screen does, except that the phone is not saved
 * separately.
 */
package top.dorlatec.edgefix.account.ui;

import android.content.Intent;
import android.os.Bundle;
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
import top.dorlatec.edgefix.account.present.UpdateP;
import top.dorlatec.edgefix.account.util.GuideStatus;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ClearEditText;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.util.toast.ToastUtil;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class StitchFixUpdateActivity extends BaseActivity<UpdateP> {

    private TitleBarView mTitleBarView;
    private TextView mLogin;
    private ClearEditText mEAccount;
    private ClearEditText mEPwd;

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initWidget() {
        mTitleBarView = findViewById(R.id.title);
        mLogin = findViewById(R.id.tv_login);
        mEAccount = findViewById(R.id.et_account);
        mEPwd = findViewById(R.id.et_pwd);
    }

    @Override
    public void initEvent() {
        mLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so input made only of spaces counts as empty.
                checkParameter(mEAccount.getText().toString().trim(), mEPwd.getText().toString().trim());
            }
        });
    }

    /**
     * pwd comes from mEAccount and confirmPwd from mEPwd. Both must be non-empty, and either one missing
     * shows the same password toast.
     */
    private void checkParameter(String pwd, String confirmPwd) {
        if (Kits.Empty.check(pwd)) {
            Toast.makeText(this, getString(R.string.account_pwd_error), Toast.LENGTH_SHORT).show();
            return;
        } else if (Kits.Empty.check(confirmPwd)) {
            Toast.makeText(this, getString(R.string.account_pwd_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // The request is sent only when OnClickUtil.isFastClick() returns true; otherwise a
        // slow-down toast is shown and nothing is sent.
        if (OnClickUtil.isFastClick()) {
            Map<String, String> map = new HashMap<>();
            map.put("areaCode", "");
            // phone and verifyCode come from the Intent extras, so the caller must put both before
            // launching this screen.
            map.put("phone", getIntent().getStringExtra("phone"));
            map.put("verifyCode", getIntent().getStringExtra("verifyCode"));
            map.put("password", pwd);
            map.put("confirmPassword", confirmPwd);
            getP().updatePwd(map);
            showLoadDialog("");
        } else {
            showToastCenter("你点击太快了，休息一下");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_update;
    }

    @Override
    public UpdateP newP() {
        return new UpdateP();
    }

    /**
     * Failure path: the message appears as a toast and again in a dialog titled with the
     * update-password text.
     */
    public void showError(String error) {
        ToastUtil.showToast(error);
        dissDialog();
        noteDialog(error);
    }

    public void showDataSms(UserInfo data) {
        dissDialog();
        saveUserIn(data);
    }

    public void saveUserIn(UserInfo data) {
        // Only userStatus 0 signs the user in: the user bean is stored, the next screen is chosen
        // from guideStatus, and this screen finishes. userStatus -1 shows the disabled-account
        // dialog; any other status does nothing.
        if (data.userStatus == 0) {
            UserUtil.SaveData.setUserBean(data);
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

    public void noteDialog(String errorMessage) {
        // Same dialog shape as on the login screen, dimmed, centred and closable by tapping
        // outside, but titled with the update-password string.
        NiceDialog.init().setLayoutId(R.layout.common_item_dialog).setConvertListener(new ViewConvertListener() {

            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                holder.setText(R.id.tv_title, getString(R.string.account_update_pwd));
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

    private void goActivity(UserInfo data){
        // Accounts registered over a month open MainActivity with a cleared back stack; newer
        // accounts go to InviteActivity with an empty inviteTip.
        if (data.registOverOneMonth){
            ARouter.getInstance().build("/app/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        }else {
            ARouter.getInstance().build("/stitchfixs/InviteActivity").withString("inviteTip","")
                    .navigation();
        }

    }
}
