/*
 * Shows the current fix status in a status view and banner above a two-tab pager of clothes
 * fragments. On first display the status comes from the preload step, falling back to
 * FixRepo.getStatus. getStatus is called again on every resume, when the fragment is unhidden, on
 * a RefreshFixState bus event and after a confirmed ConfirmGoods dialog. RefreshDialog and
 * ConfirmGoods events open the same confirmation dialog, whose confirm button reports FixReceived
 * through HomeRepo; the two differ only in their success step. Failed requests go through
 * errorHandle, and the bus subscriptions made in initEvent are released in onDestroy.
 */
package top.dorlatec.edgefix.application.ui.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.google.android.material.appbar.AppBarLayout;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.MyItemP;
import top.dorlatec.edgefix.application.stitchfixsteps.PreloadStep;
import top.dorlatec.edgefix.application.ui.fragment.myitem.AllClothesFragment;
import top.dorlatec.edgefix.application.ui.fragment.myitem.PastClothesFragment;
import top.dorlatec.edgefix.application.ui.widget.FixStateBanner;
import top.dorlatec.edgefix.application.ui.widget.FixStateView;
import top.dorlatec.edgefix.common.event.ConfirmGoods;
import top.dorlatec.edgefix.common.event.RefreshDialog;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.protocol.FixState;
import top.dorlatec.edgefix.common.repo.FixRepo;
import top.dorlatec.edgefix.common.repo.HomeRepo;
import top.dorlatec.edgefix.common.ui.BaseFragment;
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter;
import top.dorlatec.edgefix.common.ui.BaseModel;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil;
import top.dorlatec.network.Result;

public class MyItemsFragment extends BaseFragment<MyItemP> {

    private TitleBarView mTitleBarView;
    private QMUITabSegment mTabSegment;
    private ViewPager mContentViewPager;
    private FixStateView mStatusView;
    /**
     * Both child pages are created with this fragment and handed to the pager in this order, which
     * must match the order the tabs are added.
     */
    AllClothesFragment mCommodityFagemnt = new AllClothesFragment();
    PastClothesFragment pastColothesFragment = new PastClothesFragment();
    private FixStateBanner mBanner;
    private AppBarLayout mBar;


    @Override
    public void initData(Bundle savedInstanceState) {
        // The views are looked up from getView here, so initData needs the fragment's view to
        // exist already.
        initWidget(getView());
        initTitle();
        initTabAndPager();
        initStatusView();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing a hidden fragment does not call onResume, so the status is refreshed here as
        // well.
        if (!hidden) {
            getStatus();
        }
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the bus callbacks registered for this fragment in initEvent, so events no longer
        // reach it after destruction.
        RxBus.getDefault().unregister(this);
    }


    public void initTitle() {
        // Only the right button acts: it opens the web view route with the page address passed as
        // the url extra, and the left click is ignored.
        mTitleBarView.setOnViewClick(new TitleBarView.onViewClick() {
            @Override
            public void rightClick() {
                ARouter.getInstance().build("/stitchfixs/FeekWebviewActivity").withString("url", "https://support.qq.com/product/PRODUCT_ID?d-wx-push=1").navigation();

            }

            @Override
            public void leftClick() {

            }
        });
    }

    /**
     * Only looks up views; listeners and adapters are attached later by initTitle, initTabAndPager
     * and initStatusView.
     */
    @Override
    public void initWidget(View root) {
        mTitleBarView = root.findViewById(R.id.title);
        mTabSegment = root.findViewById(R.id.tabSegment);
        mContentViewPager = root.findViewById(R.id.content_view_pager);

        mStatusView = root.findViewById(R.id.status_view);
        mBar = root.findViewById(R.id.app_bar);
        mBanner = root.findViewById(R.id.banner);

    }


    private void initStatusView() {

        // A state from the preload step is drawn at once without waiting for the network; the
        // status is still fetched on each onResume.
        FixState state = PreloadStep.Companion.getPreloadState();
        if (state != null) {
            mStatusView.updateStatus(state);
            mBanner.update(state.getD().getTipNoteType(), state.getD().getTipNote());
        } else {
            getStatus();
        }
    }

    /**
     * A refused or failed request goes to ErrorHandle with the server's or the network's message and
     * status.
     */
    private void errorHandle(Result<? extends BaseModel> result) {
        // Example: with no data and no error the message is "" and the status 0; when data is
        // present, its error message and status are used even if an error is also set.
        new ErrorHandle(getActivity(),
                result.getData() != null ? result.getData().getErrorMsg() : result.getError() != null ? result.getError().getMessage() : "",
                result.getData() != null ? result.getData().status : 0, getFragmentManager()).errorHandle();
    }

