/*
 * Shows an order's commodities in up to two groups, lets the user select or deselect them, shows a
 * discount breakdown in a slide-up panel and opens the settlement screen. initRequest sends the
 * order id to p; showBean rebuilds the group list from a CommodityResultBean, then refreshes the
 * select-all icon, discount panel, bottom totals and settle button in turn. Selection changes from
 * the select-all row or the adapter callback pass the current list to CommodityUtil and post the
 * result through p. The list and discountInfos objects are shared by reference with their
 * adapters, and the panel's visibility decides what the bottom bar and the back key do.
 */
package top.dorlatec.edgefix.application.ui.activity.commodity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.kit.Kits

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.commodity.ChooseCommodityAdapter
import top.dorlatec.edgefix.application.databinding.ActivityChooseCommodityBinding
import top.dorlatec.edgefix.application.databinding.ItemCommodityDialogBinding
import top.dorlatec.edgefix.application.present.commodity.ChooseCommodityP
import top.dorlatec.edgefix.application.ui.activity.order.ChooseCommodityOrderActivity
import top.dorlatec.edgefix.common.protocol.commodity.CommodityBeans
import top.dorlatec.edgefix.common.protocol.commodity.CommodityResultBean
import top.dorlatec.edgefix.common.protocol.commodity.DiscountBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.AnimatorUtil
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

/**
 * description: 选择商品模块
 */
class ChooseCommodityActivity : BaseVMActivity<ActivityChooseCommodityBinding, ChooseCommodityP>(), ChooseCommodityAdapter.CallBack {
    var mAdapter: ChooseCommodityAdapter? = null
    var mCommodityResultBean: CommodityResultBean? = null
    /**
     * Animation duration shared by every open and close call on the discount panel, so all three
     * close paths and the open path run in step.
     */
    var dialogTime = 200
    var isSelect = true
    /**
     * Passed by reference to mAdapter, so clearing and adding here shows up after
     * notifyDataSetChanged without handing the adapter a new list.
     */
    var list: MutableList<CommodityBeans> = mutableListOf()
    var orderId: String = ""
    /**
     * Total number of items across all groups, recomputed in showBean and compared in updateSelect
     * to decide the select-all state.
     */
    var allCount: Int = 0
    /**
     * Shared by reference with dialogAdapter, so updateDialog refills this list in place rather
     * than replacing it.
     */
    var discountInfos: MutableList<DiscountBean> = mutableListOf()
    var dialogAdapter: CommonAdapter<DiscountBean, ItemCommodityDialogBinding>? = null
    companion object {
        @JvmStatic
        fun start(context: Context?, orderId: String) {
            val intent = Intent(context, ChooseCommodityActivity::class.java)
            intent.putExtra("orderId", orderId)
            context?.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which initRequest then sends as the orderId
        // value.
        orderId = intent.getStringExtra("orderId") ?: ""
    }

    override fun initWidget() {
        mAdapter = ChooseCommodityAdapter(mContext, list).apply {
            setCallBack(this@ChooseCommodityActivity)
        }
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerView.adapter = mAdapter
        dialogAdapter = object :
            CommonAdapter<DiscountBean, ItemCommodityDialogBinding>(mContext, discountInfos) {
            override fun convert(
                holder: ViewHolder?,
                t: DiscountBean?,
                v: ItemCommodityDialogBinding?,
                position: Int
            ) {
                if (v != null && t != null) {
                    v.tvTitle.text = t.title
                    v.tvFee.text = t.fee
                    // The first discount row gets a different fee colour from every row after it.
                    v.tvFee.setTextColor(
                        if (position == 0) mContext.resources.getColor(R.color.color_231815)
                        else mContext.resources.getColor(R.color.color_E61F53)
                    )
                }
            }

            override fun getViewBinding(parent: ViewGroup?): ItemCommodityDialogBinding {
                return ItemCommodityDialogBinding.inflate(LayoutInflater.from(mContext), parent, false)
            }
        }
        mViewBinding.llIncludeReduction.recyclerViewDialog.layoutManager =
            LinearLayoutManager(mContext)
        mViewBinding.llIncludeReduction.recyclerViewDialog.adapter = dialogAdapter
    }

    override fun initRequest() {
        showLoadDialog()
        val map = mutableMapOf<String, String>()
        map["orderId"] = orderId
        p.getCommodityBean(map)
    }

    override fun onBackPressed() {
        // Collapse the discount details panel first if it is open
        if (mViewBinding.llIncludeReduction.root.visibility == View.VISIBLE) {
            // Hides viewAll as the slide-down starts and only sets the panel GONE when it ends, so
            // the panel stays drawn while it moves.
            AnimatorUtil.layoutBottomAnimation(mViewBinding.llIncludeReduction.root, mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_450), dialogTime, object :
                AnimatorUtil.OnStartListener {
                override fun start() {
                    mViewBinding.llIncludeReduction.viewAll.visibility = View.GONE
                }
            }, object : AnimatorUtil.OnEndListener {
                override fun end() {
                    mViewBinding.ivBottomShow.setImageResource(R.drawable.ic_to_bottom)
                    mViewBinding.llIncludeReduction.root.visibility = View.GONE
                }
            })
            return
        }
        super.onBackPressed()
    }

