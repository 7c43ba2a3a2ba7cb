/*
 * Vertical pager that, when resting on its last page, lets a drag pull the whole view beyond its
 * normal bounds and springs it back on release. onPageScrolled tracks whether the pager rests on
 * its first or last page and captures the view's resting bounds in normal. onTouchEvent measures
 * the drag from its first move and, on the last page, moves the view by calling layout directly.
 * On release, animation() fires load-more or refresh and restores normal. setScroll can turn
 * interception off.
 */
package top.dorlatec.edgefix.common.widget.viewpager;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.TranslateAnimation;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

/**
 * 可在最后一页继续上拉的竖向ViewPager，松手后回弹并触发加载更多/刷新回调
 */
public class FlexibleVerticalViewPager extends VerticalViewPager
{
    private static final String TAG = "FlexibleViewPager::::";
    private boolean isMoveTop = true;
    private boolean isMoveBottom;
    /**
     * Pull threshold in yMove units: 150 or more calls load-more and below -150 calls refresh. A
     * release whose absolute offset reaches it springs back only after a one-second delay.
     */
    private final int MOVE_STANDARD = 150;
    private int SCALE = 7;
    private boolean isScroll = true;
    /**
     * Resting bounds of the view, captured once in onPageScrolled; pull offsets are laid out
     * relative to it, and animation() restores it.
     */
    private Rect normal = new Rect();
    private OnLoadMoreListener loadMoreListener;
    private OnRefreshListener refreshListener;

    public FlexibleVerticalViewPager(Context context)
    {
        super(context);
    }

    public FlexibleVerticalViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        // With scrolling disabled the pager never intercepts, so children receive the gestures.
        if (isScroll)
            return super.onInterceptTouchEvent(event);
        else
            return false;
    }

    float y = 0;

    /**
     * Drag offset: start y minus current y, divided by 1.3, positive when the finger moves up.
     */
    int yMove = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_HOVER_ENTER:
                break;
            case MotionEvent.ACTION_MOVE:
                // A y of 0 means no start point has been set. The first move of a drag records it,
                // and its release clears it again (on the last page, animation() does).
                if (y == 0)
                    y = event.getY();
                // Example: start y 800 and finger at 540 give (int)(260 / 1.3) = 200, which is
                // past MOVE_STANDARD.
                yMove = (int) (((int) (y - event.getY())) / 1.3);
                Log.e(TAG,"yMove:"+yMove+"isMoveTop:"+isMoveTop+"isMoveBottom:"+isMoveBottom);
                if ((isMoveBottom && yMove >= 0))
                {
                    // Shifts the whole view up by yMove from its resting bounds; returning true
                    // keeps the pager itself from paging.
                    layout(normal.left, normal.top - yMove, normal.right, normal.bottom - yMove);
                    return true;
                }
                else
                    return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_SCROLL:
                if (isMoveBottom)
                {
                    // Copied because later touches can change the field during the one-second
                    // delay.
                    final int releasedMove = yMove;
                    if (Math.abs(yMove) < MOVE_STANDARD)
                        animation(yMove);
                    else
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                animation(releasedMove);
                            }
                        }, 1000);
                }
                else
                    y = 0;
            // The release cases fall through to here, so super also sees the release.
            default:
                return super.onTouchEvent(event);
        }
        // Reached only by ACTION_DOWN and ACTION_HOVER_ENTER after their break.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        // With no adapter or no pages, no edge pull is possible, so both flags are cleared.
        if (getAdapter() == null || getAdapter().getCount() == 0)
        {
            isMoveTop = false;
            isMoveBottom = false;
        }
        else
        {
            // Flags are set only when the pager rests exactly on a page with zero offset. With a
            // single page the first branch wins, so isMoveBottom is not set.
            if (position == 0 && positionOffset == 0 && positionOffsetPixels == 0)
            {
                isMoveTop = true;
            }
            else if (position == getAdapter().getCount() - 1 && positionOffset == 0 && positionOffsetPixels == 0)
            {
                isMoveBottom = true;
            }
            else
            {
                isMoveTop = false;
                isMoveBottom = false;
            }
        }
        //初始化
        if (normal.isEmpty() || normal.top - normal.bottom == 0)
        {
            normal.set(getLeft(), getTop(), getRight(), getBottom());
        }
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    /**
     * Called on release with the final offset. Between -150 and 149 it only springs back. It
     * clears y and yMove so the next drag records a fresh start, then runs a 200 ms translate
     * animation from getY() to normal.top and lays the view out at its resting bounds.
     */
    public void animation(int yMove) {
        if (yMove >= MOVE_STANDARD) {
            if (loadMoreListener != null)
                loadMoreListener.onLoadMore();
        } else if (yMove < -MOVE_STANDARD) {
            if (refreshListener != null)
                refreshListener.onRefresh();
        }
        y = 0;
        this.yMove = 0;
        //平移动画
        TranslateAnimation animation = new TranslateAnimation(0, 0, getY(), normal.top);
        animation.setDuration(200);
        startAnimation(animation);
        //回到原位
        layout(normal.left, normal.top, normal.right, normal.bottom);
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setOnLoadListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setScroll(boolean scroll)
    {
        isScroll = scroll;
    }

    public interface OnRefreshListener
    {
        void onRefresh();
    }

    public interface OnLoadMoreListener
    {
        void onLoadMore();
    }
}
