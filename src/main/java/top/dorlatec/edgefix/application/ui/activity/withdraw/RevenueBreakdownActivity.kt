/*
 * Shows two tabbed pages on one screen: RevenuBreakdownFragment first and TransactionFragment
 * second, each paired with its title in the titles array. There is no presenter; newP returns null
 * for the Void type.
 */
package top.dorlatec.edgefix.application.ui.activity.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import top.dorlatec.edgefix.application.databinding.ActivityRevenueBinding
import top.dorlatec.edgefix.application.ui.fragment.transaction.RevenuBreakdownFragment
import top.dorlatec.edgefix.application.ui.fragment.transaction.TransactionFragment
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter
import top.dorlatec.edgefix.common.ui.BaseVMActivity

class RevenueBreakdownActivity : BaseVMActivity<ActivityRevenueBinding, Void>() {

    var transactionFragment: TransactionFragment? = null
    var revenuBreakdownFragment: RevenuBreakdownFragment? = null
    var titles = arrayOf("收益明细", "交易明细")
    var listFragment = mutableListOf<Fragment>()

    /**
     * The list is cleared first so that repeated initWidget calls on one instance do not stack up
     * duplicate pages. Pages are added in the same order as titles: index 0 pairs with the first
     * title, index 1 with the second.
     */
    override fun initWidget() {
        listFragment.clear()
        transactionFragment = TransactionFragment()
        revenuBreakdownFragment = RevenuBreakdownFragment()
        listFragment.add(revenuBreakdownFragment!!)
        listFragment.add(transactionFragment!!)
        val adapter = BaseFragmentPagerAdapter(supportFragmentManager, listFragment, true)
        mViewBinding.contentViewPager.adapter = adapter
        // With a limit of 2, both fragments stay attached when the user switches tabs, so neither
        // page is rebuilt.
        mViewBinding.contentViewPager.offscreenPageLimit = 2
        mViewBinding.tabLayout.setViewPager(
            mViewBinding.contentViewPager,
            titles
        )
        mViewBinding.tabLayout.currentTab = 0
    }

    override fun getViewBinding(): ActivityRevenueBinding {
        return ActivityRevenueBinding.inflate(layoutInflater)

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {

    }

    /**
     * The Void type argument means this screen runs without a presenter.
     */
    override fun newP(): Void? {
        return null
    }

    override fun showError(msg: String) {

    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val starter = Intent(context, RevenueBreakdownActivity::class.java)
            context?.startActivity(starter)
        }
    }


}
