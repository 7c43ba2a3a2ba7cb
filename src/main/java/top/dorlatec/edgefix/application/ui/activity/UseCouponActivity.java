/*
 * Lets the user pick a coupon for an order. initData builds an available list and an unavailable
 * list, shows a loading dialog and asks UseCouponP for coupons using the "orderType" and "orderId"
 * extras. The presenter answers through showData or showError. Tapping a usable coupon, or tapping
 * the mUn view, returns RESULT_OK to the caller with a "coupon_id" extra. The incoming "couponId"
 * extra is passed to the available adapter.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.UseCouponAdapter;
import top.dorlatec.edgefix.application.present.UseCouponP;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.CouponModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.ListDividerItemDecoration;

/**
 * desc :优惠券选择界面
 */
public class UseCouponActivity extends BaseActivity<UseCouponP> {
    private RecyclerView mList;
    private TextView mNull;
    private TextView mAvailable;
    private TextView mUnAvailable;
    private UseCouponAdapter mAvailAdapter;
    private RecyclerView mUnList;
    private UseCouponAdapter mUnAvailableAdapter;
    private TextView mUn;

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
        showLoadDialog(getString(R.string.common_loading));
        loadData();
    }

    /**
     * One request map is reused; loadData clears it first so a repeated load never carries over
     * stale keys.
     */
    private Map<String, Object> mMap = new HashMap<>();


    private void loadData() {
        mMap.clear();
        // A missing orderType becomes 0 and a missing orderId becomes null, and both are sent as
        // they are.
        mMap.put("orderType", getIntent().getIntExtra("orderType", 0));
        mMap.put("orderId", getIntent().getStringExtra("orderId"));
        getP().getUseCoupon(mMap);
    }

    /**
     * Must run before showData, because showData fills both adapters; initData calls it before
     * loading for that reason.
     */
    void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mList.addItemDecoration(new ListDividerItemDecoration(this));
        mList.setLayoutManager(mLinearLayoutManager);
        // Type 1 together with the incoming coupon id is used for the usable list.
        mAvailAdapter = new UseCouponAdapter(this, 1, getIntent().getStringExtra("couponId"));
        mList.setAdapter(mAvailAdapter);
        mAvailAdapter.setItemClickListener((view, couponId, money, status, clickPosition) -> {
            // When status is false the tapped coupon can't be chosen, so the tap is ignored and
            // the screen stays open.
            if (status) {
                Intent intent = new Intent();
                intent.putExtra("price", money);
                intent.putExtra("current", clickPosition);
                intent.putExtra("coupon_id", couponId);
                // The caller reads "price", "current" and "coupon_id".
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        LinearLayoutManager unLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mUnList.addItemDecoration(new ListDividerItemDecoration(this));
        mUnList.setLayoutManager(unLinearLayoutManager);
        // Type 2 with "-1" as the id is used for the unusable list. It gets no click listener, so
        // tapping there returns nothing.
        mUnAvailableAdapter = new UseCouponAdapter(this, 2, "-1");
        mUnList.setAdapter(mUnAvailableAdapter);
    }


    @Override
    public void initWidget() {
        mList = findViewById(R.id.list_detail);
        mNull = findViewById(R.id.tv_null);
        mAvailable = findViewById(R.id.tv_available);
        mUnAvailable = findViewById(R.id.tv_un_available);
        mUnList = findViewById(R.id.list_un);
        mUn = findViewById(R.id.tv_un);
    }

    @Override
    public void initEvent() {
        mUn.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Returns a fixed coupon id string and no "price" or "current" extras, so the caller
            // receives only "coupon_id" from this path.
            intent.putExtra("coupon_id", "fqwn");
            setResult(RESULT_OK, intent);
            finish();
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_use_coupon;
    }

    @Override
    public UseCouponP newP() {
        return new UseCouponP();
    }

    public void showError(NetError error) {
        // Api.showError reports the network failure, and the loading dialog is closed in either
        // case.
        Api.showError(this, error);
        dissDialog();
    }

    public void showData(CouponModel models) {
        // The dialog is dismissed first, so every outcome, including the error branch below,
        // closes it.
        dissDialog();
        if (models.hasError) {
            new ErrorHandle(UseCouponActivity.this, models.error.getMessage(), models.status, getSupportFragmentManager()).errorHandle();
            return;
        }
        // When both lists are empty, only the empty-state view mNull is shown and both lists are
        // hidden.
        if (Kits.Empty.check(models.getData().mAvailableLists) && Kits.Empty.check(models.getData().mUnAvailableLists)) {

            mNull.setVisibility(View.VISIBLE);
            mList.setVisibility(View.GONE);
            mUnList.setVisibility(View.GONE);
        } else {
            mNull.setVisibility(View.GONE);
            if (!Kits.Empty.check(models.getData().mAvailableLists)) {
                mList.setVisibility(View.VISIBLE);
                mAvailable.setVisibility(View.VISIBLE);
                // The header is a label, a space, the count and a unit. For example, 3 coupons
                // gives the 5-character label followed by " 3张", and place 5 colours only that
                // label.
                spanner("可用优惠券 " + models.getData().mAvailableLists.size() + "张", 5, mAvailable);
                mAvailAdapter.setData(models.getData().mAvailableLists);

            } else {
                mAvailable.setVisibility(View.GONE);
                mList.setVisibility(View.GONE);
            }
            if (!Kits.Empty.check(models.getData().mUnAvailableLists)) {
                mUnList.setVisibility(View.VISIBLE);
                mUnAvailable.setVisibility(View.VISIBLE);
                // The unusable header works the same way, but its label is 6 characters long,
                // hence place 6.
                spanner("不可用优惠券 " + models.getData().mUnAvailableLists.size() + "张", 6, mUnAvailable);
                mUnAvailableAdapter.setData(models.getData().mUnAvailableLists);
            } else {
                mUnAvailable.setVisibility(View.GONE);
                mUnList.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Colours characters from 0 up to place, exclusive, with the title colour; the rest keeps the
     * TextView's own colour. place must not exceed the message length, or setSpan throws.
     */
    public void spanner(String message, int place, TextView select) {
        SpannableString spannableString = new SpannableString(message);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.baseres_size_color_one_title)), 0, place, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        select.setText(spannableString);
    }
}
