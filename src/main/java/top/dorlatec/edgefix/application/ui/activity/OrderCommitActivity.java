/*
 * Shows the result screen after an order is submitted. initData reads two service counts from the
 * intent, then fills the title and the success texts into views that initWidget must already have
 * found. Leaving always goes to the main screen through ARouter with NEW_TASK and CLEAR_TASK, so
 * the whole current task, this screen included, is cleared. The home button posts a
 * RefreshFixState event on RxBus first; the back key does not. No presenter is attached.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.TitleBarView;

public class OrderCommitActivity extends BaseActivity {
    private TextView mSlogan;

    private TitleBarView mTitleBarView;
    private TextView mBackHome;
    private TextView mTotal;
    private TextView mSave;
    private ImageView mImageView;
    private TextView mCanceling;
    private int deductServiceTimes;//消耗的次数
    private int remainServiceTimes;//剩余的服务次数

    @Override
    public void initData(Bundle savedInstanceState) {

        // Both counts default to 0 when the extra is absent, so the summary line then shows zero
        // for each.
        deductServiceTimes = getIntent().getIntExtra("deductServiceTimes", 0);
        remainServiceTimes = getIntent().getIntExtra("remainServiceTimes", 0);
        initTitle();
        initLoad();


    }

    public void initLoad() {
        mImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
        mTotal.setText(getString(R.string.stitchfix_suceess));
        mSave.setVisibility(View.VISIBLE);
        // The format resource gets the deducted count as its first argument and the remaining
        // count as its second; extras of 1 and 4 are formatted as (1, 4).
        String serviceTimes = String.format(getString(R.string.stitchfix_service_times), deductServiceTimes, remainServiceTimes);
        mSave.setText(serviceTimes);
        mBackHome.setText(getString(R.string.stitchfix_gohome));
        mCanceling.setVisibility(View.VISIBLE);
        mCanceling.setText(getString(R.string.stitchfix_tip));
        mSlogan.setVisibility(View.GONE);

    }


    @Override
    public void initWidget() {
        mTitleBarView = findViewById(R.id.title);
        mBackHome = findViewById(R.id.home);
        mTotal = findViewById(R.id.tv_total);
        mSave = findViewById(R.id.tv_save);
        mImageView = findViewById(R.id.iv_success);
        mCanceling = findViewById(R.id.canceling);
        mSlogan = findViewById(R.id.tv_slogan);
    }

    public void initTitle() {
        mTitleBarView.setTitle(getString(R.string.stitchifx_submit_feedback));
    }

    @Override
    public void initEvent() {
        mBackHome.setOnClickListener(v -> {
            goHome();
        });
    }

    public void goHome() {
        // Posts the refresh event first, then starts the main screen in a fresh task.
        RxBus.getDefault().post(new RefreshFixState());
        ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }

    // 按下返回键时回到首页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is redirected to the main screen, and without the refresh event; other
        // keys fall through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the default RxBus after the base teardown has run.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_success;
    }

    @Override
    public Object newP() {
        // Returning null means this screen creates no presenter.
        return null;
    }
}
