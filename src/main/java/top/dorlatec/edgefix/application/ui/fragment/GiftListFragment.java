/*
 * Shows one tab of the user's gift cards as a paged list, with pull-to-refresh, load-more, a
 * detail screen and a share dialog. The tab's status filter comes from the static
 * GiftActivity.type, and the adapter reads that same value. Page requests go through loadData to
 * the presenter's getCardPage. showData handles page responses and showError handles failures; the
 * isLoadMore flag, set when a request is made, decides whether rows replace or extend the adapter.
 * Tapping a card's gift action queries that card through getCardQuery, and showCardData turns the
 * answer into a share dialog.
 */
package top.dorlatec.edgefix.application.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.GiftAdapter;
import top.dorlatec.edgefix.application.present.GiftListP;
import top.dorlatec.edgefix.application.ui.activity.GiftActivity;
import top.dorlatec.edgefix.application.ui.listener.FragmentListener;
import top.dorlatec.edgefix.application.utils.ShareDialog;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.GiftUserCardModel;
import top.dorlatec.edgefix.common.protocol.OrderFinishModel;
import top.dorlatec.edgefix.common.protocol.UserGiftCardModel;
import top.dorlatec.edgefix.common.ui.BaseFragment;
import top.dorlatec.edgefix.common.util.ChatViewSpacesItemDecoration;
import top.dorlatec.edgefix.common.util.ErrorHandle;

public class GiftListFragment extends BaseFragment<GiftListP> {
    private TextView mBuy;
    private TextView mNull;
    private RecyclerView mList;
    SmartRefreshLayout ptrRefresh;
    private GiftAdapter mGiftAdapter;
    private UserGiftCardModel mUserGiftCardModel;
    private FragmentListener mListener;
    /**
     * True when the last non-empty page reported hasMore; when false, a load-more gesture sends no
     * request.
     */
    private boolean loadMore;
    /**
     * Set when a request is sent: false for a first-page load, true for an append. showData reads
     * it to choose between setData and addData.
     */
    private boolean isLoadMore;
    /**
     * Cursor from the last non-empty page, sent as lastId to fetch the following page.
     */
    private String lastIdStr;
    /**
     * Set from GiftActivity.type in setUserVisibleHint and reused by both refresh listeners.
     */
    private String giftCardStatusQueryEnum;//礼品卡状态

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (FragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement Fragment1CallBack");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initWidget(getView());
        initAdapter();
        initRefresh();
        showLoadDialog(getString(R.string.common_loading));
    }

    void initAdapter(){
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mList.setLayoutManager(mLayoutManager);
        mList.addItemDecoration(new ChatViewSpacesItemDecoration(40));
        // The adapter gets the current tab value so it can render that tab's cards.
        mGiftAdapter = new GiftAdapter(getActivity(),GiftActivity.type);
        mList.setAdapter(mGiftAdapter);

        mGiftAdapter.setItemClickListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped item is cast to Serializable so it can travel in the route extras,
                // together with the tab index.
                ARouter.getInstance().build("/stitchfixs/GiftDetailActivity").withSerializable("giftDetail",(Serializable) mGiftAdapter.getDataSource().get(position)).withInt("index",GiftActivity.type).navigation();
            }

