/*
 * Shows the user's invitation earnings records, filtered by the static IncomeActivity.type. It has
 * no refresh layout of its own: RxBus events drive a reload on RefreshDownRecord and an append on
 * RefreshUpRecord. The outcome of each request goes back to the host through
 * RefreshListener.refreshBack(success, loadMore, isLoadMore). Requests go through loadData to the
 * presenter's getEarnings, and showData uses isLoadMore to replace or extend the adapter rows.
 */
package top.dorlatec.edgefix.application.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.blankj.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.InvitationAdapter;
import top.dorlatec.edgefix.application.present.EarningsP;
import top.dorlatec.edgefix.application.ui.activity.IncomeActivity;
import top.dorlatec.edgefix.application.ui.listener.RefreshListener;
import top.dorlatec.edgefix.common.event.RefreshDownRecord;
import top.dorlatec.edgefix.common.event.RefreshUpRecord;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.EarningsModel;
import top.dorlatec.edgefix.common.ui.BaseFragment;
import top.dorlatec.edgefix.common.util.ErrorHandle;

public class InvitationRecordFragment extends BaseFragment<EarningsP> {
    private RecyclerView mList;
    private TextView mNull;
    private InvitationAdapter mAdapter;
    /**
     * One map is reused for every request and cleared before each fill, so no key from an earlier
     * request is carried over.
     */
    private Map<String,Object> mMap = new HashMap<>();
    private boolean loadMore;
    private boolean isLoadMore;
    private RefreshListener mListener;
    private String lastIdStr;

    @Override
    public void initData(Bundle savedInstanceState) {
        initWidget(getView());
        initAdapter();
        // Both subscriptions are keyed to this fragment, and onDestroyView removes them with
        // unregister(this).
        RxBus.getDefault().subscribe(this, new RxBus.Callback<RefreshDownRecord>() {
            @Override
            public void onEvent(RefreshDownRecord record) {
                loadData("","10");
                isLoadMore = false;
            }
        });

        RxBus.getDefault().subscribe(this, new RxBus.Callback<RefreshUpRecord>() {
            @Override
            public void onEvent(RefreshUpRecord record) {
                // Appends the page after lastIdStr without checking loadMore; the host learns
                // loadMore only through refreshBack.
                loadData(lastIdStr,"10");
                isLoadMore = true;
            }
        });
        showLoadDialog();
        // The first load happens here and again in setUserVisibleHint when the tab becomes
        // visible, so two first-page requests can be sent.
        loadData("","10");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement RefreshListener, because every response is reported to it.
            mListener = (RefreshListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement Fragment1CallBack");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            isLoadMore = false;
            loadData("","10");
        }
    }

    private void loadData(String lastId,String count){
        mMap.clear();
        mMap.put("lastId",lastId);
        mMap.put("count",count);
        // finishStatus carries IncomeActivity.type as an object, which is why the map holds Object
        // values.
        mMap.put("finishStatus", IncomeActivity.type);
        getP().getEarnings(mMap);
    }

    private void initAdapter(){
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mList.setLayoutManager(mLayoutManager);
        mAdapter = new InvitationAdapter(getActivity());
        mList.setAdapter(mAdapter);
    }

    @Override
    public void initWidget(View root) {
        mList = root.findViewById(R.id.list_detail);
        mNull = root.findViewById(R.id.tv_null);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_fragment_invitation;
    }

    @Override
    public EarningsP newP() {
        return new EarningsP();
    }

    public void showError(NetError error){
        Api.showError(getActivity(),error);
        dissDialog();
        // The failure is reported with the current flags, so the host can stop the matching
        // indicator.
        mListener.refreshBack(false,loadMore,isLoadMore);
    }

    public void showData(EarningsModel earningsModel){
        dissDialog();
        if(!earningsModel.hasError){
            if(!Kits.Empty.check(earningsModel.data.mUserInviteRecordBeans)){
                mNull.setVisibility(View.GONE);
                mList.setVisibility(View.VISIBLE);
                // The cursor and hasMore come only from non-empty pages; they drive the next
                // RefreshUpRecord load.
                loadMore = earningsModel.getData().hasMore;
                lastIdStr = earningsModel.getData().lastId;
                if(!isLoadMore){
                    mAdapter.setData(earningsModel.getData().mUserInviteRecordBeans);
                }else {
                    mAdapter.addData(earningsModel.getData().mUserInviteRecordBeans);
                }
            }else {
                // An empty page ends paging. The empty-state view appears only for a first page,
                // so an empty append keeps the rows already shown.
                loadMore = false;
                if(!isLoadMore){
                    mNull.setVisibility(View.VISIBLE);
                    mList.setVisibility(View.GONE);
                }
            }
            // Success is reported for both non-empty and empty pages.
            mListener.refreshBack(true,loadMore,isLoadMore);
        }else {
            // The host is told before the error dialog is shown, so its indicator stops either
            // way.
            mListener.refreshBack(false,loadMore,isLoadMore);
            new ErrorHandle(getActivity(),earningsModel.error.getMessage(),earningsModel.status,getFragmentManager()).errorHandle();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mMap stays set, as setUserVisibleHint can load before initData runs again. The bus
        // subscriptions made in initData end here. mListener is released in onDetach.
        mMap.clear();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference taken in onAttach.
        mListener = null;
    }



}
