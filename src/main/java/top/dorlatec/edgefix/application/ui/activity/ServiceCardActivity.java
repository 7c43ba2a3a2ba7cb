/*
 * Lists the user's service cards fetched through the ServiceCardP presenter, using a vertical
 * RecyclerView. Pull-to-refresh sends the same first-page request again, and load-more is off.
 * showData and showError switch between the list and the error and empty views. The phone label is
 * shown after any successful reply.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.ServiceCardAdapter;
import top.dorlatec.edgefix.application.present.ServiceCardP;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.ServiceCardModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.TitleBarView;

public class ServiceCardActivity extends BaseActivity<ServiceCardP> {
    private RecyclerView mList;
    private ServiceCardAdapter mServiceCardAdapter;
    private TitleBarView mTitleBarView;
    SmartRefreshLayout ptrRefresh;
    private TextView ptr_error ,phone;
    private ImageView ptr_null;
    /**
     * Reused for every request and cleared first, so no earlier keys remain.
     */
    private Map<String, String> mMap = new HashMap<>();
    @Override
    public void initData(Bundle savedInstanceState) {
        // Called here explicitly so the views exist before the adapter and refresh listener are
        // attached to them.
        initWidget();
        initAdapter();
        initRefresh();
        showLoadDialog(getString(R.string.common_loading));
        loadData();
    }


    private void loadData() {
        mMap.clear();
        // An empty lastId with a count of 10 always asks for the first 10 cards. Since load-more
        // is disabled, no later page is ever requested.
        mMap.put("lastId", "");
        mMap.put("count", "10");
        getP().getServicecard(mMap);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mList.setLayoutManager(manager);
        mServiceCardAdapter = new ServiceCardAdapter(this);
        mList.setAdapter(mServiceCardAdapter);
    }

    /**
     * 刷新加载
     */
    void initRefresh() {
        ptrRefresh.setEnableLoadMore(false);
        ptrRefresh.setOnRefreshListener(refreshLayout -> loadData());
    }

    @Override
    public void initWidget() {
        mTitleBarView = findViewById(R.id.title);
        mList = findViewById(R.id.service_card);
        ptr_error = findViewById(R.id.ptr_error);
        ptr_null = findViewById(R.id.iv_null);
        ptrRefresh = findViewById(R.id.srl);
        phone = findViewById(R.id.tv_phone);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.stichfix_activity_service_card;
    }

    @Override
    public ServiceCardP newP() {
        return new ServiceCardP();
    }

    /**
     * Marks the refresh as failed, hides the list and shows both the error text and the empty
     * image.
     */
    public void showError(NetError error) {
        Api.showError(this, error);
        dissDialog();
        ptrRefresh.finishRefresh(false);
        ptr_error.setVisibility(View.VISIBLE);
        ptr_null.setVisibility(View.VISIBLE);
        mList.setVisibility(View.GONE);
    }

    /**
     * The three outcomes are a non-empty list shown in the adapter, an empty list shown as the
     * empty view, and a server error that shows the empty view and also goes to ErrorHandle.
     */
    public void showData(ServiceCardModel serviceCardModel) {
        dissDialog();
        phone.setVisibility(View.VISIBLE);
        ptrRefresh.finishRefresh(true);
        if (!serviceCardModel.hasError) {
            if (!Kits.Empty.check(serviceCardModel.getData().serviceCardList)) {
                ptr_error.setVisibility(View.GONE);
                ptr_null.setVisibility(View.GONE);
                mList.setVisibility(View.VISIBLE);
                mServiceCardAdapter.setData(serviceCardModel.getData().serviceCardList);
            } else {
                ptr_error.setVisibility(View.VISIBLE);
                mList.setVisibility(View.GONE);
                ptr_null.setVisibility(View.VISIBLE);
            }
        } else {
            ptr_error.setVisibility(View.VISIBLE);
            ptr_null.setVisibility(View.VISIBLE);
            mList.setVisibility(View.GONE);
            new ErrorHandle(this, serviceCardModel.error.getMessage(), serviceCardModel.status, getSupportFragmentManager()).errorHandle();
        }
    }

}