    /**
     * Fetches the status with an empty parameter map; the reply arrives through a Kotlin callback,
     * which must return Unit.
     */
    private void getStatus() {
        FixRepo.INSTANCE.getStatus(new HashMap<>(), (result -> {
            // A null result, a missing body or a body flagged hasError all count as failure, and
            // the status view and banner then keep what they showed.
            if (result == null || result.getData() == null || result.getData().hasError) {
                // With a null result, errorHandle's own result.getData() throws, and the catch
                // prints that instead of letting it leave the callback.
                try {
                    errorHandle(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The banner takes the tip type and text from the body's d part, while the status
                // view takes the whole body.
                mBanner.update(result.getData().getD().getTipNoteType(), result.getData().getD().getTipNote());
                mStatusView.updateStatus(result.getData());
            }
            return Unit.INSTANCE;
        }));
    }


    private void initTabAndPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mCommodityFagemnt);
        fragments.add(pastColothesFragment);
        // The adapter receives the child fragment manager, so both pages live as children of this
        // fragment.
        BaseFragmentPagerAdapter baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, true);
        mContentViewPager.setAdapter(baseFragmentPagerAdapter);

        //可滚动
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        mTabSegment.setHasIndicator(true);
        // The indicator is placed below the tab text and sized to the text width.
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setIndicatorWidthAdjustContent(true);

        QMUITabSegment.Tab itemclothing = new QMUITabSegment.Tab(null, null, getText(R.string.stitchfix_all), true);
        // Each tab shows the title color when idle and the theme color when selected.
        itemclothing.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title),
                ThemeColorUtil.getMainThemeColor());
        QMUITabSegment.Tab pastClothing = new QMUITabSegment.Tab(null, null, getText(R.string.stitchfix_past), true);
        pastClothing.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title),
                ThemeColorUtil.getMainThemeColor());
        mTabSegment.addTab(itemclothing);
        mTabSegment.addTab(pastClothing);
        // The false argument keeps the two tabs added above rather than building tabs from the
        // adapter's page titles.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Selecting or reselecting a tab clears the count badge on it.
                mTabSegment.hideSignCountView(index);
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

    /**
     * Every resume fetches the status again, so changes made on other screens appear when the user
     * returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        getStatus();
    }

    /**
     * Registers three bus callbacks tied to this fragment: a status refresh, and two confirmation
     * dialogs that share one layout and wording but act differently on success.
     */
    @Override
    public void initEvent() {
        //监听状态变更
        RxBus.getDefault().subscribe(this, new RxBus.Callback<RefreshFixState>() {
            @Override
            public void onEvent(RefreshFixState refreshFixState) {
                getStatus();
            }
        });

        RxBus.getDefault().subscribe(this, new RxBus.Callback<RefreshDialog>() {
            @Override
            public void onEvent(RefreshDialog refreshDialog) {

                // A centered two-button dialog on a half-dimmed background that a tap outside
                // closes; confirm sends the FixReceived report and cancel only closes it.
                NiceDialog.init()
                        .setLayoutId(R.layout.common_item_dialog_two)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                                holder.setText(R.id.tv_content, R.string.cancel_fix_dialog_title);

                                holder.setText(R.id.tv_cancel, R.string.common_no_yet);
                                holder.setText(R.id.tv_submit, R.string.common_received);

                                holder.setTextColor(R.id.tv_submit, getActivity().getResources().getColor(R.color.color_main_theme));
                                holder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The report carries only actionKey FixReceived; on
                                        // success the order screen opens, otherwise the error is
                                        // shown.
                                        Map map = new HashMap();
                                        map.put("actionKey", "FixReceived");
                                        HomeRepo.INSTANCE.getReport(map, (result -> {
                                            if (result.getData() != null && !result.getData().hasError) {
                                                //跳到订单页
                                                ARouter.getInstance()
                                                        .build("/stitchfixs/OrderActivity")
                                                        .navigation();

                                            } else {
                                                errorHandle(result);
                                            }
                                            return Unit.INSTANCE;
                                        }));
                                        // The dialog closes right after the request is sent, so
                                        // the reply is handled with the dialog already gone.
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
                        .setMargin(40)
                        .setOutCancel(true)
                        .show(getFragmentManager());
            }
        });

        RxBus.getDefault().subscribe(this, new RxBus.Callback<ConfirmGoods>() {
            @Override
            public void onEvent(ConfirmGoods confirmGoods) {
                // Same dialog as for RefreshDialog, but a successful report refreshes the status
                // here instead of opening the order screen.
                NiceDialog.init()
                        .setLayoutId(R.layout.common_item_dialog_two)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                                holder.setText(R.id.tv_content, R.string.cancel_fix_dialog_title);

                                holder.setText(R.id.tv_cancel, R.string.common_no_yet);
                                holder.setText(R.id.tv_submit, R.string.common_received);

                                holder.setTextColor(R.id.tv_submit, getActivity().getResources().getColor(R.color.color_main_theme));
                                holder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Map map = new HashMap();
                                        map.put("actionKey", "FixReceived");
                                        HomeRepo.INSTANCE.getReport(map, (result -> {
                                            // After a successful report the status is fetched
                                            // again, so the status view and banner reflect it.
                                            if (result.getData() != null && !result.getData().hasError) {
                                                getStatus();
                                            } else {
                                                errorHandle(result);
                                            }
                                            return Unit.INSTANCE;
                                        }));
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
                        .setMargin(40)
                        .setOutCancel(true)
                        .show(getFragmentManager());
            }
        });


    }


    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_fragment_myitems;
    }

    @Override
    public MyItemP newP() {
        return new MyItemP();
    }
}
