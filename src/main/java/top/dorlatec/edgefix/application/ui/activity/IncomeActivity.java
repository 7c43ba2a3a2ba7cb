/*
 * Shows an invitation-reward summary above a pager of two invitation-record tabs, pending and
 * settled. initData binds views, wires the title bar, requests the summary through the presenter's
 * getInvitationCenter and sets up pull-to-refresh. showData fills the header fields, and on the
 * first successful response only it builds the tabs with their counts. Pull-down reloads the
 * summary and posts RefreshDownRecord on RxBus, pull-up posts RefreshUpRecord, and the refreshBack
 * callback ends the spinners and decides whether load-more stays enabled. The invite button
 * fetches share details for a share sheet, and rule texts from the last summary feed two info
 * dialogs.
 */
package top.dorlatec.edgefix.application.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.google.android.material.appbar.AppBarLayout;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.InvitationP;
import top.dorlatec.edgefix.application.ui.fragment.InvitationRecordFragment;
import top.dorlatec.edgefix.application.ui.listener.RefreshListener;
import top.dorlatec.edgefix.application.utils.ShareUtil;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.event.RefreshDownRecord;
import top.dorlatec.edgefix.common.event.RefreshUpRecord;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.InvitationModel;
import top.dorlatec.edgefix.common.protocol.ShareModel;
import top.dorlatec.edgefix.common.repo.HomeRepo;
import top.dorlatec.edgefix.common.report.ReportEventKt;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.util.SystemUtil;
import top.dorlatec.edgefix.common.util.TitleBarView;

@Route(path = "/stitchfixs/IncomeActivity")
public class IncomeActivity extends BaseActivity<InvitationP> implements RefreshListener {
    private TitleBarView mTitleBarView;
    private AppBarLayout mBar;
    private Toolbar mToolbar;
    /**
     * Static, so every instance shares it and it keeps its value after this screen closes; it
     * changes only when a tab is selected, to that tab's index.
     */
    public static int type;//0-待结算邀请记录 1-已结算邀请记录
    private QMUITabSegment mTabSegment;
    private ViewPager mContentViewPager;
    private TextView mBtInvice;
    private ImageView mLegend;
    private TextView mNow;
    private TextView mOk;
    private TextView mTCopy;
    private ImageView mUserHead;
    private TextView mUserAdd;
    private TextView mUserName;
    private TextView mUserCode;
    private TextView mUserExpected;
    private TextView mUserOver;
    private TextView mAvailable;
    private SmartRefreshLayout ptrRefresh;
    /**
     * Whether record paging can continue, as last reported through refreshBack; while it is false,
     * pull-up only ends the spinner.
     */
    private boolean mLoadMore;
    /**
     * Second flag passed to refreshBack; it is stored, and initRefresh is the only code that reads
     * it.
     */
    private boolean mIsLoadMore;
    /**
     * Set once the tabs and pager are built so that later responses do not rebuild the tabs and
     * pager.
     */
    private boolean mInit;//false-没有初始化 true-已经初始化