    override fun initEvent() {
        val llIncludeReduction = mViewBinding.llIncludeReduction
        mViewBinding.llBottomPrice.setOnClickListener {
            // The reduction row is only visible when the total discount is above zero, so with no
            // discount this tap does nothing.
            if (mViewBinding.llBottomReduction.visibility != View.VISIBLE) return@setOnClickListener
            if (llIncludeReduction.root.visibility != View.VISIBLE)
                // Opening sets the panel VISIBLE in the start callback so it is drawn during the
                // slide-up, and shows viewAll only at the end; closing reverses that order.
                AnimatorUtil.layoutTopAnimation(llIncludeReduction.root, mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_450), dialogTime, object :
                    AnimatorUtil.OnStartListener {
                    override fun start() {
                        llIncludeReduction.root.visibility = View.VISIBLE
                        mViewBinding.ivBottomShow.setImageResource(R.drawable.ic_to_top)
                    }
                }, object : AnimatorUtil.OnEndListener {
                    override fun end() {
                        llIncludeReduction.viewAll.visibility = View.VISIBLE
                    }
                }) else
                AnimatorUtil.layoutBottomAnimation(llIncludeReduction.root, mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_450), dialogTime, object :
                    AnimatorUtil.OnStartListener {
                    override fun start() {
                        llIncludeReduction.viewAll.visibility = View.GONE
                    }
                }, object : AnimatorUtil.OnEndListener {
                    override fun end() {
                        mViewBinding.ivBottomShow.setImageResource(R.drawable.ic_to_bottom)
                        llIncludeReduction.root.visibility = View.GONE
                    }
                })
        }
        // Tapping viewAll while the panel is open closes it the same way the back key does.
        llIncludeReduction.viewAll.setOnClickListener {
            AnimatorUtil.layoutBottomAnimation(llIncludeReduction.root, mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_450), dialogTime, object : AnimatorUtil.OnStartListener {
                override fun start() {
                    llIncludeReduction.viewAll.visibility = View.GONE
                }
            }, object : AnimatorUtil.OnEndListener {
                override fun end() {
                    mViewBinding.ivBottomShow.setImageResource(R.drawable.ic_to_bottom)
                    llIncludeReduction.root.visibility = View.GONE
                }
            })
        }
        mViewBinding.llChoose.setOnClickListener {
            // Flips the shared flag, then forces every group and every item in it to match;
            // reserveStatus is 1 for selected and 2 for deselected.
            isSelect = !isSelect
            list.forEach {
                it.isSelect = isSelect
                it.mList.forEach { it1 ->
                    it1.reserveStatus = if (isSelect) 1 else 2
                }
            }
            // The icon is not changed here; it stays as it was until updateSelect runs again in
            // showBean.
            showLoadDialog()
            p.postSettlement(
                CommodityUtil.getCommodityResultBean(
                    list,
                    mCommodityResultBean
                )
            )
        }
        mViewBinding.tvSettle.setOnClickListener {
            // Only reachable while tvSettle is enabled, which updateBtnSettle allows just when the
            // keep count is above zero.
            ChooseCommodityOrderActivity.start(mContext,orderId)
        }
    }

    override fun newP(): ChooseCommodityP {
        return ChooseCommodityP()
    }

    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    override fun getViewBinding(): ActivityChooseCommodityBinding {
        return ActivityChooseCommodityBinding.inflate(layoutInflater)
    }

    /**
     * Clears the list first, so each result replaces the shown groups instead of appending to
     * them.
     */
    fun showBean(t: CommodityResultBean?) {
        dissDialog()
        list.clear()
        mCommodityResultBean = t
        // The first group, with id 0, is added only when mListList is non-empty, and it carries
        // the overall discount tip and ratio.
        if (!Kits.Empty.check(t?.mListList)) {
            val commodityBeans = CommodityBeans()
            commodityBeans.mList = t?.mListList
            commodityBeans.title = "搭配清单"
            commodityBeans.id = 0
            commodityBeans.allKeepDiscountTip = t?.allKeepDiscountTip
            commodityBeans.discountRatio = t?.discountRatio
            list.add(commodityBeans)
        }
        // The second group, with id 1, is added only for non-empty retailOrderItems, so the list
        // holds zero, one or two groups.
        if (!Kits.Empty.check(t?.retailOrderItems)) {
            val commodityBeans = CommodityBeans()
            commodityBeans.mList = t?.retailOrderItems
            commodityBeans.id = 1
            commodityBeans.title = "附加清单"
            commodityBeans.content = "搭配师为你额外推荐的精品，希望你会喜欢！"
            list.add(commodityBeans)
        }
        mAdapter?.notifyDataSetChanged()
        // Counts items by walking each group's mList, so a result with 3 items in the first group
        // and 2 in the second gives 5.
        allCount = 0
        list.forEach {
            it.mList.forEach { _ ->
                allCount++
            }
        }
        // Must run after allCount is recomputed, since updateSelect compares against it.
        updateSelect()
        updateDialog(t)
        updateBottom(t)
        updateBtnSettle(t)
    }

    fun updateDialog(t: CommodityResultBean?) {
        if (t != null && t.discountInfos != null) {
            discountInfos.clear()
            discountInfos.addAll(t.discountInfos)
            dialogAdapter?.notifyDataSetChanged()
            // An empty listener makes llHas clickable, so taps on it are taken there rather than
            // passed to views beneath it.
            mViewBinding.llIncludeReduction.llHas.setOnClickListener {
            }
        }
    }

    fun updateBottom(t: CommodityResultBean?) {
        if (t != null) {
            // totalDiscountFee is parsed as a number: "0.00" keeps the plain total label and hides
            // the reduction row, while "12.50" switches to the discounted label and shows it.
            mViewBinding.tvHejiContent.text =
                if (t.totalDiscountFee.toDouble() > 0) "优惠后合计" else "合计"
            mViewBinding.llBottomReduction.visibility =
                if (t.totalDiscountFee.toDouble() > 0) View.VISIBLE else View.GONE
            // The tip text is built even when the row is hidden, so it is already in place if a
            // later result shows the row.
            mViewBinding.tvBottomReductionPrice.text = t.discountTip + " ￥" + t.totalDiscountFee + " 优惠明细"
            mViewBinding.tvAllPrice.text = "￥" + t.afterDiscountTotalFee
        }
    }

    fun updateBtnSettle(t: CommodityResultBean?) {
        // totalKeepCount is read once and used for the label, the enabled state and the
        // background; a count of 0 shows "结算(0)", disables the button and uses btn_disabled.
        val count = t?.totalKeepCount
        mViewBinding.tvSettle.text = "结算($count)"
        mViewBinding.tvSettle.isEnabled = count!! > 0
        mViewBinding.tvSettle.setBackgroundResource(
            if (count > 0) ThemeColorUtil.getBtnThemeSelect() else R.drawable.btn_disabled
        )
    }

    override fun notifys(isChoose: Boolean) {
        // Points list at the adapter's own data before posting, so the request uses the selection
        // state the adapter changed.
        list = mAdapter?.datas as MutableList<CommodityBeans>
        showLoadDialog()
        p.postSettlement(
            CommodityUtil.getCommodityResultBean(
                list,
                mCommodityResultBean
            )
        )
    }

    fun updateSelect() {
        // Select-all counts as on only when the count from CommodityUtil.getChooseAllCount equals
        // allCount; with 5 items and 4 of them counted, the icon shows unselected and the next
        // select-all tap selects everything.
        isSelect = CommodityUtil.getChooseAllCount(list) == allCount
        mViewBinding.ivChoose.isSelected = isSelect
    }

}
