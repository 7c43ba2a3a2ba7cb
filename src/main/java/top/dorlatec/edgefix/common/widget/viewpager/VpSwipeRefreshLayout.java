/*
 * Swipe-refresh layout that stops claiming a gesture once it proves mainly horizontal, leaving it
 * to a child such as a horizontal pager. ACTION_DOWN records the start point and clears the flag.
 * Moves compare distances from that point. Every other case defers to SwipeRefreshLayout's own
 * interception.
 */
package top.dorlatec.edgefix.common.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 横向滑动时不拦截事件，交给内部的ViewPager处理
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float startX;
    private float startY;
    private boolean mIsVpDragger;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // System minimum movement in pixels before a drag counts.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                this.startY = event.getY();
                this.startX = event.getX();
                mIsVpDragger = false; //初始化标志
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsVpDragger) { //如果是通过水平滑动来切换viewpager的，则不需要下拉刷新
                    return false;
                }
                float endY = event.getY();
                float endX = event.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                if (distanceX > mTouchSlop && distanceX > distanceY) { //滑动的距离有效 且 x轴上的滑动距离大于y轴的滑动距离，那么就判断为横向滑动了
                    // Once set, the flag holds until the next down, up or cancel, so later
                    // vertical movement in the same gesture does not start a refresh.
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
            // Falls through to default; both cases only break.
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

}
