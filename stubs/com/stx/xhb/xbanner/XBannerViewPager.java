// Stand-in for XBanner (com.xhb:xbanner 1.x), which no registry serves: the pager inside an XBanner.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class XBannerViewPager extends ViewPager {

    private AutoPlayDelegate autoPlayDelegate;

    public XBannerViewPager(Context context) {
        super(context);
    }

    public XBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The delegate is told when the user starts and stops touching the pages. */
    public void setAutoPlayDelegate(AutoPlayDelegate delegate) {
        autoPlayDelegate = delegate;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (autoPlayDelegate != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                autoPlayDelegate.stopAutoPlay();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                autoPlayDelegate.startAutoPlay();
            }
        }
        return super.onTouchEvent(ev);
    }

    public interface AutoPlayDelegate {
        void startAutoPlay();

        void stopAutoPlay();
    }
}
