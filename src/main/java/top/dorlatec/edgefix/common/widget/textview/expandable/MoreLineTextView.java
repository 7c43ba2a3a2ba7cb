package top.dorlatec.edgefix.common.widget.textview.expandable;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text shown in at most three lines with an ellipsis; a tap shows or folds the rest.
 */
public class MoreLineTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 3;
    private boolean isExpanded;

    public MoreLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(v -> {
            isExpanded = !isExpanded;
            setMaxLines(isExpanded ? Integer.MAX_VALUE : FOLDED_LINES);
        });
    }
}