    //Rule
    private String rewardRuleTitle;
    /**
     * The rule and withdraw-instruction texts are copied from each successful summary and stay
     * null before the first one. The legend icon shows the reward-rule pair, and the title bar's
     * right button shows the withdraw pair.
     */
    private String rewardRuleContent;
    private String withdrawInstructionTitle;
    private String withdrawInstructionContent;
    /**
     * Invitation code from the last successful summary; the copy button reads it.
     */
    private String code;

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        initTitle();
        showLoadDialog(getString(R.string.common_loading));
        loadData();
        initRefresh();
    }

    /**
     * 刷新，加载
     */
    void loadData() {
        // The summary request sends no parameters, and each call makes a new empty map.
        HashMap<String, String> mMap = new HashMap<>();
        getP().getInvitationCenter(mMap);
    }

    /**
     * 标题处理
     */
    public void initTitle() {
        mTitleBarView.setOnViewClick(new TitleBarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                initDialog(withdrawInstructionTitle, withdrawInstructionContent);
            }
        });
    }

    /**
     * 设置刷新
     */
    void initRefresh() {
        // mIsLoadMore is still false at this point, so load-more starts disabled until refreshBack
        // turns it on.
        ptrRefresh.setEnableLoadMore(mIsLoadMore);
        ptrRefresh.setOnRefreshListener((refreshLayout) -> {
            loadData();
            // Refresh reloads the summary and posts RefreshDownRecord for any RxBus subscriber.
            // showData never closes the spinner; only refreshBack does.
            RxBus.getDefault().post(new RefreshDownRecord());
        });

        ptrRefresh.setOnLoadMoreListener((refreshLayout)->{
            if (mLoadMore){
                // The next record page is requested only by this event, and the spinner stays
                // until refreshBack is called.
                RxBus.getDefault().post(new RefreshUpRecord());
            }else{
                ptrRefresh.finishLoadMore(true);
            }
        });
    }

    private void initViews() {
        ptrRefresh = findViewById(R.id.srl);
        mTitleBarView = findViewById(R.id.title);
        mBar = findViewById(R.id.app_bar);
        mTabSegment = findViewById(R.id.tabSegment);
        mContentViewPager = findViewById(R.id.content_view_pager);
        mToolbar = findViewById(R.id.toolbar);
        mBtInvice = findViewById(R.id.tv_invite);
        mBar.setExpanded(true, true);
        mLegend = findViewById(R.id.iv_legend);
        mNow = findViewById(R.id.tv_now);
        mOk = findViewById(R.id.tv_ok);
        mTCopy = findViewById(R.id.tv_copy);
        mUserHead = findViewById(R.id.user_url);
        mUserAdd = findViewById(R.id.tv_value_add);
        mUserName = findViewById(R.id.user_name);
        mUserCode = findViewById(R.id.user_code);
        mUserExpected = findViewById(R.id.tv_value_expected);
        mUserOver = findViewById(R.id.tv_over);
        mAvailable = findViewById(R.id.tv_available);
        // AppBarLayout reports 0 when expanded and negative offsets as it collapses. The absolute
        // offset is scaled by 0.01 before dividing by the total scroll range. With a range of 300,
        // fully collapsed (-300) gives 3/300 = 0.01, and an offset of -200 gives about 0.0067.
        mBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int color = getResources().getColor(R.color.white);
            float alpha = Math.abs(verticalOffset*0.01f) / appBarLayout.getTotalScrollRange();
            mToolbar.setAlpha(changeAlpha(color, alpha,mOk));
        });
    }

    /**
     * 按比例计算颜色的 alpha 值（0~255），大于 1 时启用 mOk
     *
     * @param color  ARGB
     * @param fraction 百分比
     */
    public int changeAlpha(int color, float fraction,TextView mOk) {
        // With an opaque color (alpha 255), fraction 0.01 gives (int)2.55 = 2, which enables mOk.
        // Fraction 0.0067 gives (int)1.7 = 1, which disables it.
        int alpha = (int) (Color.alpha(color) * fraction);
        if (alpha>1){
            mOk.setEnabled(true);
        }else{
            mOk.setEnabled(false);
        }
        return alpha;
    }

    /**
     * 设置ViewPager
     */
    private void initTabAndPager(int undoneCount,int finishCount){
        // Both pages use the same fragment class. Their order, pending then settled, matches the
        // two tabs added below and the index stored in type.
        List<Fragment> mDatas = new ArrayList<>();
        InvitationRecordFragment pendingFragment = new InvitationRecordFragment();
        InvitationRecordFragment settledFragment = new InvitationRecordFragment();
        mDatas.add(pendingFragment);
        mDatas.add(settledFragment);
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mDatas, false);
        mContentViewPager.setAdapter(pagerAdapter);
        // ViewPager clamps an index past the end, so size 2 selects the last page, index 1, which
        // is the settled list.
        mContentViewPager.setCurrentItem(mDatas.size());
        //固定模式
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.setHasIndicator(false);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setIndicatorWidthAdjustContent(false);
        // Tab labels carry the counts from the first summary; an undone count of 3 appends (3).
        // The pager is built only once, so later refreshes do not update these counts.
        QMUITabSegment.Tab one = new QMUITabSegment.Tab(null, null, getText(R.string.stitchfix_uncomplete)+"("+undoneCount+")", true);
        one.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title),getResources().getColor(R.color.basere_color));
        QMUITabSegment.Tab two = new QMUITabSegment.Tab(null, null, getText(R.string.stitchfix_complete)+"("+finishCount+")", true);
        two.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title),getResources().getColor(R.color.basere_color));
        mTabSegment.setTabTextSize(Kits.Dimens.dp2px(this,14));
        mTabSegment.addTab(one);
        mTabSegment.addTab(two);
        // The tabs are added before linking to the pager, and false means the tab titles are not
        // taken from the adapter.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                mTabSegment.hideSignCountView(index);
                type = index;
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {
                mTabSegment.hideSignCountView(index);
            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_income;
    }

    @Override
    public InvitationP newP() {
        return new InvitationP();
    }

    /**
     * 网络请求错误处理
     */
    public void showError(NetError error) {
        Api.showError(this, error);
        dissDialog();
    }

    /**
     * 联网请求成功data
     */
    public void showData(InvitationModel model) {
        dissDialog();
        if (!model.hasError){
            if (!mInit){
                initTabAndPager(model.data.undoneCount,model.data.finishCount);
                mInit = true;
            }
            //头像
            ILFactory.getLoader().loadCircle(model.data.headPic, mUserHead, new ILoader.Options(R.drawable.ic_avatar_women, R.drawable.ic_avatar_women));
            //用户名
            mUserName.setText(model.data.userName+" ");
            //邀请码
            mUserCode.setText("邀请码："+model.data.invitationCode);
            // Kept so the copy button in initEvent can copy it.
            code = model.data.invitationCode;
            //可提现
            if (!Kits.Empty.check(model.data.availableReward)){
                mUserOver.setText(model.data.availableReward);
                mAvailable.setText(model.data.availableReward);
            }else{
                mUserOver.setText("0.00");
                mAvailable.setText("0.00");
            }
            //累计
            if (!Kits.Empty.check(model.data.accumulativeReward)){
                mUserAdd.setText(model.data.accumulativeReward);
            }else{
                mUserAdd.setText("0.00");
            }
            //预估
            if (!Kits.Empty.check(model.data.predictReward)){
                mUserExpected.setText(model.data.predictReward);
            }else{
                mUserExpected.setText("0.00");
            }
            rewardRuleTitle = model.data.rewardRuleTitle;
            rewardRuleContent = model.data.rewardRuleContent;
            withdrawInstructionTitle = model.data.withdrawInstructionTitle;
            withdrawInstructionContent = model.data.withdrawInstructionContent;
        }else{
            new ErrorHandle(this,model.error.getMessage(),model.status,getSupportFragmentManager()).errorHandle();
        }
    }

    @Override
    public void initEvent() {
        mBtInvice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog opened here is closed in showShareData, and the share request
                // sends no parameters.
                showLoadDialog("");
                HashMap<String, Object> map = new HashMap<>();
                getP().getShare(map);
            }
        });

        mLegend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog(rewardRuleTitle, rewardRuleContent);
            }
        });

        // mOk and mNow open the same withdraw screen. mOk is enabled only while the bar is
        // collapsed far enough for changeAlpha to return more than 1.
        mOk.setOnClickListener(v->{
            ARouter.getInstance().build("/stitchfixs/WithdrawActivity").navigation();
        });

        mNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/stitchfixs/WithdrawActivity").navigation();
            }
        });
        mTCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // code is null until the first successful summary arrives.
                SystemUtil.secopy(code);
                Toast.makeText(IncomeActivity.this, "复制成功！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void refreshBack(boolean isBack,boolean loadMore,boolean isLoadMore) {
        // Receives the outcome of a record request. isBack ends both spinners as success or
        // failure, and loadMore decides whether pull-up stays enabled.
        mLoadMore = loadMore;
        mIsLoadMore = isLoadMore;
        ptrRefresh.setEnableLoadMore(mLoadMore);
        ptrRefresh.finishLoadMore(isBack);
        ptrRefresh.finishRefresh(isBack);
    }

    /**
     * 规则说明弹窗
     */
    private void initDialog(String title, String detail) {
        // A centered, dimmed dialog with a title and body text; a tap outside it or on the close
        // icon dismisses it.
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog_three)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_title, title);
                        holder.setText(R.id.tv_content, detail);
                        holder.setOnClickListener(R.id.iv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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

    /**
     * 分享弹窗
     */
    private void shareDialog(ShareModel.DataBean data) {
        // One ShareUtil is built from the share data and used by whichever button is tapped.
        ShareUtil shareUtil = new ShareUtil(this,data);
        NiceDialog.init()
                .setLayoutId(R.layout.stitchfix_share_dialog)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.share_wx, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Both share buttons log the action twice, once through report
                                // with their own key and once through ReportEventKt. They also set
                                // Constants.WXSHARE to 1 before starting the share; the SMS button
                                // does neither.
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

    /**
     * 联网获取分享详情
     */
    public void showShareData(ShareModel model) {
        dissDialog();
        if (!model.hasError){
            // The share sheet opens only when OnClickUtil.isFastClick() returns true; otherwise
            // the response is dropped after the dialog closes.
            if (OnClickUtil.isFastClick()){
                shareDialog(model.getData());
            }
        }else{
            new ErrorHandle(this,model.error.getMessage(),model.status,getSupportFragmentManager()).errorHandle();
        }
    }

    /**
     * 事件上报
     */
    private void report(String Key) {
        // A raw Map whose only entry is the action key.
        Map params = new HashMap<>();
        params.put("actionKey",Key);
        HomeRepo.INSTANCE.getReport(params, result -> {
            if (result.getData().hasError){
                // The error message comes from getError() and the status from getData().
                new ErrorHandle(this,result.getError().getMessage(),result.getData().status,getSupportFragmentManager()).errorHandle();
            }
            // The callback is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }
}
