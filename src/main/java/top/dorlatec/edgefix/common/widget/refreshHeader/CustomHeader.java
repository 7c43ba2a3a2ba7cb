/*
 * Adapts CircleView to the SmartRefreshLayout header interface. The refresh layout calls onMoving
 * while the header is pulled, onStartAnimator when refreshing begins and onFinish when it ends.
 * Pull progress is passed to CircleView as setProgress. During refreshing a view animation plays
 * on the CircleView, and onFinish clears it. The colour, horizontal-drag and state callbacks are
 * left empty.
 */
package top.dorlatec.edgefix.common.widget.refreshHeader;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import top.dorlatec.edgefix.common.R;

public class CustomHeader extends LinearLayout implements RefreshHeader {

    private CircleView circleView;
    private Context context;

    public CustomHeader(Context context) {
        this(context, null);
    }

    public CustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setGravity(Gravity.CENTER);
        initView();
    }

    private void initView() {
        // The layout is inflated with a null parent and then added, so this centred LinearLayout
        // holds its root as the only child. The layout must contain a view with the id circleView.
        View rootView = LayoutInflater.from(context).inflate(R.layout.common_layout_custom_head, null);
        circleView = rootView.findViewById(R.id.circleView);
        addView(rootView);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {


    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // 下拉时调用
        Log.e("TAG","percent = " + percent);
        // percent is the pull offset over the header height, so 0.3 becomes progress 30, with the
        // left dot halfway along. Over-dragging past 1 gives values above 100, and CircleView then
        // snaps every dot onto its end corner.
        circleView.setProgress(percent * 100);
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // 松开手后调用
        // 开始动画
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.set_anim);
        animation.setInterpolator(new LinearInterpolator());
        circleView.startAnimation(animation);
        Log.e("TAG","开始动画");


    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // 结束动画
        circleView.clearAnimation();
        Log.e("TAG","结束动画");
        // The return value is how many milliseconds the refresh layout waits before closing the
        // header; 0 closes it at once.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
