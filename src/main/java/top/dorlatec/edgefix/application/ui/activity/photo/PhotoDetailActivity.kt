/*
 * Full-screen, horizontally snapping image viewer that opens on a chosen page and shows a
 * one-based "page/total" counter. start() packs the image list and start index into the intent.
 * initData reads them, and initWidget builds the transparent black backdrop, snap helper, adapter
 * and drag listener before initAnima zooms the pager in on its first draw. Drags from
 * TouchRelativeLayout go to drawMove, which shrinks and moves the pager, fades the backdrop and
 * records those values in the exitStart fields. exitAnimation and resetAnimation then start from
 * those fields, so a dismissal or snap-back continues from wherever the drag left off.
 */
package top.dorlatec.edgefix.application.ui.activity.photo

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.main.ImagePageAdapter
import top.dorlatec.edgefix.application.databinding.ActivityPhotoDetailBinding
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.widget.layout.TouchRelativeLayout

class PhotoDetailActivity : BaseVMActivity<ActivityPhotoDetailBinding, Any?>() {
    private var mImages: List<String?> = ArrayList()
    var mAdapter: ImagePageAdapter? = null
    private var snapHelper: PagerSnapHelper? = null
    private var colorDrawable: ColorDrawable? = null
    override fun onStart() {
        super.onStart()
        // Runs on every start as well as in initData, so the status bar style is applied again
        // when the activity returns to the foreground.
        setStatusWhiteFull()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusWhiteFull()
        // The double-bang throws if the extra is absent; start() always puts it.
        mImages = intent.getStringArrayListExtra(KEY_PICTRUE_LIST)!!
        // Defaults to 0 when missing, and the value is not checked against the list size.
        currPosition = intent.getIntExtra(KEY_IMAGE_POSITION, 0)
        setImgIndex()
    }

