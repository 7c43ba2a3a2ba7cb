/*
 * Shows an order for confirmation. initData reads an OrderMakeModel from the intent extras, fills
 * a vertical list and an address line from it, and keeps orderId for later requests. On each
 * resume, a non-empty shared Constants.ADDID triggers a reload with that address through the
 * presenter. showData renders a returned model the same way, rebuilding the list. Submitting sends
 * orderId to the presenter; showDataTimes then opens the commit screen with the two service counts
 * and closes this one. Failures go through showError or ErrorHandle.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.OrderOkAdapter;
import top.dorlatec.edgefix.application.present.OrderOkP;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.OrderMakeModel;
import top.dorlatec.edgefix.common.protocol.ServiceTimesModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ErrorHandle;

/**
 * 确认订单
 */
public class OrderOkActivity extends BaseActivity<OrderOkP> implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private TextView mDemand, mUpdate, mAdd;
    private OrderOkAdapter mOkAdapter;
    /**
     * Taken from the model in loadData and sent with both the address reload and the submit
     * request.
     */
    private String orderId;
    private LinearLayout mAddLayout;


    @Override
    public void initData(Bundle savedInstanceState) {
        // The layout manager is set first so the adapter attached in loadData has one.
        initAdapter();
        OrderMakeModel model = (OrderMakeModel) getIntent().getExtras().get("orderMakeModel");
        loadData(model);

    }

    private void loadData(OrderMakeModel model) {
        orderId = model.getData().orderId;
        // A new adapter is built for each model because the note image list goes into its
        // constructor, while the confirm list is passed through setData.
        mOkAdapter = new OrderOkAdapter(this, model.getData().mNoteImageLists);
        mRecyclerView.setAdapter(mOkAdapter);
        mOkAdapter.setData(model.getData().mConfirmListList);
        // The prompt text appears only when receiver and phone are both empty. If just one of them
        // is present, the line is still built as "receiver phone" over the address, with the empty
        // part left blank.
        if (Kits.Empty.check(model.getData().receiver) && Kits.Empty.check(model.getData().receiverPhone)) {
            mAdd.setText(getString(R.string.stitchfix_write_add));
        } else {
            mAdd.setText(model.getData().receiver + " " + model.getData().receiverPhone + "\n" + model.getData().receiveAddress);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Constants.ADDID is a shared static, so an address id stored while another screen was on
        // top is picked up here when this screen comes back.
        if (!Kits.Empty.check(Constants.ADDID)) {
            initLoad();
        }
    }

    /**
     * Relies on orderId already set by loadData; the map pairs it with the chosen address id.
     */
    private void initLoad() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("addressId", Constants.ADDID);
        getP().getOrderMark(map);
    }


    public void initAdapter() {
        //创建默认的线性LayoutManager
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
    }

    @Override
    public void initWidget() {
        mRecyclerView = findViewById(R.id.rc_demand);
        mDemand = findViewById(R.id.btn_demand);
        mUpdate = findViewById(R.id.btn_update);
        mAdd = findViewById(R.id.tv_add);
        mAddLayout = findViewById(R.id.ll_address);
        mAddLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent() {
        mDemand.setOnClickListener(this);
        mUpdate.setOnClickListener(this);
        mAddLayout.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_ok_order;
    }

    @Override
    public OrderOkP newP() {
        return new OrderOkP();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_demand) {
            //需求单提交
            Map<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            getP().getOrderSubmit(map);
            // The loading dialog is closed again by showDataTimes or showError.
            showLoadDialog(getString(R.string.common_loading));
        } else if (id == R.id.btn_update) {
            // Closes only this screen, returning to the one that opened it.
            finish();
        } else if (id == R.id.ll_address) {
            // Opens the address screen with status 2. Nothing here waits for a result; the chosen
            // address is read back in onResume.
            ARouter.getInstance().build("/stitchfixs/ShopAddActivity").withInt("status", 2).navigation();
        }
    }

    public void showError(NetError error) {
        Api.showError(this, error);
        dissDialog();
    }

    public void showData(OrderMakeModel model) {
        dissDialog();
        if (!model.hasError) {
            // Same rendering as loadData, applied to the reloaded model.
            mOkAdapter = new OrderOkAdapter(this, model.getData().mNoteImageLists);
            mRecyclerView.setAdapter(mOkAdapter);
            mOkAdapter.setData(model.getData().mConfirmListList);
            if (Kits.Empty.check(model.getData().receiver) && Kits.Empty.check(model.getData().receiverPhone)) {
                mAdd.setText(getString(R.string.stitchfix_write_add));
            } else {
                mAdd.setText(model.getData().receiver + " " + model.getData().receiverPhone + "\n" + model.getData().receiveAddress);
            }
        } else {
            new ErrorHandle(OrderOkActivity.this, model.error.getMessage(), model.status, getSupportFragmentManager()).errorHandle();
        }
    }

    public void showDataTimes(ServiceTimesModel model) {
        dissDialog();
        if (!model.hasError) {
            // On success the counts from the reply are forwarded as int extras, which
            // OrderCommitActivity reads with a default of 0. This screen then finishes.
            ARouter.getInstance().build("/stitchfixs/OrderCommitActivity").withInt("deductServiceTimes", model.getData().deductServiceTimes).withInt("remainServiceTimes", model.getData().remainServiceTimes).navigation();
            finish();
        } else {
            new ErrorHandle(OrderOkActivity.this, model.error.getMessage(), model.status, getSupportFragmentManager()).errorHandle();
        }
    }


}
