/*
 * Shrinks page height and fades each page according to its distance from the centred page, from 1
 * at the centre down to 0.8 at one page or more away.
 */
package top.dorlatec.edgefix.application.adapter.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * <p>described： 首页卡片式展示
 */
public class CardTransformer implements ViewPager.PageTransformer {
    private static final float MAX_SCALE = 1f;
    private static final float MIN_SCALE = 0.8f;
    private static final float MAX_ALPHA = 1f;
    /**这里的透明度效果可自定义，范围0~1*/
    private static final float MIN_ALPHA = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);
        } else if (position == 0) {
            page.setScaleY(MAX_SCALE);
            page.setAlpha(MAX_ALPHA);
        } else if (position <= 1) {
            // Linear blend, the same for either side: at position 0.5 or -0.5, scale = 0.8 + 0.2 ×
            // 0.5 = 0.9, and alpha also comes out at 0.9.
            float scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            float alpha = MIN_ALPHA + (MAX_ALPHA - MIN_ALPHA) * (1 - Math.abs(position));
            page.setScaleY(scale);
            page.setAlpha(alpha);
        } else {
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);
        }
    }
}
