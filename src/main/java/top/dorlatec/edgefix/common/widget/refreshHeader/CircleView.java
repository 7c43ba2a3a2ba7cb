/*
 * Draws a pull-to-refresh indicator of four coloured dots on the corners of a diamond inside the
 * view. setProgress takes a value of 0 to 100 and works in four 20-point stages. In each stage one
 * dot slides along an edge, top to left to bottom to right and back to top, and the result goes
 * into the curr fields that onDraw reads. onMeasure must run before setProgress, since it sets the
 * size, corner points and paints that both use. startAnimators and stopAnimators toggle isLoading
 * and a rotation view animation loaded from a resource.
 */
package top.dorlatec.edgefix.common.widget.refreshHeader;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

import top.dorlatec.edgefix.common.R;

public class CircleView extends View {
    private Context context;
    // 半径
    private float radius;
    // View初宽
    private int width;
    // View初高
    private int height;
    // 进度
    private float progress;


    // 控件起始坐标Y
    private float startY;
    // 控件起始坐标X
    private float startX;

    // 四个小圆画笔
    private Paint topPaint;
    private Paint leftPaint;
    private Paint rightPaint;
    private Paint bottomPaint;

    private int topColor;
    private int leftColor;
    private int rightColor;
    private int bottomColor;

    /**
     * These corner points are set in initView from the measured size. Top and bottom sit on the
     * vertical centre line, startY in from their edges; left and right sit on the horizontal
     * centre line, startX in from theirs.
     */
    private float topX;    // 初始坐标
    private float topY;    // 初始坐标

    private float leftX;   // 初始坐标
    private float leftY;   // 初始坐标

    private float rightX;  // 初始坐标
    private float rightY;  // 初始坐标

    private float bottomX; // 初始坐标
    private float bottomY; // 初始坐标

    // 以下为变化的坐标值


    // 当前的最左边的小圆坐标X
    private float currLeftX;
    // 当前的最左边的小圆坐标Y
    private float currLeftY;

    // 当前的最下边的小圆坐标X
    private float currBottomX;
    // 当前的最下边的小圆坐标Y
    private float currBottomY;

    // 当前的最右边的小圆坐标X
    private float currRightX;
    // 当前的最右边的小圆坐标Y
    private float currRightY;

    // 当前的最上面的小圆坐标X
    private float currTopX;
    // 当前的最上面的小圆坐标Y
    private float currTopY;

    // 加载中的动画

    // 动画当前X坐标
    float[] translateX = new float[4];
    // 动画当前Y坐标
    float[] translateY = new float[4];

    // 是否是加载中
    private boolean isLoading;


