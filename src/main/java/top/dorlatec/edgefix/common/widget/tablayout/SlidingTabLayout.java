/*
 * Builds one equal-width tab per title in a horizontal row and keeps the selected index in step
 * with a ViewPager both ways. A tab tap goes through setCurrentTab, which moves the pager, and a
 * page change arrives in onPageSelected. Each change restyles every tab through updateTabSelection
 * and redraws the underline in onDraw. Until setViewPager is called, there are no tabs to tap or
 * underline.
 */
package top.dorlatec.edgefix.common.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.databinding.LayoutTabBinding;

/**
 * Row of title tabs tied to a ViewPager: tapping a tab selects its page, and the selected tab is
 * bold, in the theme colour and underlined.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private final int mSelectColor;
    private final int mUnselectColor;
    private ViewPager mViewPager;
    private int mCurrentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport stretches the row to the view's width, so the weighted tabs share
        // it evenly.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Without this the scroll view skips onDraw, and the underline would never be painted.
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSelectColor = ContextCompat.getColor(context, R.color.color_main_theme);
        mUnselectColor = ContextCompat.getColor(context, R.color.color_999999);
        mIndicatorPaint.setColor(mSelectColor);
        mIndicatorHeight = Math.round(2 * getResources().getDisplayMetrics().density);
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        mViewPager = viewPager;
        // Removing first keeps this layout registered only once if setViewPager is called again
        // with the same pager.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            LayoutTabBinding tab = LayoutTabBinding.inflate(LayoutInflater.from(getContext()), mTabsContainer, false);
            tab.tvTabTitle.setText(titles[i]);
            tab.rtvMsgTip.setVisibility(GONE);
            final int position = i;
            tab.getRoot().setOnClickListener(v -> setCurrentTab(position));
            // A zero width with weight 1 gives every tab an equal share of the row.
            mTabsContainer.addView(tab.getRoot(), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Starting from the pager's current page puts the tabs in step with it from the first
        // draw.
        mCurrentTab = viewPager.getCurrentItem();
        updateTabSelection();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        // The pager is moved only when it is elsewhere; when it does move, onPageSelected restyles
        // the tabs again.
        if (mViewPager != null && mViewPager.getCurrentItem() != currentTab) {
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabSelection();
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            // Binding re-reads the views of an existing tab, so no binding objects have to be
            // kept.
            LayoutTabBinding tab = LayoutTabBinding.bind(mTabsContainer.getChildAt(i));
            boolean selected = i == mCurrentTab;
            tab.tvTabTitle.setTextColor(selected ? mSelectColor : mUnselectColor);
            tab.tvTabTitle.getPaint().setFakeBoldText(selected);
            tab.tvTabTitle.invalidate();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        // This is null when there are no tabs or the index is past the last one, and then no
        // underline is drawn.
        if (tab == null) return;
        // The underline is a third of the tab width, centred at the bottom edge; a 120px tab gets
        // a 40px line starting 40px in.
        int width = tab.getWidth() / 3;
        int left = tab.getLeft() + (tab.getWidth() - width) / 2;
        canvas.drawRect(left, getHeight() - mIndicatorHeight, left + width, getHeight(), mIndicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabSelection();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
