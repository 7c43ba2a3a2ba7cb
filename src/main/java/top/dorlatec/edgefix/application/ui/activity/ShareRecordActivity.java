/*
 * Shows the user's invite-reward totals and a paged list of invite records, with a share sheet for
 * inviting more people. Each load sends two presenter requests: one for the reward statistics,
 * which come back through showData, and one for a page of records, which comes back through
 * showRecordData. Paging state lives in three fields: loadMore and lastIdStr come from the last
 * non-empty page, and isLoadMore says whether the next page should be appended or should replace
 * the list. Pull-to-refresh, RxBus refresh events and load-more all go through loadData. The share
 * button asks the presenter for share content, and showShareData then opens a bottom dialog with
 * WeChat, Moments and SMS options.
 */
package top.dorlatec.edgefix.application.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.InviteAdapter;
import top.dorlatec.edgefix.application.present.ShareRecordP;
import top.dorlatec.edgefix.application.utils.ShareUtil;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.event.RefreshShare;
import top.dorlatec.edgefix.common.event.WxShareResult;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.InviteInfoStatisticsResultBean;
import top.dorlatec.edgefix.common.protocol.InviteModel;
import top.dorlatec.edgefix.common.protocol.ShareModel;
import top.dorlatec.edgefix.common.repo.HomeRepo;
import top.dorlatec.edgefix.common.report.ReportEventKt;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.OnClickUtil;

@Route(path = "/stitchfixs/ShareRecordActivity")
public class ShareRecordActivity extends BaseActivity<ShareRecordP> implements NestedScrollView.OnScrollChangeListener {
    /**
     * Three amounts with a currency-unit prefix, plus the share button, which is shown only while
     * the record list is empty.
     */
    private TextView mAvailable, mExpected, mTotal, mShare;
    private ImageView mPic;
    private SmartRefreshLayout ptrRefresh;
    private RecyclerView mList;
    private InviteAdapter mInviteAdapter;
    /**
     * loadMore is the server's hasMore flag from the last non-empty page; isLoadMore is true while
     * the pending request is a load-more append rather than a first-page load.
     */
    private boolean loadMore, isLoadMore;
    /**
     * Cursor sent as lastId to fetch the page after the last one shown.
     */
    private String lastIdStr;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are bound before the first request, because the response handlers write into them.
        initWidget();
        showLoadDialog(getString(R.string.common_loading));
        // An empty lastId asks for the first page; every request uses a page size of 10.
        loadData("", "10");

