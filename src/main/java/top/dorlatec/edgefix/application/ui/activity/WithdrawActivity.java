/*
 * Lets the user apply to withdraw earnings and bind a WeChat account as the payout target. Startup
 * registers the WeChat SDK API, requests earnings detail through the presenter, and listens on
 * RxBus for "wx" events carrying an authorization code. showData, showApply, showWx and showError
 * receive results, and each one closes the loading dialog. One shared map carries each request's
 * parameters and is cleared before every use. onDestroy removes the bus subscription, detaches the
 * API and clears static references through reflection.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.tencent.a.a.a.a.g;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.WithdrawP;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.WithdrawModel;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.ui.BaseModel;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.MoneyInputFilter;

/**
 * 申请提现
 */

public class WithdrawActivity extends BaseActivity<WithdrawP> {

    private TextView mTBreakdown, mInvite, mMoney, mTvHint, mUser;

    private EditText mEdMoeny;
    private ImageView mIvHead;
    private LinearLayout mLayout;

    /**
     * Reused for every presenter request; each sender clears it first, so no key from an earlier
     * request is sent again.
     */
    private Map<String, Object> map = new HashMap<>();

    /**
     * Both stay 0 until showData parses non-empty limits; with maxAmount 0, any positive input
     * such as 5 gets the "maxs" hint.
     */
    private int minAmount, maxAmount;
    /**
     * Copies bindWithdrawAccount from the last successful showData and decides whether tapping the
     * bind row starts authorization.
     */
    private boolean isAuthorize;
    private IWXAPI api;

    @Override
    public void initData(Bundle savedInstanceState) {


        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
        api.registerApp(Constants.WX_APP_ID);
        loadData();

        // Each "wx" event hands over a code, which is sent as "code" to getWXAuthorize; the
        // loading dialog stays up until a result method dismisses it, and onDestroy removes the
        // subscription.
        RxBus.getDefault().subscribe(this, "wx",
                new RxBus.Callback<String>() {
                    @Override
                    public void onEvent(String code) {
                        map.clear();
                        map.put("code", code);
                        getP().getWXAuthorize(map);
                        showLoadDialog(getString(R.string.common_load));

                    }

                });

    }

    private void loadData() {
        map.clear();
        getP().getWithdrawEarningsDetail(map);
        showLoadDialog(getString(R.string.common_load));
    }