    /**
     * Holds an X then a Y animator for each dot in dot order, so entries 2i and 2i+1 belong to dot
     * i.
     */
    ArrayList<ValueAnimator> animators = new ArrayList<>();

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAnimator();
    }

    public CircleView(Context context) {
        this(context,null);
    }

    /**
     * 初始化View
     */
    private void initView() {
        // width is an int, so this is integer division: a width of 355 gives radius 35.0, not
        // 35.5. The width / 2 and height / 2 below also drop the half pixel.
        radius = width / 10;

        topColor = Color.parseColor("#5ac8c8");
        rightColor = Color.parseColor("#fdaf4b");
        bottomColor = Color.parseColor("#5cc969");
        leftColor = Color.parseColor("#6464b4");

        // Example: a 350×350 view gives startX = startY = 100, so top is (175,100), left
        // (100,175), right (250,175) and bottom (175,250), a diamond around the centre.
        topX = width / 2;
        topY = startY;

        leftX = startX;
        leftY = height / 2;

        rightX = width - startX;
        rightY = height / 2;

        bottomX = width / 2;
        bottomY = height - startY;

        // 初始化画笔
        topPaint = new Paint();
        topPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        topPaint.setColor(topColor);

        leftPaint = new Paint();
        leftPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        leftPaint.setColor(leftColor);

        rightPaint = new Paint();
        rightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        rightPaint.setColor(rightColor);

        bottomPaint = new Paint();
        bottomPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bottomPaint.setColor(bottomColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取View宽高
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // 起始位置
        startX = width / 3.5f;
        startY = height / 3.5f;
        initView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isLoading) {
            for (int i = 0; i < 4; i++) {
            }
        } else {

            // The fixed top dot appears once progress reaches 20, which is when the left dot
            // starts to leave it. The left dot itself is drawn only above 20, so at exactly 20 one
            // dot shows. Above 80 the top paint is drawn twice: once at the fixed corner and once
            // as currTop coming back from the right corner.
            if (progress > 0) {
                if (progress >= 20) {
                    canvas.drawCircle(topX, topY, radius, topPaint); // 上
                }
            }
            if (progress > 20) {
                canvas.drawCircle(currLeftX, currLeftY, radius, leftPaint); //左
            }
            if (progress > 40) {
                canvas.drawCircle(currBottomX, currBottomY, radius, bottomPaint); // 下
            }
            if (progress > 60) {
                canvas.drawCircle(currRightX, currRightY, radius, rightPaint); // 右
            }
            if (progress > 80) {
                canvas.drawCircle(currTopX, currTopY, radius, topPaint); // 上
            }

        }
    }

    /**
     * 设置进度值，重新绘制位置
     *
     * @param progress
     */
    public void setProgress(float progress) {
        this.progress = progress;
        // Each stage maps its 20 points onto a 0–1 fraction of one edge. Using the corners above,
        // progress 30 gives percent 0.5, dx = (175 − 100) × 0.5 = 37.5 and dy = 37.5, so the left
        // dot sits at (137.5,137.5), halfway from top to left. Progress past a stage snaps that
        // dot onto its end corner.
        if (progress > 20) {
            if (progress <= 40) {
            // **** 20-40 ****
            float percent = (progress - 20) / 20;
            float dx = (topX - leftX) * percent;
            float dy = (leftY - topY) * percent;
            currLeftX = topX - dx;
            currLeftY = topY + dy;
        } else {
                currLeftX = leftX;
                currLeftY = leftY;
            }
        }
        // The bottom dot runs from the left corner to the bottom corner. Below a stage's start, a
        // dot's curr fields keep stale values, which onDraw never shows because it uses the same
        // thresholds.
        if (progress > 40) {
            if (progress <= 60) {
            // **** 40-60 ****
            float percent = (progress - 40) / 20;
            float dx = (bottomX - leftX) * percent;
            float dy = (bottomY - leftY) * percent;
            currBottomX = leftX + dx;
            currBottomY = leftY + dy;
        } else {
                currBottomX = bottomX;
                currBottomY = bottomY;
            }
        }
        // The right dot starts at the bottom corner and moves up and right; dy is subtracted
        // because rightY lies above bottomY.
        if (progress > 60) {
            if (progress <= 80) {
                // **** 60-80 ****
                float percent = (progress - 60) / 20;
                float dx = (rightX - bottomX) * percent;
                float dy = (bottomY - rightY) * percent;
                currRightX = bottomX + dx;
                currRightY = bottomY - dy;
            } else {
                currRightX = rightX;
                currRightY = rightY;
            }
        }
        // Above 100, as from an over-drag, every dot rests on its end corner and the last one
        // lands back on the top corner.
        if (progress > 80) {
            if (progress <= 100) {
                // **** 80-100 ****
                float percent = (progress - 80) / 20;
                float dx = (rightX - topX) * percent;
                float dy = (rightY - topY) * percent;
                currTopX = rightX - dx;
                currTopY = rightY - dy;
            } else {
                currTopX = topX;
                currTopY = topY;
            }
        }
        // 刷新
        requestLayout();
        // The requestLayout just before this re-runs measuring, which rebuilds corners and paints
        // from the current size; invalidate then schedules onDraw with the new positions.
        invalidate();
    }

    // 初始化动画
    private void initAnimator() {
        // For each dot index 0 to 3, this builds a repeating 1500 ms linear X animator and Y
        // animator. Their five keyframes walk the diamond's four corners and return to the start,
        // and each dot starts one corner further along. The keyframes come from width, height,
        // startX and startY as they stand when this runs.
        for (int i = 0; i < 4; i++) {
            // X轴动画
            ValueAnimator tempXAnimator;
            // 默认 circle1
            tempXAnimator = ValueAnimator.ofFloat(
                    width / 2,
                    width - startX,
                    width / 2,
                    startX,
                    width / 2);
            if (i == 1) {
                // circle2 （.平级）
                tempXAnimator = ValueAnimator.ofFloat(
                        width - startX,
                        width / 2,
                        startX,
                        width / 2,
                        width - startX);
            } else if (i == 2) {
                // circle3 （■平级）
                tempXAnimator = ValueAnimator.ofFloat(
                        width / 2,
                        startX,
                        width / 2,
                        width - startX,
                        width / 2);
            } else if (i == 3) {
                // circle4 （/平级）
                tempXAnimator = ValueAnimator.ofFloat(
                        startX,
                        width / 2,
                        width - startX,
                        width / 2,
                        startX);
            }

            // Y轴动画
            ValueAnimator tempYAnimator;
            // 默认 circle1
            tempYAnimator = ValueAnimator.ofFloat(
                    startY,
                    height / 2,
                    height - startY,
                    height / 2,
                    startY);
            if (i == 1) {
                // circle2 （.平级）
                tempYAnimator = ValueAnimator.ofFloat(
                        height / 2,
                        height - startY,
                        height / 2,
                        startY,
                        height / 2);
            } else if (i == 2) {
                // circle3 （■平级）
                tempYAnimator = ValueAnimator.ofFloat(
                        height - startY,
                        height / 2,
                        startY,
                        height / 2,
                        height - startY);
            } else if (i == 3) {
                // circle4 （/平级）
                tempYAnimator = ValueAnimator.ofFloat(
                        height / 2,
                        startY,
                        height / 2,
                        height - startY,
                        height / 2);
            }

            // X轴动画
            tempXAnimator.setDuration(1500);
            tempXAnimator.setInterpolator(new LinearInterpolator());
            tempXAnimator.setRepeatCount(ValueAnimator.INFINITE);
            // The loop index is copied because an anonymous class can capture only effectively
            // final locals.
            int finalI = i;
            tempXAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Each update stores the dot's current coordinate and posts a redraw;
                    // postInvalidate may be called from any thread.
                    translateX[finalI] = (float) valueAnimator.getAnimatedValue();
                    if (finalI == 0) {
                        Log.e("TAG", "AnimatedValue = " + valueAnimator.getAnimatedValue());
                    }
                    CircleView.this.postInvalidate();
                }
            });

            // Y轴动画
            tempYAnimator.setDuration(1500);
            tempYAnimator.setInterpolator(new LinearInterpolator());
            tempYAnimator.setRepeatCount(ValueAnimator.INFINITE);
            tempYAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    translateY[finalI] = (float) valueAnimator.getAnimatedValue();
                    CircleView.this.postInvalidate();
                }
            });
            animators.add(tempXAnimator);
            animators.add(tempYAnimator);
        }
    }

    // 启动旋转动画
    public void startAnimators() {
        // isLoading is set so that onDraw leaves the progress branch. The rotation animation moves
        // the rendered view as a whole and changes none of the coordinate fields.
        isLoading = true;
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        animation.setInterpolator(new LinearInterpolator());
        this.startAnimation(animation);
    }

    public void stopAnimators() {
        // clearAnimation stops the rotation but leaves progress and the curr fields unchanged, so
        // the next onDraw shows the dots for the last progress.
        isLoading = false;
        this.clearAnimation();
    }
}
