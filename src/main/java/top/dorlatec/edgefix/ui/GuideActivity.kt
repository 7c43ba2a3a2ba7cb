/*
 * Guide screen that picks one full-screen image by screen size, shows it in a ViewPager with one
 * indicator dot per page, and opens the login route when the button is tapped. showType is written
 * in initData and chooses the drawable in initWidget, so initData has to run first. There is no
 * presenter: newP returns null and showError does nothing.
 */
package top.dorlatec.edgefix.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.R
import top.dorlatec.edgefix.adapter.ViewPagerAdapter
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.ScreenUtils
import top.dorlatec.edgefix.databinding.AppActivityGuideBinding

class GuideActivity : BaseVMActivity<AppActivityGuideBinding, Void?>() {
    var list: MutableList<Int> = ArrayList<Int>()
    var dotList: MutableList<ImageView> = ArrayList<ImageView>()
    /**
     * 0 selects the default guide image and 1 selects the 1080x1920 one.
     */
    var showType = 0

    override fun newP(): Void? {
        return null
    }

    override fun getViewBinding(): AppActivityGuideBinding {
        return AppActivityGuideBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {

        val screenHeight = ScreenUtils.getScreenHeight(mContext)
        val screenWidth = ScreenUtils.getScreenWidth(mContext)
        // Compares the pixel count with 1080 x 1920 = 2073600: a 1080x1920 screen gives exactly
        // 2073600 and picks type 1, while 1440x2560 gives 3686400 and picks type 0.
        if (screenHeight * screenWidth <= 2073600) {
            showType = 1  //1080*1920
        } else {
            showType = 0
        }
    }

    override fun initWidget() {
        if (showType == 0) {
            list.add(R.drawable.bg_guide_page)
        } else{
            list.add(R.drawable.bg_guide_page_1080_1920)
        }


        for (i in list.indices) {
            val imageView = ImageView(mContext)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            //添加间隔
            if (i != 0) {
                // Dots after the first get a left margin and dots before the last get a right
                // margin, so each pair of neighbouring dots is separated by two qb_px_5 margins.
                params.leftMargin = resources.getDimension(R.dimen.qb_px_5).toInt()
            }
            if (i != list.size - 1) {
                params.rightMargin = resources.getDimension(R.dimen.qb_px_5).toInt()
            }
            // The first dot starts as gray_dot to mark page 0 as current, and every other dot
            // starts light.
            if (i != 0) {
                imageView.setImageResource(R.drawable.light_dot)
            } else {
                imageView.setImageResource(R.drawable.gray_dot)
            }
            imageView.layoutParams = params
            dotList.add(imageView)
            mViewBinding.inLl.addView(imageView)
        }
        // list holds exactly one image here, so dotList has one dot and the dot row stays hidden;
        // the visible branch only applies with two or more pages.
        if (dotList.size > 1) {
            mViewBinding.rlDots.visibility = View.VISIBLE
            mViewBinding.inLl.visibility = View.VISIBLE
            mViewBinding.ivLightDots.visibility = View.GONE
        } else {
            mViewBinding.inLl.visibility = View.GONE
            mViewBinding.rlDots.visibility = View.GONE
        }
        mViewBinding.inViewpager.adapter = ViewPagerAdapter(mContext, list)
        mViewBinding.inViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Every dot is reset to light and then the selected page is marked gray, which
                // matches the starting state set in the loop above.
                for (imageView in dotList) {
                    imageView.setImageResource(R.drawable.light_dot)
                }
                dotList[position].setImageResource(R.drawable.gray_dot)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun initEvent() {
        mViewBinding.btNext.setOnClickListener {
            // Opens the login route through ARouter and finishes this activity, so Back does not
            // return to the guide.
            ARouter.getInstance().build("/stitchfix/LoginActivity").navigation()
            finish()
        }
    }

    override fun showError(msg: String) {
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GuideActivity::class.java))
        }
    }
}
