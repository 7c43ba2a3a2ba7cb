/*
 * Draws a 90-degree white arc. While the view is visible, each draw moves the start angle on by 8
 * degrees and asks for another frame, so drawing itself drives the rotation.
 */
package top.dorlatec.edgefix.common.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Indeterminate loading ring: a quarter arc that keeps turning while the view is shown.
 */
public class CircleProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mStartAngle;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mPaint.getStrokeWidth();
        // Insetting by a full stroke width keeps the round-capped arc inside the view.
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mRect, mStartAngle, 90, false, mPaint);
        if (getVisibility() == VISIBLE) {
            // Wrapping at 360 keeps the angle in range; 356 plus 8 becomes 4.
            mStartAngle = (mStartAngle + 8) % 360;
            // Once the view is not VISIBLE, no further frame is requested, and the spin stops
            // until something redraws it.
            postInvalidateOnAnimation();
        }
    }
}
