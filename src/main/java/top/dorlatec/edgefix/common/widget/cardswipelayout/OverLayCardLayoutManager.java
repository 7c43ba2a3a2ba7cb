package top.dorlatec.edgefix.common.widget.cardswipelayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the last MAX_SHOW_COUNT items on top of each other, centred; the last item is the top card
 * and each card below is SCALE_GAP smaller and TRANS_Y_GAP lower. The deepest card keeps the
 * height and offset of the one above it, so it only peeks out at the sides.
 */
public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {
    public static final int MAX_SHOW_COUNT = 4;
    public static final float SCALE_GAP = 0.05f;
    public static int TRANS_Y_GAP;

    public OverLayCardLayoutManager(Context context) {
        TRANS_Y_GAP = Math.round(15 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount < 1) return;
        int bottomPosition = Math.max(0, itemCount - MAX_SHOW_COUNT);
        for (int position = bottomPosition; position < itemCount; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            int level = itemCount - position - 1;
            if (level > 0) {
                int yLevel = level < MAX_SHOW_COUNT - 1 ? level : level - 1;
                view.setScaleX(1 - SCALE_GAP * level);
                view.setScaleY(1 - SCALE_GAP * yLevel);
                view.setTranslationY(TRANS_Y_GAP * yLevel);
            } else {
                view.setScaleX(1);
                view.setScaleY(1);
                view.setTranslationY(0);
                view.setRotation(0);
            }
        }
    }
}
