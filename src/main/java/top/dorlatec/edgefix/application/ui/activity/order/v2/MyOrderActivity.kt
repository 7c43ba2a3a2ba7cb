/*
 * Shows the user's orders as a tabbed pager with one MineOrderFragment page per order status,
 * opening at the tab the caller chose. start() writes the tab number into the "index" extra.
 * initWidget builds the pages from status, gives them to the pager, binds the tab strip to titles
 * and selects the requested tab. Page i shows status[i] under the caption titles[i], so both
 * arrays must keep the same length and order.
 */
package top.dorlatec.edgefix.application.ui.activity.order.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import top.dorlatec.edgefix.application.databinding.ActivityMyOrderBinding
import top.dorlatec.edgefix.application.present.order.MyOrderP
import top.dorlatec.edgefix.application.ui.fragment.order.MineOrderFragment
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * 我的订单: one MineOrderFragment page per order status, opened at the tab the caller names.
 */
class MyOrderActivity : BaseVMActivity<ActivityMyOrderBinding, MyOrderP>() {
    /** Order statuses of the pages, in tab order (as in MyOrderFragment). */
    val status = intArrayOf(0, 11, 4, 5, 6)
    /**
     * Tab captions, matched to status by position; adding a status without a caption here puts the
     * tab strip and the pages out of step.
     */
    val titles = arrayOf("全部", "待支付", "待发货", "待收货", "已完成")

    override fun getViewBinding(): ActivityMyOrderBinding {
        return ActivityMyOrderBinding.inflate(layoutInflater)
    }

    override fun initWidget() {
        mViewBinding.title.setTitle("我的订单")
        val fragments: MutableList<Fragment> = ArrayList()
        for (i in status) {
            fragments.add(MineOrderFragment.getInstance(i))
        }
        mViewBinding.viewPager.adapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments, true)
        // With five pages, a limit of status.size keeps every other page attached while one is
        // shown, so switching tabs does not rebuild page views.
        mViewBinding.viewPager.offscreenPageLimit = status.size
        mViewBinding.tabLayout.setViewPager(mViewBinding.viewPager, titles)
        // Reads the extra that start() writes; an intent without it opens the first tab, 全部.
        mViewBinding.tabLayout.setCurrentTab(intent.getIntExtra("index", 0))
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initEvent() {
    }

    override fun newP(): MyOrderP {
        return MyOrderP()
    }

    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
    }

    companion object {
        /** index: the tab to open, 0 = 全部 … 4 = 已完成. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, index: Int = 0) {
            val intent = Intent(context, MyOrderActivity::class.java)
            // The key must match the one initWidget reads, or every launch opens the first tab.
            intent.putExtra("index", index)
            context?.startActivity(intent)
        }
    }
}
