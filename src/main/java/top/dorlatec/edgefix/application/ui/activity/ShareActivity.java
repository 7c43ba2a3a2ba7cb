/*
 * A referral and share screen that shows reward totals and promo images, and offers WeChat, banner
 * and invitation-code sharing. initData binds views, shows a loading dialog and calls loadData,
 * which requests share info and reward statistics through the presenter; pull-to-refresh and the
 * RefreshFixState and RefreshShare bus events call loadData again. When share info succeeds,
 * showShareInfoData loads four images and then requests the share model. showShareData stores that
 * model and builds the ShareUtil, which the WeChat buttons need. The bus subscriptions are removed
 * in onDestroy.
 */
package top.dorlatec.edgefix.application.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.ReferP;
import top.dorlatec.edgefix.application.utils.ShareDialog;
import top.dorlatec.edgefix.application.utils.ShareUtil;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.event.RefreshShare;
import top.dorlatec.edgefix.common.event.WxShareResult;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.CodeModel;
import top.dorlatec.edgefix.common.protocol.InviteInfoStatisticsResultBean;
import top.dorlatec.edgefix.common.protocol.InviteShareInfoBean;
import top.dorlatec.edgefix.common.protocol.ShareModel;
import top.dorlatec.edgefix.common.repo.HomeRepo;
import top.dorlatec.edgefix.common.report.ReportEventKt;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.OnClickUtil;