    /**
     * 微信授权
     */
    public void setWXAuthorization() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);

        Constants.WXSHARE = 0;
    }


    @Override
    public void initWidget() {
        mTBreakdown = (TextView) findViewById(R.id.tv_revenue_breakdown);
        mInvite = (TextView) findViewById(R.id.tv_invite);
        mMoney = (TextView) findViewById(R.id.tv_money);
        mEdMoeny = (EditText) findViewById(R.id.et_name);
        mTvHint = (TextView) findViewById(R.id.tv_hint);
        mUser = (TextView) findViewById(R.id.tv_user);
        mIvHead = (ImageView) findViewById(R.id.iv_user_head);
        mLayout = (LinearLayout) findViewById(R.id.ll_bind_wx);
    }

    @Override
    public void initEvent() {

        mTBreakdown.setOnClickListener(view ->
                ARouter.getInstance().build("/stitchfixs/RevenueBreakdownActivity").navigation()
        );

        mInvite.setOnClickListener(view -> {
            // Any non-empty text is submitted as withdrawAmount; the hint from checkMoney does not
            // block submission.
            if (!Kits.Empty.check(mEdMoeny.getText().toString())) {
                map.clear();
                map.put("withdrawAmount", mEdMoeny.getText().toString());
                getP().getWithdrawEarningsApply(map);
                showLoadDialog("正在审核中...");
            } else {
                Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
            }
        });

        mEdMoeny.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each non-empty edit is parsed and checked; clearing the field hides the hint.
                if (editable.length() > 0) {
                    checkMoney(Double.parseDouble(editable.toString()));

                } else {
                    mTvHint.setVisibility(View.GONE);
                }

            }
        });

        mLayout.setOnClickListener(view -> {
            if (isAuthorize) {

                Toast.makeText(this, "您已绑定微信，无需重新绑定", Toast.LENGTH_SHORT).show();

            } else {
                setWXAuthorization();
            }
        });

    }


    /**
     * Checks the available balance in mMoney first and returns early, so the balance message wins;
     * then checks the limits. With balance 100, min 10 and max 50: 120 shows the balance message,
     * 5 the lowest hint with 10, 60 the maxs hint with 50, and 30 hides the hint.
     */
    private void checkMoney(double data) {
        if (Double.parseDouble(mMoney.getText().toString()) < data) {
            mTvHint.setText(getString(R.string.stitchfix_max));
            mTvHint.setVisibility(View.VISIBLE);
            return;
        } else {
            mTvHint.setVisibility(View.GONE);
        }

        if (minAmount > data) {
            mTvHint.setText(String.format(mContext.getString(R.string.stitchfix_lowest), minAmount));
            mTvHint.setVisibility(View.VISIBLE);
        } else if (maxAmount < data) {
            mTvHint.setText(String.format(mContext.getString(R.string.stitchfix_maxs), maxAmount));
            mTvHint.setVisibility(View.VISIBLE);
        } else {
            mTvHint.setVisibility(View.GONE);


        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_withdraw;
    }

    @Override
    public WithdrawP newP() {
        return new WithdrawP();
    }


    public void showError(NetError error) {

        Api.showError(this, error);
        dissDialog();
    }

    public void showData(WithdrawModel withdrawModel) {
        dissDialog();

        if (!withdrawModel.hasError) {
            // This text is the balance that checkMoney later parses as a double.
            mMoney.setText(withdrawModel.data.availableReward);

            // Empty limit strings leave the previous value in place, which is 0 on the first load.
            if (!TextUtils.isEmpty(withdrawModel.data.withdrawMinAmount)) {
                minAmount = Integer.parseInt(withdrawModel.data.withdrawMinAmount);
            }
            if (!TextUtils.isEmpty(withdrawModel.data.withdrawMaxAmount)) {
                maxAmount = Integer.parseInt(withdrawModel.data.withdrawMaxAmount);
            }

            // Built after the limits are parsed, so the filter gets the new maxAmount; setFilters
            // replaces any filters already on the field.
            MoneyInputFilter moneyFilter = new MoneyInputFilter();
            moneyFilter.setDecimalLength(2);
            moneyFilter.setMaxValue(maxAmount);
            InputFilter[] filters = {moneyFilter};
            mEdMoeny.setFilters(filters);

            // The hint uses the raw limit strings, not the parsed ints.
            mEdMoeny.setHint(String.format(mContext.getString(R.string.stitchfix_withdrawable_hint), withdrawModel.data.withdrawMinAmount, withdrawModel.data.withdrawMaxAmount));

            if (withdrawModel.data.bindWithdrawAccount) {
                // The same avatar drawable serves as both placeholder and error image.
                ILFactory.getLoader().loadCircle(withdrawModel.data.headPic, mIvHead, new ILoader.Options(R.drawable.ic_avatar_women, R.drawable.ic_avatar_women));
                mUser.setText(withdrawModel.data.nickName);

            } else {
                mUser.setText(getString(R.string.stitchfix_bind));

            }
            isAuthorize = withdrawModel.data.bindWithdrawAccount;

        } else {
            // Server-reported errors go to ErrorHandle with the message, the status and the
            // fragment manager.
            new ErrorHandle(this, withdrawModel.error.getMessage(), withdrawModel.status, getSupportFragmentManager()).errorHandle();
        }
    }

    public void showApply(BaseModel baseModel) {
        dissDialog();
        if (!baseModel.hasError) {
            // Finishing after the navigation means Back from the success page does not return to
            // this form.
            ARouter.getInstance().build("/stitchfixs/SubmitOKActivity").navigation();
            finish();
        } else {
            new ErrorHandle(this, baseModel.error.getMessage(), baseModel.status, getSupportFragmentManager()).errorHandle();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing the subscription stops later "wx" events from reaching the destroyed activity;
        // the API is detached and the static cleanup runs after it.
        RxBus.getDefault().unregister(this);

        api.detach();
        cleanWXLeak();

    }

    /**
     * 内存泄漏处理
     */
    public void cleanWXLeak() {
        // Reads static field V of g reflectively; if it is set, clears the Map held in that
        // instance's field U. V is then set to null in every case, and any exception is printed
        // and swallowed so onDestroy finishes.
        try {
            Field f = g.class.getDeclaredField("V");
            f.setAccessible(true);
            Object obj = f.get(g.class);
            if (obj != null) {
                g gVar = (g) obj;
                Field f2 = g.class.getDeclaredField("U");
                f2.setAccessible(true);
                Map adsMap = (Map) f2.get(gVar);
                adsMap.clear();
            }
            f.set(g.class, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showWx(UserInfo userInfo) {
        dissDialog();
        // Shows the authorized account's avatar and nickname after the code exchange succeeds.
        ILFactory.getLoader().loadCircle(userInfo.headPic, mIvHead, new ILoader.Options(R.drawable.ic_avatar_women, R.drawable.ic_avatar_women));
        mUser.setText(userInfo.nickName);

    }
}
