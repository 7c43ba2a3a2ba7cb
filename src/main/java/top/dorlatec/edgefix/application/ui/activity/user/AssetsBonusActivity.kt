/*
 * Shows the reward wallet balance above a ViewPager with two paged lists, bonus details and
 * withdrawal details, and two tab bars on the same pager. initRequest calls loadData(0), which
 * sends p the asset-total request and the first bonus page. The public show methods take the
 * response beans and fill the header or push pages into the two fragments. Each list pages by its
 * own lastId cursor, where an empty cursor means the next response replaces the list and a
 * non-empty one means it is appended. The withdrawal list is first requested only when its tab is
 * first selected.
 */
package top.dorlatec.edgefix.application.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import cn.droidlover.xdroidmvp.kit.Kits
import cn.droidlover.xdroidmvp.log.XLog

import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.widget.QMUITabSegment

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityAssetsBonusBinding
import top.dorlatec.edgefix.application.present.wallet.AssetsBonusP
import top.dorlatec.edgefix.application.ui.activity.withdraw.WithdrawActivity
import top.dorlatec.edgefix.application.ui.fragment.bonus.AssetsWithdrawalDetailFragment
import top.dorlatec.edgefix.application.ui.fragment.bonus.AsssetsMoneyDetailFragment
import top.dorlatec.edgefix.common.protocol.income.MyWithdrawDetailPageBean
import top.dorlatec.edgefix.common.protocol.wallet.MyAssetResultBean
import top.dorlatec.edgefix.common.protocol.wallet.MyPointPageBean
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

