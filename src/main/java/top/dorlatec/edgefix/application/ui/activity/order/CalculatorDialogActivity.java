/*
 * Shows a price breakdown for a finished order at the bottom of the screen; the OrderFinishModel
 * arrives in the intent extra "model". onCreate sizes the window, binds the views, wires the close
 * icon, sets up the adapter and fills it, in that order, because initData uses the views and
 * adapter made by the earlier steps. Kept and exchanged items are merged into one list of
 * ChildrenData rows, kept items first. The paid and saved totals are shown with the price unit
 * prefix whether or not there are rows.
 */
package top.dorlatec.edgefix.application.ui.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.CalculatorAdapter;
import top.dorlatec.edgefix.common.protocol.ChildrenData;
import top.dorlatec.edgefix.common.protocol.OrderFinishModel;
import top.dorlatec.edgefix.common.util.ButtonView;

public class CalculatorDialogActivity extends Activity implements View.OnClickListener {

    private RecyclerView mView;
    /**
     * Rows are appended here and never cleared, so a second initData call would add a second copy
     * of each row.
     */
    List<ChildrenData> mList = new ArrayList<>();
    private TextView mNull;
    private TextView mPaid;
    private TextView mSaving;
    private ImageView mClose;
    private CalculatorAdapter mAdapter;
    private OrderFinishModel mOrderFinishModel;
    private ButtonView mButtonView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stitchfix_calculator_dialog);
        Window window = getWindow();
        // Bottom gravity with full width and wrapped height makes the window sit at the bottom of
        // the screen like a sheet.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The intent's extras must be present and carry "model", or this line or initData fails.
        // The model is read only once and is then passed to initData.
        mOrderFinishModel = (OrderFinishModel) getIntent().getExtras().get("model");


        initWidget();
        initEvent();
        initAdapter();
        initData(mOrderFinishModel);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mView.setLayoutManager(layoutManager);
        mAdapter = new CalculatorAdapter(R.layout.stitchfix_item_calculator);
        mView.setAdapter(mAdapter);
    }

    /**
     * Example: 2 kept items and 1 exchanged item give 3 rows, with the two kept items first. When
     * both lists count as empty, the list and the save button are hidden and the empty text is
     * shown instead.
     */
    private void initData(OrderFinishModel orderFinishModel) {

        if (Kits.Empty.check(orderFinishModel.getData().mKeepsList) && Kits.Empty.check(orderFinishModel.getData().mExchangesList)) {
            //空数据
            mButtonView.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
            mNull.setVisibility(View.VISIBLE);
        } else {
            mView.setVisibility(View.VISIBLE);
            mNull.setVisibility(View.GONE);
            mButtonView.setVisibility(View.VISIBLE);
            if (!Kits.Empty.check(orderFinishModel.getData().mKeepsList)) {
                for (int i = 0; i < orderFinishModel.getData().mKeepsList.size(); i++) {
                    // Only four fields are copied into each row: selling price, product name, VIP
                    // price and reduced fee.
                    ChildrenData childrenData = new ChildrenData();
                    childrenData.sellingPrice = orderFinishModel.getData().mKeepsList.get(i).sellingPrice;
                    childrenData.productName = orderFinishModel.getData().mKeepsList.get(i).productName;
                    childrenData.vipPrice = orderFinishModel.getData().mKeepsList.get(i).vipPrice;
                    childrenData.reducedFee = orderFinishModel.getData().mKeepsList.get(i).reducedFee;
                    mList.add(childrenData);
                }
            }

            if (!Kits.Empty.check(orderFinishModel.getData().mExchangesList)) {

                for (int i = 0; i < orderFinishModel.getData().mExchangesList.size(); i++) {
                    ChildrenData childrenData = new ChildrenData();
                    childrenData.sellingPrice = orderFinishModel.getData().mExchangesList.get(i).sellingPrice;
                    childrenData.productName = orderFinishModel.getData().mExchangesList.get(i).productName;
                    childrenData.vipPrice = orderFinishModel.getData().mExchangesList.get(i).vipPrice;
                    childrenData.reducedFee = orderFinishModel.getData().mExchangesList.get(i).reducedFee;
                    mList.add(childrenData);
                }
            }
            // Reached only when at least one list has items.
            mAdapter.setNewData(mList);
        }
        // Both totals are set in either branch, so they appear even when there are no item rows.
        mPaid.setText(getString(R.string.stitchfix_price_unit) + orderFinishModel.getData().actualPayFee);
        mSaving.setText(getString(R.string.stitchfix_price_unit) + orderFinishModel.getData().totalReducedFee);
    }

    public void initWidget() {
        mView = findViewById(R.id.rv_vip);
        mNull = findViewById(R.id.tv_null);
        mPaid = findViewById(R.id.tv_paid);
        mSaving = findViewById(R.id.tv_saving);
        mClose = findViewById(R.id.iv_close);
        // The tv_save view is a ButtonView, and it simply closes the sheet, just like the close
        // icon.
        mButtonView = findViewById(R.id.tv_save);
        mButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initEvent() {
        mClose.setOnClickListener(this);
    }


    /**
     * Only the close icon registers this activity as its listener, so the id check covers the one
     * case that reaches here.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            finish();
        }
    }
}
