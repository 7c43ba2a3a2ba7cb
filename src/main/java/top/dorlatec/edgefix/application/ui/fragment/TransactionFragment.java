/*
 * Runs the same paged record list as the revenue screen, but requests pages through the
 * presenter's getWithdrawDetail and builds RecordAdapter with 1 instead of 0. loadData sends a
 * lastId cursor and a count, and the presenter replies with showData or showError; both close the
 * loading dialog and the refresh gestures. Each non-empty page supplies the next cursor and the
 * hasMore flag that gates pull-up. isLoadMore picks between replacing and appending rows.
 */
package top.dorlatec.edgefix.application.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.RecordAdapter;
import top.dorlatec.edgefix.application.present.TransactionP;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.WithdrawDetailModel;
import top.dorlatec.edgefix.common.ui.BaseFragment;
import top.dorlatec.edgefix.common.util.ErrorHandle;

public class TransactionFragment extends BaseFragment<TransactionP> {

    SmartRefreshLayout ptrRefresh;

    private   RecyclerView mList;
    private RecordAdapter mAdapter;
    private   TextView mNull;
    /**
     * Shared request map, cleared before each fill so no key from an earlier request survives.
     */
    private  Map<String, Object> mMap = new HashMap<>();
    /**
     * lastId of the newest non-empty page; it is null before the first page, and a refresh leaves
     * it alone until the next page arrives.
     */
    private String lastIdStr;
    /**
     * Marks the pending request as a load-more; showData reads it to append instead of replacing.
     */
    private  boolean isLoadMore;
    /**
     * The server's hasMore flag from the last non-empty page, cleared by an empty page. It gates
     * load-more requests.
     */
    private boolean loadMore;

    @Override
    public void initData(Bundle savedInstanceState) {
        showLoadDialog(getString(R.string.common_loading));
        loadData("", "10");
        initAdapter();
        initRefresh();

    }

    private void loadData(String lastId, String size) {
        mMap.clear();
        mMap.put("lastId", lastId);
        mMap.put("count", size);
        getP().getWithdrawDetail(mMap);
    }

    @Override
    public void initEvent() {

    }

    void initRefresh() {
        ptrRefresh.setEnableLoadMore(true);
        ptrRefresh.setOnRefreshListener(refreshlayout -> {
            loadData("", "10");
            isLoadMore = false;
        });

        // Pull-up sends the stored cursor only while the last page reported more; otherwise the
        // gesture ends at once without a request.
        ptrRefresh.setOnLoadMoreListener(refreshlayout -> {
            if (loadMore) {
                loadData(lastIdStr, "10");
                isLoadMore = true;
            } else {
                ptrRefresh.finishLoadMore(true);
            }
        });
    }

    private void initAdapter() {
        //创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        mList.setLayoutManager(linearLayoutManager);
        mAdapter = new RecordAdapter(getActivity(),1);
        mList.setAdapter(mAdapter);
    }

    @Override
    public void initWidget(View root) {

        mList=root.findViewById(R.id.list_detail);
        ptrRefresh=root.findViewById(R.id.srl);
        mNull=root.findViewById(R.id.tv_null);


    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_fragment_revenue;
    }

    @Override
    public TransactionP newP() {
        return new TransactionP();
    }


    /**
     * Whichever gesture is pending ends as failed; rows, cursor and isLoadMore stay as they were,
     * so the next pull repeats the same request.
     */
    public void showError(NetError error) {
        Api.showError(getActivity(),error);
        dissDialog();
        ptrRefresh.finishLoadMore(false);
        ptrRefresh.finishRefresh(false);
    }

    public void showData(WithdrawDetailModel withdrawDetailModel) {
        dissDialog();
        ptrRefresh.finishLoadMore(true);
        ptrRefresh.finishRefresh(true);
        if (!withdrawDetailModel.hasError) {
            if (!Kits.Empty.check(withdrawDetailModel.data.mBeans)) {
                mNull.setVisibility(View.GONE);
                mList.setVisibility(View.VISIBLE);
                // The cursor changes only on a non-empty page, and an empty page clears hasMore.
                loadMore = withdrawDetailModel.getData().hasMore;
                lastIdStr = withdrawDetailModel.getData().lastId;
                // Example: after a refresh isLoadMore is false, so the returned rows replace the
                // list; after a pull-up with lastId "b" the new rows are added below.
                if (!isLoadMore) {
                    mAdapter.setData(withdrawDetailModel.data.mBeans);
                } else {
                    mAdapter.addData(withdrawDetailModel.data.mBeans);
                }
            } else {
                // An empty page ends paging, and an empty first page swaps the list for the
                // empty-text view.
                loadMore = false;
                // An empty load-more page keeps the list on screen and only stops further paging.
                if (!isLoadMore) {
                    mNull.setVisibility(View.VISIBLE);
                    mList.setVisibility(View.GONE);
                }
            }
        } else {
            // With hasError set, nothing on screen changes; the error message and status go to
            // ErrorHandle.
            new ErrorHandle(getActivity(), withdrawDetailModel.error.getMessage(), withdrawDetailModel.status,getFragmentManager()).errorHandle();

        }
    }
}
