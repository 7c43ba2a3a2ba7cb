// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui 1.x) QMUITabSegment, which no registry serves
// (the served 2.x has a different API). A row of clickable text tabs that can drive an androidx
// ViewPager, with an optional indicator line under (or over) the selected tab.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private static final long DOUBLE_TAP_MS = 300;

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private int mode = MODE_FIXED;
    private int selected = -1;
    private int tabTextSize;
    private boolean hasIndicator = true;
    private boolean indicatorTop;
    private boolean indicatorWidthAdjustContent = true;
    private ViewPager viewPager;
    private long lastClickTime;
    private int lastClickIndex = -1;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position >= 0 && position < tabs.size()) {
                select(position);
            }
        }
    };

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
    }

    public QMUITabSegment addTab(Tab tab) {
        tabs.add(tab);
        notifyDataChanged();
        return this;
    }

    public Tab getTab(int index) {
        return tabs.get(index);
    }

    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean useAdapterTitle) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        // The titles are read only once here; unlike QMUI, this stub registers no adapter
        // observer, so a later notifyDataSetChanged on the adapter leaves the tabs as they are
        // until this is called again.
        if (useAdapterTitle && adapter != null) {
            tabs.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                tabs.add(new Tab(null, null, title == null ? "" : title, true));
            }
        }
        viewPager.addOnPageChangeListener(pageListener);
        selected = -1;
        notifyDataChanged();
        if (viewPager.getCurrentItem() < tabs.size()) {
            select(viewPager.getCurrentItem());
        }
    }

    /** Rebuilds the tab views from the tabs' current text and colours. */
    public void notifyDataChanged() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            view.setPadding(pad, 0, pad, 0);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(index);
                }
            });
            // MODE_SCROLLABLE only gives each tab its content width; this stub is a LinearLayout
            // rather than QMUI's HorizontalScrollView, so tabs wider than the row do not scroll.
            LayoutParams lp = mode == MODE_FIXED
                    ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(view, lp);
        }
        render();
    }

    private void render() {
        for (int i = 0; i < getChildCount() && i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            TextView view = (TextView) getChildAt(i);
            boolean on = i == selected;
            view.setText(tab.text);
            view.setTextColor(on ? tab.selectedColor : tab.normalColor);
            Drawable icon = on && tab.selectedIcon != null ? tab.selectedIcon : tab.normalIcon;
            view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }
        invalidate();
    }

    private void onTabClick(int index) {
        long now = System.currentTimeMillis();
        boolean doubleTap = index == lastClickIndex && now - lastClickTime < DOUBLE_TAP_MS;
        lastClickIndex = index;
        lastClickTime = now;
        if (doubleTap) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onDoubleTap(index);
            }
        }
        if (index == selected) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(index);
            }
        } else if (viewPager != null && viewPager.getAdapter() != null && index < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(index);
            select(index);
        } else {
            select(index);
        }
    }

    private void select(int index) {
        if (index == selected) {
            return;
        }
        int old = selected;
        selected = index;
        render();
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (old >= 0) {
                l.onTabUnselected(old);
            }
            l.onTabSelected(index);
        }
    }

    public void hideSignCountView(int index) {
        // No sign counts are ever shown by this stand-in, so there is nothing to hide.
    }

    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorPosition(boolean isTop) {
        indicatorTop = isTop;
        invalidate();
    }

    public void setIndicatorWidthAdjustContent(boolean adjust) {
        indicatorWidthAdjustContent = adjust;
        invalidate();
    }

    public void setTabTextSize(int px) {
        tabTextSize = px;
        notifyDataChanged();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyDataChanged();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!hasIndicator || selected < 0 || selected >= getChildCount()) {
            return;
        }
        TextView view = (TextView) getChildAt(selected);
        int height = Math.max(1, (int) (2 * getResources().getDisplayMetrics().density));
        int left = view.getLeft();
        int right = view.getRight();
        if (indicatorWidthAdjustContent) {
            int textWidth = (int) view.getPaint().measureText(String.valueOf(view.getText()));
            int center = (left + right) / 2;
            left = center - textWidth / 2;
            right = center + textWidth / 2;
        }
        int top = indicatorTop ? 0 : getHeight() - height;
        indicatorPaint.setColor(tabs.get(selected).selectedColor);
        canvas.drawRect(left, top, right, top + height, indicatorPaint);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }

    public static class Tab {
        private final Drawable normalIcon;
        private final Drawable selectedIcon;
        private CharSequence text;
        private int normalColor = 0xFF999999;
        private int selectedColor = 0xFF000000;

        /**
         * dynamicChangeIconColor is ignored here, while QMUI uses it to tint the icon with the
         * tab's normal or selected colour.
         */
        public Tab(Drawable normalIcon, Drawable selectedIcon, CharSequence text, boolean dynamicChangeIconColor) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.text = text;
        }

        public void setTextColor(int normalColor, int selectedColor) {
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
        }

        public CharSequence getText() {
            return text;
        }

        public void setText(CharSequence text) {
            this.text = text;
        }
    }
}
