/*
 * Turns vertical drags across its area into callbacks for a drag-to-dismiss gesture. A downward
 * drag reports progress through onMove and ends in onCancel or onReset; a long upward drag ends in
 * onTopTouch. dispatchTouchEvent resets per-gesture state and records the start point on each
 * down. onInterceptTouchEvent takes the gesture from the children once it turns mainly vertical,
 * and onTouchEvent tracks velocity and picks the callback on release. All offsets are in view
 * pixels from the start point.
 */
package top.dorlatec.edgefix.common.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import top.dorlatec.edgefix.common.util.ScreenUtils;

public class TouchRelativeLayout extends RelativeLayout {

    private boolean isMoving = false;
    private float startX, startY;
    /**
     * Obtained in init, recycled and set to null on detach, and obtained again on the next attach.
     */
    private VelocityTracker mVelocityTracker;
    private int minCanceldisance = 0;

    private int minTopTouchDisance = 0;
    private int minStartTopY = 0;
    private boolean isTopTouch;
    private int touchSlop;
    /**
     * Set once the vertical test in onInterceptTouchEvent passes and kept until the next down.
     * Only while it is true does a release fire any callback.
     */
    private boolean isIntercept;
    private OnFinishTouchListener onFinishTouchListener;

    public TouchRelativeLayout(Context context) {
        this(context, null);
    }

    public TouchRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        touchSlop = vc.getScaledTouchSlop();
        //滑动需要的最小距离
        minCanceldisance = ScreenUtils.dpToPx(120);
        // An upward drag longer than this marks a top touch. minStartTopY of 0 lets any start
        // point below the top edge qualify on release.
        minTopTouchDisance = ScreenUtils.dpToPx(80);
        minStartTopY = 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // State is reset here because dispatch sees every down, even when a child goes on to
        // handle the gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            isIntercept = false;
            isTopTouch = false;
            isMoving = false;
            mVelocityTracker.clear();
            startX = ev.getX();
            startY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否拦截事件处理
     *
     * @param ev
     * @return
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float currY = ev.getY();
                float currX = ev.getX();
                float tY = currY - startY;
                float tX = currX - startX;
                // The 40 is raw pixels. Example from the start point: dX 20, dY -50 is intercepted
                // (50 > 40 and 50 > 20), while dX 60, dY 50 is not. After true is returned, the
                // child gets a cancel and the rest of the gesture goes to onTouchEvent.
                if (Math.abs(tY) > 40 && Math.abs(tY) > Math.abs(tX)) { //是上下滑动
                    isIntercept = true;
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (isIntercept) {
                    return true;
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 是否消费事件
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Only move events feed the tracker; the 1000 gives velocity in pixels per second.
                mVelocityTracker.addMovement(event);
                mVelocityTracker.computeCurrentVelocity(1000);
                float currY = event.getY();
                float dY = currY - startY;
                float currX = event.getX();
                float dX = currX - startX;
                //moving down
                if (dY > touchSlop) { // 只能向下滑动
                    isMoving = true;
                    //监听回调处理ui
                    if (onFinishTouchListener != null) {
                        onFinishTouchListener.onMove(dX, dY);
                    }
                } else if (isMoving) {
                    if (onFinishTouchListener != null) {
                        onFinishTouchListener.onMove(dX, dY);
                    }
                } else if (dY < -minTopTouchDisance) {
                    isTopTouch = true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (isIntercept) {
                    // This uses the velocity from the last move; more than 5000 px/s downward
                    // counts as a fling.
                    boolean isFlingDown = mVelocityTracker.getYVelocity() > 5000;
                    float currY = event.getY();
                    float dY = currY - startY;
                    // Top touch is tested first and wins. Otherwise a downward drag ends in cancel
                    // if it passed 120 dp or was flung, and in reset if not. A gesture that never
                    // moved far enough either way fires nothing.
                    if (isTopTouch && (startY > minStartTopY || isFlingDown)) {
                        if (onFinishTouchListener != null) {
                            onFinishTouchListener.onTopTouch();
                        }
                    } else if ((dY > minCanceldisance || isFlingDown) && isMoving) { //取消
                        if (onFinishTouchListener != null) {
                            onFinishTouchListener.onCancel();
                        }
                    } else if (isMoving) { //重置view
                        if (onFinishTouchListener != null) {
                            onFinishTouchListener.onReset();
                        }
                    }
                }
                // These are cleared on every up, intercepted or not, so no flag carries into the
                // next gesture.
                isTopTouch = false;
                isMoving = false;
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    public OnFinishTouchListener getOnFinishTouchListener() {
        return onFinishTouchListener;
    }

    public void setOnFinishTouchListener(OnFinishTouchListener onFinishTouchListener) {
        this.onFinishTouchListener = onFinishTouchListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mVelocityTracker.recycle();
        mVelocityTracker = null;
        super.onDetachedFromWindow();
    }

    public interface OnFinishTouchListener {
        //top touch
        void onTopTouch();

        //cancel effect
        void onCancel();

        //reset ui
        void onReset();

        //move percent
        void onMove(float dX, float dY);
    }
}