@Route(path = "/stitchfixs/ShareActivity")
public class ShareActivity extends BaseActivity<ReferP> implements NestedScrollView.OnScrollChangeListener {
    private TextView mAvailable, mExpected, mTotal, mShareDialog, mShareCircle, mShareBanner, mShareCode;
    private ImageView mRaiders, mExample, mRule, mBanner;
    private TextView mShareRecord;
    private SmartRefreshLayout ptrRefresh;
    private ShareUtil shareUtil;
    /**
     * One shared parameter map, cleared before each request round; the shown code only ever sends
     * it empty.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Null until showShareData stores a successful model; the code-share button checks for this,
     * but the banner button passes it as is.
     */
    private ShareModel mShareModel;

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_fragment_refer;
    }

    @Override
    public ReferP newP() {
        return new ReferP();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are bound here first, because loadData's callbacks and initRefresh both use
        // ptrRefresh and the other widgets.
        initWidget();
        showLoadDialog(getString(R.string.common_loading));
        loadData();
        initRefresh();
    }

    private void loadData() {
        map.clear();
        getP().getShareInfo(map);
        getP().getShareInfoStatistics(map);
    }

    /**
     * Refresh
     */
    void initRefresh() {
        // Load-more is disabled, so the layout only supports pull-to-refresh, which re-runs both
        // requests.
        ptrRefresh.setEnableLoadMore(false);
        ptrRefresh.setOnRefreshListener(refreshLayout -> {
            loadData();
        });
    }

    @Override
    public void initWidget() {
        mBanner = findViewById(R.id.banner);
        mRaiders = findViewById(R.id.iv_raiders);
        mExample = findViewById(R.id.iv_example);
        mShareDialog = findViewById(R.id.share_dialog);
        mShareRecord = findViewById(R.id.tv_share_record);
        mRule = findViewById(R.id.iv_rule);
        ptrRefresh = findViewById(R.id.srl);
        mAvailable = findViewById(R.id.tv_available);
        mExpected = findViewById(R.id.tv_expected);
        mTotal = findViewById(R.id.tv_total);
        mShareCircle = findViewById(R.id.share_circle);
        mShareBanner = findViewById(R.id.share_banner);
        mShareCode = findViewById(R.id.share_code);
    }

    @Override
    public void initEvent() {
        mShareRecord.setOnClickListener(view -> {
            ARouter.getInstance().build("/stitchfixs/ShareRecordActivity").navigation();
        });
        mShareDialog.setOnClickListener(view -> {
            // shareUtil is created only in showShareData, so WeChat taps before the share model
            // arrives are ignored.
            if (shareUtil == null) return;
            showLoadDialog("");
            shareDialog(1);
        });

        mShareCircle.setOnClickListener(view -> {
            if (shareUtil == null) return;
            showLoadDialog("");
            shareDialog(2);
        });

        mShareBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The banner share passes an empty string where the code share passes the
                // invitation code.
                new ShareDialog(ShareActivity.this, getSupportFragmentManager(), mShareModel, "", getRxPermissions()).showBanner();
            }
        });

        mShareCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mShareModel == null) return;
                new ShareDialog(ShareActivity.this, getSupportFragmentManager(), mShareModel, mShareModel.getData().invitationCode, getRxPermissions()).showCode();
            }
        });

        // Share results from WeChat are subscribed to, but the callback does nothing.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<WxShareResult>() {
            @Override
            public void onEvent(WxShareResult wxShareResult) {
            }
        });

        RxBus.getDefault().subscribe(this, new RxBus.Callback<RefreshFixState>() {
            @Override
            public void onEvent(RefreshFixState refreshFixState) {
                loadData();
            }
        });

        RxBus.getDefault().subscribe(this, new RxBus.Callback<RefreshShare>() {
            @Override
            public void onEvent(RefreshShare refreshShare) {
                loadData();
            }
        });
    }

    public void showError(NetError error) {
        dissDialog();
        // The refresh is finished on errors too, so the pull-to-refresh spinner never stays
        // running after a failed request.
        ptrRefresh.finishRefresh(true);
        Api.showError(this, error);
    }

    public void showShareInfoData(InviteShareInfoBean inviteShareInfoBean) {
        dissDialog();
        ptrRefresh.finishRefresh(true);
        // The refresh layout is made visible only once share info has come back, whether or not
        // the response reports an error.
        ptrRefresh.setVisibility(View.VISIBLE);
        if (!inviteShareInfoBean.hasError) {
            // Only the banner is resized to screen width; the strategy, example and rule images
            // are set at their decoded size.
            setImager(inviteShareInfoBean.getData().bannerPicUrl, mBanner, true);
            setImager(inviteShareInfoBean.getData().strategyPicUrl, mRaiders, false);
            setImager(inviteShareInfoBean.getData().examplePicUrl, mExample, false);
            setImager(inviteShareInfoBean.getData().awardRulePicUrl, mRule, false);
            // The share model request is chained here, so it is sent only after share info
            // succeeds, and again on every refresh.
            map.clear();
            getP().getShare(map);
        } else {
            new ErrorHandle(this, inviteShareInfoBean.error.getMessage(), inviteShareInfoBean.status, getSupportFragmentManager()).errorHandle();
        }
    }

    public void showData(InviteInfoStatisticsResultBean inviteInfoStatisticsResultBean) {
        dissDialog();
        ptrRefresh.finishRefresh(true);
        if (!inviteInfoStatisticsResultBean.hasError) {
            // Each amount is prefixed with the price unit string, and spanner then shrinks the
            // first character to half size.
            spanner(getString(R.string.stitchfix_price_unit) + inviteInfoStatisticsResultBean.getData().rewardAvailable, mAvailable);
            spanner(getString(R.string.stitchfix_price_unit) + inviteInfoStatisticsResultBean.getData().predictRewardTotal, mExpected);
            spanner(getString(R.string.stitchfix_price_unit) + inviteInfoStatisticsResultBean.getData().inviteRewardTotal, mTotal);
        } else {
            new ErrorHandle(this, inviteInfoStatisticsResultBean.error.getMessage(), inviteInfoStatisticsResultBean.status, getSupportFragmentManager()).errorHandle();
        }
    }

    public void setImager(String url, ImageView iv, boolean isWidth) {
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (isWidth) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            // Keeps the aspect ratio at full screen width, multiplying before
                            // dividing to keep integer precision. Example: screen width 1080 and a
                            // 750×300 bitmap give 1080*300/750 = 432.
                            int scaledHeight = Kits.Package.Width(ShareActivity.this) * height / width;
                            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                            layoutParams.height = scaledHeight;
                            layoutParams.width = Kits.Package.Width(ShareActivity.this);
                            iv.setImageBitmap(resource);
                        } else {
                            iv.setImageBitmap(resource);
                        }
                    }
                });
    }

    public void spanner(String str, TextView view) {
        SpannableString spannableString = new SpannableString(str);
        // The span covers index 0 up to (not including) 1, so only the first character of the
        // string is drawn at 0.5 times the size.
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    private void shareDialog(int pos) {
        // pos 1 shares to a WeChat chat and pos 2 to the WeChat moments circle. Each logs its own
        // action key, reports the wx share event and sets Constants.WXSHARE to 1 before starting.
        // Any other value goes straight to closing the dialog.
        switch (pos) {
            case 1:
                report("ActionLog_Share_WX");
                ReportEventKt.report(ReportEventKt.getWxShare());
                Constants.WXSHARE = 1;
                shareUtil.startShare();
                break;
            case 2:
                report("ActionLog_Share_WXPYQ");
                ReportEventKt.report(ReportEventKt.getWxShare());
                Constants.WXSHARE = 1;
                shareUtil.startCircleShare();
                break;
        }
        // Closes the loading dialog that the share button's click handler opened.
        dissDialog();
    }

    public void showShareData(ShareModel model) {
        dissDialog();
        if (!model.hasError) {
            // The model and ShareUtil are replaced only when OnClickUtil.isFastClick() returns
            // true.
            if (OnClickUtil.isFastClick()) {
                mShareModel = model;
                shareUtil = new ShareUtil(ShareActivity.this, model.getData());
            }
        } else {
            new ErrorHandle(this, model.error.getMessage(), model.status, getSupportFragmentManager()).errorHandle();
        }

    }

    /**
     * Sends an action log with the given actionKey. If the result reports an error, it is handled
     * through ErrorHandle; the callback returns Unit.INSTANCE because the repository's Kotlin
     * callback must return Unit.
     */
    private void report(String key) {
        Map<String, String> map = new HashMap<>();
        map.put("actionKey", key);
        HomeRepo.INSTANCE.getReport(map, result -> {
            if (result.getData().hasError) {
                new ErrorHandle(ShareActivity.this, result.getError().getMessage(), result.getData().status, getSupportFragmentManager()).errorHandle();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every RxBus subscription registered with this activity as subscriber, so bus
        // events no longer reach a destroyed screen.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrolly) {
        // Stays 0 when there is no child, which keeps refresh enabled.
        int top = 0;
        if (v != null && v.getChildCount() != 0) {
            top = v.getChildAt(0).getTop();
        }
        // 滚动view的头部与自身顶部的距离不小于0时，允许刷新
        ptrRefresh.setEnabled(top >= 0);
    }

    public void showCode(CodeModel model) {
        dissDialog();
        if (!model.hasError) {
            if (OnClickUtil.isFastClick()) {
                // Opens the invitation-code share dialog with the code from the stored share
                // model, only when isFastClick() returns true.
                new ShareDialog(ShareActivity.this, getSupportFragmentManager(), mShareModel, mShareModel.getData().invitationCode, getRxPermissions()).showCode();
            }
        } else {
            new ErrorHandle(this, model.error.getMessage(), model.status, getSupportFragmentManager()).errorHandle();
        }
    }
}
