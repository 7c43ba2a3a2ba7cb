/*
 * Draws a list as centred text rows, five to the view's height, with the selected item in the
 * middle in a larger, darker paint. Touch moves drive mScrollOffset, which shifts the drawn rows.
 * Each time the offset passes half a row, the selection steps to the neighbouring index and the
 * offset is pulled back by one row. setDataList and setCurrentPosition clamp the selection into
 * the list and reset the offset. indexAt turns a row offset into a list index, wrapping when
 * cyclic.
 */
package top.dorlatec.edgefix.common.widget.DatePickView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.R;

/**
 * Vertical wheel of items (shown with toString). Dragging moves the selection one row at a time;
 * on release the listener gets the selected item. A cyclic wheel wraps around at both ends.
 */
public class WheelPicker<T> extends View {
    /**
     * Rows that fit in the height; onDraw adds one more above and below so that rows moving in
     * from the edges are painted.
     */
    private static final int VISIBLE_COUNT = 5;
    private List<T> mDataList = new ArrayList<>();
    private int mCurrentPosition;
    /**
     * Cyclic by default; neither DayPicker nor MonthPicker changes it.
     */
    private boolean mIsCyclic = true;
    /**
     * Pixel shift of the rows during a drag; positive moves them down.
     */
    private float mScrollOffset;
    private float mLastY;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnWheelChangeListener<T> mOnWheelChangeListener;

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(15 * density);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.color_999999));
        mSelectedPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedPaint.setTextSize(18 * density);
        mSelectedPaint.setColor(ContextCompat.getColor(context, R.color.color_333333));
    }

    public void setDataList(List<T> dataList) {
        // A copy is kept, so later changes to the caller's list do not reach the wheel; an empty
        // list leaves the selection at 0.
        mDataList = new ArrayList<>(dataList);
        mCurrentPosition = Math.max(0, Math.min(mCurrentPosition, mDataList.size() - 1));
        mScrollOffset = 0;
        invalidate();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        // Clamped: 40 on a 31-item list selects index 30. Unlike a drag, this does not call the
        // listener.
        mCurrentPosition = Math.max(0, Math.min(currentPosition, mDataList.size() - 1));
        mScrollOffset = 0;
        invalidate();
    }

    public boolean isCyclic() {
        return mIsCyclic;
    }

    public void setCyclic(boolean cyclic) {
        mIsCyclic = cyclic;
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        mOnWheelChangeListener = listener;
    }

    private float itemHeight() {
        // The 1 px floor keeps the step loops in onTouchEvent from spinning forever on a zero
        // height before layout.
        return Math.max(getHeight() / (float) VISIBLE_COUNT, 1f);
    }

    /**
     * Index shown at the given offset from the selection, or -1 when a non-cyclic wheel has none.
     */
    private int indexAt(int offset) {
        int size = mDataList.size();
        if (size == 0) return -1;
        int index = mCurrentPosition + offset;
        // Maps negative sums into range: with 12 items, position 0 and offset -1 give ((-1 % 12) +
        // 12) % 12 = 11.
        if (mIsCyclic) return ((index % size) + size) % size;
        // A non-cyclic wheel returns -1 past either end, so no row is drawn there and dragging
        // stops stepping.
        return index >= 0 && index < size ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // i runs from -3 to 3: the five visible rows plus one on each side.
        for (int i = -VISIBLE_COUNT / 2 - 1; i <= VISIBLE_COUNT / 2 + 1; i++) {
            int index = indexAt(i);
            if (index < 0) continue;
            Paint paint = i == 0 ? mSelectedPaint : mTextPaint;
            // Each row sits i row heights from the centre plus the drag offset; subtracting half
            // of descent + ascent centres the text on that point.
            float y = centerY + i * h + mScrollOffset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(mDataList.get(index)), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Keeps a scrolling parent from taking the gesture, so vertical drags stay with
                // the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollOffset += event.getY() - mLastY;
                mLastY = event.getY();
                float h = itemHeight();
                // Each pass beyond half a row moves the selection up one item and the offset back
                // by a full row. With h = 100, an offset of 180 steps twice and ends at -20. On a
                // non-cyclic wheel stepping stops at the first item while the offset keeps
                // growing.
                while (mScrollOffset > h / 2 && indexAt(-1) >= 0) {
                    mCurrentPosition = indexAt(-1);
                    mScrollOffset -= h;
                }
                // Mirror case for dragging up, moving the selection down the list.
                while (mScrollOffset < -h / 2 && indexAt(1) >= 0) {
                    mCurrentPosition = indexAt(1);
                    mScrollOffset += h;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The offset is dropped on release, so the wheel snaps to the selection without
                // animation.
                mScrollOffset = 0;
                invalidate();
                if (mOnWheelChangeListener != null) {
                    // Sent on every release, even a tap without movement, so the listener may
                    // receive the same item again.
                    mOnWheelChangeListener.onWheelSelected(mDataList.get(mCurrentPosition), mCurrentPosition);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
