/*
 * EditText that shows a clear icon in its right compound-drawable slot while it is focused and
 * holds text, and empties itself when that icon is tapped. The icon is the right drawable given at
 * inflation, or R.drawable.ic_close when there is none. The focus listener and the text watcher
 * both recompute visibility from focus and length, and onTouchEvent tests a tap's x position
 * against the icon's column.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import top.dorlatec.edgefix.common.R;

/**
 * EditText with a clear icon at its end, shown while it has focus and text; a tap on the icon
 * empties the field.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_close);
        }
        if (mClearDrawable != null) {
            // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws nothing without
            // bounds, so they are set once here.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        // This is the view's only focus listener, so setting another one from outside replaces it
        // and the icon no longer follows focus.
        setOnFocusChangeListener((v, hasFocus) -> setClearIconVisible(hasFocus && length() > 0));
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(hasFocus() && s.length() > 0);
            }
            @Override public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checks the slot rather than the field, because the hidden state puts null there while
        // mClearDrawable keeps the icon.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon column runs from width minus total right padding, which includes the
            // drawable, to width minus plain right padding; for example width 300, total right
            // padding 60 and right padding 12 accept x between 240 and 288.
            boolean touchIcon = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchIcon) {
                setText("");
            }
        }
        // The event still goes to the default handling, so the tap also places focus and cursor as
        // usual.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and only swaps the right one.
        setCompoundDrawables(d[0], d[1], visible ? mClearDrawable : null, d[3]);
    }
}
