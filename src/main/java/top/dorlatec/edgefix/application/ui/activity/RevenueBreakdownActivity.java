/*
 * Shows a revenue breakdown page and a transaction details page in a ViewPager, with a scrollable
 * QMUI tab strip bound to it. initData builds the fragments, adapter and tabs in one pass, using
 * the views found in initWidget. No presenter is used, so newP returns null.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.fragment.RevenuBreakdownFragment;
import top.dorlatec.edgefix.application.ui.fragment.TransactionFragment;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter;

/**
 * 收益明细
 * */
public class RevenueBreakdownActivity extends BaseActivity {


    private QMUITabSegment mTabSegment;
    private ViewPager mContentViewPager;

    @Override
    public void initData(Bundle savedInstanceState) {
        initTabAndPager();
    }

    private void initTabAndPager() {
        // The fragments are listed in the same order the tabs are added: index 0 is the revenue
        // breakdown and index 1 is the transaction details.
        List<Fragment> fragments = new ArrayList<>();
        TransactionFragment mTransactionFragment = new TransactionFragment();
        RevenuBreakdownFragment mRevenueBreakdownFragment = new RevenuBreakdownFragment();

        //添加Fragment到ViewPager内
        fragments.add(mRevenueBreakdownFragment);
        fragments.add(mTransactionFragment);
        //创建ViewPage适配器并设置
        BaseFragmentPagerAdapter mPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, true);
        mContentViewPager.setAdapter(mPagerAdapter);
        // The limit equals the page count of two, so both fragments stay alive when the user
        // switches tabs.
        mContentViewPager.setOffscreenPageLimit(fragments.size());
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        // 底部点的大小 依赖内容大小
        mTabSegment.setIndicatorWidthAdjustContent(true);
        //设置标题
        QMUITabSegment.Tab mTab = new QMUITabSegment.Tab(
                null, null, getText(R.string.stitchfix_revenue_breakdown), true);
        //调整文字状态的颜色
        mTab.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title), getResources().getColor(R.color.basere_color));

        // In each setTextColor call, the first color is for the normal state and the second is for
        // the selected state.
        QMUITabSegment.Tab mTab2 = new QMUITabSegment.Tab(
                null, null, getText(R.string.stitchfix_transaction_details), true);
        //调整文字状态的颜色
        mTab2.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title), getResources().getColor(R.color.basere_color));
        //添加到TabSegment
        mTabSegment.addTab(mTab);
        mTabSegment.addTab(mTab2);

        //刷新
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        //添加监听器
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Hides the badge on the tab being shown, both when it is selected and when it is
                // tapped again.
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

    @Override
    public void initWidget() {
        mTabSegment = findViewById(R.id.tabSegment);
        mContentViewPager = findViewById(R.id.content_view_pager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_revenue;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public Object newP() {
        // This screen makes no requests, so there is no presenter.
        return null;
    }

}
