/*
 * Draws a two-state switch from the isOpened flag alone; toggleSwitch and setOpened set the flag
 * and redraw. When a listener is set, a tap only reports the direction it asks for, so the state
 * changes only when the listener calls toggleSwitch, and the listener can decline the change.
 */
package top.dorlatec.edgefix.common.widget.checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import top.dorlatec.edgefix.common.R;

/**
 * On/off switch: a rounded track with a white knob. A tap asks the listener to switch on or off
 * (the listener calls toggleSwitch); without a listener the tap switches it directly.
 */
public class SwitchView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mOnColor;
    private boolean isOpened;
    private OnStateChangedListener mListener;

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOnColor = ContextCompat.getColor(context, R.color.color_main_theme);
        setOnClickListener(v -> {
            if (mListener == null) {
                toggleSwitch(!isOpened);
            } else if (isOpened) {
                mListener.toggleToOff(this);
            } else {
                mListener.toggleToOn(this);
            }
        });
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    public void setOpened(boolean opened) {
        toggleSwitch(opened);
    }

    public void toggleSwitch(boolean opened) {
        isOpened = opened;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        // The radius is half the height, which gives semicircular track ends and puts the knob's
        // centre r in from the chosen end.
        float r = h / 2;
        mRect.set(0, 0, w, h);
        mPaint.setColor(isOpened ? mOnColor : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        float knobX = isOpened ? w - r : r;
        // The knob radius is 2dp less than the track ends, which leaves a rim of track colour
        // around it; a 30px-high view at density 2 gets an 11px knob.
        canvas.drawCircle(knobX, r, r - 2 * getResources().getDisplayMetrics().density, mPaint);
    }
}
