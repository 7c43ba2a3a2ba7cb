/*
 * Lists the user's service cards with pull-to-refresh and cursor-based paging. loadData puts a
 * lastId cursor and a count into the shared mMap and asks MyCardP for a page. showData either
 * replaces or extends serviceCardList, which the adapter shares, depending on isLoadMore. It
 * stores the response's hasMore and lastId in loadMore and lastIdStr, and those feed the next
 * load-more request. An empty result or a network error swaps the list for the NestedScrollView
 * placeholder. initData calls initWidget first because initTitle, initAdapter and initRefresh all
 * dereference the views it binds.
 */
package top.dorlatec.edgefix.application.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.user.MyCardAdapter;
import top.dorlatec.edgefix.application.present.MyCardP;
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity;
import top.dorlatec.edgefix.common.event.ChangeFragment;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.ServiceCardModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.TitleBarView;


@Route(path = "/stitchfixs/MyCardActivity")
public class MyCardActivity extends BaseActivity<MyCardP> implements View.OnClickListener {


    private RecyclerView mList;
    /**
     * Holds the hasMore flag from the last non-empty page. It starts false, so a load-more gesture
     * before the first response only stops the spinner.
     */
    private boolean loadMore;
    private TitleBarView mTitleBarView;
    /**
     * A single map is reused for every request and is cleared on each loadData call, so no key
     * from an earlier page lingers.
     */
    private Map<String, String> mMap = new HashMap<>();
    private MyCardAdapter mMyCardAdapter;
    /**
     * The adapter is built over this same list instance, so changing it in place and calling
     * notifyDataSetChanged is what updates the screen.
     */
    private List<ServiceCardModel.ServiceCard> serviceCardList = new ArrayList<>();
    /**
     * The cursor returned with the last non-empty page, sent back as lastId to fetch the page
     * after it.
     */
    private String lastIdStr;
    /**
     * Marks whether the pending request appends a page (true) or reloads from the start (false),
     * which tells showData to append or replace.
     */
    private boolean isLoadMore;
    private TextView mBuy, mIntroduction;

    LinearLayout nodate;
    SmartRefreshLayout ptrRefresh;
    private TextView mphone;
    private NestedScrollView nestedScrollView;


    @Override
    public void initData(Bundle savedInstanceState) {
        initWidget();
        initTitle();
        initAdapter();
        initRefresh();
        showLoadDialog(getString(R.string.common_loading));
        // The first page is requested with an empty lastId and a count of "10", the same values a
        // pull-to-refresh sends.
        loadData("", "10");

    }

    private void loadData(String lastId, String count) {
        mMap.clear();
        mMap.put("lastId", lastId);
        mMap.put("count", count);
        // Results return through showData or showError, and both close the loading dialog opened
        // in initData.
        getP().getUserServicecard(mMap);
    }


