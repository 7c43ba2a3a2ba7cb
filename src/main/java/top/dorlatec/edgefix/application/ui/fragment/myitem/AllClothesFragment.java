/*
 * Shows the user's items in a two-column grid, paged by a cursor: each request puts lastId and
 * count "10" into one shared map and asks the presenter for a page. initData binds the views, sets
 * up the adapter and refresh listeners, then loads the first page with an empty cursor.
 * Pull-to-refresh resets the cursor and marks the next result as a replacement; load-more sends
 * the saved lastIdStr and marks the next result as an append. showData and showError take the
 * results, end both refresh states, and switch between the grid and the empty layout.
 */
package top.dorlatec.edgefix.application.ui.fragment.myitem;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.blankj.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.OrderAdapter;
import top.dorlatec.edgefix.application.present.MyItemP;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.ItemModel;
import top.dorlatec.edgefix.common.ui.BaseFragment;
import top.dorlatec.edgefix.common.util.ErrorHandle;

/**
 * 全部
 */
public class AllClothesFragment extends BaseFragment<MyItemP> {

    private RecyclerView mList;
    private LinearLayout mLayout;
    private List<ItemModel.MyListView> mModels = new ArrayList<>();
    private OrderAdapter mOrderAdapter;
    /**
     * Reused for every request, so each call overwrites the lastId and count keys rather than
     * adding new ones.
     */
    Map<String, String> mMap = new HashMap<>();
    SmartRefreshLayout ptrRefresh;
    private String lastIdStr;
    /**
     * The hasMore flag from the last non-empty page, false after an empty load-more page. It decides
     * whether load-more sends a request.
     */
    private boolean loadMore;
    /**
     * Set next to each request; showData reads it to choose between replacing and appending items.
     */
    private boolean isLoadMore;

    @Override
    public void initData(Bundle savedInstanceState) {
        // getView() is used here, so this relies on the fragment's view already existing when
        // initData runs.
        initWidget(getView());
        initAdapter();
        initRefresh();
        showLoadDialog(getString(R.string.common_loading));
        loadData("", "10");
    }

    void loadData(String lastId, String count) {
        mMap.put("lastId", lastId);
        mMap.put("count", count);
        getP().getItemList(mMap);
    }

    void initRefresh() {
        ptrRefresh.setEnableLoadMore(true);
        ptrRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData("", "10");
                isLoadMore = false;
                // A refresh tells listeners to update right away, and showData posts the same
                // event again when the page arrives.
                RxBus.getDefault().post(new RefreshFixState());
            }
        });
        ptrRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (loadMore) {
                    loadData(lastIdStr, "10");
                    isLoadMore = true;
                } else {
                    // With no more pages no request is sent and the footer is closed at once as a
                    // success.
                    ptrRefresh.finishLoadMore(true);
                }
            }
        });
    }

    private void initAdapter() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mList.setLayoutManager(manager);
        mOrderAdapter = new OrderAdapter(getActivity());
        mList.setAdapter(mOrderAdapter);
        mOrderAdapter.setData(mModels);
    }

    @Override
    public void initWidget(View root) {
        mList = root.findViewById(R.id.refresher);
        ptrRefresh = root.findViewById(R.id.srl);
        mLayout = root.findViewById(R.id.ll_no);
    }

    @Override
    public void initEvent() {

    }

    /**
     * Any failure, a failed load-more included, closes both indicators and swaps the grid for the
     * empty layout.
     */
    public void showError(NetError e) {
        Api.showError(getActivity(), e);
        dissDialog();
        ptrRefresh.finishLoadMore(false);
        ptrRefresh.finishRefresh(false);
        mLayout.setVisibility(View.VISIBLE);
        mList.setVisibility(View.GONE);
    }

    public void showData(ItemModel model) {
        // Posted for every response, including one whose model carries an error.
        RxBus.getDefault().post(new RefreshFixState());
        ptrRefresh.finishLoadMore(true);
        ptrRefresh.finishRefresh(true);
        dissDialog();
        if (!model.hasError) {
            // Kits.Empty.check treats a null or empty item list as empty.
            if (!Kits.Empty.check(model.getData().mMyListViews)) {
                mLayout.setVisibility(View.GONE);
                mList.setVisibility(View.VISIBLE);
                // The cursor and hasMore come only from non-empty pages. An empty first page leaves
                // them unchanged.
                loadMore = model.getData().hasMore;
                lastIdStr = model.getData().lastId;
                if (!isLoadMore) {
                    mOrderAdapter.setData(model.getData().mMyListViews);
                } else {
                    mOrderAdapter.addData(model.getData().mMyListViews);
                }
            } else if (isLoadMore) {
                // An empty load-more page only stops further paging; items already shown stay
                // visible.
                loadMore = false;
            } else {
                // An empty first or refreshed page shows the empty layout in place of the grid.
                mLayout.setVisibility(View.VISIBLE);
                mList.setVisibility(View.GONE);
            }
        } else {
            // Server-reported errors go to ErrorHandle with the message and status, and the list
            // views are left as they were.
            new ErrorHandle(getActivity(), model.error.getMessage(), model.status, getFragmentManager()).errorHandle();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_all_clothes;
    }

    @Override
    public MyItemP newP() {
        return new MyItemP();
    }

}
