// Stand-in for XBanner (com.xhb:xbanner 1.x), which no registry serves.
// A FrameLayout around a ViewPager with one page per model: each page is inflated from the given
// layout (or is a plain ImageView) and handed to the XBannerAdapter to fill. Pages do not turn by
// themselves; startAutoPlay/stopAutoPlay only record whether they should.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * No indicator dots are drawn, unlike the library's XBanner; the tip line is the only overlay.
 */
public class XBanner extends FrameLayout implements XBannerViewPager.AutoPlayDelegate {

    private final XBannerViewPager viewPager;
    private final TextView tipView;
    private final SparseArray<View> livePages = new SparseArray<>();
    private List<?> models = new ArrayList<>();
    private List<String> tips;
    private int layoutResId;
    private XBannerAdapter adapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean autoPlay = true;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new XBannerViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0x66000000);
        tipView.setVisibility(GONE);
        addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTip(position);
            }
        });
    }

    public void setData(@LayoutRes int layoutResId, List<?> models, List<String> tips) {
        this.layoutResId = layoutResId;
        this.models = models == null ? new ArrayList<>() : models;
        this.tips = tips;
        livePages.clear();
        viewPager.setAdapter(new BannerPagerAdapter());
        showTip(0);
    }

    public void setData(List<?> models, List<String> tips) {
        setData(0, models, tips);
    }

    /** Sets the adapter that fills each page, and fills the pages that already exist. */
    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        for (int i = 0; i < livePages.size(); i++) {
            int position = livePages.keyAt(i);
            adapter.loadBanner(this, models.get(position), livePages.valueAt(i), position);
        }
    }

    public void setPageTransformer(Transformer transformer) {
        viewPager.setPageTransformer(true, transformer == null ? null : transformer.getPageTransformer());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    public XBannerViewPager getViewPager() {
        return viewPager;
    }

    public int getRealCount() {
        return models.size();
    }

    @Override
    public void startAutoPlay() {
        autoPlay = true;
    }

    @Override
    public void stopAutoPlay() {
        autoPlay = false;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    private void showTip(int position) {
        if (tips != null && position >= 0 && position < tips.size()) {
            tipView.setText(tips.get(position));
            tipView.setVisibility(VISIBLE);
        } else {
            tipView.setVisibility(GONE);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The count is exactly the number of models, so positions run from 0 to the count
            // minus one and the pager stops at both ends. With auto play on and more than one
            // model, the library's adapter instead reports a very large count and maps each
            // position back to a model by modulo.
            return models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page;
            if (layoutResId != 0) {
                page = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                page = image;
            }
            container.addView(page);
            livePages.put(position, page);
            if (adapter != null) {
                adapter.loadBanner(XBanner.this, models.get(position), page, position);
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            livePages.remove(position);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }
}
