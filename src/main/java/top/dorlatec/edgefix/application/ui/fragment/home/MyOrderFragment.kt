/*
 * Builds an order screen: a ViewPager with one MineOrderFragment page per value in status, and
 * five tabs added by hand in the same order. The tabs are added before setupWithViewPager is
 * called with false, so the adapter's titles are not used. Pages and tabs line up only by
 * position, so tab i selects page i. The title bar's right button opens a web page through
 * ARouter. Tab changes are only logged, and showError shows a toast and dismisses the dialog.
 */
package top.dorlatec.edgefix.application.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.widget.QMUITabSegment
import cn.droidlover.xdroidmvp.log.XLog
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.FragmentMainMyOrderBinding
import top.dorlatec.edgefix.application.present.main.MyOrderFP
import top.dorlatec.edgefix.application.ui.fragment.order.MineOrderFragment
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

class MyOrderFragment : BaseVMFragment<FragmentMainMyOrderBinding, MyOrderFP>() {
    /**
     * Each value goes, in this order, to MineOrderFragment.getInstance. The order must match the
     * tab order below: index 1 (value 11) becomes the page under the second tab, "待支付".
     */
    val status = intArrayOf(0, 11, 4, 5, 6)

    override fun getViewBinding(): FragmentMainMyOrderBinding {
        return FragmentMainMyOrderBinding.inflate(layoutInflater)
    }

    override fun initWidget(v: View?) {
        mViewBinding.title.setOnViewClick(object : TitleBarView.onViewClick {
            override fun leftClick() {

            }

            override fun rightClick() {
                // Navigates by route path with a "url" string extra; nothing opens unless that
                // route is registered with ARouter.
                ARouter.getInstance().build("/stitchfixs/FeekWebviewActivity")
                    .withString("url", "https://support.qq.com/product/PRODUCT_ID?d-wx-push=1")
                    .navigation()
            }
        })
        val fragments: MutableList<Fragment> = ArrayList()
        // One page per status value, so adding a value here also needs a matching tab below.
        for (i in status) {
            fragments.add(MineOrderFragment.getInstance(i))
        }
        val baseFragmentPagerAdapter = BaseFragmentPagerAdapter(fragmentManager, fragments, true)
        mViewBinding.viewPager.adapter = baseFragmentPagerAdapter
        // With five pages, any limit of 4 or more keeps every page alive, so switching tabs never
        // rebuilds a MineOrderFragment.
        mViewBinding.viewPager.offscreenPageLimit = 5
        // Text-only tab with no icons. setTextColor takes the normal color first and the selected
        // color second, so only the selected tab uses the main theme color. All five tabs share
        // this pair.
        val full = QMUITabSegment.Tab(null, null, "全部", true)
        full.setTextColor(
            resources.getColor(R.color.baseres_size_color_one_title),
            ThemeColorUtil.getMainThemeColor()
        )
        val obligation = QMUITabSegment.Tab(null, null, "待支付", true)
        obligation.setTextColor(
            resources.getColor(R.color.baseres_size_color_one_title),
            ThemeColorUtil.getMainThemeColor()
        )
        val send = QMUITabSegment.Tab(null, null, "待发货", true)
        send.setTextColor(
            resources.getColor(R.color.baseres_size_color_one_title),
            ThemeColorUtil.getMainThemeColor()
        )
        val the_receiving = QMUITabSegment.Tab(null, null, "待收货", true)
        the_receiving.setTextColor(
            resources.getColor(R.color.baseres_size_color_one_title),
            ThemeColorUtil.getMainThemeColor()
        )
        val completed = QMUITabSegment.Tab(null, null, "已完成", true)
        completed.setTextColor(
            resources.getColor(R.color.baseres_size_color_one_title),
            ThemeColorUtil.getMainThemeColor()
        )
        mViewBinding.tabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE)
        mViewBinding.tabSegment.setHasIndicator(true)
        mViewBinding.tabSegment.setIndicatorPosition(false)
        // Sizes the indicator to the tab's text rather than to the whole tab width.
        mViewBinding.tabSegment.setIndicatorWidthAdjustContent(true)
        // Tabs must be added in the same order as status, since the pager links them by index
        // only.
        mViewBinding.tabSegment.addTab(full)
        mViewBinding.tabSegment.addTab(obligation)
        mViewBinding.tabSegment.addTab(send)
        mViewBinding.tabSegment.addTab(the_receiving)
        mViewBinding.tabSegment.addTab(completed)
        mViewBinding.tabSegment.mode = QMUITabSegment.MODE_FIXED
        mViewBinding.tabSegment.setupWithViewPager(mViewBinding.viewPager, false)
        // Every callback only logs the index at error level and changes no state. Reselecting or
        // double-tapping a tab therefore neither reloads nor scrolls its page.
        mViewBinding.tabSegment.addOnTabSelectedListener(object : QMUITabSegment.OnTabSelectedListener{
            override fun onTabSelected(index: Int) {
                XLog.e("onTabSelected:$index")
            }

            override fun onTabUnselected(index: Int) {
                XLog.e("onTabUnselected:$index")
            }

            override fun onTabReselected(index: Int) {
                XLog.e("onTabReselected:$index")
            }

            override fun onDoubleTap(index: Int) {}

        })
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {}

    override fun newP(): MyOrderFP {
        return MyOrderFP()
    }

    /**
     * Unlike the activity's version, this shows the toast before dismissing the dialog.
     */
    override fun showError(msg: String) {
        ToastUtil.showToast(msg);
        dissDialog()
    }
}
