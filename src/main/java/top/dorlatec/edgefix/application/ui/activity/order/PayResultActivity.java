/*
 * Shows the outcome of a payment for one order and offers follow-up actions chosen by the order's
 * type and service-plan state. initData either uses an order model passed in the intent or fetches
 * it through the presenter, which calls back into showDataQuery. Either path then requests the
 * next service plan, and showData stores isNext before initLoad fills the page. mOrderFinishModel
 * and isNext must be set before any button is pressed, because routeNavigation reads both. Buttons
 * and the back key post RxBus events so that other screens refresh before navigation.
 */
package top.dorlatec.edgefix.application.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.PayResultP;
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity;
import top.dorlatec.edgefix.application.ui.activity.user.MyBoxActivity;
import top.dorlatec.edgefix.application.utils.ShareUtil;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.event.ChangeFragment;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.event.UserInfo;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.NextServicePlan;
import top.dorlatec.edgefix.common.protocol.OrderFinishModel;
import top.dorlatec.edgefix.common.protocol.ShareModel;
import top.dorlatec.edgefix.common.repo.HomeRepo;
import top.dorlatec.edgefix.common.report.ReportEventKt;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil;

public class PayResultActivity extends BaseActivity<PayResultP> {
    /**
     * Order status value that selects the success layout in initLoad; any other orderStatus falls
     * into the failure branch.
     */
    public static final int Payed = 1;


    /**
     * mShare is both the share image loaded from the plan response and the tap target that
     * requests share data.
     */
    private ImageView mImageView, mShare;

    private TextView mBack, mTotal, mReservation, mRedTitle, mTotals,
            mPayTime, mNextService, mBackHome, mPrompt;
    private LinearLayout mCycle, mReturn;
    private ImageView iv_process;


    private TitleBarView mTitleBarView;

    private SpannableString spannableString;

    private OrderFinishModel mOrderFinishModel;

    /**
     * Copied from hasNextServicePlan in showData; routeNavigation uses it alongside
     * totalServiceTimes to choose a destination.
     */
    private boolean isNext;
    private String orderId;

    /**
     * Without a "payModel" extra the order is fetched by "orderId" first; showDataQuery then
     * continues with loadNextServicePlan, so initLoad never runs without an order model.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Shared static values are reset here on entry, and payOrderCode is reset again at the end
        // of initLoad.
        Constants.ADDID = "";
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras: either a serialized OrderFinishModel under "payModel" or
        // an "orderId" used for the lookup below.
        mOrderFinishModel = (OrderFinishModel) bundle.get("payModel");
        orderId = bundle.getString("orderId");
        if (mOrderFinishModel == null) {
            showLoadDialog();
            Map<String, String> mQuery = new HashMap<>();
            mQuery.put("orderId", orderId);
            getP().getQuery(mQuery);
        } else {
            loadNextServicePlan();
        }
    }

    /**
     * Sends an empty parameter map, so the plan is not tied to this order; the presenter answers
     * through showData or showError.
     */
    public void loadNextServicePlan() {
        showLoadDialog("");
        HashMap<String, String> map = new HashMap<>();
        getP().getNextServicePlan(map);
    }

    /**
     * Fills the page from the order and the plan; called only from showData after a response
     * without error. Example: orderStatus 1 with orderType 6 shows the tick, price, pay time,
     * share banner and, when count is 2, "您有 2 件待退/换货".
     */
    public void initLoad(OrderFinishModel mOrderFinishModel, NextServicePlan.DataBean body) {

        if (mOrderFinishModel.getData().orderStatus == Payed) {
            mTitleBarView.setTitle("支付结果");
            mImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick));
            mTotal.setText(getString(R.string.stitchfix_price_unit)
                    + mOrderFinishModel.getData().actualPayFee
                    + " 支付成功");
            mPayTime.setText("支付时间：" + mOrderFinishModel.getData().payTime);

