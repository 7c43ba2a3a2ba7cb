/*
 * Adds a top offset to every row but the first, so rows are separated with no space above the
 * list.
 */
package top.dorlatec.edgefix.common.util.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of the given size above every row except the first.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no offset, and so does a view reporting NO_POSITION (-1).
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space;
    }
}
