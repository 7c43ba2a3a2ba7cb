/*
 * Shows the settlement of a finished order and lets the user either pay for kept items or confirm
 * a full return. initData binds the views, sends the order request through the presenter and
 * builds the item list. showData then fills the list and price rows and stores the response in
 * mOrderFinishModel, which the pay button, status polling and cancel paths all read. Payment
 * outcomes arrive as RxBus events registered in initEvent and dropped in onDestroy. A success
 * starts status queries limited by checkCount, and a paid status opens the success page.
 */
package top.dorlatec.edgefix.application.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.order.OrderCommodityAllAdapter;
import top.dorlatec.edgefix.application.present.OrderDetailsP;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.event.PayFail;
import top.dorlatec.edgefix.common.event.PayResults;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.pay.Pay;
import top.dorlatec.edgefix.common.pay.Product;
import top.dorlatec.edgefix.common.protocol.OrderFinishModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.ui.BaseModel;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.widget.PayReductionView;
import top.dorlatec.edgefix.common.widget.PayTypeView;

import static top.dorlatec.edgefix.common.report.ReportEventKt.getBuyClothFail;
import static top.dorlatec.edgefix.common.report.ReportEventKt.getBuyClothOk;
import static top.dorlatec.edgefix.common.report.ReportEventKt.getBuyClothesWxPayCanceled;
import static top.dorlatec.edgefix.common.report.ReportEventKt.getReturnAllClothes;
import static top.dorlatec.edgefix.common.report.ReportEventKt.report;

/**
 * Registered with ARouter under this path, the same router this page uses to open the payment
 * success page.
 */
@Route(path = "/order/OrderDetailsActivity")
public class OrderDetailsActivity extends BaseActivity<OrderDetailsP> implements View.OnClickListener {