        initRefresh();
        initAdapter();
    }

    /**
     * getShareRecord
     *
     * @param lastId
     * @param count
     */
    private void loadData(String lastId, String count) {
        // Both requests are sent on every load, so a refresh or page load also refreshes the
        // reward totals.
        Map<String, Object> map = new HashMap<>();
        getP().getShareInfoStatistics(map);

        // Only the record request uses the paging keys.
        map.put("lastId", lastId);
        map.put("count", count);
        getP().getShareRecord(map);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mList.setLayoutManager(manager);
        mInviteAdapter = new InviteAdapter(ShareRecordActivity.this);
        mList.setAdapter(mInviteAdapter);
    }

    void initRefresh() {
        ptrRefresh.setEnableLoadMore(true);
        ptrRefresh.setOnRefreshListener(refreshLayout -> {
            loadData("", "10");
            // Resetting the flag makes the next record response replace the list instead of
            // appending to it.
            isLoadMore = false;
        });

        ptrRefresh.setOnLoadMoreListener(refreshLayout -> {
            // When the server reported no more pages, the pull is ended at once and no request is
            // sent.
            if (loadMore) {
                loadData(lastIdStr, "10");
                isLoadMore = true;
            } else {
                ptrRefresh.finishLoadMore(true);
            }
        });
    }

    @Override
    public void initWidget() {
        mAvailable = findViewById(R.id.tv_available);
        mExpected = findViewById(R.id.tv_expected);
        mTotal = findViewById(R.id.tv_total);
        mShare = findViewById(R.id.share_dialog);
        mPic = findViewById(R.id.iv_pic);
        ptrRefresh = findViewById(R.id.srl);
        mList = findViewById(R.id.rv_invite);
    }

    @Override
    public void initEvent() {
        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> map = new HashMap<>();
                getP().getShare(map);
            }
        });

        //调起分享是否成功
        RxBus.getDefault().subscribe(this, new RxBus.Callback<WxShareResult>() {
            @Override
            public void onEvent(WxShareResult bean) {
            }
        });

        RxBus.getDefault().subscribe(this, new RxBus.Callback<RefreshFixState>() {
            @Override
            public void onEvent(RefreshFixState bean) {
                // Both refresh events reset to first-page mode and reload, for example after an
                // address is saved elsewhere.
                isLoadMore = false;
                loadData("", "10");
            }
        });

        RxBus.getDefault().subscribe(this, new RxBus.Callback<RefreshShare>() {
            @Override
            public void onEvent(RefreshShare bean) {
                isLoadMore = false;
                loadData("", "10");
            }
        });
    }

    /**
     * shareDialog
     */
    private void shareDialog(ShareModel.DataBean data) {
        ShareUtil shareUtil = new ShareUtil(this, data);

        NiceDialog.init()
                .setLayoutId(R.layout.stitchfix_share_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // Both WeChat options log the click twice, through report and through
                        // ReportEventKt, then set Constants.WXSHARE to 1 before starting the
                        // share. The SMS option does neither.
                        holder.setOnClickListener(R.id.share_wx, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                report("ActionLog_Share_WX");
                                ReportEventKt.report(ReportEventKt.getWxShare());
                                dialog.dismiss();
                                Constants.WXSHARE = 1;
                                shareUtil.startShare();
                            }
                        });
                        holder.setOnClickListener(R.id.share_circle, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                report("ActionLog_Share_WXPYQ");
                                ReportEventKt.report(ReportEventKt.getWxShare());

                                dialog.dismiss();
                                Constants.WXSHARE = 1;
                                shareUtil.startCircleShare();
                            }
                        });
                        holder.setOnClickListener(R.id.share_mess, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                shareUtil.toSms();
                            }
                        });
                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.5f)
                .setShowBottom(true)
                .setMargin(0)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    public void showShareData(ShareModel bean) {
        // The dialog opens only when OnClickUtil.isFastClick() returns true; error responses go to
        // ErrorHandle instead.
        if (!bean.hasError) {
            if (OnClickUtil.isFastClick()) {
                shareDialog(bean.getData());
            }
        } else {
            new ErrorHandle(this, bean.error.getMessage(), bean.status, getSupportFragmentManager()).errorHandle();
        }
    }

    /**
     * Sends the action key to the report endpoint; only a failed report surfaces, through
     * ErrorHandle.
     */
    private void report(String key) {
        Map map = new HashMap();
        map.put("actionKey", key);
        HomeRepo.INSTANCE.getReport(map, t -> {
            if (t.getData().hasError) {
                new ErrorHandle(
                        this,
                        t.getError().getMessage(),
                        t.getData().status,
                        getSupportFragmentManager()).errorHandle();
            }
            // The callback is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    /**
     * spanner
     *
     * @param s
     */
    public void spanner(String s, TextView tv) {
        // Draws the first character at half size; showData puts the price-unit prefix there. For
        // example, a unit prefix followed by 12.5 shows the unit small and 12.5 at full size.
        SpannableString spannableString = new SpannableString(s);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_share_record;
    }

    @Override
    public ShareRecordP newP() {
        return new ShareRecordP();
    }

    public void showError(NetError error) {
        // Ends both refresh and load-more, so the spinner stops whichever request failed.
        dissDialog();
        Api.showError(this, error);

        ptrRefresh.finishLoadMore(true);
        ptrRefresh.finishRefresh(true);
    }

    /**
     * showData
     *
     * @param bean
     */
    public void showData(InviteInfoStatisticsResultBean bean) {
        dissDialog();
        if (!bean.hasError) {
            // Each amount is appended to the unit string; a null amount would show as the text
            // "null".
            spanner(getString(R.string.stitchfix_price_unit) + bean.getData().rewardAvailable, mAvailable);
            spanner(getString(R.string.stitchfix_price_unit) + bean.getData().predictRewardTotal, mExpected);
            spanner(getString(R.string.stitchfix_price_unit) + bean.getData().inviteRewardTotal, mTotal);

        } else {
            new ErrorHandle(this, bean.error.getMessage(), bean.status, getSupportFragmentManager()).errorHandle();
        }
    }

    /**
     * 获得邀请记录
     *
     * @param bean
     */
    public void showRecordData(InviteModel bean) {
        dissDialog();
        // Both spinners are ended before the result is checked, so they stop on empty and error
        // responses as well.
        ptrRefresh.finishLoadMore(true);
        ptrRefresh.finishRefresh(true);
        if (!bean.hasError) {
            // A non-empty page hides the empty-state picture and share button and updates the
            // paging cursor from that page.
            if (!Kits.Empty.check(bean.getData().mMyListViews)) {
                mPic.setVisibility(View.GONE);
                mShare.setVisibility(View.GONE);

                mList.setVisibility(View.VISIBLE);
                loadMore = bean.getData().hasMore;
                lastIdStr = bean.getData().lastId;

                // For example, first page: 10 items with hasMore true and lastId A replace the
                // list. The next pull sends A with isLoadMore true, so those items are appended.
                if (!isLoadMore) {
                    mInviteAdapter.setData(bean.getData().mMyListViews);
                } else {
                    mInviteAdapter.addData(bean.getData().mMyListViews);
                }
            } else if (isLoadMore) {
                // An empty page after a load-more only stops further paging, and the list already
                // shown stays.
                loadMore = false;
            } else {
                // An empty first page shows the strategy picture and share button instead of the
                // list. loadMore and lastIdStr keep their previous values.
                mPic.setVisibility(View.VISIBLE);
                Glide.with(this).load(bean.getData().strategyPicUrl).into(mPic);
                mShare.setVisibility(View.VISIBLE);

                mList.setVisibility(View.GONE);
            }
        } else {
            new ErrorHandle(this, bean.error.getMessage(), bean.status, getSupportFragmentManager()).errorHandle();
        }
    }

    @Override
    public void onScrollChange(final NestedScrollView v, final int scrollX, final int scrollY,
                               final int oldScrollX, final int oldScrollY) {

        // When the scroll content is scrolled down, its first child's top is negative, so
        // pull-to-refresh is allowed only when the content sits at its top.
        int top = 0;
        if (v != null) {
            if (v.getChildCount() != 0) {
                top = v.getChildAt(0).getTop();
            }
        }
        //添加Enabled "true"状态可以刷新 , blank无法刷新
        ptrRefresh.setEnabled(top >= 0);
    }
}