    override fun initWidget() {
        colorDrawable = ColorDrawable(ContextCompat.getColor(this, R.color.black_size))
        // The backdrop starts fully transparent so the enter animation can fade it up to 255.
        colorDrawable!!.setAlpha(0)
        mViewBinding.llAll.background = colorDrawable
        // keep the page index in sync with the snapped page
        snapHelper = object : PagerSnapHelper() {
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager,
                velocityX: Int,
                velocityY: Int
            ): Int {
                val targetSnapPosition =
                    super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                // The parent returns RecyclerView.NO_POSITION (-1) when it finds no target, and
                // that is passed through without touching the counter.
                if (targetSnapPosition <= -1) {
                    return targetSnapPosition
                }
                currPosition = targetSnapPosition
                setImgIndex()
                return currPosition
            }

            // SnapHelper calls this when scrolling settles, so slow drags that end without a fling
            // also update the counter.
            override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
                val snapView = super.findSnapView(layoutManager)
                if (snapView != null) {
                    currPosition = layoutManager.getPosition(snapView)
                    setImgIndex()
                }
                return snapView
            }
        }
        snapHelper!!.attachToRecyclerView(mViewBinding.recyclerview)
        mAdapter = ImagePageAdapter(this, mImages)
        // Tapping any page takes the same animated exit path as the back button.
        mAdapter?.setOnItemClickListener1 { v: View?, holder: RecyclerView.ViewHolder?, position: Int ->
            onBackPressed()
        }
        mViewBinding.recyclerview.let {
            it.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = mAdapter
            it.setItemViewCacheSize(3)
        }
        // Jumps straight to the requested page without scrolling through the pages before it.
        mViewBinding.recyclerview.scrollToPosition(currPosition)
        mViewBinding.rlTouch.setOnFinishTouchListener(object :
            TouchRelativeLayout.OnFinishTouchListener {
            // Only reset, cancel and move affect the view; a top touch is ignored.
            override fun onTopTouch() {}
            override fun onReset() {
                onResetView()
            }

            override fun onCancel() {
                onBackPressed()
            }

            override fun onMove(dx: Float, dy: Float) {
                drawMove(dx, dy)
            }
        })

        initAnima()
    }

    override fun initEvent() {
        mViewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setImgIndex() {
        // For example, currPosition 0 with 5 images shows "1/5".
        mViewBinding.tvIndex.text = "${getRelPosition()}/${getRelSize()}"
    }


    private fun getRelPosition(): Int {
        return currPosition + 1
    }

    private fun getRelSize(): Int {
        return mImages.size
    }

    override fun getViewBinding(): ActivityPhotoDetailBinding {
        return ActivityPhotoDetailBinding.inflate(layoutInflater)
    }


    /**
     * Last drag transform: identity until drawMove runs, and restored to identity by onResetView.
     */
    private var exitStartScaleX: Float = 1.0f
    private var exitStartScaleY: Float = 1.0f
    private var exitStartTranX: Float = 0f
    private var exitStartTranY: Float = 0f
    private var exitStartAlpha: Int = 255

    private fun drawMove(dx: Float, dy: Float) {
        hiddenTitle()
        // Only the vertical distance sets scale and fade. With dy = 600 the fraction is 0.2, so
        // the scale is 0.8, translationY is 400 and the alpha is 255 - 51 = 204. With an upward
        // (negative) dy the scale and alpha would exceed their maximums, so they are clamped to 1
        // and 255.
        val fraction = dy / 3000.0f
        exitStartScaleX = 1 - fraction
        exitStartScaleY = 1 - fraction
        if (exitStartScaleX >= 1f) {
            exitStartScaleX = 1f
        }
        if (exitStartScaleY >= 1f) {
            exitStartScaleY = 1f
        }
        // dx is truncated toward zero before halving, so the pager follows half the horizontal
        // movement; for example, -101.7 becomes -50.5.
        exitStartTranX = dx.toInt().toFloat() / 2
        exitStartTranY = dy / 1.5f
        exitStartAlpha = (255 - fraction * 255).toInt()
        if (exitStartAlpha >= 255) {
            exitStartAlpha = 255
        }
        mViewBinding.recyclerview.scaleX = exitStartScaleX
        mViewBinding.recyclerview.scaleY = exitStartScaleY
        mViewBinding.recyclerview.translationX = exitStartTranX
        mViewBinding.recyclerview.translationY = exitStartTranY
        colorDrawable?.setAlpha(exitStartAlpha)
    }

    private fun initAnima() {
        val observer: ViewTreeObserver = mViewBinding.recyclerview.viewTreeObserver
        // Fires after the first layout, so the pager already has its size. The listener removes
        // itself so the enter animation runs only once, and returning true lets that frame draw.
        observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                mViewBinding.recyclerview.viewTreeObserver.removeOnPreDrawListener(this)
                enterAnimation(object : Runnable {
                    override fun run() {
                        showTitle()
                    }
                })
                return true
            }
        })
    }

    /**
     * Snaps the pager to 0.6 scale and 0.1 alpha, then animates it to full size and opacity over
     * DURATION with deceleration. In parallel the backdrop goes from 0 to 255, and enterAction
     * runs when the pager animation ends.
     */
    fun enterAnimation(enterAction: Runnable) {
        mViewBinding.recyclerview.scaleX = scaleX
        mViewBinding.recyclerview.scaleY = scaleY
        mViewBinding.recyclerview.translationX = 0f
        mViewBinding.recyclerview.translationY = 0f
        mViewBinding.recyclerview.alpha = apha
        val interpolator: TimeInterpolator = DecelerateInterpolator()
        mViewBinding.recyclerview.animate().setDuration(DURATION).scaleX(1.0f).scaleY(1.0f)
            .translationX(0f)
            .translationY(0f).alpha(1.0f).setInterpolator(interpolator).withEndAction(enterAction)
        val anima: ObjectAnimator =
            ObjectAnimator.ofInt(colorDrawable, "alpha", 0, 255)
        anima.duration = DURATION
        anima.start()
    }

    /**
     * Shared by the enter, exit and reset animations, so all three take 300 ms.
     */
    private val DURATION = (300L)
    private val scaleX = 0.6f
    private val scaleY = 0.6f
    private val apha = 0.1f

    /**
     * Zero-based index of the visible page. It is set from the intent and then by the snap helper,
     * and read by the counter and the initial scroll.
     */
    private var currPosition = 0


    /**
     * Starts from the recorded drag transform, or from identity if there was no drag. It then
     * shrinks to the enter scale and fades to 0.1 with acceleration. With a single target value,
     * ObjectAnimator takes the backdrop's current alpha as the start and fades it to 0.
     */
    private fun exitAnimation(endAction: Runnable) {
        mViewBinding.recyclerview.scaleX = exitStartScaleX
        mViewBinding.recyclerview.scaleY = exitStartScaleY
        mViewBinding.recyclerview.alpha = 1.0f
        mViewBinding.recyclerview.translationX = exitStartTranX
        mViewBinding.recyclerview.translationY = exitStartTranY
        val interpolator: TimeInterpolator = AccelerateInterpolator()
        mViewBinding.recyclerview.animate().setDuration(DURATION).scaleX(scaleX).scaleY(scaleY)
            .translationX(0f)
            .translationY(0f).alpha(apha).setInterpolator(interpolator)
            .withEndAction(endAction)
        val anima: ObjectAnimator =
            ObjectAnimator.ofInt(colorDrawable, "alpha", 0)
        anima.duration = DURATION
        anima.start()
    }

    /**
     * Hides the title bar first and finishes only when the exit animation ends.
     * overridePendingTransition(0, 0) stops a system transition from playing over it.
     */
    override fun onBackPressed() {
        hiddenTitle()
        exitAnimation(object : Runnable {
            override fun run() {
                finish()
                overridePendingTransition(0, 0)
            }
        })
    }

    /**
     * Mirrors exitAnimation but heads back to identity, and restores the backdrop from its current
     * alpha to 255.
     */
    private fun resetAnimation(endAction: Runnable) {
        mViewBinding.recyclerview.scaleX = exitStartScaleX
        mViewBinding.recyclerview.scaleY = exitStartScaleY
        mViewBinding.recyclerview.alpha = 1.0f
        mViewBinding.recyclerview.translationX = exitStartTranX
        mViewBinding.recyclerview.translationY = exitStartTranY
        val interpolator: TimeInterpolator = AccelerateInterpolator()
        mViewBinding.recyclerview.animate().setDuration(DURATION).scaleX(1.0f).scaleY(1.0f)
            .translationX(0f)
            .translationY(0f).alpha(1.0f).setInterpolator(interpolator)
            .withEndAction(endAction)
        val anima: ObjectAnimator =
            ObjectAnimator.ofInt(colorDrawable, "alpha", 255)
        anima.duration = DURATION
        anima.start()
    }

    override fun finish() {
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun onResetView() {
        // The title reappears at once instead of waiting for the snap-back to finish.
        showTitle()
        resetAnimation(object : Runnable {
            override fun run() {
                // Pins the final values exactly and forgets the drag's scale, offset and background alpha.
                exitStartScaleX = 1.0f
                exitStartScaleY = 1.0f
                exitStartTranX = 0f
                exitStartTranY = 0f
                mViewBinding.recyclerview.scaleX = exitStartScaleX
                mViewBinding.recyclerview.scaleY = exitStartScaleY
                mViewBinding.recyclerview.translationX = exitStartTranX
                mViewBinding.recyclerview.translationY = exitStartTranY
                exitStartAlpha = 255
                colorDrawable?.setAlpha(exitStartAlpha)
            }
        })
    }

    private fun hiddenTitle() {
        mViewBinding.rlTitle.visibility = View.INVISIBLE
    }

    fun showTitle() {
        mViewBinding.rlTitle.visibility = View.VISIBLE
    }

    override fun newP() = null
    override fun showError(msg: String) {
    }

    companion object {
        /**
         * Both start() and initData read these same keys, so changing one value changes both ends.
         */
        var KEY_PICTRUE_LIST = "picture_list"
        var KEY_IMAGE_POSITION = "image_position"

        @JvmStatic
        fun start(context: Activity, images: ArrayList<String>, position: Int) {
            val intent = Intent(context, PhotoDetailActivity::class.java)
            intent.putExtra(KEY_PICTRUE_LIST, images)
            intent.putExtra(KEY_IMAGE_POSITION, position)
            context.startActivity(intent)
            // Disables the default window animation so the zoom in enterAnimation is the only
            // visible transition.
            context.overridePendingTransition(0, 0)
        }
    }
}
