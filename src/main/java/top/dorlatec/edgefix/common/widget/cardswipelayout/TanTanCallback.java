/*
 * Drives a stacked-card swipe deck on a RecyclerView through ItemTouchHelper. Drags tilt the top
 * card and scale and lift the cards beneath it, while toLeft and toRight fling the top card away
 * by animation. A card whose horizontal center sits within mHorizontalDeviation of the list's
 * center cannot commit a swipe, because the threshold and velocity hooks then return
 * Integer.MAX_VALUE. Both paths report through OnSwipeListener, and isSwipeAnim, set by check and
 * cleared by animTo, keeps button swipes from overlapping.
 */
package top.dorlatec.edgefix.common.widget.cardswipelayout;

import android.graphics.Canvas;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.log.XLog;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.ui.BaseApplication;

public class TanTanCallback extends ItemTouchHelper.SimpleCallback {
    private static final int MAX_ROTATION = 6;
    private static final String TAG = "RenRen";
    /**
     * Written only by onChildDraw from the top card's offset and read when a swipe is reported, so
     * it holds the side from the most recent drawn frame, for animated swipes too.
     */
    private boolean isLeftSwipe;
    OnSwipeListener mSwipeListener;
    private RecyclerView mRv;
    /**
     * Set true by check and set false when animTo finds no holder or its animation ends.
     */
    boolean isSwipeAnim = false;
    int mHorizontalDeviation = BaseApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.qb_px_150);//水平方向偏差值,手指在屏幕上可以上下滑动的距离

    public TanTanCallback(RecyclerView rv) {
        // Drag directions are 0, so cards are never reordered; swipes are allowed in all four
        // directions.
        super(0, ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.mRv = rv;
    }

    public void setSwipeListener(OnSwipeListener swipeListener) {
        mSwipeListener = swipeListener;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        Log.w(TAG, "clearView:");
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        Log.w(TAG, "onSelectedChanged:  " + actionState);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    public float getThreshold(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Distance at which onChildDraw's move ratio reaches 1; for a 1080 px wide list that is
        // 540 px.
        return recyclerView.getWidth() * 0.5f;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Undoes the tilt from onChildDraw, and the zero threshold and dx call lets the listener
        // reset its drag feedback before the swipe is reported.
        viewHolder.itemView.setRotation(0);
        if(mSwipeListener != null){
            mSwipeListener.onSwipeTo(viewHolder, 0,0);
        }
        notifyListener(viewHolder.getLayoutPosition(), direction);
    }

    private void notifyListener(int position, int direction) {
        Log.w(TAG, "onSwiped: " + position + " " + direction);
        if (mSwipeListener != null)
            mSwipeListener.onSwiped(position, direction,isLeftSwipe);
    }

    /**
     * 滑动关闭和数据回调
     */
    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        //只有最上层的view才能滑动，如果在水平中间就禁用滑动
        if(isTopViewCenterInHorizontal(viewHolder.itemView)){
            // Returned as a float, this fraction times the width can never be reached, so a
            // centered card snaps back instead of leaving.
            return Integer.MAX_VALUE;
        }
        //没有达到阀值就会回弹，不会消失
        return  0.3f; //滑动的百分比，1f代表不可滑动，或者说，滑动的距离不能小于1f = 100%
    }

    /**
     * 触发滑动或者手指，在没有滑出屏幕前，速度是多少
     */
    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        //只有最上层的view才能滑动，如果在水平中间就禁用滑动
        if(isTopViewCenterInHorizontal(mRv.getChildAt(mRv.getChildCount()-1))){
            // Tests the last child, which is drawn on top; an unreachable velocity stops a
            // centered card from being flung away.
            return Integer.MAX_VALUE;
        }
        return super.getSwipeEscapeVelocity(defaultValue);
    }

    /**
     * 手指在屏幕上滑动速度超过某个值，才能对
     */
    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        //只有最上层的view才能滑动，如果在水平中间就禁用滑动
        if(isTopViewCenterInHorizontal(mRv.getChildAt(mRv.getChildCount()-1))){
            return Integer.MAX_VALUE;
        }
        return super.getSwipeVelocityThreshold(defaultValue);
    }

    public boolean isTopViewCenterInHorizontal(View topView){
        Log.d("TAG","getSwipeThreshold() mRv.getWidth() / 2 = "+mRv.getWidth() / 2+"/  viewHolder.itemView.getX()  = "+topView.getX()+
                "/  viewHolder.itemView.getWidth() / 2  = "+topView.getWidth() / 2+"/  mHorizontalDeviation  = "+mHorizontalDeviation+
                "/   viewHolder.itemView.getY()  = "+topView.getY());
        Log.d("TAG","getSwipeThreshold() true or false="+(Math.abs(mRv.getWidth() / 2 - topView.getX() - topView.getWidth() / 2) < mHorizontalDeviation));
        //如果在水平中间，则禁止该卡片滑动
        return Math.abs(mRv.getWidth() / 2 - topView.getX() - topView.getWidth() / 2) < mHorizontalDeviation ? true : false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        // A zero horizontal offset leaves the stack and isLeftSwipe untouched, even when dY is
        // nonzero.
        if (dX == 0) return;
        //缩放比例[0,1]
        float maxDistance = getThreshold(recyclerView, viewHolder);
        float moveDistance = (float) Math.sqrt(dX * dX + dY * dY);//拖动距离
        // Straight-line drag distance over half the width: dX = -270, dY = 0 on a 1080 px list
        // gives 270 / 540 = 0.5, and any drag past 540 px clamps to 1.
        float moveRatio =  moveDistance/maxDistance;
        if (moveRatio>1){
            moveRatio = 1;
        }else if(moveRatio<-1){
            moveRatio = -1;
        }

        //处理每一层叠加卡片
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = recyclerView.getChildAt(i);

            // The last child has level 0 and is the card being dragged; earlier children lie
            // deeper and get higher levels.
            int level = childCount - i - 1;
            // As the ratio goes from 0 to 1, each lower card grows by one SCALE_GAP, reaching the
            // size of the card one level above it.
            if (level > 0) {
                //1、处理缩放
                itemView.setScaleX((1 - OverLayCardLayoutManager.SCALE_GAP * level) + (OverLayCardLayoutManager.SCALE_GAP * moveRatio));//view大小从有设定的大小，逐渐开始放大
                // The deepest shown level changes only its width, keeping its height and vertical
                // offset.
                if (level < OverLayCardLayoutManager.MAX_SHOW_COUNT - 1) {
                    itemView.setScaleY((1 - OverLayCardLayoutManager.SCALE_GAP * level) + (OverLayCardLayoutManager.SCALE_GAP * moveRatio));

                    //2、处理位移
                    itemView.setTranslationY((OverLayCardLayoutManager.TRANS_Y_GAP * level)-(OverLayCardLayoutManager.TRANS_Y_GAP * moveRatio));
                }

            } else {
                // 左右滑动最多旋转MAX_ROTATION度
                if (dX < -10) {
                    // With the 0.5 ratio above, dX = -270 tilts the card -3 degrees; offsets
                    // within 10 px either way keep it upright.
                    itemView.setRotation(-MAX_ROTATION * moveRatio);
                } else if (dX > 10) {
                    itemView.setRotation(MAX_ROTATION * moveRatio);
                } else {
                    itemView.setRotation(0);
                }
                // Pixel distance at which the swipe commits, 0.3 times the width, or a huge value
                // while the card is centered; it goes to the listener with dX.
                float threshold = getSwipeThreshold(viewHolder) * recyclerView.getWidth();
                if (mSwipeListener != null) {
                    RecyclerView.ViewHolder topViewHolder = recyclerView.findViewHolderForAdapterPosition((((RecyclerView.LayoutParams) itemView.getLayoutParams()).getViewAdapterPosition()));
                    Log.i(TAG, "onChildDraw: dx:" + dX + " dy:" + dY + " thresholds:" + threshold);
                    //处理滑动动画过程中左右各种通知消息的整合
                    mSwipeListener.onSwipeTo(topViewHolder, threshold,dX);
                }

            }

        }
        float v = mRv.getWidth() / 2 - viewHolder.itemView.getX() - viewHolder.itemView.getWidth() / 2;//positive向左偏，negative向右偏
        // A positive offset means the card's center lies left of the list's center; an offset of
        // exactly 0 keeps the previous value.
        if (v>0){
            isLeftSwipe = true;
        }else if(v <0){
            isLeftSwipe = false;
        }
        Log.i(TAG, "isLeftSwipe:" + isLeftSwipe + "/v :"+v);
    }



    public void toLeft(RecyclerView recyclerView,CallBack callBack) {//左移动
        // Because check sets isSwipeAnim, a second call while the card is still animating does
        // nothing.
        if (check(recyclerView))
            animTo(recyclerView, false, callBack);
    }

    public void toRight(RecyclerView recyclerView,CallBack callBack) {//右移动
        if (check(recyclerView))
            animTo(recyclerView, true, callBack);
    }

    private void animTo(final RecyclerView recyclerView, final boolean right,final CallBack callBack) {
        if (recyclerView == null) {
            return;
        }
        // Targets the last adapter position and clears the guard if that item has no bound view.
        final int position = recyclerView.getAdapter().getItemCount() - 1;
        final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            isSwipeAnim = false;
            return;
        }

        final View view = holder.itemView;
        // Slides the card one own width sideways and 1.3 own heights down over 200 ms;
        // setFillAfter holds it at the end point until it is removed.
        TranslateAnimation translateAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, right ? 1f : -1f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1.3f
        );
        translateAnim.setFillAfter(true);
        translateAnim.setDuration(200);
        translateAnim.setInterpolator(new DecelerateInterpolator());
        translateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isSwipeAnim = false;//设置动画结束
                //数据回调
                recyclerView.removeView(view);
                notifyListener(position, right ? ItemTouchHelper.RIGHT : ItemTouchHelper.LEFT);
                if(null != callBack)callBack.isEnable();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(translateAnim);

    }


    private boolean check(RecyclerView recyclerView) {
        XLog.e("check",isSwipeAnim);
        if (isSwipeAnim)
            return false;
        // Rejects the request while an animation runs, or when there is no adapter or no items,
        // before claiming the guard.
        if (recyclerView == null || recyclerView.getAdapter() == null)
            return false;
        if (recyclerView.getAdapter().getItemCount() == 0)
            return false;

        isSwipeAnim = true;//先添加上防抖动检测

        return true;
    }


    /**
     * onSwipeTo gets the top holder, the commit distance and dX on each drawn frame, and 0, 0 once
     * a drag swipe completes; onSwiped gets the position, direction and isLeftSwipe.
     */
    public interface OnSwipeListener {
        //渲染到那里，相对于水平中点偏移值
        void onSwipeTo(RecyclerView.ViewHolder viewHolder, float thresholds,float dx);

        //已经向那边滑动
        void onSwiped(int adapterPosition, int direction,boolean isleft);
    }

    /**
     * Called after an animated toLeft or toRight swipe ends and its removal has been reported.
     */
    public static interface CallBack{
        void isEnable();
    }
}
