/*
 * Shows a paged history list with pull-to-refresh and load-more. Each request goes through
 * loadData to the presenter's getHistory with a lastId cursor and a count of 10. Results come back
 * through showData or showError, which both end the refresh and load-more animations and dismiss
 * the loading dialog. showData replaces the adapter's list on a first load or refresh and appends
 * on load-more, telling them apart by isLoadMore. It also keeps the server's hasMore flag and
 * lastId cursor for the next page, and an empty first page swaps the list for the no-data view.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.HistoryAdapter;
import top.dorlatec.edgefix.application.present.HistoryP;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.HistoryModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ErrorHandle;

public class HistoryActivity extends BaseActivity<HistoryP> {
    /**
     * Reused for every request; loadData clears it first so no key from an earlier call is sent.
     */
    private Map<String, String> mMap = new HashMap<>();
    private RecyclerView mRecyclerView;
    private HistoryAdapter mHistoryAdapter;
    SmartRefreshLayout ptrRefresh;
    /**
     * Server's hasMore flag from the last non-empty page; while it is false, a load-more gesture
     * ends at once without a request.
     */
    private boolean loadMore;
    /**
     * True while the pending request is a load-more, so showData appends rather than replaces; a
     * refresh resets it to false.
     */
    private boolean isLoadMore;
    private TextView noData;
    /**
     * Cursor for the next page, taken from the last non-empty response. A load-more only runs when
     * loadMore is true, and only a non-empty page sets that, so this is set by then.
     */
    private String lastIdStr;

    @Override
    public void initEvent() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showLoadDialog(getString(R.string.common_loading));
        // An empty lastId asks for the first page of 10 records.
        loadData("","10");
        initRefresh();
        initAdapter();
    }

    /**
     * 刷新，加载
     */
    private void loadData(String lastId,String count) {
        mMap.clear();
        mMap.put("lastId", lastId);
        mMap.put("count", count);
        getP().getHistory(mMap);
    }

    /**
     * 设置适配器
     */
    void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mHistoryAdapter = new HistoryAdapter(this);
        mRecyclerView.setAdapter(mHistoryAdapter);
    }

    /**
     * 设置刷新
     */
    void initRefresh() {
        ptrRefresh.setEnableLoadMore(true);
        ptrRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData("","10");
                isLoadMore = false;
            }
        });
        ptrRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (loadMore){
                    loadData(lastIdStr,"10");
                    isLoadMore = true;
                }else{
                    // No more pages: the footer spinner is closed as a success without calling the
                    // server.
                    ptrRefresh.finishLoadMore(true);
                }
            }
        });
    }

    @Override
    public void initWidget() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_history);
        ptrRefresh = (SmartRefreshLayout) findViewById(R.id.srl);
        noData = findViewById(R.id.nonull);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_history;
    }

    @Override
    public HistoryP newP() {
        return new HistoryP();
    }

    /**
     * 网络请求错误处理
     */
    public void showError(NetError error) {
        Api.showError(this, error);
        ptrRefresh.finishLoadMore(false);
        ptrRefresh.finishRefresh(false);
        dissDialog();
    }

    /**
     * 联网请求成功data
     */
    public void showData(HistoryModel model) {
        dissDialog();
        ptrRefresh.finishLoadMore(true);
        ptrRefresh.finishRefresh(true);
        if (!model.hasError){
            if (!Kits.Empty.check(model.getData().recordList)){
                noData.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // An empty refresh page leaves loadMore and lastIdStr at their previous values.
                loadMore = model.getData().hasMore;
                lastIdStr = model.getData().lastId;
                if (!isLoadMore){
                    mHistoryAdapter.setData(model.getData().recordList);
                }else {
                    mHistoryAdapter.addData(model.getData().recordList);
                }
            }else if (isLoadMore){
                // A load-more that returns nothing ends paging and keeps the rows already shown.
                loadMore = false;
            }else{
                mRecyclerView.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
        }else{
            new ErrorHandle(this,model.error.getMessage(),model.status,getSupportFragmentManager()).errorHandle();
        }
    }
}
