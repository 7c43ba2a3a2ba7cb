/*
 * Detects the soft keyboard by comparing the decor view's visible height, on each global layout
 * pass, with the last height that counted as a change. The first pass only records that baseline.
 * setListener builds an instance that stays reachable through the layout listener it registers.
 */
package top.dorlatec.edgefix.common.util.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Reports the soft keyboard opening and closing for an activity by watching how much of its
 * window stays visible.
 */
public class SoftKeyBoardListener {
    /**
     * Height change in pixels, not dp, that a change must exceed before it counts as the keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;
    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            // A visible height falling from 1800 to 1000 gives diff 800 > 200, so
            // keyBoardShow(800) is called. Changes of 200 or less are ignored and leave the
            // baseline where it was.
            int diff = rootViewVisibleHeight - visibleHeight;
            if (listener != null && diff > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardShow(diff);
                rootViewVisibleHeight = visibleHeight;
            } else if (listener != null && -diff > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardHide(-diff);
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        // The listener is attached after the constructor has already registered the layout
        // callback, which checks it for null on each pass.
        new SoftKeyBoardListener(activity).listener = onSoftKeyBoardChangeListener;
    }
}