            mCycle.setVisibility(View.VISIBLE);
            mRedTitle.setVisibility(mOrderFinishModel.getData().orderType != 9 ? View.VISIBLE : View.GONE);
            mShare.setVisibility(mOrderFinishModel.getData().orderType != 9 ? View.VISIBLE : View.GONE);
            // Share title and image come from the plan body even when those views are hidden for
            // type 9.
            mRedTitle.setText(body.shareTitle);
            ILFactory.getLoader().loadNet(mShare, body.shareImage, null);

            if (mOrderFinishModel.getData().orderType == 9) {
                iv_process.setImageResource(ThemeColorUtil.getProgress_d());
            }
            // Three labelled outcomes when a next plan exists, and one when it does not. Example:
            // hasServicePlanOrder false with totalServiceTimes 3 shows the cycles_false text and
            // "查看我的盒子"; with totalServiceTimes 0 it shows the cycles text and "立即购买服务卡".
            if (body.hasNextServicePlan) {
                if (body.hasServicePlanOrder) {
                    mCycle.setVisibility(View.VISIBLE);
                    mTotals.setText(String.format(getString(R.string.stitfix_remaining, body.totalServiceTimes)));
                    mNextService.setText(String.format(getString(R.string.stitchfix_services), body.nextServicePlanDate));
                    mBackHome.setText("查看我的盒子");
                } else {
                    // Inside this else hasServicePlanOrder is already false, so the choice rests
                    // only on whether totalServiceTimes is above zero.
                    if (!body.hasServicePlanOrder && body.totalServiceTimes > 0) {
                        mCycle.setVisibility(View.VISIBLE);
                        mTotals.setText(getString(R.string.stitchfix_cycles_false));
                        mBackHome.setText("查看我的盒子");
                    } else if (!body.hasServicePlanOrder && body.totalServiceTimes <= 0) {
                        mCycle.setVisibility(View.VISIBLE);
                        mTotals.setText(getString(R.string.stitchfix_cycles));
                        mBackHome.setText("立即购买服务卡");
                    }
                }
            } else {
                mCycle.setVisibility(View.GONE);
                mBackHome.setText("立即购买服务卡");
            }

