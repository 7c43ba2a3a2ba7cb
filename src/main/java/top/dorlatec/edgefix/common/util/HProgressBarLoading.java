/*
 * Custom View that paints a theme-coloured bar over a share of its width set by mProgress, on a 0
 * to 100 scale. setNormalProgress sets the value directly. setCurProgress runs a ValueAnimator
 * from the current value and redraws on each frame. Both cancel any earlier animator first, so
 * only one animation drives mProgress at a time, and detaching from the window cancels it as well.
 */
package top.dorlatec.edgefix.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import top.dorlatec.edgefix.common.R;

/**
 * Thin horizontal page-load bar: filled from the left to the current progress (0-100).
 */
public class HProgressBarLoading extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress;
    private ValueAnimator mAnimator;

    public interface OnEndListener {
        void onEnd();
    }

    public HProgressBarLoading(Context context) {
        this(context, null);
    }

    public HProgressBarLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_main_theme));
    }

    /**
     * Jumps to the progress at once, stopping any running animation.
     */
    public void setNormalProgress(int progress) {
        if (mAnimator != null) mAnimator.cancel();
        // The value is not clamped; anything above 100 fills past the view's width and anything
        // negative draws nothing.
        mProgress = progress;
        invalidate();
    }

    /**
     * Animates from the current progress to the given one over duration ms, then calls the
     * listener.
     */
    public void setCurProgress(int progress, long duration, final OnEndListener listener) {
        if (mAnimator != null) mAnimator.cancel();
        // Starts from wherever the bar is now, so a call made mid-animation continues from the
        // partial value, not from the earlier target.
        mAnimator = ValueAnimator.ofInt(mProgress, progress);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (int) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // cancel() on a ValueAnimator also fires onAnimationEnd; this flag keeps the listener
            // from running when a newer call or a detach stopped the animation.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) listener.onEnd();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Width times progress over 100f in float; for example, width 400 at progress 35 fills 140
        // pixels.
        canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) mAnimator.cancel();
    }
}
