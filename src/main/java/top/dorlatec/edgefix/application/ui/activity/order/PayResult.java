/*
 * Shows a payment result screen reached through the "/stitchfixs/PaySuccess" route. initData reads
 * payTime, reduceLongFee, count, pay and orderStatus from intent extras, then initLoad draws a
 * success or failure state into views that initWidget must already have found. Only an orderStatus
 * of 1 counts as success. Any other value, including a missing extra that reads as 0, shows
 * failure. From success, the main button and the back key restart the main activity in a cleared
 * task, and the main button first posts RefreshHomeList. From failure, the main button just
 * finishes this screen.
 */
package top.dorlatec.edgefix.application.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.event.RefreshHomeList;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.TitleBarView;

@Route(path = "/stitchfixs/PaySuccess")
public class PayResult  extends BaseActivity{
    private TextView mBackHome,mReservation,mTotal,mSave,mPayTime,mPrompt,mBack;
    private ImageView mImageView;
    private String payTime,reduceLongFee,pay;
    private TitleBarView mTitleBarView;
    private int count;
    private int orderStatus;
    private SpannableString spannableString;
    /**
     * The orderStatus value meaning paid, checked both when drawing the screen and when the main
     * button is tapped.
     */
    public static final int Payed=1;
    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_success;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
         // A missing string extra stays null and prints as "null" wherever it is joined into text
         // below.
         payTime =  getIntent().getStringExtra("payTime");
         reduceLongFee =  getIntent().getStringExtra("reduceLongFee");
         // Defaults to 0, which leaves the prompt and reservation link untouched.
         count =  getIntent().getIntExtra("count",0);
         pay =  getIntent().getStringExtra("pay");
         orderStatus = getIntent().getIntExtra("orderStatus",0);
         initTitle();
         initLoad();
    }

    @SuppressLint("SetTextI18n")
    public void initLoad() {
        if (orderStatus == Payed) {
            mTitleBarView.setTitle("支付成功");
            mImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
            mTotal.setText(getString(R.string.stitchfix_price_unit)+pay+" 支付成功");
            mPayTime.setText("支付时间："+payTime);
            // Only a nonzero count of items still to return or exchange shows the prompt and an
            // underlined link across the whole text.
            if (!(count == 0)) {
                mPrompt.setText("您有 " + count + " 件待退/换货");
                spannableString = new SpannableString("点击预约快递员上门取件");
                spannableString.setSpan(new UnderlineSpan(),0,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mReservation.setText(spannableString);
            }
        mBackHome.setText("返回首页");
        // The close link is hidden on success and shown on failure, so both branches set it.
        mBack.setVisibility(View.GONE);
            } else {
            mBack.setVisibility(View.VISIBLE);
            mTitleBarView.setTitle("支付失败");
            mImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_pay));
            mTotal.setText(getString(R.string.stitchfix_price_unit)+pay+" 支付失败");
            mBackHome.setText("重新支付");
        }
    }

    /**
     * Both callbacks are empty, so title bar taps do nothing here.
     */
    public void initTitle(){
        mTitleBarView.setOnViewClick(new TitleBarView.onViewClick() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    public void initWidget() {
            mTitleBarView = findViewById(R.id.title);
            mBackHome = findViewById(R.id.home);
            mReservation = findViewById(R.id.tv_reservation);
            mTotal = findViewById(R.id.tv_total);
            mSave = findViewById(R.id.tv_save);
            mPayTime = findViewById(R.id.tv_pay_time);
            mPrompt = findViewById(R.id.tv_prompt);
            mImageView = findViewById(R.id.iv_success);
            mBack = findViewById(R.id.tv_back);

    }

    @Override
    public void initEvent() {
        // On success this goes home; on failure it finishes so the previous screen can retry the
        // payment.
        mBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderStatus==Payed) {
                    goHome();
                }else{
                    finish();
                }
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goHome();
            }
        });
        // The listener is attached even when count is 0 and the link text was never set. A tap
        // posts the refresh and then opens the return screen with status 2 in a new, cleared task.
        mReservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击刷新H列表
                RxBus.getDefault().post(new RefreshHomeList());
                //预约快递员
                ARouter.getInstance().build("/stitchfixs/ReturnActivity")
                        .withInt("status",2)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation();
            }
        });
    }

    /**
     * The refresh event is posted before navigating so the home list reloads once it is shown.
     */
    public void goHome() {
        //点击刷新H列表
        RxBus.getDefault().post(new RefreshHomeList());
        //返回首页
        ARouter.getInstance().build("/app/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the main activity without posting RefreshHomeList. The method returns false
        // for every key, reporting the key as not handled.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            ARouter.getInstance().build("/app/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        }

        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this activity's registration on the default RxBus when it is destroyed.
        RxBus.getDefault().unregister(this);
    }
}
