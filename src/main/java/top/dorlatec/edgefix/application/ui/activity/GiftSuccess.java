/*
 * Shows the outcome of a gift card payment from the OrderFinishModel passed as payModel. An
 * orderStatus of 1 renders the success text and turns the main button into a share action. Any
 * other status renders the failure text, reveals the back button and makes the main button close
 * the screen. Both goHome and the back key restart the main screen in a cleared task and post
 * refresh events on RxBus.
 */
package top.dorlatec.edgefix.application.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.log.XLog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.utils.ShareDialog;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.event.UserInfo;
import top.dorlatec.edgefix.common.protocol.OrderFinishModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.TitleBarView;

@Route(path = "/stitchfixs/GiftSuccess")
public class GiftSuccess extends BaseActivity {

    private ImageView mImageView;
    private TitleBarView mTitleBarView;
    private TextView mBackHome;
    private TextView mTotal;
    private TextView mSave;
    private TextView mPayTime;
    private TextView mBack;
    private OrderFinishModel mOrderFinishModel;

    @Override
    public void initData(Bundle savedInstanceState) {
        initWidget();
        // Resets the shared Constants.ADDID before the result is shown.
        Constants.ADDID = "";
        // The payModel extra must be present, since initLoad reads its data right away, including
        // mUserGiftCardBean for the log line.
        mOrderFinishModel = (OrderFinishModel) getIntent().getExtras().get("payModel");
        initLoad(mOrderFinishModel);
    }

    public void initLoad(OrderFinishModel model) {
        XLog.d("支付成功礼品卡返回结果：" + model.getData().mUserGiftCardBean.toString());
        // Only status 1 counts as success; the failure branch does not set the save or pay time
        // texts.
        if (model.getData().orderStatus == 1) {
            mTitleBarView.setTitle("支付结果");
            mImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
            mTotal.setText(getString(R.string.stitchfix_price_unit) + model.getData().actualPayFee + " 支付成功");
            mSave.setText("礼品卡购买成功，现在可以去送礼啦！");
            mPayTime.setText("支付时间：" + model.getData().payTime);
            mBackHome.setText("赠送给TA");
        } else {
            mBack.setVisibility(View.VISIBLE);
            mTitleBarView.setTitle("支付结果");
            mImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_pay));
            mTotal.setText(getString(R.string.stitchfix_price_unit) + model.getData().actualPayFee + " 支付失败");
            mBackHome.setText("重新支付");
        }

    }

    @Override
    public void initWidget() {
        mTitleBarView = findViewById(R.id.title);
        mBackHome = findViewById(R.id.home);
        mTotal = findViewById(R.id.tv_total);
        mSave = findViewById(R.id.tv_save);
        mPayTime = findViewById(R.id.tv_pay_time);
        mImageView = findViewById(R.id.iv_success);
        mBack = findViewById(R.id.tv_back);
    }

    @Override
    public void initEvent() {
        mBack.setOnClickListener(v -> {
            goHome();

        });
        // After success this button opens ShareDialog with the order's mUserGiftCardBean. After
        // failure it reads "重新支付" and finishes, returning to the screen that leads to paying.
        mBackHome.setOnClickListener(v -> {
            if (mOrderFinishModel.getData().orderStatus != 1) {
                finish();
                return;
            }
            ShareDialog shareDialog = new ShareDialog(this, getSupportFragmentManager(),
                    mOrderFinishModel.getData().mUserGiftCardBean, getRxPermissions());
            shareDialog.showDialog();
        });
    }

    /**
     * Posts UserInfo and RefreshFixState before navigating; the new-task and clear-task flags drop
     * every activity in the current task, this one included, so the main screen starts fresh.
     */
    public void goHome() {
        RxBus.getDefault().post(new UserInfo());
        RxBus.getDefault().post(new RefreshFixState());
        ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_gift_success;
    }

    @Override
    public Object newP() {
        // No presenter: this screen makes no requests and works only from the intent's model.
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves the key to the default handling as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Unlike goHome, this path posts only RefreshFixState, not UserInfo.
            ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
            RxBus.getDefault().post(new RefreshFixState());
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }
}
