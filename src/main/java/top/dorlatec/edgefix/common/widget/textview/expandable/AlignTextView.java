/*
 * Stretches the spaces between words so that every full line reaches both edges; the last line of
 * each paragraph keeps its natural width.
 */
package top.dorlatec.edgefix.common.widget.textview.expandable;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text justified to both edges.
 */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
    }
}
