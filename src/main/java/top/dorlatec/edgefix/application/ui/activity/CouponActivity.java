/*
 * Presents coupons in three pages: unused, used and expired. Each page is a CouponFragment, and
 * the pages sit in a ViewPager linked to a QMUITabSegment. initTabAndPager reads both view fields,
 * so the views must be looked up before it runs. Tabs are added in the same order as the
 * fragments, so a tab's position matches its page's position. Selecting or reselecting a tab hides
 * that tab's sign-count badge. No presenter is used, and setData ignores its arguments.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.fragment.CouponFragment;
import top.dorlatec.edgefix.application.ui.listener.TabSetDataListener;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter;
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil;

public class CouponActivity extends BaseActivity implements TabSetDataListener {

    private QMUITabSegment mTabSegment;

    /**
     * 显示内容的ViewPager
     */
    private ViewPager mContentViewPager;

    @Override
    public void initData(Bundle savedInstanceState) {
        initTabAndPager();
    }


    @Override
    public void initWidget() {


        mTabSegment = (QMUITabSegment) findViewById(R.id.tabSegment);
        mContentViewPager = (ViewPager) findViewById(R.id.content_view_pager);


    }

    private void initTabAndPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Fragments are created with indexes 0, 1 and 2 and added in that order. That order must
        // match the order of the tabs added below.
        CouponFragment mUnused = CouponFragment.getInstance(0);
        CouponFragment mUsed = CouponFragment.getInstance(1);
        CouponFragment mExpired = CouponFragment.getInstance(2);
        fragments.add(mUnused);
        fragments.add(mUsed);
        fragments.add(mExpired);

        BaseFragmentPagerAdapter mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, true);

        // The offscreen limit set next equals the page count, 3, so every page stays in memory
        // once built instead of being recreated when the user switches tabs.
        mContentViewPager.setAdapter(mAdapter);
        //设置ViewPager最大缓存的页面个数
        mContentViewPager.setOffscreenPageLimit(fragments.size());
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        //设置TabSegment是否显示下划线
        mTabSegment.setHasIndicator(false);
        //设置TabSegment的指示器的位置
        mTabSegment.setIndicatorPosition(false);
        //设置TabSegment的指示器是否和tabItem等宽
        mTabSegment.setIndicatorWidthAdjustContent(true);


        // Each tab uses the title color as its normal text color and the main theme color when
        // selected.
        QMUITabSegment.Tab mUnusedTab = new QMUITabSegment.Tab(null, null, getText(R.string.stitchfix_unsed), true);
        mUnusedTab.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title), ThemeColorUtil.getMainThemeColor());
        QMUITabSegment.Tab mUsedTab = new QMUITabSegment.Tab(null, null, getText(R.string.stitchfix_used), true);
        mUsedTab.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title), ThemeColorUtil.getMainThemeColor());
        QMUITabSegment.Tab mExpiredTab = new QMUITabSegment.Tab(null, null, getText(R.string.stitchfix_expireds), true);
        mExpiredTab.setTextColor(getResources().getColor(R.color.baseres_size_color_one_title), ThemeColorUtil.getMainThemeColor());


        // Converts 14 dp to pixels for the screen density; at density 3 this is 42 px.
        mTabSegment.setTabTextSize(Kits.Dimens.dp2px(this, 14));

        // These tabs are added in fragment order so that each tab maps to the page at the same
        // index.
        mTabSegment.addTab(mUnusedTab);
        mTabSegment.addTab(mUsedTab);
        mTabSegment.addTab(mExpiredTab);


        // false stops the segment from taking titles from the adapter, so the three tabs added
        // above are kept.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Selecting or reselecting a tab hides its count badge. Unselecting and
                // double-tapping do nothing.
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
    public void initEvent() {

    }

    @Override
    public void setData(String monthMoney, String monthServiceMoney) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_wallet;
    }


    @Override
    public Object newP() {
        return null;
    }

    private void spanner(String money, TextView textView) {
        SpannableString sp = new SpannableString(money);
        // Only the first character is drawn at half size. For "$12", the "$" is shrunk and "12"
        // stays normal. money needs at least one character, because the span covers index 0 to 1.
        sp.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
