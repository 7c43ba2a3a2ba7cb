/*
 * Shows the user's payment totals and a list of per-item statistics, fetched once from the server,
 * in a window pinned to the bottom of the screen. onCreate sets the layout, finds the views,
 * attaches an empty adapter to the list and then sends a single request. The response callback
 * either fills the list or shows the empty-state text, and writes both totals with the
 * currency-unit prefix. Network failures go to Api.showError, and errors reported in the response
 * body become a short toast.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.StatisticsAdapter;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.ApiSubscriber;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.network.XApi;
import top.dorlatec.edgefix.common.protocol.StatisticsModel;

/**
 * 累计支付
 */

public class VipStatisticsActivity extends Activity {


    private ImageView mClose;

    private RecyclerView mView;
    List<StatisticsModel.UserStatistics> mList = new ArrayList<>();
    private StatisticsAdapter mAdapter;

    private TextView mPaid, mNull, mSaving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stitchfix_vip_dialog);

        // Bottom gravity with full width and content height places the window along the bottom
        // edge, only as tall as its content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The order is required: initAdapter needs mView from initWidget, and initData's callback
        // uses mAdapter and the text views.
        initWidget();
        initAdapter();
        initData();


    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mView.setLayoutManager(manager);
        // Built with only the row layout; rows arrive later through setNewData in the response
        // callback.
        mAdapter = new StatisticsAdapter(R.layout.stitchfix_item_calculator);
        mView.setAdapter(mAdapter);

    }

    private void initData() {

        // An empty map sends the request with no extra parameters.
        getStatistics(new HashMap<>());

    }

    public void initWidget() {

        mView = (RecyclerView) findViewById(R.id.rv_vip);
        mNull = (TextView) findViewById(R.id.tv_null);
        mPaid = (TextView) findViewById(R.id.tv_paid);
        mSaving = (TextView) findViewById(R.id.tv_saving);
        mClose = (ImageView) findViewById(R.id.iv_close);
        mClose.setOnClickListener(v -> finish());
    }


    public void getStatistics(Map<String, String> data) {

        // The response passes through XApi's API transformer and scheduler before subscribing;
        // failures reach onFail as a NetError, and parsed responses reach onNext.
        Api.getGankService().getStatistics(data)
                .compose(XApi.<StatisticsModel>getApiTransformer())
                .compose(XApi.<StatisticsModel>getScheduler())
                .subscribe(new ApiSubscriber<StatisticsModel>() {
                               @Override
                               protected void onFail(NetError error) {
                                   Api.showError(VipStatisticsActivity.this, error);
                               }

                               @Override
                               public void onNext(StatisticsModel model) {
                                   // A response can parse and still carry a server-side error in
                                   // hasError; that case shows model.error's message instead of
                                   // touching the views.
                                   if (!model.hasError) {
                                       // A non-empty list shows the RecyclerView and hides the
                                       // empty-state text; an empty one does the reverse and
                                       // leaves the adapter's previous rows in place.
                                       if (!Kits.Empty.check(model.getData().mUserStatisticsList)) {
                                           mView.setVisibility(View.VISIBLE);
                                           mNull.setVisibility(View.GONE);
                                           mAdapter.setNewData(model.getData().mUserStatisticsList);
                                       } else {
                                           mView.setVisibility(View.GONE);
                                           mNull.setVisibility(View.VISIBLE);
                                       }
                                       // Totals are written in both branches; each is the
                                       // price-unit string followed by the value as sent, so unit
                                       // U and fee 30 display as "U30".
                                       mPaid.setText(getString(R.string.stitchfix_price_unit) + model.getData().totalConsumeFee);
                                       mSaving.setText(getString(R.string.stitchfix_price_unit) + model.getData().totalSavingFee);

                                   } else {
                                       Toast.makeText(VipStatisticsActivity.this, model.error.getMessage(), Toast.LENGTH_SHORT).show();

                                   }
                               }
                           }

                );

    }

}
