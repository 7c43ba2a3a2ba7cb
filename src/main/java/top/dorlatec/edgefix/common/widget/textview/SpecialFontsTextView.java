/*
 * Applies the DIN-BOLD.OTF asset typeface when the view is built and leaves text handling
 * unchanged. The constructors chain into the three-argument one, so init runs once on every
 * creation path.
 */
package top.dorlatec.edgefix.common.widget.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SpecialFontsTextView extends AppCompatTextView {
    public SpecialFontsTextView(Context context) {
        this(context, null);
    }

    public SpecialFontsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialFontsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The asset is only read outside the layout editor.
        if (!isInEditMode()) {
            Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "DIN-BOLD.OTF");
            setTypeface(customFont);
        }
    }
}
