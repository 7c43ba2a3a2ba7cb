/*
 * Swallows the first touch of a gesture while a keyboard or comment panel is flagged as showing,
 * and asks the listener to hide that panel instead of passing the touch to the children. The owner
 * keeps both flags current through the setters. dispatchTouchEvent only reads the flags and never
 * clears them, so the owner must reset a flag once its panel is gone, or later taps keep being
 * consumed.
 */
package top.dorlatec.edgefix.common.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 拦截事件
 */
public class TouchLinearLayout extends LinearLayout {
    private boolean isKeyBoardActive = false;
    private boolean isShowComment = false;
    private KeyBoardActiveListener onKeyBoardActiveListener;

    public TouchLinearLayout(Context context) {
        this(context, null);
    }

    public TouchLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置键盘是否活动状态
     *
     * @param isKeyBoardActive
     */
    public void setKeyBoardActive(boolean isKeyBoardActive) {
        this.isKeyBoardActive = isKeyBoardActive;
    }

    public boolean isShowComment() {
        return isShowComment;
    }

    public void setShowComment(boolean showComment) {
        isShowComment = showComment;
    }

    public KeyBoardActiveListener getOnKeyBoardActiveListener() {
        return onKeyBoardActiveListener;
    }

    public void setOnKeyBoardActiveListener(KeyBoardActiveListener onKeyBoardActiveListener) {
        this.onKeyBoardActiveListener = onKeyBoardActiveListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked; the moves and ups of a gesture already under way reach
        // super as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The keyboard flag is tested first, so when both flags are set only hiddenKeyBoard
            // runs for this tap.
            if (isKeyBoardActive){
                if (onKeyBoardActiveListener != null){
                    onKeyBoardActiveListener.hiddenKeyBoard();
                }
                // True is returned even with no listener, so the down is consumed and children
                // never see the tap.
                return true;
            }
            if (isShowComment){
                if (onKeyBoardActiveListener != null){
                    onKeyBoardActiveListener.hiddenComment();
                }
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface KeyBoardActiveListener {
        void hiddenKeyBoard();
        void hiddenComment();
    }
}
