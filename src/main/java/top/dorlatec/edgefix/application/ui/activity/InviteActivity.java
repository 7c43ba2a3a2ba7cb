/*
 * Lets the user enter an inviter's code and submit it through the presenter's setInvitationCode.
 * initData picks one of two modes. If the caller passes a non-empty inviteTip extra, the screen
 * shows that tip, hides the button to the main screen and, after a successful submit, returns a
 * result to the caller. Otherwise it fetches the tip through getMyInvitation, and a successful
 * submit opens the main screen in a fresh task.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.InviteP;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.ui.BaseModel;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.TitleBarView;

public class InviteActivity extends BaseActivity<InviteP> {
    private TitleBarView mTitleBarView;
    private TextView mBackHome;
    private TextView mOK;
    private TextView mTvInviterHint;
    private EditText edCode;
    /**
     * Set to 1 in initData when inviteTip is passed; showData reads it after a successful submit.
     */
    private int type = 0; //0 成功后跳转首页 1 成功后返回结果

    @Override
    public void initData(Bundle savedInstanceState) {
        if (!Kits.Empty.check(getIntent().getStringExtra("inviteTip"))){
            mTvInviterHint.setText(getIntent().getStringExtra("inviteTip"));
            mOK.setVisibility(View.GONE);
            type = 1;
        }else{
            showLoadDialog(getString(R.string.common_loading));
            HashMap<String, String> mCodeMap = new HashMap<>();
            // The reply arrives in showInvitationData, which puts its inviteTip into the hint.
            getP().getMyInvitation(mCodeMap);
        }
    }

    @Override
    public void initWidget() {
        mTitleBarView = findViewById(R.id.title);
        mBackHome = findViewById(R.id.home);
        mOK = findViewById(R.id.tv_back);
        mTvInviterHint = findViewById(R.id.tv_inviter_hint);
        edCode = findViewById(R.id.et_code);
    }

    @Override
    public void initEvent() {
        mBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mBackHome is the submit button. Empty input shows a toast and sends nothing.
                if (!Kits.Empty.check(edCode.getText().toString())){
                    Map<String, String> map = new HashMap<>();
                    map.put("invitationCode", edCode.getText().toString());
                    getP().setInvitationCode(map);
                }else{
                    Toast.makeText(InviteActivity.this, R.string.stitchfix_inviter, Toast.LENGTH_SHORT).show();
                }
            }
        });
        mOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK with CLEAR_TASK discards this task's back stack, so Back from the main
                // screen does not return here.
                ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_inviter;
    }

    @Override
    public InviteP newP() {
        return new InviteP();
    }

    /**
     * 网络请求错误处理
     */
    public void showError(NetError error) {
        dissDialog();
        Api.showError(this, error);
    }

    /**
     * 联网请求成功data
     */
    public void showData(BaseModel model) {
        dissDialog();
        if (!model.hasError){
            if (type==0){
                ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
            }else{
                Intent intent = new Intent();
                intent.putExtra("result","ok");
                // Result code 10002 with the extra result=ok. A caller must check for this code,
                // because it is not RESULT_OK.
                setResult(10002, intent);
                finish();
            }
        }else{
            new ErrorHandle(this,model.error.getMessage(),model.status,getSupportFragmentManager()).errorHandle();
        }
    }

    /**
     * 获取返回的信息显示处理
     */
    public void showInvitationData(UserInfo model) {
        dissDialog();
        mTvInviterHint.setText(model.inviteTip);
    }
}
