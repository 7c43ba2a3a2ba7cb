/*
 * Hosts the gift card screens as two pages of a ViewPager, with buy at index 0 and mine at index
 * 1, and a QMUI tab bar whose two tabs follow the pager. The mine page is given this activity as
 * its FragmentListener, and setBuyGiftCard moves the pager back to the buy page. There is no
 * presenter, and activity results are passed on only to the buy page.
 */
package top.dorlatec.edgefix.application.ui.activity.gift

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import cn.droidlover.xdroidmvp.kit.Kits
import cn.droidlover.xdroidmvp.log.XLog

import com.qmuiteam.qmui.widget.QMUITabSegment

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityGiftMainBinding
import top.dorlatec.edgefix.application.ui.listener.FragmentListener
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter
import top.dorlatec.edgefix.common.ui.BaseVMActivity

/**
 *赠送礼品卡select 页面
 */
class GiftMainActivity : BaseVMActivity<ActivityGiftMainBinding, Void>(), FragmentListener {
    var mineFragment: GiftMineFragment? = null
    var buyFragment: GiftBuyFragment? = null


    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * @description:初始化事件
     */
    override fun initEvent() {
    }

    /**
     * @description:创建P
     * @return 无
     */
    override fun newP(): Void? {
        return null
    }

    /**
     * @description:加载布局
     * @return 返回布局绑定
     */
    override fun getViewBinding(): ActivityGiftMainBinding {
        return ActivityGiftMainBinding.inflate(layoutInflater)
    }

    override fun showError(msg: String) {}

    override fun initWidget() {
        val tabs: MutableList<Fragment> = ArrayList()
        // The order of adding sets the page indices; setBuyGiftCard relies on the buy page being
        // first. The !! throws if getInstance returns null.
        buyFragment = GiftBuyFragment.getInstance().also {
            tabs.add(it!!)
        }
        mineFragment = GiftMineFragment.getInstance().also {
            it?.setListener(this)
            tabs.add(it!!)
        }
        val baseFragmentPagerAdapter = BaseFragmentPagerAdapter(
            supportFragmentManager, tabs, true
        )
        mViewBinding.viewPager.adapter = baseFragmentPagerAdapter
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        mViewBinding.viewPager.offscreenPageLimit = 2
        // Tabs are added in the same order as the pages, so tab 0 labels the buy page.
        val tab1 = QMUITabSegment.Tab(null, null, "购买礼品卡", true)
        tab1.setTextColor(
            resources.getColor(R.color.color_666666),
            resources.getColor(R.color.baseres_size_color_one_title)
        )
        val tab2 = QMUITabSegment.Tab(null, null, "我的礼品卡", true)
        tab2.setTextColor(
            resources.getColor(R.color.color_666666),
            resources.getColor(R.color.baseres_size_color_one_title)
        )
        mViewBinding.tabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE)
        mViewBinding.tabSegment.setTabTextSize(Kits.Dimens.dp2px(this, 12f))
        mViewBinding.tabSegment.addTab(tab1)
        mViewBinding.tabSegment.addTab(tab2)
        // false keeps the two tabs added above instead of taking titles from the adapter.
        mViewBinding.tabSegment.setupWithViewPager(mViewBinding.viewPager, false)
        // The listener only logs; it does not change pages or reload data.
        mViewBinding.tabSegment.addOnTabSelectedListener(object : QMUITabSegment.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {
                XLog.e("onTabSelected:$index")
            }

            override fun onTabUnselected(index: Int) {
                XLog.e("onTabUnselected:$index")
            }

            override fun onTabReselected(index: Int) {
                XLog.e("onTabReselected:$index")
            }

            override fun onDoubleTap(index: Int) {
            }
        })
    }

    /**
     * Jumps to index 0, the buy page, when called through the FragmentListener set on
     * mineFragment.
     */
    override fun setBuyGiftCard() {
        mViewBinding.viewPager.currentItem = 0
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, GiftMainActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only buyFragment receives results forwarded here; mineFragment does not.
        buyFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
