/*
 * Item decoration that reserves space below each row equal to the theme divider's intrinsic height
 * and draws the divider there. The drawable is read once from android:listDivider in the
 * constructor. If the theme has none, no space is reserved and nothing is drawn.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider under every row of a vertical list, drawn with the theme's list divider.
 */
public class ListDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;

    public ListDividerItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) return;
        int left = parent.getPaddingLeft();
        // Spans the list's inner width, so the divider keeps within the RecyclerView's horizontal
        // padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Placed under the child plus its bottom margin; with no margin it falls in the band
            // that getItemOffsets reserves.
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mDivider == null ? 0 : mDivider.getIntrinsicHeight());
    }
}
