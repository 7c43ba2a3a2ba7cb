/*
 * Scrolls one notice at a time upward through the view, drawing each item's content text at x 0.
 * The first onDraw measures a resting baseline and builds an endlessly repeating 6-second animator
 * that moves the baseline up 320 pixels and invalidates on every frame. Once the text has moved
 * out past the top, the next item is drawn at the resting baseline instead. On each repeat the
 * cursor steps to that item, so the next pass starts it from the same spot. Detaching tears the
 * animator down, and the next draw rebuilds it.
 */
package top.dorlatec.edgefix.common.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import cn.droidlover.xdroidmvp.kit.Kits;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.NoticeModel;

public class LotteryBanner extends View {

    /**
     * Null before the first draw and after detach; onDraw creates it when it is null.
     */
    ValueAnimator animator;
    TextPaint textPaint = new TextPaint();
    TextPaint namePaint = new TextPaint();
    TextPaint lotterPaint = new TextPaint();
    List<NoticeModel.NoticeList> infoList;
    /**
     * Stays -1 until the first draw sets the resting baseline; after that each animation frame
     * overwrites it with the current y.
     */
    int base = -1;
    int cursor = 0;

    public LotteryBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    /**
     * All three paints share the 12dp size and antialiasing; namePaint adds fake bold and
     * lotterPaint takes its own colour.
     */
    void initPaint() {
        int textColor = Color.parseColor("#081426");
        int textSize = Kits.Dimens.dp2px(getContext(), 12);

        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        namePaint.setAntiAlias(true);
        namePaint.setTextSize(textSize);
        namePaint.setFakeBoldText(true);
        namePaint.setColor(textColor);

        lotterPaint.setAntiAlias(true);
        lotterPaint.setTextSize(textSize);
        lotterPaint.setColor(Color.parseColor("#f74213"));
    }

    /**
     * cursor is not reset here; doDraw wraps it to 0 if the new list is shorter.
     */
    public void setLotteryInfo(List<NoticeModel.NoticeList> infoList) {
        this.infoList = infoList;
        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // End the animation and drop its listeners so a detached view stops invalidating. A later
        // draw builds it again with its listeners and starts it.
        if (animator != null) {
            animator.end();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator = null;
            isInited = false;
        }
    }

    int initBaseLine;
    boolean isInited = false;
    boolean preDrawed = false;

    @Override
    public void onDraw(Canvas canvas) {
        // Setup runs on the first draw, not in the constructor, because getHeight only
        // holds a real value after layout.
        if (!isInited) {
            isInited = true;
            final int top = 0;
            // Example: a height of 40px at density 2 gives centerY 20 and base 28, so the animator
            // runs from 28 to -292.
            int centerY = top + getHeight() / 2;
            base = centerY + Kits.Dimens.dp2px(getContext(), 4);
            initBaseLine = base;
            final int distance = 320;
            int to = base - distance;
            if (animator == null) {
                animator = ValueAnimator.ofInt(base, to);
                animator.setRepeatCount(-1);
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.setDuration(6000);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int animatedValue = (int) animation.getAnimatedValue();
                        base = animatedValue;
                        // The first frame whose y is more than 15dp above the top (below -30 at
                        // density 2) switches to drawing the next item at rest. preDrawed stops
                        // this from firing again until the repeat clears it.
                        if (animatedValue < top - Kits.Dimens.dp2px(getContext(), 15) && !preDrawed) {
                            preDrawed = true;
                            preDraw = true;
                            invalidate();
                        } else {
                            invalidate();
                        }
                    }
                });
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    // Each restart moves to the item that was just shown at rest and clears both
                    // flags. That item is then drawn at the moving baseline, which starts from the
                    // same value as the resting one.
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        preDraw = false;
                        preDrawed = false;
                        cursor++;
                        if (!Kits.Empty.check(infoList)) {
                            if (cursor >= infoList.size()) {
                                cursor = 0;
                            }
                        }
                        invalidate();
                    }
                });
            }
        }
        doDraw(canvas);
        // Starting here, after drawing, means the animator only runs once the view has actually
        // been drawn.
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    void doDraw(Canvas canvas) {
        if (preDraw) {
            int preCgNum = cursor + 1;
            if (!Kits.Empty.check(infoList)) {
                // Example: 3 items with cursor 2 give preCgNum 3, which wraps to index 0.
                int index = preCgNum >= infoList.size() ? 0 : preCgNum;
                NoticeModel.NoticeList information = infoList.get(index);
                drawLottery(canvas, information);
            }
        } else {
            if (!Kits.Empty.check(infoList)) {
                if (cursor >= infoList.size()) {
                    cursor = 0;
                }
                NoticeModel.NoticeList information = infoList.get(cursor);
                drawLottery(canvas, information);
            }
        }
    }

    boolean preDraw = false;

    void drawLottery(Canvas canvas, NoticeModel.NoticeList information) {
        if (infoList != null && infoList.size() != 0) {
            int trueBase;
            if (preDraw) {
                int top = 0;
                int centerY = top + getHeight() / 2;
                // Uses the same formula as the first-draw baseline, so the waiting item sits where
                // the next pass will begin.
                trueBase= centerY + Kits.Dimens.dp2px(getContext(), 4);
            } else {
                trueBase = base;
            }
            canvas.drawText(information.content, 0, trueBase, textPaint);

        }
    }

}
