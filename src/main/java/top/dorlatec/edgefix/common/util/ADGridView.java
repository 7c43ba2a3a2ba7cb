/*
 * A GridView that measures its height with an AT_MOST limit of Integer.MAX_VALUE >> 2, so it
 * reports the full height of every row instead of a height bounded by its parent.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ADGridView extends GridView {
    public ADGridView(Context context) {
        super(context);
    }

    public ADGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ADGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Shifting by 2 keeps the size within MeasureSpec's size bits, because the top two bits
        // hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
