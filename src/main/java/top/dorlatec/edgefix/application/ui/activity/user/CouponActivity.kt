/*
 * Shows coupons in three tabs. Each tab is a CouponFragment created with type number 1, 2 or 3 and
 * matched by position with one of the three titles. initWidget builds the fragment list, gives it
 * to a BaseFragmentPagerAdapter and binds the tab layout to that pager.
 */
package top.dorlatec.edgefix.application.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import top.dorlatec.edgefix.application.databinding.ActivityCouponBinding
import top.dorlatec.edgefix.application.ui.fragment.coupon.CouponFragment
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter
import top.dorlatec.edgefix.common.ui.BaseVMActivity

class CouponActivity : BaseVMActivity<ActivityCouponBinding?, Void?>() {
    var titles = arrayOf(
        "未使用",
        "已使用",
        "已失效"
    )
    var listFragment: MutableList<Fragment> = ArrayList()
    override fun newP(): Void? {
        return null
    }

    override fun showError(msg: String) {}
    override fun getViewBinding(): ActivityCouponBinding {
        return ActivityCouponBinding.inflate(layoutInflater)
    }

    override fun initWidget() {
        // Clearing first keeps exactly three fragments if initWidget runs again, so the list stays
        // aligned with the three titles.
        listFragment.clear()
        listFragment.add(CouponFragment.getInstance(1))
        listFragment.add(CouponFragment.getInstance(2))
        listFragment.add(CouponFragment.getInstance(3))
        val mAdapter = BaseFragmentPagerAdapter(supportFragmentManager, listFragment, true)
        mViewBinding!!.contentViewPager.setAdapter(mAdapter)
        // There are only three pages, so a limit of 3 keeps every page alive after it is created
        // instead of rebuilding it on tab switches.
        mViewBinding!!.contentViewPager.offscreenPageLimit = 3
        mViewBinding!!.tabLayout.setViewPager(mViewBinding!!.contentViewPager, titles)
        mViewBinding!!.tabLayout.setCurrentTab(0)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initEvent() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, CouponActivity::class.java)
            // The safe call makes a null context a silent no-op.
            context?.startActivity(intent)
        }
    }
}
