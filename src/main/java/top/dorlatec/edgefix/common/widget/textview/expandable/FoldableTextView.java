package top.dorlatec.edgefix.common.widget.textview.expandable;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to a few lines with an ellipsis; a tap opens it in full and the next tap folds it
 * again, telling the callback each time.
 */
public class FoldableTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 2;
    private boolean isOpen;
    private OpenAndCloseCallback mCallback;

    public interface OpenAndCloseCallback {
        void onOpen();

        void onClose();
    }

    public FoldableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(v -> {
            isOpen = !isOpen;
            setMaxLines(isOpen ? Integer.MAX_VALUE : FOLDED_LINES);
            if (mCallback != null) {
                if (isOpen) mCallback.onOpen();
                else mCallback.onClose();
            }
        });
    }

    /** Folds the text again (if open), telling the callback. */
    public void closeAnim() {
        if (isOpen) performClick();
    }

    public void setOpenAndCloseCallback(OpenAndCloseCallback callback) {
        mCallback = callback;
    }
}