class AssetsBonusActivity :
    BaseVMActivity<ActivityAssetsBonusBinding, AssetsBonusP>() {
    /**
     * Launches the screen with no extras, so everything shown is fetched after launch.
     */
    companion object Starter {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    AssetsBonusActivity::class.java
                )
            )
        }
    }

    /**
     * Kept so the show methods can push pages into the fragments, and those methods return early
     * while these are still null.
     */
    private var mAsssetsMoneyDetailFragment: AsssetsMoneyDetailFragment?=null
    private var mAssetsWithdrawalDetailFragment: AssetsWithdrawalDetailFragment?=null
    /**
     * hasMore from the last non-empty page of each list; load-more only requests another page when
     * the flag for the visible list is true.
     */
    private var loadMoneyMore: Boolean = false
    private var loadWithMore: Boolean = false
    /**
     * Paging cursors: "" marks a first page, so refresh replaces the list; a server lastId marks
     * an append; null leaves lastId out of the request.
     */
    private var lastMoneyIdStr: String?=null
    private var lastWithdrawIdStr: String?=null
    /**
     * One map is reused by every request, and each loader clears it before filling it.
     */
    private var mMap: MutableMap<String, String> = mutableMapOf()

    override fun initWidget() {
        val fragments: MutableList<Fragment> = mutableListOf()
        mAsssetsMoneyDetailFragment = AsssetsMoneyDetailFragment.getInstance()
        mAssetsWithdrawalDetailFragment = AssetsWithdrawalDetailFragment.getInstance()
        fragments.add(mAsssetsMoneyDetailFragment!!)
        fragments.add(mAssetsWithdrawalDetailFragment!!)
        // Adapter order fixes the page indexes that are checked elsewhere: 0 is bonus details and
        // 1 is withdrawal details.
        val pagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments, true)
        mViewBinding.viewPager.adapter = pagerAdapter
        val tab1 = QMUITabSegment.Tab(null, null, getText(R.string.stitchfix_bonus_details), true)
        // Text colours are passed as the unselected title colour and then the main theme colour
        // for the selected tab.
        tab1.setTextColor(
            resources.getColor(R.color.baseres_size_color_one_title), ThemeColorUtil.getMainThemeColor()
        )

        val tab2 = QMUITabSegment.Tab(null, null, getText(R.string.stitchfix_withdrawal_details), true)
        tab2.setTextColor(
            resources.getColor(R.color.baseres_size_color_one_title), ThemeColorUtil.getMainThemeColor()
        )
        mViewBinding.tabSegment.mode = QMUITabSegment.MODE_SCROLLABLE
        mViewBinding.tabSegment.setHasIndicator(true)
        mViewBinding.tabSegment.setIndicatorPosition(false)
        mViewBinding.tabSegment.setIndicatorWidthAdjustContent(true)
        mViewBinding.tabSegment.addTab(tab1)
        mViewBinding.tabSegment.addTab(tab2)
        // false keeps the tabs added above rather than building them from adapter titles.
        mViewBinding.tabSegment.setupWithViewPager(mViewBinding.viewPager, false)
        mViewBinding.tabSegment.addOnTabSelectedListener(object : QMUITabSegment.OnTabSelectedListener{
            override fun onTabSelected(index: Int) {
                XLog.e("onTabSelected:$index")
                mViewBinding.tabSegment.hideSignCountView(index)

                // The withdrawal list is loaded lazily the first time its tab is opened
                if(index == 1 && isloadData){
                    // Clearing the cursor makes the coming response a first page, and clearing
                    // isloadData stops later selections from reloading it, leaving reloads to
                    // pull-to-refresh.
                    lastWithdrawIdStr=""
                    isloadData = false
                    loadListWithdraw("10")
                }
            }

            override fun onTabUnselected(index: Int) {
                XLog.e("onTabUnselected:$index")
            }

            override fun onTabReselected(index: Int) {
                XLog.e("onTabReselected:$index")
                mViewBinding.tabSegment.hideSignCountView(index)
            }

            override fun onDoubleTap(index: Int) {

            }

        })
        // Second bar with the same tabs, bound to the same pager so both bars follow the current
        // page; initEvent shows it only when the header is collapsed.
        mViewBinding.tabSegment2.mode= QMUITabSegment.MODE_SCROLLABLE
        mViewBinding.tabSegment2.setHasIndicator(true)
        mViewBinding.tabSegment2.setIndicatorPosition(false)
        mViewBinding.tabSegment2.setIndicatorWidthAdjustContent(true)
        mViewBinding.tabSegment2.addTab(tab1)
        mViewBinding.tabSegment2.addTab(tab2)
        mViewBinding.tabSegment2.setupWithViewPager(mViewBinding.viewPager, false)



    }

    override fun initEvent() {

        mViewBinding.tvTopUp.setOnClickListener{
            WithdrawActivity.start(mContext)
        }
        // verticalOffset goes negative as the bar collapses, hence abs; if the dimen resolved to
        // 200 px, an offset of -250 would show the second bar and -50 would hide it.
        mViewBinding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->

            // Show the pinned tab bar once the header has scrolled away
            if (Math.abs(verticalOffset)>=resources.getDimensionPixelOffset(R.dimen.qb_px_108)) {
                mViewBinding.tabSegment2.visibility = View.VISIBLE
            }else{
                mViewBinding.tabSegment2.visibility = View.GONE
            }
        })
        mViewBinding.srl
            .setOnRefreshListener {

                // Refreshes the totals and the first page of the visible list only.
                loadData(mViewBinding.viewPager.currentItem)

            }
        mViewBinding.srl
            .setOnLoadMoreListener {

                // Routes load-more to the visible list; with no more pages, finishLoadMore(true)
                // just ends the indicator.
                if(mViewBinding.viewPager.currentItem==0){
                    if(loadMoneyMore){
                        loadList("10")
                    }else{
                        mViewBinding.srl.finishLoadMore(true)
                    }
                }else  if(mViewBinding.viewPager.currentItem==1){
                    if(loadWithMore){
                        loadListWithdraw("10")
                    }else{
                        mViewBinding.srl.finishLoadMore(true)
                    }
                }



            }

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Stays true until the withdrawal tab is first selected.
     */
    private var isloadData = true;

    override fun initRequest() {
        // The dialog is closed by showQueryListData, showWithdrawDetailData or showError, but not
        // by showData.
        showLoadDialog()

        loadData(0)

    }

    /**
     * Entry point for first load and refresh: the index chooses which list's cursor is reset to ""
     * before its first page is requested.
     */
    private fun loadData(index:Int) {
        mMap.clear()
        mMap["walletTypeEnum"] = "REWARD"
        p.getAsset(mMap)
        if(index==0){
            lastMoneyIdStr=""
            loadList("10")
        }else{
            lastWithdrawIdStr=""
            loadListWithdraw("10")
        }
    }

    /**
     * count is the page size as a string, "10" at every call; on a first page lastId is sent as
     * "".
     */
    private fun loadList(count:String) {
            mMap.clear()
            if(lastMoneyIdStr!=null){
                mMap["lastId"]= lastMoneyIdStr!!
            }
            mMap["count"]= count
            mMap["walletTypeEnum"]="REWARD"

        p.getQueryListBouns(mMap)
    }

    /**
     * Same shape as loadList but without walletTypeEnum.
     */
    private fun loadListWithdraw(count:String) {
        mMap.clear()
        if(lastWithdrawIdStr!=null){
            mMap["lastId"]= lastWithdrawIdStr!!
        }
        mMap["count"]= count

        p.getWithdrawDetail(mMap)
    }

    override fun newP(): AssetsBonusP {
        return AssetsBonusP()
    }

    /**
     * Stops both indicators and the dialog whichever request failed, then toasts the message.
     */
    override fun showError(msg: String) {

        mViewBinding.srl.finishLoadMore(true)
        mViewBinding.srl.finishRefresh(true)
        dissDialog()

        ToastUtil.showToast(msg)
    }

    override fun getViewBinding(): ActivityAssetsBonusBinding {

        return ActivityAssetsBonusBinding.inflate(layoutInflater)
    }

    /**
     * An empty assetAmount shows "0"; an empty upcoming amount becomes "0.00", which setCompare
     * treats as nothing to show.
     */
    fun showData(data: MyAssetResultBean?) {
        mViewBinding.srl.finishLoadMore(true)
        mViewBinding.srl.finishRefresh(true)
        if (data != null) {
            if(!Kits.Empty.check(data.assetAmount)){
                mViewBinding.tvValue.text = data.assetAmount+" "
            }else{
                mViewBinding.tvValue.text = "0"
            }
            if(!Kits.Empty.check(data.upcomingAssetAmount)){
                setExpireds(data.upcomingAssetAmount,data.expiredLimitTime)
            }else{
                setExpireds("0.00",data.expiredLimitTime)
            }

        }
    }

    /**
     * An empty cursor routes records to refresh, otherwise to addBean, and only then are hasMore
     * and the cursor taken from the page; an empty later page changes nothing.
     */
    fun showQueryListData(t: MyPointPageBean?) {
        dissDialog()
        mViewBinding.srl.finishLoadMore(true)
        mViewBinding.srl.finishRefresh(true)
        if(mAsssetsMoneyDetailFragment==null){
            return
        }
        if (t != null) {
            if (!Kits.Empty.check(t.record)){
                if(TextUtils.isEmpty(lastMoneyIdStr)){
                   mAsssetsMoneyDetailFragment!!.refresh(t.record)
                }else{
                    mAsssetsMoneyDetailFragment!!.addBean(t.record)
                }
                loadMoneyMore = t.hasMore
                lastMoneyIdStr=t.lastId
            }else if(TextUtils.isEmpty(lastMoneyIdStr)){
                // An empty first page clears the whole list.
                mAsssetsMoneyDetailFragment!!.clean()
            }

        }
    }
    /**
     * Mirrors showQueryListData for the withdrawal fragment, with its own cursor and hasMore flag.
     */
    fun showWithdrawDetailData(t: MyWithdrawDetailPageBean?) {
        dissDialog()
        mViewBinding.srl.finishLoadMore(true)
        mViewBinding.srl.finishRefresh(true)
        if(mAssetsWithdrawalDetailFragment==null){
            return
        }
        if (t != null) {
            if (!Kits.Empty.check(t.record)){
                if(TextUtils.isEmpty(lastWithdrawIdStr)){
                    mAssetsWithdrawalDetailFragment!!.refresh(t.record)
                }else{
                    mAssetsWithdrawalDetailFragment!!.addBean(t.record)
                }
                loadWithMore = t.hasMore
                lastWithdrawIdStr=t.lastId
            }else if(TextUtils.isEmpty(lastWithdrawIdStr)){
                // An empty first page clears the withdrawal list.
                mAssetsWithdrawalDetailFragment!!.clean()
            }

        }
    }
    /**
     * Builds the hint text from the label, the expiry time, a wide gap, then the value and
     * currency suffix.
     */
    private fun setExpireds(value: String, time: String) {
        setCompare("即将过期奖励:"+time+"     "+value+"元",value)
    }
    private fun setCompare(hint: String,upcomingAssetAmount:String) {
        if(upcomingAssetAmount.toDouble()>0){
            mViewBinding.textExpired.text = hint
            mViewBinding.textExpired.height = 60
        }else{
            mViewBinding.textExpired.text = ""
            mViewBinding.textExpired.height = 30
        }
    }
}