    private TextView mTotalPrice;
    private TextView mMatch;
    private TextView mMatchPrice;
    private TextView mPay;
    private TextView mPayMoney;
    private PayTypeView mPayWayView;
    private LinearLayout mFix;
    private TextView mDiscount;
    private TextView mDiscount_fee;
    /**
     * Status-poll budget. Starting at 10, one query follows a successful payment, and
     * showDataQuery re-polls after each decrement. Once the count reaches 0, payResult reports
     * the failure instead, which makes at most 10 queries.
     */
    private int checkCount = 10;
    private TextView mTvBeans;
    private PayReductionView mPayReductionView;
    /**
     * Holds the last successful order response and stays null until showData succeeds. onClick
     * checks it for null, while payResult, showDataReturn and the event paths assume it is set.
     */
    private OrderFinishModel mOrderFinishModel;
    private RecyclerView recyclerView;
    private OrderCommodityAllAdapter adapter;
    /**
     * Set to true on the first successful showData and never cleared in this class.
     */
    private boolean isFrozen;
    /**
     * Backing list handed to the adapter. showData clears and refills this same instance, so it
     * must not be reassigned or the adapter would keep showing the old list.
     */
    private List<OrderFinishModel.DataBean> dataBeanList = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views must be bound before loadData, which reads the reduction choices from
        // mPayReductionView.
        initWidget();
        showLoadDialog(getString(R.string.common_loading));
        loadData();
        // The adapter is attached after the request is sent; showData notifies it once the
        // response is back.
        initAdapter();
    }

    /**
     * Sends one order status query for the current order, or gives up with a failure report and
     * toast once checkCount has run out. Needs mOrderFinishModel to be loaded.
     */
    public void payResult() {
        if (checkCount <= 0) {
            dissDialog();
            report(getBuyClothFail());
            Toast.makeText(this, "支付失败了，请联系客服！", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> maps = new HashMap();
        maps.put("orderId", mOrderFinishModel.getData().orderId);
        getP().getQuery(maps);
    }

    /**
     * Requests the order settlement with the current balance, beans and coupon choices; openVip is
     * always sent as 0. Every change of reduction choice and every refresh from noteDialog calls
     * this again.
     */
    private void loadData() {
        Map<String, String> maps = new HashMap();
        maps.put("openVip", String.valueOf(0));
        maps.put("useGiftCard", mPayReductionView.isUseBalance());
        maps.put("useBeans", mPayReductionView.isUseBeans());
        maps.put("couponId", mPayReductionView.getCouponId());
        getP().getOrderFinish(maps);
    }

    public void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new OrderCommodityAllAdapter(this, dataBeanList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initWidget() {
        mTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        mMatch = (TextView) findViewById(R.id.tv_matchs);
        mMatchPrice = (TextView) findViewById(R.id.tv_match_price);
        mPay = (TextView) findViewById(R.id.tv_pay);
        mPayMoney = (TextView) findViewById(R.id.pay);
        mFix = (LinearLayout) findViewById(R.id.ll_fix);
        mDiscount = (TextView) findViewById(R.id.tv_discount);
        mDiscount_fee = (TextView) findViewById(R.id.tv_discount_fee);
        mPayWayView = (PayTypeView) findViewById(R.id.payView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mPayReductionView = (PayReductionView) findViewById(R.id.pay_reduction_view);
        mTvBeans = (TextView) findViewById(R.id.tv_beans);
    }

    @Override
    public void initEvent() {
        mPayMoney.setOnClickListener(this);
        mPayReductionView.setCallBack(new PayReductionView.CallBack() {
            @Override
            public void chooseReductionType(boolean isUseBalance, boolean isUseBeans, String couponId) {
                showLoadDialog();
                loadData();
            }
        });

        RxBus.getDefault().subscribe(this, new RxBus.Callback<PayResults>() {
            @Override
            public void onEvent(PayResults resultEvent) {
                // A refresh message takes precedence: when one is present, the result code is
                // ignored and the user is offered a reload.
                if (Kits.Empty.check(resultEvent.getRefreshMessage())) {
                    switch (resultEvent.getResultCode()) {
                        // Code -2 is handled as a user cancel and -1 as a failure. Both notify the
                        // server through payCancel with the code as text, for example "-2". Any
                        // code other than -2, -1 and 0 is ignored.
                        case -2:
                            dissDialog();
                            payCancel(resultEvent.getResultCode().toString());
                            report(getBuyClothesWxPayCanceled());
                            Toast.makeText(OrderDetailsActivity.this, "您取消支付了！", Toast.LENGTH_SHORT).show();
                            break;
                        case -1:
                            dissDialog();
                            report(getBuyClothFail());
                            payCancel(resultEvent.getResultCode().toString());
                            Toast.makeText(OrderDetailsActivity.this, "支付失败了，请联系客服！", Toast.LENGTH_SHORT).show();
                            break;
                        case 0:
                            // Each new success resets the poll budget, so an earlier poll sequence
                            // cannot shorten this one.
                            checkCount = 10;
                            payResult();
                            break;
                        default:
                    }
                } else {
                    noteDialog(resultEvent.getRefreshMessage());
                }
            }
        });

        // Payment errors close the loading dialog and are passed to ErrorHandle with their code.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<PayFail>() {
            @Override
            public void onEvent(PayFail resultEvent) {
                dissDialog();
                new ErrorHandle(OrderDetailsActivity.this, resultEvent.getErrorManager(), resultEvent.getCode(), getSupportFragmentManager()).errorHandle();
            }
        });
    }

    /**
     * Shows the content in a dialog with no title. Its single button reloads the order settlement
     * and then closes the dialog.
     */
    public void noteDialog(String content) {
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tv_title = holder.getView(R.id.tv_title);
                        tv_title.setVisibility(View.GONE);
                        holder.setText(R.id.tv_content, content);
                        holder.setTextColor(R.id.tv_submit, getResources().getColor(R.color.basere_color));
                        holder.setText(R.id.tv_submit, "刷新");
                        holder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData();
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

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_order_details;
    }

    @Override
    public OrderDetailsP newP() {
        return new OrderDetailsP();
    }

    /**
     * Closes the loading dialog before delegating the network error to Api.showError.
     */
    public void showError(NetError error) {
        dissDialog();
        Api.showError(this, error);
    }

    /**
     * The response's hasError flag decides between refreshing the screen and passing the error
     * message and status to ErrorHandle. mFix is made visible either way.
     */
    public void showData(OrderFinishModel mOrderFinishModel) {
        mFix.setVisibility(View.VISIBLE);
        dissDialog();
        if (!mOrderFinishModel.hasError) {
            this.mOrderFinishModel = mOrderFinishModel;
            if (!isFrozen){
                isFrozen = true;
            }
            //Clear everything.
            dataBeanList.clear();
            // The first row groups the keep, exchange and return lists with the all-keep discount
            // fields, and is added if any of the three lists has entries. The second row holds the
            // retail lists. For example, a response with only retail returns yields a single row
            // holding those lists.
            if (!Kits.Empty.check(mOrderFinishModel.getData().mKeepsList) ||
                    !Kits.Empty.check(mOrderFinishModel.getData().mExchangesList) ||
                    !Kits.Empty.check(mOrderFinishModel.getData().mReturnsList)) {
                OrderFinishModel.DataBean model = new OrderFinishModel.DataBean();
                model.mKeepsList = mOrderFinishModel.getData().mKeepsList;
                model.mExchangesList = mOrderFinishModel.getData().mExchangesList;
                model.mReturnsList = mOrderFinishModel.getData().mReturnsList;
                model.allKeepDiscountRatio = mOrderFinishModel.getData().allKeepDiscountRatio;
                model.allKeepDiscountTip = mOrderFinishModel.getData().allKeepDiscountTip;

                dataBeanList.add(model);
            }
            if (!Kits.Empty.check(mOrderFinishModel.getData().mKeepsRetailList) ||
                    !Kits.Empty.check(mOrderFinishModel.getData().mExchangesRetailList) ||
                    !Kits.Empty.check(mOrderFinishModel.getData().mReturnsRetailList)) {
                OrderFinishModel.DataBean model = new OrderFinishModel.DataBean();
                model.mKeepsRetailList = mOrderFinishModel.getData().mKeepsRetailList;
                model.mExchangesRetailList = mOrderFinishModel.getData().mExchangesRetailList;
                model.mReturnsRetailList = mOrderFinishModel.getData().mReturnsRetailList;

                dataBeanList.add(model);
            }

            // A full refresh is used because the row count can change anywhere between 0 and 2.
            adapter.notifyDataSetChanged();

            mPayReductionView.initData(mOrderFinishModel.getData().orderDiscountInfos, this, 3, mOrderFinishModel.getData().orderId, mOrderFinishModel.getData().couponAvailableCount, mOrderFinishModel.getData().couponTotalCount);
            mTotalPrice.setText(getString(R.string.stitchfix_price_unit) + mOrderFinishModel.getData().totalFee);
            // Compared as text, so only the exact string "0.00" hides the rows. A value such as
            // "0" would still show "-", the unit and "0".
            if (mOrderFinishModel.getData().fixFee.equals("0.00")) {
                mMatch.setVisibility(View.GONE);
                mMatchPrice.setVisibility(View.GONE);
            } else {
                mMatch.setVisibility(View.VISIBLE);
                mMatchPrice.setVisibility(View.VISIBLE);
                mMatchPrice.setText("-" + getString(R.string.stitchfix_price_unit) + mOrderFinishModel.getData().fixFee);
            }
            mPay.setText(getString(R.string.stitchfix_price_unit) + mOrderFinishModel.getData().subtotal);
            // Discount rows are hidden when the ratio text is "100%" or the fee text is "0.00",
            // both as exact string matches.
            if (mOrderFinishModel.getData().discountRatio.equals("100%") || mOrderFinishModel.getData().discountFee.equals("0.00")) {
                mDiscount.setVisibility(View.GONE);
                mDiscount_fee.setVisibility(View.GONE);
            } else {
                mDiscount.setVisibility(View.VISIBLE);
                mDiscount.setText(mOrderFinishModel.getData().discountTip);
                mDiscount_fee.setVisibility(View.VISIBLE);
                mDiscount_fee.setText("-" + getString(R.string.stitchfix_price_unit) + mOrderFinishModel.getData().discountFee);
            }
            mPayMoney.setText("实付  " + getString(R.string.stitchfix_price_unit) + mOrderFinishModel.getData().actualPayFee);

            // When nothing is kept or exchanged in either the regular or the retail lists, the
            // button becomes a full-return confirmation and the match rows are hidden. Return
            // lists play no part in this test. onClick tests the same four lists, so both
            // conditions must change together.
            if (Kits.Empty.check(mOrderFinishModel.getData().mKeepsList) && Kits.Empty.check(mOrderFinishModel.getData().mExchangesList) && Kits.Empty.check(mOrderFinishModel.getData().mKeepsRetailList) && Kits.Empty.check(mOrderFinishModel.getData().mExchangesRetailList)) {
                mPayMoney.setText("确定全退");
                mMatch.setVisibility(View.GONE);
                mMatchPrice.setVisibility(View.GONE);
            }
            textUtil("本次订单完成后最高可得" + mOrderFinishModel.getData().predictRewardUserBeans + "慧豆", mTvBeans);
        } else {
            new ErrorHandle(OrderDetailsActivity.this, mOrderFinishModel.error.getMessage(), mOrderFinishModel.status, getSupportFragmentManager()).errorHandle();
        }
    }

    /**
     * Colors the text between the first "得" and the first "慧". For "本次订单完成后最高可得12慧豆", the span
     * runs from just after "得" to just before "慧", covering "12". It relies on both characters
     * being present, as they are in the text showData builds.
     */
    private void textUtil(String str, TextView mTvBeans) {
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_E61F53)), str.indexOf("得") + 1, str.indexOf("慧"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvBeans.setText(spannableString);
    }

    /**
     * Shows a title and content with a close icon as the only control.
     */
    private void initDialog(String title, String content) {
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog_three)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_title, title);
                        holder.setText(R.id.tv_content, content);
                        holder.setOnClickListener(R.id.iv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.pay:
                // Requires a loaded order and a true result from OnClickUtil.isFastClick before
                // anything is sent.
                if (mOrderFinishModel != null && OnClickUtil.isFastClick()) {
                    showLoadDialog(getString(R.string.common_loading));
                    // Uses the same four-list test as showData: with nothing kept or exchanged,
                    // the whole order is returned instead of paid.
                    if (Kits.Empty.check(mOrderFinishModel.getData().mKeepsList) && Kits.Empty.check(mOrderFinishModel.getData().mExchangesList) && Kits.Empty.check(mOrderFinishModel.getData().mKeepsRetailList) && Kits.Empty.check(mOrderFinishModel.getData().mExchangesRetailList)) {
                        Map<String, String> maps = new HashMap<>();
                        maps.put("orderId", mOrderFinishModel.getData().orderId);
                        getP().getAllReturn(maps);
                    } else {
                        // 1: WeChat Pay, 2: Alipay
                        if (mPayWayView.chooseType() == 1) {
                            // Both channels pass the same order id, balance, coupon and bean
                            // choices. The outcome comes back through the PayResults or PayFail
                            // events.
                            Pay.WEIXIN.pay(this, Product.FIX_PRODUCT, mOrderFinishModel.getData().orderId, "",
                                    mPayReductionView.isUseBalance(), "", mPayReductionView.getCouponId(), "", mPayReductionView.isUseBeans());
                        } else if (mPayWayView.chooseType() == 2) {
                            Pay.ALI.pay(this, Product.FIX_PRODUCT, mOrderFinishModel.getData().orderId, "",
                                    mPayReductionView.isUseBalance(), "usePoint", mPayReductionView.getCouponId(), "", mPayReductionView.isUseBeans());
                        }
                    }
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the coupon choice unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Coupon selection result
            case PayReductionView.CODE_COUPON:
                // Stores the chosen coupon in the reduction view.
                mPayReductionView.setCouponId(data.getStringExtra(PayReductionView.COUPON_ID));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses, including back, are ignored on this page
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops both RxBus subscriptions registered with this activity in initEvent, so events
        // after destruction do not reach it.
        RxBus.getDefault().unregister(this);
    }

    /**
     * Handles one status query result. orderStatus 1 ends polling and opens the success page with
     * the model. Any other status spends one unit of checkCount and queries again through
     * payResult. Error responses stop polling and go to ErrorHandle without closing the loading
     * dialog.
     */
    public void showDataQuery(OrderFinishModel statusModel) {
        if (!statusModel.hasError) {
            if (statusModel.getData().orderStatus == 1) {
                report(getBuyClothOk());
                dissDialog();
                ARouter.getInstance().build("/stitchfixs/PaySuccess")
                        .withSerializable("payModel", statusModel)
                        .navigation();
            } else {
                checkCount--;
                payResult();
            }
        } else {
            report(getBuyClothFail());
            new ErrorHandle(OrderDetailsActivity.this, statusModel.error.getMessage(), statusModel.status, getSupportFragmentManager()).errorHandle();
        }
    }

    /**
     * After a successful full return, the order status is queried by the same path as a payment,
     * using the stored order id. checkCount is not reset here, so whatever budget remains from
     * earlier polls applies.
     */
    public void showDataReturn(OrderFinishModel model) {
        dissDialog();
        if (!model.hasError) {
            report(getReturnAllClothes());
            Map<String, String> maps = new HashMap();
            maps.put("orderId", mOrderFinishModel.getData().orderId);
            getP().getQuery(maps);
        } else {
            new ErrorHandle(OrderDetailsActivity.this, model.error.getMessage(), model.status, getSupportFragmentManager()).errorHandle();
        }
    }

    /**
     * Reports a cancelled or failed payment using the shared Constants.payOrderCode and the result
     * code.
     */
    public void payCancel(String resultCode) {
        Map<String, String> maps = new HashMap();
        maps.put("payOrderCode", Constants.payOrderCode);
        maps.put("cancelPayCode", resultCode);
        getP().getOrderCancel(maps);
    }

    /**
     * Success needs no action beyond closing the loading dialog; only errors are shown.
     */
    public void showDataCancel(BaseModel baseModel) {
        dissDialog();
        if (baseModel.hasError) {
            new ErrorHandle(OrderDetailsActivity.this, baseModel.error.getMessage(), baseModel.status, getSupportFragmentManager()).errorHandle();
        }
    }
}
