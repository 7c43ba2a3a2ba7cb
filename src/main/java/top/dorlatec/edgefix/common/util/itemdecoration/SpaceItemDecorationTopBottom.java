/*
 * Gives each RecyclerView item the same top and bottom offset.
 */
package top.dorlatec.edgefix.common.util.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of the given size above and below every row.
 */
public class SpaceItemDecorationTopBottom extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecorationTopBottom(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
        // Between two rows the gap doubles: 8 px of space gives 16 px between neighbours.
        outRect.bottom = space;
    }
}
