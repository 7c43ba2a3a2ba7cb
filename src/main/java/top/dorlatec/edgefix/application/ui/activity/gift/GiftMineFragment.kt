/*
 * Hosts three GiftMineChildrenFragment pages, one per status value, in a view pager tied to a
 * scrollable tab strip. initWidget builds the children in status-array order and passes each its
 * index as type. It then adds the three tabs in that same order, so status[i], page i and tab i
 * line up. The children report their buy-gift-card request to this fragment, which relays it to
 * the listener set through setListener.
 */
package top.dorlatec.edgefix.application.ui.activity.gift

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import cn.droidlover.xdroidmvp.kit.Kits

import com.qmuiteam.qmui.widget.QMUITabSegment

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.FragmentGiftMineBinding
import top.dorlatec.edgefix.application.present.gift.GiftMineP
import top.dorlatec.edgefix.application.ui.listener.FragmentListener
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

/**
 * @description 礼品卡
 */
class GiftMineFragment : BaseVMFragment<FragmentGiftMineBinding, GiftMineP>(), FragmentListener {

    private var mListener: FragmentListener? = null
    /**
     * Order matters: each entry's index becomes that child's type and must match the order in
     * which tabs are added.
     */
    var status = arrayOf("NO_GIVE", "ALREADY_GIVE", "RECEIVED")

    companion object {
        fun getInstance(): GiftMineFragment = GiftMineFragment()
    }

    fun setListener(listener: FragmentListener) {
        mListener = listener
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initWidget(v: View?) {
        mViewBinding.llMyCard.root.visibility = View.VISIBLE
        val list = mutableListOf<Fragment>()
        status.forEachIndexed { index, item ->
            val instance: GiftMineChildrenFragment = GiftMineChildrenFragment.getInstance(item, index)
            // Registering this fragment lets each child's empty-state button reach setBuyGiftCard
            // here.
            instance.setListener(this)
            list.add(instance)
        }
        val adapter = BaseFragmentPagerAdapter(childFragmentManager, list, true)
        mViewBinding.llMyCard.contentViewPager.setAdapter(adapter)
        // With a limit equal to the page count (3), every child stays alive and keeps its loaded
        // list when tabs switch.
        mViewBinding.llMyCard.contentViewPager.setOffscreenPageLimit(list.size)
        mViewBinding.llMyCard.tabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE)
        // Tabs are added in the status-array order, so tab 0 is NO_GIVE, tab 1 is ALREADY_GIVE and
        // tab 2 is RECEIVED.
        val tab = QMUITabSegment.Tab(null, null, getText(R.string.stitchifix_giveaway), true)
        tab.setTextColor(resources.getColor(R.color.baseres_size_color_one_title), ThemeColorUtil.getMainThemeColor())
        val tab1 = QMUITabSegment.Tab(null, null, getText(R.string.stitchifix_send), true)
        tab1.setTextColor(resources.getColor(R.color.baseres_size_color_one_title), ThemeColorUtil.getMainThemeColor())
        val tab2 = QMUITabSegment.Tab(null, null, getText(R.string.stitchfix_achieve), true)
        tab2.setTextColor(resources.getColor(R.color.baseres_size_color_one_title), ThemeColorUtil.getMainThemeColor())
        mViewBinding.llMyCard.tabSegment.setTabTextSize(Kits.Dimens.dp2px(getContext(), 12f))
        mViewBinding.llMyCard.tabSegment.addTab(tab)
        mViewBinding.llMyCard.tabSegment.addTab(tab1)
        mViewBinding.llMyCard.tabSegment.addTab(tab2)
        mViewBinding.llMyCard.tabSegment.setHasIndicator(false);
        // Passing false keeps the tabs added above instead of building titles from the adapter.
        mViewBinding.llMyCard.tabSegment.setupWithViewPager(
            mViewBinding.llMyCard.contentViewPager,
            false
        );
        mViewBinding.llMyCard.tabSegment.addOnTabSelectedListener(object :
            QMUITabSegment.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {

            }

            override fun onTabUnselected(index: Int) {


            }

            override fun onTabReselected(index: Int) {
            }

            override fun onDoubleTap(index: Int) {
            }
        })
    }

    override fun initEvent() {

    }

    override fun newP(): GiftMineP = GiftMineP()

    override fun showError(msg: String) {
    }

    override fun getViewBinding(): FragmentGiftMineBinding = FragmentGiftMineBinding.inflate(layoutInflater)

    /**
     * Relays to the outer listener; does nothing if setListener was never called.
     */
    override fun setBuyGiftCard()  {
        mListener?.setBuyGiftCard()
    }
}