            @Override
            public void onItemGift(View view, int position) {
                Map<String,String> map = new HashMap<>();
                map.put("cardNumber",mGiftAdapter.getDataSource().get(position).cardNumber);
                // The answer is handled in showCardData, which closes the dialog opened on the
                // next line.
                getP().getCardQuery(map);
                showLoadDialog("");
            }
        });
    }

    void initRefresh(){
        ptrRefresh.setEnableLoadMore(true);
        ptrRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from an empty cursor with a page size of 10. Clearing
                // isLoadMore makes showData replace the rows.
                loadData("","10",giftCardStatusQueryEnum);
                isLoadMore = false;
            }
        });
        ptrRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                if (loadMore) {
                    loadData(lastIdStr, "10",giftCardStatusQueryEnum);
                    isLoadMore = true;
                } else {
                    // With no more pages, the load-more spinner stops at once and no request is
                    // sent.
                    ptrRefresh.finishLoadMore(true);
                }
            }
        });
    }


    /**
     * Every parameter is sent as a string; count is the page size, always "10" here.
     */
    private void loadData(String lastId, String count,String status) {
        Map<String, String> map = new HashMap<>();
        map.put("lastId", lastId);
        map.put("count", count);
        map.put("giftCardStatusQueryEnum",status);
        getP().getCardPage(map);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any type other than 0 or 1 falls to RECEIVED. The status is updated even while hidden,
        // so later refreshes use the current tab.
        if(GiftActivity.type==0){
            giftCardStatusQueryEnum = "NO_GIVE";
        }else if(GiftActivity.type==1){
            giftCardStatusQueryEnum = "ALREADY_GIVE";
        }else {
            giftCardStatusQueryEnum = "RECEIVED";
        }
        if (isVisibleToUser) {
            // Each time the tab becomes visible, the first page is reloaded and replaces the list.
            loadData("","10",giftCardStatusQueryEnum);
            isLoadMore = false;
        }
    }

    @Override
    public void initWidget(View root) {
        mBuy = root.findViewById(R.id.btn_buy);
        mNull = root.findViewById(R.id.tv_ul);
        ptrRefresh = root.findViewById(R.id.srl);
        mList = root.findViewById(R.id.rv_gist);
    }

    @Override
    public void initEvent() {
        mBuy.setOnClickListener(v->mListener.setBuyGiftCard());
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_fragment_gift_list;
    }

    @Override
    public GiftListP newP() {
        return new GiftListP();
    }


    public void showError(NetError error){
        Api.showError(getActivity(), error);
        dissDialog();
        // Both indicators stop as failed, because this callback doesn't know whether the request
        // was a refresh or a load-more.
        ptrRefresh.finishLoadMore(false);
        ptrRefresh.finishRefresh(false);
    }

    public void showData(UserGiftCardModel giftCardModel){
        dissDialog();
        // Both indicators are stopped for the same reason, whichever request this answers.
        ptrRefresh.finishLoadMore(true);
        ptrRefresh.finishRefresh(true);
        if(!giftCardModel.hasError){
            // An empty first page hides the list and shows the buy button and the empty-state
            // text. It leaves loadMore and lastIdStr unchanged.
            if(!Kits.Empty.check(giftCardModel.getData().serviceCardList)){
                ptrRefresh.setVisibility(View.VISIBLE);
                mBuy.setVisibility(View.GONE);
                mNull.setVisibility(View.GONE);
                mUserGiftCardModel = giftCardModel;
                // hasMore and lastId are taken only from non-empty pages. For example, a page of
                // 10 with hasMore=true lets the next load-more send its lastId.
                loadMore = giftCardModel.getData().hasMore;
                lastIdStr = giftCardModel.getData().lastId;
                if(!isLoadMore){
                    mGiftAdapter.setData(giftCardModel.getData().serviceCardList);
                }else {
                    mGiftAdapter.addData(giftCardModel.getData().serviceCardList);
                }
            }else if (isLoadMore){
                loadMore = false;
            }else {
                ptrRefresh.setVisibility(View.GONE);
                mBuy.setVisibility(View.VISIBLE);
                mNull.setVisibility(View.VISIBLE);
            }
        }else {
            // On a server-side error, the message and status go to ErrorHandle and the list is
            // left as it was.
            new ErrorHandle(getActivity(),giftCardModel.error.getMessage(),giftCardModel.status,getFragmentManager()).errorHandle();
        }
    }

    public void showCardData(GiftUserCardModel giftUserCardModel){
        dissDialog();
        if(!giftUserCardModel.hasError){
            // Fields from the card query are copied into the bean type that ShareDialog takes, and
            // the dialog is also given the fragment's RxPermissions.
            OrderFinishModel.UserGiftCardBean cardBean = new OrderFinishModel.UserGiftCardBean();
            cardBean.setWxMiniAppQrCodeImage(giftUserCardModel.getData().wxMiniAppQrCodeImage);
            cardBean.setCardImage(giftUserCardModel.getData().mCardImage);
            cardBean.setCardName(giftUserCardModel.getData().cardName);
            cardBean.setCardNumber(giftUserCardModel.getData().cardNumber);
            cardBean.setFromUserHeadPic(giftUserCardModel.getData().fromUserHeadPic);
            cardBean.setFromUserName(giftUserCardModel.getData().fromUserName);
            cardBean.setGiftCardId(giftUserCardModel.getData().userGiftCardId);
            cardBean.setMessage(giftUserCardModel.getData().message);
            new ShareDialog(getActivity(), getFragmentManager(),cardBean,getRxPermissions()).showDialog();
        }else {
            new top.dorlatec.edgefix.common.util.ErrorHandle(getActivity(),giftUserCardModel.error.getMessage(),giftUserCardModel.status,getFragmentManager()).errorHandle();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // GiftActivity.type is static and shared, so resetting it to 0 leaves later readers with
        // the NO_GIVE value until it is set again.
        GiftActivity.type = 0;
    }
}
