/*
 * Edits either the nickname or the password, depending on the "type" extra: 0 edits the name and
 * any other value edits the password. initData hides the rows that don't apply, and initWidget
 * prefills the name. Save calls updateInfo, which validates the input and sends a four-key map to
 * UpdateInfoP. The presenter answers through showError or showUserInfo. On success, a UserInfo
 * event is posted on RxBus so other screens can reload, and the screen closes.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.blankj.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.UpdateInfoP;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ClearEditText;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.util.toast.ToastUtil;

public class UpdateUserInfoActivity extends BaseActivity<UpdateInfoP> {

    private TitleBarView mTitleBarView;
    private RelativeLayout mRName;
    private RelativeLayout mRPwd;
    private RelativeLayout mRCPwd;
    private ClearEditText mName;
    private ClearEditText mPwd;
    private ClearEditText mCPwd;
    private TextView mSave;

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing "type" extra defaults to 0, so the name editor is the default.
        if (getIntent().getIntExtra("type", 0) == 0) {
            mTitleBarView.setTitle(getString(R.string.stitchfix_update_name));
            mRPwd.setVisibility(View.GONE);
            mRCPwd.setVisibility(View.GONE);
        } else {
            mRName.setVisibility(View.GONE);
            mTitleBarView.setTitle(getString(R.string.stitchfix_update));
        }
    }

    @Override
    public void initWidget() {
        mTitleBarView = findViewById(R.id.title);
        mRName = findViewById(R.id.ll_name);
        mRPwd = findViewById(R.id.ll_pwd);
        mRCPwd = findViewById(R.id.ll_compwd);
        mName = findViewById(R.id.et_name);
        mPwd = findViewById(R.id.et_pwd);
        mCPwd = findViewById(R.id.et_compwd);
        mSave = findViewById(R.id.tv_save);
        // The name field is prefilled only when a non-empty "name" extra was passed.
        if (!Kits.Empty.check(getIntent().getStringExtra("name")))
            mName.setText(getIntent().getStringExtra("name"));
    }

    @Override
    public void initEvent() {
        mSave.setOnClickListener(v -> {
            // The email argument is always an empty string, so in password mode only the two
            // password fields can pass the non-empty check.
            updateInfo(getIntent().getIntExtra("type", 0), mName.getText().toString().trim(), "", mPwd.getText().toString().trim(), mCPwd.getText().toString().trim());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_updateinfo;
    }

    @Override
    public UpdateInfoP newP() {
        return new UpdateInfoP();
    }


    private void updateInfo(int id, String name, String email, String pwd, String cpwd) {
        if (id == 0) {
            if (Kits.Empty.check(name)) {
                showToastCenter(getString(R.string.stitchfix_update_null));
                return;
            }
        } else {
            // Since email is always empty, this rejects the save only when both password fields
            // are blank.
            if (Kits.Empty.check(email) && Kits.Empty.check(pwd) && Kits.Empty.check(cpwd)) {
                showToastCenter(getString(R.string.stitchfix_update_null));
                return;
            }
        }
        // This runs in both modes. If either password field has text, both must match exactly; for
        // example, "abc" with "" shows the mismatch toast. In name mode the password rows are
        // hidden and stay empty, so the check is skipped.
        if (!Kits.Empty.check(pwd) || !Kits.Empty.check(cpwd)) {
            if (!pwd.equals(cpwd)) {
                showToastCenter(getString(R.string.stitchfix_pwd_same));
                return;
            }
        }

        // All four keys are sent on every save, blank or not, so the presenter receives the
        // nickname, the empty email and both passwords together.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("nickName", name);
        stringStringMap.put("email", email);
        stringStringMap.put("password", pwd);
        stringStringMap.put("confirmPassword", cpwd);
        getP().updateUserInfo(stringStringMap);
        // showError or showUserInfo dismisses this loading dialog.
        showLoadDialog("");
    }

    public void showError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
        dissDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    public void showUserInfo(UserInfo userBean) {
        dissDialog();
        Toast.makeText(this, getString(R.string.stitchfix_update_success), Toast.LENGTH_SHORT).show();
        // The event class shares its simple name with the imported UserInfo protocol class, so it
        // is written with its full name. UserInfoActivity reloads its profile when it receives
        // this event.
        RxBus.getDefault().post(new top.dorlatec.edgefix.common.event.UserInfo());
        finish();
    }
}
