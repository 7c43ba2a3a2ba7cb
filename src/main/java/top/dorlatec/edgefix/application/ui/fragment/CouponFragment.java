/*
 * Shows a paged list of coupons for one status tab, plus a coupon-code redeem box on the first tab
 * only. The type argument picks the status sent to CouponP and the adapter mode. The first page
 * loads whenever the tab becomes visible or is pulled to refresh, and later pages use the last id
 * as a cursor. CouponP answers through showData, showDataClaim or showError. isLoadMore decides
 * whether a page replaces or extends the list, and loadMore and lastIdStr hold the paging state
 * between requests.
 */
package top.dorlatec.edgefix.application.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.blankj.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.CouponAdapter;
import top.dorlatec.edgefix.application.present.CouponP;
import top.dorlatec.edgefix.common.event.UserInfo;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.CouponModel;
import top.dorlatec.edgefix.common.ui.BaseFragment;
import top.dorlatec.edgefix.common.util.ClearEditText;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.ListDividerItemDecoration;

public class CouponFragment extends BaseFragment<CouponP> {
    private RecyclerView mList;
    private TextView mNull;
    private CouponAdapter mAdapter;
    /**
     * Set from the server's hasMore flag; false stops the load-more listener from issuing
     * requests.
     */
    private boolean loadMore;//是否还有更多数据
    private Map<String, Object> mMap = new HashMap<>();
    /**
     * True while the pending request is for a later page, so showData appends instead of
     * replacing.
     */
    private boolean isLoadMore;
    SmartRefreshLayout ptrRefresh;
    private String lastIdStr;//当前最后的id

    private TextView mExchange;
    private ClearEditText mCode;

    /**
     * The fragment must be created here, because initData reads "type" from the arguments bundle.
     */
    public static CouponFragment getInstance(int type) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    private int type = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        initAdapter();
        initRefresh();
        // Closed by dissDialog in showData or showError.
        showLoadDialog(getString(R.string.common_loading));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Runs on every switch to this tab, so the first page of 10 is refetched each time.
            loadData("", "10");
        }
    }


    void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mList.addItemDecoration(new ListDividerItemDecoration(getActivity()));
        mList.setLayoutManager(manager);
        mAdapter = new CouponAdapter(getActivity(), type);
        mList.setAdapter(mAdapter);
    }

    private void loadData(String lastId, String count) {
        // An empty lastId marks a first-page request. Refresh and the first load pass "", and
        // load-more passes the stored cursor.
        isLoadMore = !Kits.Empty.check(lastId);
        // mMap is shared with the redeem request, so it is cleared before each use.
        mMap.clear();
        mMap.put("lastId", lastId);
        mMap.put("count", count);
        // Tab index 0 maps to status 1, tab 1 to status 2, and so on.
        mMap.put("couponStatus", type + 1);
        getP().getCouponList(mMap);
    }

    void initRefresh() {
        ptrRefresh.setEnableLoadMore(true);
        ptrRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                    loadData("", "10");
                    isLoadMore = false;
            }
        });
        ptrRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (loadMore) {
                    loadData(lastIdStr, "10");
                    isLoadMore = true;
                } else {
                    // With no more pages, the spinner is stopped at once as a success and no
                    // request is sent.
                    ptrRefresh.finishLoadMore(true);
                }
            }
        });
    }

    @Override
    public void initWidget(View root) {
        mList = root.findViewById(R.id.list_detail);
        ptrRefresh = root.findViewById(R.id.srl);
        mNull = root.findViewById(R.id.tv_null);

        mExchange = root.findViewById(R.id.tv_exchange);
        mCode = root.findViewById(R.id.coupon_code);

        // Only tab 0 can redeem codes; the other tabs hide the input and the button.
        if(type != 0){
            mExchange.setVisibility(View.GONE);
            mCode.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {
        mExchange.setOnClickListener(v -> {
            // A blank code only shows a hint and sends nothing.
            if (!Kits.Empty.check(mCode.getText().toString())) {
                mMap.clear();
                mMap.put("couponId", mCode.getText().toString());
                getP().getCouponClaim(mMap);
                showLoadDialog("");
            } else {
                Toast.makeText(getActivity(), "请输入优惠码", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_availble_fragment;
    }

    @Override
    public CouponP newP() {
        return new CouponP();
    }

    /**
     * Ends both the refresh and the load-more animations as failed, because either one may be
     * running.
     */
    public void showError(NetError error) {
        Api.showError(getActivity(), error);
        dissDialog();
        ptrRefresh.finishLoadMore(false);
        ptrRefresh.finishRefresh(false);
    }

    public void showData(CouponModel couponModel) {
        dissDialog();
        // Both are ended because the reply could answer either gesture.
        ptrRefresh.finishLoadMore(true);
        ptrRefresh.finishRefresh(true);
        if (!couponModel.hasError) {
            // An empty first page hides the list and shows the empty text; an empty load-more page
            // leaves the list as it is. An empty page clears hasMore; lastId keeps its value.
            if (!Kits.Empty.check(couponModel.data.mCouponLists)) {
                mNull.setVisibility(View.GONE);
                mList.setVisibility(View.VISIBLE);
                loadMore = couponModel.getData().hasMore;
                lastIdStr = couponModel.getData().lastId;
                // A first page replaces the adapter data, and a later page is appended to it.
                if (!isLoadMore)
                    mAdapter.setData(couponModel.getData().mCouponLists);
                else
                    mAdapter.addData(couponModel.getData().mCouponLists);
            } else {
                loadMore = false;
                if (!isLoadMore) {
                    mNull.setVisibility(View.VISIBLE);
                    mList.setVisibility(View.GONE);
                }
            }
        } else {
            // Server-side errors go to ErrorHandle with the message and status; the list is left
            // as it was.
            new ErrorHandle(getActivity(), couponModel.error.getMessage(), couponModel.status, getFragmentManager()).errorHandle();
        }
    }

    /**
     * A successful claim clears the input, reloads the first page so the new coupon shows, and
     * posts a UserInfo event on RxBus.
     */
    public void showDataClaim(CouponModel couponModel) {
        dissDialog();
        if (!couponModel.hasError) {
                mCode.setText("");
                loadData("", "10");
                RxBus.getDefault().post(new UserInfo());
        } else {
            new ErrorHandle(getActivity(), couponModel.error.getMessage(), couponModel.status, getFragmentManager()).errorHandle();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Done when the view is torn down, not in onDestroy.
        RxBus.getDefault().unregister(this);
    }
}