    void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mList.setLayoutManager(mLinearLayoutManager);
        mMyCardAdapter = new MyCardAdapter(this, serviceCardList);
        mList.setAdapter(mMyCardAdapter);
        // A tap on any card opens the MatchCheckActivity route and passes no data about the tapped
        // position.
        mMyCardAdapter.setCallBackListener(new MyCardAdapter.CallBackListener() {
            @Override
            public void onItemClick(int position) {

                ARouter.getInstance().build("/stitchfixs/MatchCheckActivity")
                        .navigation();
            }
        });

    }

    void initRefresh() {
        ptrRefresh.setEnableLoadMore(true);
        ptrRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData("", "10");
                // Resetting the flag makes the next showData clear the list instead of appending
                // to it.
                isLoadMore = false;

            }
        });

        ptrRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without more pages no request is sent, and finishLoadMore(true) just ends the
                // load-more animation.
                if (loadMore) {
                    // Example: page one returns 10 cards with hasMore true and lastId X, so this
                    // call asks for the next 10 after X and marks the reply as an append.
                    loadData(lastIdStr, "10");
                    isLoadMore = true;
                } else {
                    ptrRefresh.finishLoadMore(true);
                }
            }
        });
    }

    public void initTitle() {


        // The left title action closes the screen, and the right one opens the DetailActivity
        // route.
        mTitleBarView.setOnViewClick(new TitleBarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                ARouter.getInstance().build("/stitchfixs/DetailActivity")
                        .navigation();
            }
        });
    }

    @Override
    public void initWidget() {
        mTitleBarView = findViewById(R.id.title);


        nodate = findViewById(R.id.nodate);
        mList = findViewById(R.id.my_card);
        ptrRefresh = (SmartRefreshLayout) findViewById(R.id.srl);
        mBuy = findViewById(R.id.btn_buy);
        mIntroduction = findViewById(R.id.tv_introduction);
        mphone = findViewById(R.id.tv_phone);

        nestedScrollView =findViewById(R.id.ns);
    }

    @Override
    public void initEvent() {

        mBuy.setOnClickListener(this);
        mIntroduction.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stichfix_activity_card;
    }

    @Override
    public MyCardP newP() {
        return new MyCardP();
    }


    /**
     * A failed request stops both refresh animations as failed and shows the placeholder, which
     * hides the list even if it already held cards.
     */
    public void showError(NetError error) {
        Api.showError(this, error);
        ptrRefresh.finishLoadMore(false);
        ptrRefresh.finishRefresh(false);
        nestedScrollView.setVisibility(View.VISIBLE);
        mList.setVisibility(View.GONE);
        dissDialog();
    }

    public void showData(ServiceCardModel serviceCardModel) {
        // Both animations and the loading dialog are closed before the result is checked, so every
        // response ends them, whatever its content.
        ptrRefresh.finishLoadMore(true);
        ptrRefresh.finishRefresh(true);
        dissDialog();
        if (!serviceCardModel.hasError) {
            // Kits.Empty.check treats a null or empty card list as empty, and that case goes to
            // the two branches below.
            if (!Kits.Empty.check(serviceCardModel.getData().serviceCardList)) {
                nestedScrollView.setVisibility(View.GONE);
                mList.setVisibility(View.VISIBLE);
                loadMore = serviceCardModel.getData().hasMore;
                lastIdStr = serviceCardModel.getData().lastId;
                // A refresh or first load replaces the shared list, while a load-more appends the
                // new page after the existing cards.
                if (!isLoadMore) {
                    serviceCardList.clear();
                    serviceCardList.addAll(serviceCardModel.getData().serviceCardList);
                } else {
                    serviceCardList.addAll(serviceCardModel.getData().serviceCardList);
                }
                mMyCardAdapter.notifyDataSetChanged();

                // On the last page, the final card is flagged isFooter so the adapter can end the
                // list differently.
                if (!loadMore) {
                    serviceCardList.get(serviceCardList.size() - 1).isFooter = true;
                }
            } else if (isLoadMore) {
                loadMore = false;
            } else {
                // An empty first page or refresh shows the placeholder in place of the list.
                nestedScrollView.setVisibility(View.VISIBLE);
                mList.setVisibility(View.GONE);
            }
        } else {
            new ErrorHandle(this, serviceCardModel.error.getMessage(), serviceCardModel.status, getSupportFragmentManager()).errorHandle();
        }
    }



    /**
     * Builds a two-button dialog. The submit button returns to the main activity route with
     * NEW_TASK and CLEAR_TOP flags, posts ChangeFragment(2) on the default RxBus and dismisses.
     * Cancel only dismisses, and a touch outside also closes it.
     */
    private void dialog() {

        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog_two)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                        holder.setText(R.id.tv_content, getString(R.string.stitchfix_processing));
                        holder.setText(R.id.tv_submit, getString(R.string.stitchfix_details));
                        holder.setText(R.id.tv_cancel, getString(R.string.stitchfix_close));

                        holder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance().build("/app/MainActivity")
                                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .navigation();
                                RxBus.getDefault().post(new ChangeFragment(2));

                                dialog.dismiss();

                            }
                        });

                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(50)
                .setOutCancel(true)
                .show(getSupportFragmentManager());

    }

    @Override
    public void onClick(View v) {
        // The buy button and the introduction label both open VipCardsActivity.
        switch (v.getId()) {
            case R.id.btn_buy:
                VipCardsActivity.Companion.start(mContext);

                break;
            case R.id.tv_introduction:
                VipCardsActivity.Companion.start(mContext);
                break;

        }


    }


}
