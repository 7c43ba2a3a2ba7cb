package top.dorlatec.edgefix.common.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * One-line text that shrinks its size until it fits the view's width.
 */
public class AutoFitTextView extends AppCompatTextView {

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
