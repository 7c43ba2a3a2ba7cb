/*
 * Shows the products of one match card as a selectable list, lets the user set each product's SKU
 * and selection, and passes the chosen SKUs on to settlement. The list field is shared with
 * CommodityMuchAdapter. Each user change edits that list through CommodityUtil.Much, then calls
 * notifyDataSetChanged, sends a fee check for the selected SKUs to the presenter, and calls
 * refreshButton. Presenter results come back through showBean, showFeeBean and showVipBean. The
 * first two of these, and showError, close the loading dialog.
 */
package top.dorlatec.edgefix.application.ui.activity.commodity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.commodity.CommodityMuchAdapter
import top.dorlatec.edgefix.application.databinding.ActivityCommodityMuchBinding
import top.dorlatec.edgefix.application.present.commodity.CommodityMuchP
import top.dorlatec.edgefix.application.ui.activity.product.ProductSubmitUtil
import top.dorlatec.edgefix.application.ui.activity.settlement.SettlementDetailActivity
import top.dorlatec.edgefix.common.protocol.commodity.ProductSkuBean
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMatchBean
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMatchPageBean
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMuchFeeBean
import top.dorlatec.edgefix.common.protocol.user.UserVipBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

class CommodityMuchActivity : BaseVMActivity<ActivityCommodityMuchBinding, CommodityMuchP>(),
    CommodityMuchAdapter.CallBack {
    /**
     * Read from the intent in initData. initRequest unwraps it with !!, so starting this screen
     * without the extra throws a NullPointerException there.
     */
    var matchCardId: String? = null
    var mbuyOrderType = 0
    var adapter: CommodityMuchAdapter? = null
    /**
     * The same list instance is passed to the adapter, so it must be changed in place
     * (clear/addAll) rather than replaced, or the adapter would keep showing the old rows.
     */
    var list: MutableList<CommodityMatchBean> = ArrayList()
    override fun initData(savedInstanceState: Bundle?) {
        matchCardId = intent.getStringExtra("matchCardId")
    }

    override fun initWidget() {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        adapter = CommodityMuchAdapter(mContext, list)
        if (adapter != null) {
            adapter!!.setCallBack(this)
        }
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.ivChoose.setSelected(false)
        mViewBinding.ivAllChoose.setSelected(false)
    }

    override fun initEvent() {
        mViewBinding.llChoose.setOnClickListener(View.OnClickListener {
            // getAllCountIsSelect shows a toast and returns false while any product has no SKU, so
            // the whole toggle is skipped until every row has one.
            if (CommodityUtil.Much.getAllCountIsSelect(list)) {
                showLoadDialog()
                // The new state is the opposite of the icon: an unchecked icon selects all, a
                // checked one clears all.
                CommodityUtil.Much.getAllSelect(list, !mViewBinding.ivChoose.isSelected())
                p.getMyCommodityCheckBean(CommodityUtil.Much.getCheckBean(list))
                refreshButton()
                if (adapter != null) {
                    adapter!!.notifyDataSetChanged()
                }
            }
        })
        // Same behaviour as llChoose, driven by the second icon. refreshButton keeps both icons in
        // step.
        mViewBinding.llAllChoose.setOnClickListener(View.OnClickListener {
            if (CommodityUtil.Much.getAllCountIsSelect(list)) {
                showLoadDialog()
                CommodityUtil.Much.getAllSelect(list, !mViewBinding.ivAllChoose.isSelected())
                p.getMyCommodityCheckBean(CommodityUtil.Much.getCheckBean(list))
                refreshButton()
                if (adapter != null) {
                    adapter!!.notifyDataSetChanged()
                }
            }
        })
        mViewBinding.tvSettle.setOnClickListener(View.OnClickListener {
            // The settle button can only be tapped with at least one selection (see
            // refreshButton). This check also covers a tap before the first refresh.
            if (!ProductSubmitUtil.isHasChooseMushProduct(list)) {
                ToastUtil.showToast("你还没有选择商品哦〜")
                return@OnClickListener
            }
            var bean = ProductSubmitUtil.setMushSubmitBean(list, matchCardId)
            SettlementDetailActivity.start(mContext, bean)
        })
    }

    /**
     * Both icons show checked only when every item is selected, so an empty list also shows them
     * checked. Settle is enabled, with the theme background, from one selected item up.
     */
    fun refreshButton() {
        mViewBinding.ivChoose.setSelected(CommodityUtil.Much.getAllCountSelect(list))
        mViewBinding.ivAllChoose.setSelected(CommodityUtil.Much.getAllCountSelect(list))
        mViewBinding.tvSettle.isEnabled = CommodityUtil.Much.getSelectCount(list) > 0
        mViewBinding.tvSettle.setBackgroundResource(if (CommodityUtil.Much.getSelectCount(list) > 0) ThemeColorUtil.getBtnThemeSelect() else R.drawable.btn_disabled)
    }

    override fun newP(): CommodityMuchP {
        return CommodityMuchP()
    }

    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    override fun initRequest() {
        showLoadDialog()
        p.getMyCommodityMuchBean(matchCardId!!)
        p.getVipInfo()
    }

    override fun getViewBinding(): ActivityCommodityMuchBinding {
        return ActivityCommodityMuchBinding.inflate(layoutInflater)
    }

    /**
     * A null page only closes the dialog and leaves the current rows as they are.
     */
    fun showBean(t: CommodityMatchPageBean?) {
        dissDialog()
        if (t != null) {
            list.clear()
            list.addAll(t.getRecord())
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
            mViewBinding.title.setTitle(t.getTitle())
            refreshButton()
        }
    }

    /**
     * toFloat throws NumberFormatException on a non-numeric fee. The catch then leaves the rest of
     * the bottom bar unchanged. A zero total makes the price row INVISIBLE, so it keeps its space,
     * while a zero reward makes its row GONE.
     */
    fun showFeeBean(t: CommodityMuchFeeBean?) {
        dissDialog()
        if (t != null) {
            try {
                mViewBinding.llBottomPrice.setVisibility(if ((t.getTotalFee().toFloat()) > 0) View.VISIBLE else View.INVISIBLE)
                mViewBinding.llBottomReduction.setVisibility(if ((t.getPredictRewardUserBeans().toFloat()) > 0) View.VISIBLE else View.GONE)
                mViewBinding.tvBottomReductionPrice.setText(t.getPredictRewardUserBeans())
                mViewBinding.tvAllPrice.setText("￥" + t.getTotalFee())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adapter callback after a SKU is picked. The new SKU changes the fee check, so the request is
     * sent again.
     */
    override fun notifysCartInfo(productId: String, productSkuBean: ProductSkuBean) {
        CommodityUtil.Much.getListSkuSelect(list, productId, productSkuBean)
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
        p.getMyCommodityCheckBean(CommodityUtil.Much.getCheckBean(list))
        refreshButton()
    }

    /**
     * Unlike the select-all rows, this needs no SKU check and shows no loading dialog.
     * getCheckBean drops selected items that have no SKU.
     */
    override fun chooseInfo(productId: String, isChoose: Boolean) {
        CommodityUtil.Much.getListSelect(list, productId, isChoose)
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
        p.getMyCommodityCheckBean(CommodityUtil.Much.getCheckBean(list))
        refreshButton()
    }

    fun showVipBean(bean: UserVipBean) {
        mbuyOrderType = bean.buyOrderType
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, matchCardId: String) {
            val intent = Intent(context, CommodityMuchActivity::class.java)
            intent.putExtra("matchCardId", matchCardId)
            context?.startActivity(intent)
        }
    }
}
