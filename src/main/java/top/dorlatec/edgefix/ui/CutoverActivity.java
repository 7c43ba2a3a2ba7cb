/*
 * Screen for switching the server address and interface language the app uses. Every click on its
 * six views goes through one onClick switch. The test and production views pick a fixed base URL,
 * the check button uses the typed address, and the three language views save a language index.
 * Switching server saves the URL, drops the shared API service and the stored user, then
 * relaunches login. The static flag is set in initData and cleared in onDestroy. initEvent relies
 * on the views that initWidget has already found.
 */
package top.dorlatec.edgefix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;

import top.dorlatec.edgefix.R;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.LocalManageUtil;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class CutoverActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEdhttp;
    private Button mCheck;
    private TextView mTvProduce;
    private TextView mTvTest;
    private TextView mAuto;
    private TextView mCh;
    private TextView mEn;
    /**
     * Codes read by setEnvironment: 2 gives the debug URL, 1 gives the release URL, and any other
     * value, here 3, gives the text typed into the edit field.
     */
    private final int PRPDUCE = 1;
    private final int TEST = 2;
    private final int OTHER = 3;
    /**
     * True while the environment switcher is open.
     */
    public static boolean isCutouer;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_test:
                //测试
                setEnvironment(TEST);
                break;
            case R.id.tv_produce:
                //生产
                setEnvironment(PRPDUCE);
                break;
            case R.id.bt_check:
                //自定义
                String s = mEdhttp.getText().toString();
                // When the check reports the text as empty, only a toast is shown and
                // setEnvironment is not called, so an empty address is never saved.
                if (!Kits.Empty.check(s)) {
                    setEnvironment(OTHER);
                } else {
                    Toast.makeText(this, "请输入地址！！！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_auto:
                // Indices 0, 1 and 2 are passed straight to LocalManageUtil. This class only saves
                // the choice and does not reapply it to the open screen.
                selectLanguage(0);
                break;
            case R.id.tv_ch:
                selectLanguage(1);
                break;
            case R.id.tv_en:
                selectLanguage(2);
                break;
            default:
                break;
        }
    }

    private void selectLanguage(int index) {
        LocalManageUtil.saveSelectLanguage(this, index);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isCutouer = true;
    }

    // Stores the chosen server, clears the API client and the logged-in user, then restarts at the
    // login screen in a fresh task
    private void setEnvironment(int environmentType) {
        // For OTHER the address is read from the edit field again rather than taken from onClick's
        // local copy.
        UserUtil.SaveData.setCustomBaseUrl(environmentType == TEST ? Api.BaseUrl.API_BASE_DEBUG_URL
                : environmentType == PRPDUCE ? Api.BaseUrl.API_BASE_RELEASE_URL : mEdhttp.getText().toString());
        // Cleared together with the URL change, so the service object held for the old address is
        // not kept.
        Api.gankService = null;
        UserUtil.RemoveData.removeUser();
        // NEW_TASK with CLEAR_TASK finishes this screen and every other activity in the task,
        // leaving login as the only one.
        ARouter.getInstance()
                .build("/accounts/StitchFixLoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    @Override
    public void initWidget() {
        mEdhttp = (EditText) findViewById(R.id.tv_http);
        mCheck = (Button) findViewById(R.id.bt_check);
        mTvProduce = (TextView) findViewById(R.id.tv_produce);
        mTvTest = (TextView) findViewById(R.id.tv_test);
        mAuto = (TextView) findViewById(R.id.tv_auto);
        mCh = (TextView) findViewById(R.id.tv_ch);
        mEn = (TextView) findViewById(R.id.tv_en);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_cutover;
    }

    @Override
    public Object newP() {
        // This screen has no presenter.
        return null;
    }

    @Override
    public void initEvent() {
        mTvTest.setOnClickListener(this);
        mTvProduce.setOnClickListener(this);
        mCheck.setOnClickListener(this);
        mAuto.setOnClickListener(this);
        mCh.setOnClickListener(this);
        mEn.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isCutouer = false;
    }
}
