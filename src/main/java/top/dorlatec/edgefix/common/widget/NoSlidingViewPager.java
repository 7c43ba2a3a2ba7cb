package top.dorlatec.edgefix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import top.dorlatec.edgefix.common.widget.viewpager.NoScrollViewPager;

/**
 * NoScrollViewPager with swiping always off, under the name the register-progress layout uses.
 */
public class NoSlidingViewPager extends NoScrollViewPager {

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNoScroll(true);
    }
}
