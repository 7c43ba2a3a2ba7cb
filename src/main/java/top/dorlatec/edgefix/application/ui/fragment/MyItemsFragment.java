/*
 * Shows the user's items in a two-column grid with pull-to-refresh and paged load-more, and
 * fetches each page through the MyItemP presenter. initData sets up the title, adapter and refresh
 * layout, shows a loading dialog and asks for the first page, and the first page is asked for
 * again whenever the fragment is shown again. Each request writes lastId and count into the shared
 * mMap before calling the presenter. showData and showError close the dialog and finish any
 * pending refresh or load-more. The isLoadMore flag, set by whichever gesture started the request,
 * decides whether a page replaces or extends the adapter's list, while loadMore and lastIdStr
 * carry the server's paging state into the next load-more.
 */
package top.dorlatec.edgefix.application.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.OrderAdapter;
import top.dorlatec.edgefix.application.present.MyItemP;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.protocol.ItemModel;
import top.dorlatec.edgefix.common.ui.BaseFragment;
import top.dorlatec.edgefix.common.util.TitleBarView;

@Route(path = "/stitchfixs/MyItemsFragment")
public class MyItemsFragment extends BaseFragment<MyItemP> {

    /**
     * Empty list handed to the adapter at setup; later pages go to the adapter as fresh lists
     * rather than filling this one.
     */
    private List<ItemModel.MyListView> mModels = new ArrayList<>();
    private TitleBarView mTitleBarView;
    private RecyclerView mList;
    SmartRefreshLayout ptrRefresh;
    private LinearLayout mLayout;
    private OrderAdapter mOrderAdapter;

    /**
     * hasMore from the latest non-empty page; false until the first page arrives, so an early
     * pull-up only closes the footer.
     */
    private boolean loadMore;
    /**
     * True while the pending request came from load-more, so showData appends instead of
     * replacing.
     */
    private boolean isLoadMore;
    /**
     * Cursor from the latest non-empty page, sent as lastId to fetch the page after it; null until
     * a page arrives.
     */
    private String lastIdStr;

    /**
     * Reused for every request; loadData overwrites both keys each time, so it only ever holds
     * lastId and count.
     */
    Map<String, String> mMap = new HashMap<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitle();
        initAdapter();
        initRefresh();
        showLoadDialog(getString(R.string.common_loading));
        // An empty lastId asks for the first page; count is the page size of ten, passed as a
        // string because the map is String to String.
        loadData("","10");
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Reloading the first page must replace the list, not append to it
            isLoadMore = false;
            loadData("","10");
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * For example, after a page whose lastId was "42", load-more calls loadData("42","10") and the
     * presenter receives {lastId=42, count=10}.
     */
    void loadData(String lastId, String count) {
        mMap.put("lastId", lastId);
        mMap.put("count", count);
        getP().getItemList(mMap);
    }

    void initRefresh() {
        // Load-more stays enabled even after the server reports no more items; the listener below
        // then only closes the footer.
        ptrRefresh.setEnableLoadMore(true);
        ptrRefresh.setHeaderHeight(100f);
        ptrRefresh.setRefreshHeader(new ClassicsHeader(context));
        ptrRefresh.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Translate));
        ptrRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData("","10");
                isLoadMore = false;
            }
        });

        ptrRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The loadMore check stops requests past the last page; finishLoadMore(true) ends
                // the footer animation without calling the server.
                if (loadMore) {
                    loadData(lastIdStr,"10");
                    isLoadMore = true;
                } else {
                    ptrRefresh.finishLoadMore(true);
                }
            }
        });
    }

    public void initTitle() {
        mTitleBarView.setOnViewClick(new TitleBarView.onViewClick() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
            }
        });
    }

    private void initAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mList.setLayoutManager(layoutManager);
        mOrderAdapter = new OrderAdapter(getActivity());
        mList.setAdapter(mOrderAdapter);
        mOrderAdapter.setData(mModels);
    }

    @Override
    public void initWidget(View view) {
        mTitleBarView = (TitleBarView) view.findViewById(R.id.title);
        mList = (RecyclerView) view.findViewById(R.id.refresher);
        ptrRefresh = (SmartRefreshLayout) view.findViewById(R.id.srl);
        mLayout = (LinearLayout)view.findViewById(R.id.ll_no);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_fragment_myitems;
    }

    @Override
    public MyItemP newP() {
        return new MyItemP();
    }


    /**
     * Both indicators are closed as failed because nothing records which gesture started the
     * request; the list and paging state stay as they were.
     */
    public void showError(NetError error) {
        Api.showError(getActivity(), error);
        dissDialog();
        ptrRefresh.finishLoadMore(false);
        ptrRefresh.finishRefresh(false);
    }

    /**
     * Both indicators and the dialog are closed before the body is checked, so they also close
     * when the response carries an error, which then only shows a toast.
     */
    public void showData(ItemModel model) {
        ptrRefresh.finishLoadMore(true);
        ptrRefresh.finishRefresh(true);
        dissDialog();
        if (!model.hasError) {
            // An empty first page shows the ll_no placeholder and hides the list; an empty next page
            // keeps the list and stops further load-more. lastIdStr keeps its earlier value.
            if (!Kits.Empty.check(model.getData().mMyListViews)) {
                mLayout.setVisibility(View.GONE);
                ptrRefresh.setVisibility(View.VISIBLE);
                // These drive the next onLoadMore: for example, hasMore false makes the next
                // pull-up just close the footer.
                loadMore = model.getData().hasMore;
                lastIdStr = model.getData().lastId;
                // A refresh or re-show replaces the whole list, and a load-more page is added
                // after the rows already shown.
                if (!isLoadMore) {
                    mOrderAdapter.setData(model.getData().mMyListViews);
                } else {
                    mOrderAdapter.addData(model.getData().mMyListViews);
                }

            } else if (isLoadMore) {
                loadMore = false;
            } else {
                mLayout.setVisibility(View.VISIBLE);
                ptrRefresh.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(getActivity(),model.error.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }
}
