// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout 1.1.0), which no registry serves.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** A header or footer that shows one line of text for the state of its layout. */
@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics<T>> extends LinearLayout {

    /**
     * This one text line is the whole view here, while the library's classics header and footer
     * also hold arrow and progress images that change with the state.
     */
    protected final TextView titleText;
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    public InternalClassics(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        titleText = new TextView(context);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleText.setText(textFor(RefreshState.None));
    }

    /** The line shown for a state, or null to keep the current one. */
    protected abstract String textFor(RefreshState state);

    public T setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return (T) this;
    }

    @NonNull
    public View getView() {
        return this;
    }

    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            titleText.setTextColor(colors[1]);
        }
    }

    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /**
     * Returns 0, so the layout waits no time after a refresh or load ends; the library's classics
     * header and footer return a finish duration, 500 ms unless changed, which keeps the finish
     * text in view.
     */
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        String text = textFor(newState);
        if (text != null) {
            titleText.setText(text);
        }
    }

    public boolean isSupportHorizontalDrag() {
        return false;
    }

    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }
}
