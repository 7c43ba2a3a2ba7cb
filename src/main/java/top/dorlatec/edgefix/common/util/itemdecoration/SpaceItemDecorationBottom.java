/*
 * Sets a fixed bottom offset on each RecyclerView item, so space also follows the last row.
 */
package top.dorlatec.edgefix.common.util.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of the given size below every row.
 */
public class SpaceItemDecorationBottom extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecorationBottom(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The value is in pixels; no dp conversion is done here.
        outRect.bottom = space;
    }
}
