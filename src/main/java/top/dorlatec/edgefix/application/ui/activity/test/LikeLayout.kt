/*
 * A FrameLayout that tells single taps from double taps and draws a floating heart on each double
 * tap. Every ACTION_DOWN raises mClickCount and clears the handler's pending messages. A lone tap
 * queues message 0 after 500 ms, which calls the pause listener. A second tap inside that window
 * adds an animated heart at the touch point, calls the like listener and queues message 1, which
 * resets the count. Each heart plays a short pop, then fades, grows and rises, and is then removed
 * from the layout.
 */
package top.dorlatec.edgefix.application.ui.activity.test

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import java.lang.ref.WeakReference
import java.util.Random
import top.dorlatec.edgefix.application.R

class LikeLayout: FrameLayout {



    constructor(context: Context): super(context) {
        // Lets each heart draw past its own bounds while the hide animation doubles its size.
        setClipChildren(false)
    }
    constructor(context: Context,attrs: AttributeSet?):super(context,attrs){
        setClipChildren(false)
    }
    constructor(context: Context,attrs: AttributeSet?,defAttr:Int):super(context,attrs,defAttr){
        setClipChildren(false)
    }

    companion object{
        /**
         * 消息处理者
         *
         * 注意：这里不能用内部类，必须用静态内部类，不然有内存泄漏的风险
         */
        private class LikeLayoutHandler(view: LikeLayout): Handler()  {
            /**
             * Held weakly so queued delayed messages do not keep the layout alive; if it has been
             * collected, get() returns null and the message does nothing.
             */
            private val mView: WeakReference<LikeLayout> = WeakReference(view)

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Code 0 comes from the single-tap timeout and code 1 from the delay after a like.
                when (msg?.what) {
                    0 -> {
                        mView.get()?.pauseClick()
                    }
                    1 -> {
                        mView.get()?.onPause()
                    }
                }
            }

        }
    }

    /**
     * Zero when idle, 1 while waiting to see whether a second tap follows, and 2 or more during a
     * run of rapid taps.
     */
    private var mClickCount = 0
    private val mHandler = LikeLayoutHandler(this)

    private var onLikeListener: ()->Unit = {}
    fun getOnLikeListener(): ()->Unit {
        return onLikeListener
    }

    fun setOnLikeListener(onLikeListener: ()->Unit) {
        this.onLikeListener = onLikeListener
    }


    private var onPauseListener:()->Unit = {}

    fun getOnPauseListener(): () -> Unit {
        return onPauseListener
    }

    fun setOnPauseListener(onPauseListener: () -> Unit) {
        this.onPauseListener = onPauseListener
    }

    /**
     * Loaded once; its intrinsic size sets the size of every heart, and all hearts share this one
     * drawable.
     */
    private var icon: Drawable = resources.getDrawable(R.drawable.ic_heart)
    /**
     * Returns true for every event so the gesture stays with this view, but only ACTION_DOWN is
     * handled.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(event != null){
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    val x = event.x
                    val y = event.y
                    mClickCount++
                    mHandler.removeCallbacksAndMessages(null)
                    // Clearing messages first keeps the first tap's timer from firing a pause
                    // after a double tap. Example: tap at 0 ms gives count 1 and a timer due at
                    // 500; tap at 300 gives count 2, a heart and a reset at 800; a third tap at
                    // 600 gives count 3, another heart, and moves the reset to 1100.
                    if (mClickCount < 2) {
                        //如果没有连续点击两次则设置延时器，延时后调用pauseClick()方法执行暂停逻辑
                        mHandler.sendEmptyMessageDelayed(0, 500)
                    } else {
                        //在500ms内连续点击两次，处理点赞的逻辑
                        addHeartView(x, y)
                        onLikeListener?.invoke()//回调
                        //延迟500ms再走onPause逻辑
                        mHandler.sendEmptyMessageDelayed(1, 500)
                    }
                }
            }
        }
        return true
    }


    /**
     * 单击停止逻辑
     */
    private fun pauseClick() {
        // Only a count of exactly 1 counts as a pause; the count is reset either way.
        if (mClickCount == 1) {
            onPauseListener?.invoke()
        }
        mClickCount = 0
    }

    /**
     * 把待处理的消息都取消掉
     * 把点击的次数重置
     */
    fun onPause() {
        // Also reached through message 1. Calling it from outside drops any pending pause or
        // reset.
        mClickCount = 0
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 在点击位置添加爱心并播放动画
     * @param x Float
     * @param y Float
     */
    private fun addHeartView(x: Float, y: Float) {
        //设置点击的位置，宽高
        val params = FrameLayout.LayoutParams(icon.intrinsicWidth, icon.intrinsicHeight)
        // Centres the heart horizontally on the touch and puts its bottom edge at the touch.
        // Example: a 48 px icon touched at (200, 300) gives left 176 and top 252.
        params.leftMargin = (x - icon.intrinsicWidth / 2).toInt()
        params.topMargin = (y - icon.intrinsicHeight).toInt()
        val img = ImageView(context)
        // MATRIX scale type is needed for imageMatrix to apply; postRotate with no pivot turns the
        // image about its top-left corner.
        img.scaleType = ImageView.ScaleType.MATRIX
        val matrix = Matrix()
        matrix.postRotate(getRandomRotate()) //随机旋转角度
        img.imageMatrix = matrix
        img.setImageDrawable(icon)
        img.layoutParams = params
        addView(img)
        //显示动画
        val showAnimSet = getShowAnimSet(img)
        //消失动画
        val hideAnimSet = getHideAnimSet(img)
        //执行显示动画
        showAnimSet.start()
        // Chains the steps: the show animation ends, then the hide animation starts, then the view
        // is removed when it ends, so each heart lasts about 600 ms.
        showAnimSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                hideAnimSet.start() //显示动画执行完成后，再执行消失动画
            }
        })
        hideAnimSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                removeView(img) //消失动画执行完成后，移除View
            }
        })
    }


    /**
     * 显示时的变换效果
     * @param view ImageView
     * @return AnimatorSet
     */
    private fun getShowAnimSet(view: ImageView): AnimatorSet {
        // Starts 20% larger and settles to normal size, giving a brief pop.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 1f)
        val set = AnimatorSet()
        set.playTogether(scaleX, scaleY)
        set.duration = 100 //动画时长
        return set
    }


    /**
     * 隐藏時汇总的效果
     * @param view ImageView
     * @return AnimatorSet
     */
    private fun getHideAnimSet(view: ImageView): AnimatorSet {
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.1f)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 2.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 2.0f)
        // Lifts the heart 150 px as it fades to 10% opacity and grows to twice its size.
        val translationY = ObjectAnimator.ofFloat(view, "translationY", 0.0f, -150.0f)
        val set = AnimatorSet()
        set.playTogether(alpha, scaleX, scaleY, translationY)
        set.duration = 500 //动画时长
        return set
    }

    /**
     * 旋转角度
     * @return Float
     */
    private fun getRandomRotate(): Float {
        // nextInt(20) yields 0 to 19, so the angle is -10 to 9 degrees.
        return (Random().nextInt(20) - 10).toFloat()
    }
}