            // The return prompt appears only when the order has items awaiting return or exchange
            // and is not type 9; otherwise mReturn keeps its layout visibility.
            if (mOrderFinishModel.getData().count != 0 && mOrderFinishModel.getData().orderType != 9) {
                mReturn.setVisibility(View.VISIBLE);
                mPrompt.setText("您有 " + mOrderFinishModel.getData().count
                        + " 件待退/换货");
                //设置下划线
                spannableString = new SpannableString("点击预约快递员上门取件");
                // The span runs from 0 to 11, which is the full length of the 11-character string,
                // so the whole link text is underlined.
                spannableString.setSpan(new UnderlineSpan(), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mReservation.setText(spannableString);
            }
        } else {
            // On failure the back link becomes visible and the main button is relabelled, but it
            // still routes through routeNavigation by order type.
            mCycle.setVisibility(View.GONE);
            mBack.setVisibility(View.VISIBLE);
            mTitleBarView.setTitle("支付结果");
            mImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_pay));
            mTotal.setText(getString(R.string.stitchfix_price_unit)
                    + mOrderFinishModel.getData().actualPayFee + " 支付失败");

            mBackHome.setText("重新支付");

        }
        Constants.payOrderCode = "";
    }

    @Override
    public void initWidget() {
        mTitleBarView = findViewById(R.id.title);
        mBackHome = findViewById(R.id.home);
        mReservation = findViewById(R.id.tv_reservation);
        mTotal = findViewById(R.id.tv_total);
        mPayTime = findViewById(R.id.tv_pay_time);
        mPrompt = findViewById(R.id.tv_prompt);
        mImageView = findViewById(R.id.iv_success);
        mBack = findViewById(R.id.tv_back);
        mShare = findViewById(R.id.share_pic);
        mCycle = findViewById(R.id.ll_cycle);
        mNextService = findViewById(R.id.tv_next_service);
        mRedTitle = findViewById(R.id.red_title);
        mReturn = findViewById(R.id.ll_returns);
        mTotals = findViewById(R.id.tv_totals);
        iv_process = findViewById(R.id.iv_process);
    }


    @Override
    public void initEvent() {
        mBack.setOnClickListener(v -> goHome());
        mBackHome.setOnClickListener(v -> {
            // Reads the order model at click time, so it relies on initLoad having run after the
            // model was set.
            routeNavigation(mOrderFinishModel.getData().orderType);
        });
        mReservation.setOnClickListener(v -> {
            // Tapping the link opens the return screen with status 2 only while the order still
            // has pending items, after posting RefreshFixState.
            if (mOrderFinishModel.getData().count != 0) {
                RxBus.getDefault().post(new RefreshFixState());
                ARouter.getInstance()
                        .build("/stitchfixs/ReturnActivity")
                        .withInt("status", 2)
                        .navigation();
            }
        });

        mShare.setOnClickListener(v -> {
            HashMap<String, Object> share = new HashMap<>();
            // Requests share content with an empty map; the response arrives in showShareData.
            getP().getShare(share);
        });

    }

    /**
     * Type 4 opens the service-card purchase page only when there is no next plan and no remaining
     * service times, and otherwise opens the box page. Type 6 shows the processing dialog when
     * orderPhaseStatus is 3, and otherwise opens the matching screen if a next plan or service
     * times remain, else the main screen. Example: type 6, phase 1, isNext false,
     * totalServiceTimes 0 goes to MainActivity. Every other type calls goHome.
     */
    private void routeNavigation(int orderType) {
        switch (orderType) {
            case 4:
                if (!isNext && mOrderFinishModel.getData().totalServiceTimes == 0) {
                    VipCardsActivity.Companion.start(mContext);
                } else {
                    MyBoxActivity.Companion.start(mContext);
                }

                RxBus.getDefault().post(new UserInfo());
                RxBus.getDefault().post(new ChangeFragment(2));
                break;
            case 6:
                RxBus.getDefault().post(new RefreshFixState());
                RxBus.getDefault().post(new ChangeFragment(2));
                RxBus.getDefault().post(new UserInfo());
                if (mOrderFinishModel.getData().orderPhaseStatus == 3) {
                    dialog();
                } else {
                    if (isNext || mOrderFinishModel.getData().totalServiceTimes != 0) {
                        ARouter.getInstance().build("/stitchfixs/MatchActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .navigation();
                        // Only the matching-screen branch finishes this activity; the main-screen
                        // branch leaves it on the back stack.
                        finish();
                    } else {
                        ARouter.getInstance().build("/app/MainActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .navigation();
                    }
                }
                break;
            default:
                goHome();
        }
    }

    /**
     * Posts user and fix-state refresh events, then opens the main screen with its currentItem
     * extra set to 2.
     */
    public void goHome() {
        RxBus.getDefault().post(new UserInfo());
        RxBus.getDefault().post(new RefreshFixState());
        ARouter.getInstance().build("/app/MainActivity")
                .withInt("currentItem", 2)
                .navigation();
    }


    /**
     * 重写返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key replaces the task with a fresh main screen; the method returns false for
        // every key and does not call super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ARouter.getInstance().build("/app/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
            RxBus.getDefault().post(new RefreshFixState());
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the RxBus default instance when it is destroyed.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_pay_success;
    }

    @Override
    public PayResultP newP() {
        return new PayResultP();
    }


    /**
     * Shown for type 6 orders in phase 3. Both buttons return to the main screen and dismiss: the
     * submit button uses CLEAR_TOP and the cancel button clears the whole task. A tap outside also
     * closes the dialog.
     */
    private void dialog() {
        NiceDialog
                .init()
                .setLayoutId(R.layout.common_item_dialog_two)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_content, getString(R.string.stitchfix_processing));
                        holder.setText(R.id.tv_submit, getString(R.string.stitchfix_details));
                        holder.setText(R.id.tv_cancel, getString(R.string.stitchfix_close));
                        holder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance().build("/app/MainActivity")
                                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .navigation();
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance().build("/app/MainActivity")
                                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .navigation();
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(50)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    public void showError(NetError error) {
        dissDialog();
        Api.showError(this, error);
    }

    /**
     * A successful response records isNext before initLoad so that routeNavigation sees the same
     * value the page was drawn with; on error the page stays unfilled and ErrorHandle takes over.
     */
    public void showData(NextServicePlan body) {
        dissDialog();
        if (!body.hasError) {
            isNext = body.getData().hasNextServicePlan;
            initLoad(mOrderFinishModel, body.getData());
        } else {
            new ErrorHandle(this, body.error.getMessage(), body.status, getSupportFragmentManager()).errorHandle();
        }
    }

    //分享弹窗
    private void shareDialog(ShareModel.DataBean data) {
        // One ShareUtil is built per dialog from the fetched share data and is used by every share
        // option.
        ShareUtil shareUtil = new ShareUtil(this, data);
        NiceDialog.init()
                .setLayoutId(R.layout.stitchfix_share_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // Each WeChat option reports twice, once through report with its own
                        // action key and once through ReportEventKt, then dismisses the dialog and
                        // sets WXSHARE to 1 before sharing starts.
                        holder.setOnClickListener(R.id.share_wx, view -> {
                            //微信好友上报
                            report("ActionLog_Share_WX");
                            ReportEventKt.report(ReportEventKt.getWxShare());
                            dialog.dismiss();
                            Constants.WXSHARE = 1;
                            shareUtil.startShare();
                        });
                        holder.setOnClickListener(R.id.share_circle, view -> {
                            //微信朋友圈上报
                            report("ActionLog_Share_WXPYQ");
                            ReportEventKt.report(ReportEventKt.getWxShare());
                            dialog.dismiss();
                            Constants.WXSHARE = 1;
                            shareUtil.startCircleShare();
                        });
                        // The SMS option dismisses and shares without any reporting.
                        holder.setOnClickListener(R.id.share_mess,
                                v -> {
                                    dialog.dismiss();
                                    shareUtil.toSms();
                                });
                        holder.setOnClickListener(R.id.cancel,
                                view -> dialog.dismiss());
                    }
                })
                .setDimAmount(0.5f)
                .setShowBottom(true)
                .setMargin(0)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Fire-and-forget event report; only a response flagged hasError reaches ErrorHandle. The
     * lambda returns Unit.INSTANCE because the Kotlin callback expects a Unit result.
     */
    private void report(String actionLog) {
        Map para = new HashMap();
        para.put("actionKey", actionLog);
        HomeRepo.INSTANCE.getReport(para, result -> {
            if (result.getData().hasError) {
                new ErrorHandle(PayResultActivity.this, result.getError().getMessage(), result.getData().status, getSupportFragmentManager()).errorHandle();
            }
            return Unit.INSTANCE;
        });
    }


    public void showShareData(ShareModel data) {
        if (!data.hasError) {
            // The share sheet opens only when OnClickUtil.isFastClick() returns true; otherwise
            // the response is dropped.
            if (OnClickUtil.isFastClick()) {
                shareDialog(data.getData());
            }
        } else {
            new ErrorHandle(this, data.error.getMessage(), data.status, getSupportFragmentManager()).errorHandle();
        }
    }

    /**
     * Callback for the order lookup started in initData; it stores the model before requesting the
     * plan, so initLoad receives a non-null order.
     */
    public void showDataQuery(OrderFinishModel mOrderFinishModel) {
        this.mOrderFinishModel = mOrderFinishModel;
        dissDialog();
        loadNextServicePlan();
    }
}
