/*
 * Shows the user's shopping cart as a grouped list: purchasable items form the group with id 0 and
 * expired items the group with id 1, and each group holds its items in mList. Taps from the bottom
 * bar and callbacks from CommodityCartAdapter change the isSelect and isDelete flags on the shared
 * list, refresh the adapter and send the list to the presenter p. The presenter's results come
 * back through the show methods, which rebuild or patch the list and usually post the cart again.
 * The cart-info reply in showCartInfo then refreshes the select-all box, the discount panel, the
 * totals and the settle button. initRequest loads the cart and the VIP info, and the buyOrderType
 * from the VIP reply decides how settling works and whether the price row is shown.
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
import top.dorlatec.edgefix.application.adapter.commodity.CommodityCartAdapter
import top.dorlatec.edgefix.application.databinding.ActivityCommodityCartBinding
import top.dorlatec.edgefix.application.databinding.ItemCommodityDialogBinding
import top.dorlatec.edgefix.application.present.commodity.CommodityCartP
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.commodity.DiscountBean
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartInfoResultBean
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartItemBean
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartListViewBean
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartReultBean
import top.dorlatec.edgefix.common.protocol.user.UserVipBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.AnimatorUtil
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

class CommodityCartActivity : BaseVMActivity<ActivityCommodityCartBinding, CommodityCartP>(), CommodityCartAdapter.CallBack {
    /**
     * Holds the groups the adapter renders. It is only changed in place with clear, add, remove
     * and set, and every change here is followed by notifyDataSetChanged on mAdapter, which was
     * built with this same list.
     */
    var list: MutableList<CommodityCartListViewBean> = mutableListOf()
    var mAdapter: CommodityCartAdapter? = null
    /**
     * True while the title's manage mode is on. Select-all, the item counts and which groups take
     * part all depend on it.
     */
    var isDelete = false
    /**
     * Item count from CommodityUtil.Cart.getAllCount for the current list and mode. It is
     * recomputed after every change to the list, and updateSelect compares the chosen count
     * against it.
     */
    var allCount: Int = 0
    /**
     * Duration passed to every AnimatorUtil call that opens or closes the discount panel.
     */
    var dialogTime: Int = 200
    /**
     * State of the select-all box. llChoose flips it before applying it, so the first tap sets
     * every affected item to the opposite of this value.
     */
    var isSelect: Boolean = true
    var mCommodityCartReultBean: CommodityCartReultBean? = null

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initWidget() {
        mAdapter = CommodityCartAdapter(mContext, list)
        mAdapter?.setCallBack(this)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerView.adapter = mAdapter
        // The dialog adapter reads discountInfos, and updateDialog refills that same list in
        // place.
        dialogAdapter = object : CommonAdapter<DiscountBean, ItemCommodityDialogBinding>(mContext, discountInfos) {
            override fun getViewBinding(parent: ViewGroup?): ItemCommodityDialogBinding {
                return ItemCommodityDialogBinding.inflate(LayoutInflater.from(mContext), parent, false)
            }

            override fun convert(holder: ViewHolder?, t: DiscountBean?, v: ItemCommodityDialogBinding?, position: Int) {
                v?.let { it ->
                    t?.let { bean ->
                        it.tvTitle.text = bean.title
                        it.tvFee.text = bean.fee
                        // The first discount row gets a different text color from all the rows
                        // after it.
                        it.tvFee.setTextColor(if (position == 0) mContext.resources.getColor(R.color.color_231815) else mContext.resources.getColor(R.color.color_E61F53))
                    }
                }
            }
        }

        mViewBinding.llIncludeReduction.recyclerViewDialog.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.llIncludeReduction.recyclerViewDialog.adapter = dialogAdapter
    }

    override fun initEvent() {
        mViewBinding.title.setOnViewClick(object : TitleBarView.onViewClick {
            override fun leftClick() {
                onBackPressed()
            }

            // The right title button switches between normal and manage mode.
            override fun rightClick() {
                isDelete = !isDelete
                layoutManage(isDelete)
            }
        })

        val llIncludeReduction = mViewBinding.llIncludeReduction

        mViewBinding.llBottomPrice.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The panel can only open while the reduction row is visible, which updateBottom
                // allows only when totalDiscountFee is above zero.
                if (mViewBinding.llBottomReduction.visibility != View.VISIBLE) return
                if (llIncludeReduction.root.visibility != View.VISIBLE) {
                    // When the panel opens, its root becomes visible at the start of the animation
                    // and viewAll only at the end. When it closes, viewAll is hidden first and the
                    // root at the end. The same closing steps are repeated for viewAll clicks and
                    // for the back key.
                    AnimatorUtil.layoutTopAnimation(llIncludeReduction.root, mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_450), dialogTime, object : AnimatorUtil.OnStartListener {
                        override fun start() {
                            llIncludeReduction.root.visibility = View.VISIBLE
                            mViewBinding.ivBottomShow.setImageResource(R.drawable.ic_to_top)
                        }

                    }, object : AnimatorUtil.OnEndListener {
                        override fun end() {
                            llIncludeReduction.viewAll.visibility = View.VISIBLE
                        }

                    })
                } else {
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
            }

        })
        // A tap on viewAll always closes the panel.
        llIncludeReduction.viewAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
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
        })

        mViewBinding.llChoose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // With an empty cart nothing happens, and isSelect is not flipped.
                if (Kits.Empty.check(list)) {
                    return
                }
                isSelect = !isSelect

                // In normal mode only the purchasable group (id 0) changes, so expired items are
                // never selected for settlement. In manage mode every group changes, so expired
                // items can be deleted. Items always copy their group's flag. For example, with
                // groups 0 and 1 in normal mode, only the items in group 0 are set.
                list.forEach {
                    if (!isDelete) {
                        if (it.id == 0) {
                            it.isSelect = isSelect
                            it.mList.forEach { child ->
                                child.isSelect = it.isSelect
                            }
                        }
                    } else {
                        it.isSelect = isSelect
                        it.mList.forEach { child ->
                            child.isSelect = it.isSelect
                        }
                    }
                }
                mAdapter?.notifyDataSetChanged()
                showLoadDialog()
                // Sends the new selection to the server. The reply reaches showCartInfo, which
                // updates the totals and the buttons.
                p.postCartInfo(CommodityUtil.Cart.getCommodityResultBean(list))
            }

        })

        mViewBinding.tvSettle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // When buyOrderType is 2, no server call is made: the try-on settlement screen
                // opens with a bean built from the local list. Otherwise postSettlement runs, and
                // showSettlement opens the settlement screen with the orderId it returns.
                if (mbuyOrderType != 2) {
                    showLoadDialog()
                    p.postSettlement(CommodityUtil.Cart.getCommodityResultBean(list))
                } else {
                    CommoditySettlementTryOnActivity.start(mContext, CommodityUtil.Cart.getCommoditySubmitBean(list))

                }
            }
        })

        mViewBinding.tvDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                showLoadDialog()
                // Removes everything selected. showRemove then reloads the whole cart instead of
                // patching the list.
                p.postRemove(CommodityUtil.Cart.getCommodityResultBean(list))
            }

        })

    }

    /**
     * Both requests start together. The loading dialog shown here is dismissed by showBean or
     * showError.
     */
    override fun initRequest() {
        showLoadDialog()
        p.getMyCommodityCartBean()
        p.getVipInfo()
    }

    /**
     * If the discount panel is open, back only closes it, and only a second back leaves the
     * screen.
     */
    override fun onBackPressed() {
        val llIncludeReduction = mViewBinding.llIncludeReduction
        if (llIncludeReduction.root.visibility == View.VISIBLE) {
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
        } else {
            super.onBackPressed()
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val starter = Intent(context, CommodityCartActivity::class.java)
            context?.startActivity(starter)
        }
    }

    override fun newP(): CommodityCartP {
        return CommodityCartP()
    }

    /**
     * Each failed request ends here: the loading dialog is closed and the message is shown as a
     * toast.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    override fun getViewBinding(): ActivityCommodityCartBinding {
        return ActivityCommodityCartBinding.inflate(layoutInflater)
    }

    fun layoutManage(isShowDelete: Boolean) {
        if (isShowDelete) {
            mViewBinding.title.setRightText("完成")
            mViewBinding.tvDelete.visibility = View.VISIBLE
            mViewBinding.tvSettle.visibility = View.GONE
            // When buyOrderType is 2, the price row stays INVISIBLE as set by showVipBean, so it
            // is only toggled in the other modes.
            if (mbuyOrderType != 2) {
                mViewBinding.llBottomPrice.visibility = View.INVISIBLE
            }
        } else {
            mViewBinding.title.setRightText("管理")
            mViewBinding.tvDelete.visibility = View.GONE
            mViewBinding.tvSettle.visibility = View.VISIBLE
            if (mbuyOrderType != 2) {
                mViewBinding.llBottomPrice.visibility = View.VISIBLE
            }
        }
        // Every group and every item gets the mode flag so that the adapter can draw the delete
        // controls.
        list.forEach {
            it.isDelete = isShowDelete
            it.mList.forEach { child ->
                child.isDelete = isShowDelete
            }
        }
        // Leaving manage mode clears any selection in the expired group (id 1), because those
        // items can only be selected for deletion.
        if (!isShowDelete) {
            list.forEach {
                if (it.id == 1) {
                    it.isSelect = false
                    it.mList.forEach { child ->
                        child.isSelect = false
                    }
                }
            }
        }
        mAdapter?.notifyDataSetChanged()
        // This reads the isDelete field, not the parameter. The title toggle sets the field first,
        // so the two match.
        allCount = CommodityUtil.Cart.getAllCount(list, isDelete)
        updateBtnSettle()
        updateSelect()
    }

    fun updateSelect() {
        // Select-all is on only when the chosen count equals allCount. For example, 3 chosen out
        // of 3 counted items gives true.
        isSelect = CommodityUtil.Cart.getChooseAllCount(list, isDelete) == allCount
        // An empty cart would give 0 == 0, so a count of zero forces the box off.
        if (allCount == 0) {
            isSelect = false
        }
        mViewBinding.ivChoose.isSelected = isSelect
    }

    /**
     * Discount rows shown in the panel. They are kept in place for dialogAdapter.
     */
    var discountInfos: MutableList<DiscountBean> = mutableListOf()
    var dialogAdapter: CommonAdapter<DiscountBean, ItemCommodityDialogBinding>? = null

    fun updateDialog(t: CommodityCartInfoResultBean?) {
        // The list is cleared every time, and the adapter is notified even when discountInfos
        // is null.
        discountInfos.clear()
        if (t?.discountInfos != null) {
            discountInfos.addAll(t.discountInfos)
            // Swallow clicks on the discount panel
            mViewBinding.llIncludeReduction.llHas.setOnClickListener { }
        }
        dialogAdapter?.notifyDataSetChanged()
    }

    /**
     * Stays 0 until showVipBean runs. The value 2 switches settling to the try-on screen and
     * changes the label and the price row.
     */
    var mbuyOrderType: Int = 0
    fun updateBottom(t: CommodityCartInfoResultBean?) {
        if (t != null) {
            // The total label and the reduction row both depend on totalDiscountFee being present
            // and above zero.
            mViewBinding.tvHejiContent.text = if (t.totalDiscountFee != null && t.totalDiscountFee.toDouble() > 0) "优惠后合计" else "合计"
            if (t.discountTip != null) {
                // The tip text is only rewritten when discountTip is present. Otherwise the line
                // below hides it.
                mViewBinding.tvBottomReductionPrice.text = "${t.discountTip} ￥${t.totalDiscountFee} 优惠明细"
            }
            mViewBinding.llBottomReduction.visibility = if (t.totalDiscountFee != null && t.totalDiscountFee.toDouble() > 0) View.VISIBLE else View.GONE
            mViewBinding.tvBottomReductionPrice.visibility = if (t.discountTip == null) View.GONE else View.VISIBLE
            // If afterDiscountTotalFee is missing, the previous total stays on screen.
            if (t.afterDiscountTotalFee != null) {
                mViewBinding.tvAllPrice.text = "￥${t.afterDiscountTotalFee}"
            }
        }

    }


    fun updateBtnSettle() {
        // The count depends on the mode, so it is read again each time. For example, 3 chosen
        // items in normal mode give the settle label followed by "(3)", and the button is enabled
        // with the theme background.
        val chooseAllCount = CommodityUtil.Cart.getChooseAllCount(list, isDelete)
        mViewBinding.tvSettle.text = "${if (mbuyOrderType == 2) "先试后买" else "结算"}(${chooseAllCount})"
        mViewBinding.tvSettle.isEnabled = chooseAllCount > 0
        mViewBinding.tvSettle.setBackgroundResource(if (chooseAllCount > 0) ThemeColorUtil.getBtnThemeSelect() else R.drawable.btn_disabled)
    }

    /**
     * The adapter has already changed a group's isSelect, so each group's items copy that flag
     * before the selection is posted.
     */
    override fun notifysAll() {
        list.forEach { list ->
            list.mList.forEach {
                it.isSelect = list.isSelect
            }
        }
        mAdapter?.notifyDataSetChanged()
        showLoadDialog()
        p.postCartInfo(CommodityUtil.Cart.getCommodityResultBean(list))
    }

    override fun notifysCartInfo(cartItemId: String, id: Int) {
        // Lets CommodityUtil.Cart.isChooseAll adjust the list for the group with this id after one
        // item was toggled, and then posts the selection.
        CommodityUtil.Cart.isChooseAll(list, id)
        mAdapter?.notifyDataSetChanged()
        showLoadDialog()
        p.postCartInfo(CommodityUtil.Cart.getCommodityResultBean(list))
    }

    override fun notifysCartInfo(cartItemId: String, changeSkuId: String) {
        showLoadDialog()
        // The server result arrives in showChangeCartSku.
        p.changeCartSku(cartItemId, changeSkuId)
    }

    override fun notifysCartInfo(cartItemId: String, skuCount: Int, type: Boolean) {
        showLoadDialog()
        // The server result arrives in showChangeCartCount.
        p.changeCartCount(cartItemId, skuCount)
    }

    override fun notifysDelete(cartItemId: String) {
        showLoadDialog()
        // The server result arrives in showRemoveSingle, which removes the item locally.
        p.postRemoveSingle(cartItemId)
    }

    /**
     * Rebuilds the list from scratch with group 0 first and group 1 second, and adds each group
     * only when it has items.
     */
    fun showBean(t: CommodityCartReultBean?) {
        dissDialog();
        list.clear()
        mCommodityCartReultBean = t
        val shoppingCart = t?.shoppingCart
        if (shoppingCart != null) {
            //如果有可 购买 的商品
            if (!Kits.Empty.check(shoppingCart.cartItems)) {
                list.add(CommodityCartListViewBean().apply {
                    this.id = 0
                    title = "商品清单"
                    mList = shoppingCart.cartItems
                })
            }
            //如果有失效商品
            if (!Kits.Empty.check(shoppingCart.expiredCartItems)) {
                list.add(CommodityCartListViewBean().apply {
                    this.id = 1
                    title = "失效清单"
                    mList = shoppingCart.expiredCartItems
                })
            }
            // Totals are only requested when the reply has a shoppingCart. Without one, the bottom
            // bar keeps its old values.
            p.postCartInfo(CommodityUtil.Cart.getCommodityResultBean(list))
        }
        mAdapter?.notifyDataSetChanged()
        // allCount is updated here, and updateSelect uses it later when showCartInfo runs.
        allCount = CommodityUtil.Cart.getAllCount(list, isDelete)
        // Empty-state views are updated on every response, including one without a shoppingCart.
        mViewBinding.llNone.visibility = if (Kits.Empty.check(list)) View.VISIBLE else View.GONE
        mViewBinding.recyclerView.visibility = if (Kits.Empty.check(list)) View.GONE else View.VISIBLE
    }

    fun showSettlement(t: BaseResultBean?) {
        dissDialog()
        if (t != null) {
            CommoditySettlementActivity.start(mContext, t.orderId)
        }
    }

    fun showRemove(t: BaseResultBean?) {
        dissDialog()
        ToastUtil.showToast("移除了");
        p.getMyCommodityCartBean()
    }

    /**
     * Removes the item locally instead of reloading the cart. The break leaves the inner loop
     * right after the removal, so that loop never continues over the changed list.
     */
    fun showRemoveSingle(t: BaseResultBean?, cartItemId: String) {
        dissDialog()
        for (listBean in list) {
            for (child in listBean.mList) {
                if (child.cartItemId == cartItemId) {
                    listBean.mList.remove(child)
                    break
                }
            }
        }
        // showBean never adds an empty group, and only one item was removed, so at most one group
        // can now be empty. The break stops after removing it.
        for (listBean in list) {
            if (Kits.Empty.check(listBean.mList)) {
                list.remove(listBean)
                break
            }
        }
        mAdapter?.notifyDataSetChanged()
        allCount = CommodityUtil.Cart.getAllCount(list, isDelete)
        p.postCartInfo(CommodityUtil.Cart.getCommodityResultBean(list))
        mViewBinding.llNone.visibility = if (Kits.Empty.check(list)) View.VISIBLE else View.GONE
        mViewBinding.recyclerView.visibility = if (Kits.Empty.check(list)) View.GONE else View.VISIBLE
    }

    /**
     * updateSelect runs first, using the allCount set by the method that posted this request.
     */
    fun showCartInfo(t: CommodityCartInfoResultBean?) {
        dissDialog()
        if (t != null) {
            updateSelect()
            updateDialog(t)
            updateBottom(t)
            updateBtnSettle()
        }
    }

    /**
     * Only the purchasable group is searched. The new item takes the old item's isSelect, so the
     * server's copy does not clear the checkbox. The loading dialog stays open here, and
     * showCartInfo and showError are the methods that dismiss it.
     */
    fun showChangeCartSku(t: CommodityCartItemBean?) {
        if (t != null) {
            list.forEach { listBean ->
                if (listBean.id == 0) {
                    listBean.mList.forEachIndexed { index , bean ->
                        if (bean.cartItemId == t.cartItemId) {
                            t.isSelect = bean.isSelect
                            listBean.mList[index] = t
                        }
                    }
                }
            }
        }
        mAdapter?.notifyDataSetChanged()
        p.postCartInfo(CommodityUtil.Cart.getCommodityResultBean(list))
    }

    /**
     * The same replacement as for a SKU change: the returned item replaces the one with the same
     * cartItemId in group 0 and keeps its selection.
     */
    fun showChangeCartCount(t: CommodityCartItemBean?) {
        if (t != null) {
            list.forEach { listBean ->
                if (listBean.id == 0) {
                    listBean.mList.forEachIndexed { index , bean ->
                        if (bean.cartItemId == t.cartItemId) {
                            t.isSelect = bean.isSelect
                            listBean.mList[index] = t
                        }
                    }
                }
            }
        }
        mAdapter?.notifyDataSetChanged()
        p.postCartInfo(CommodityUtil.Cart.getCommodityResultBean(list))
    }

    /**
     * The text set on the next line is replaced at once by updateBtnSettle, which uses the same
     * mbuyOrderType and adds the count.
     */
    fun showVipBean(bean: UserVipBean) {
        mbuyOrderType = bean.buyOrderType
        mViewBinding.tvSettle.text = if (bean.buyOrderType == 2) "先试后买" else "结算"
        updateBtnSettle()
        // buyOrderType arrives separately from the cart, so the settle label and price row are set
        // here. updateBtnSettle adds the count.
        mViewBinding.llBottomPrice.visibility = if (bean.buyOrderType == 2) View.INVISIBLE else View.VISIBLE
    }
}
