/*
 * Renders the demand item whose code is FIX_BUDGET as a header with the item's name and
 * description, above a three-column grid of the options in the first sub-entry of subList. The
 * grid uses an inline CommonAdapter that is built again each time the row is bound. Tapping an
 * option that is not selected makes it the only selected one in the shared optionList, redraws the
 * grid and reports the new choice through the callback given at construction. The selection is
 * stored on the DemandInfoThirdBean objects, so a later bind of the same bean shows the same
 * choice.
 */
package top.dorlatec.edgefix.application.adapter.vip.demand

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import org.jetbrains.anko.textColor
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemDemandBudgetBinding
import top.dorlatec.edgefix.application.databinding.ItemDemandBudgetChildrenBinding
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoBean
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoThirdBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

class DemandBudgetHolder(mContext: Context, callBack: ServiceDemandAdapter.CallBack) :
    BaseItemViewDelegate<DemandInfoBean, ItemDemandBudgetBinding>(mContext) {
    /**
     * Set once in init from the constructor argument and read only in the option click handler.
     */
    var mCallBack: ServiceDemandAdapter.CallBack? = null

    init {
        mCallBack = callBack
    }

    /**
     * A null item yields false, because the safe call gives null, which never equals the string.
     */
    override fun isForViewType(item: DemandInfoBean?, position: Int): Boolean {
        return "FIX_BUDGET" == item?.code
    }

    override fun converts(
        holder: ViewHolder?,
        bean: DemandInfoBean?,
        viewBinding: ItemDemandBudgetBinding?,
        position: Int
    ) {
        // With a null binding or bean the row is left untouched, so a recycled view keeps what it
        // showed before.
        if (viewBinding == null || bean == null) return
        viewBinding.llDemandHeadText.tvTitles.text = bean.name
        viewBinding.llDemandHeadText.tvDesc.text = bean.desc

        // Only subList[0] is used and further sub-entries are ignored; a null or empty subList
        // leaves the grid with whatever adapter it already had.
        if (bean.subList != null && bean.subList.size > 0) {
            if (bean.subList[0] != null) {
                // The adapter gets the same optionList instance that the click handler mutates, so
                // isSelected changes show up in this adapter and in later binds.
                object : CommonAdapter<DemandInfoThirdBean, ItemDemandBudgetChildrenBinding>(
                    mContext,
                    bean.subList[0].optionList
                ) {
                    override fun getViewBinding(group: ViewGroup): ItemDemandBudgetChildrenBinding? {
                        return ItemDemandBudgetChildrenBinding.inflate(
                            LayoutInflater.from(mContext),
                            group,
                            false
                        )
                    }

                    override fun convert(
                        holder: ViewHolder?,
                        childBean: DemandInfoThirdBean?,
                        childViewBinding: ItemDemandBudgetChildrenBinding?,
                        position: Int
                    ) {
                        if (childViewBinding != null && childBean != null) {
                            childViewBinding.tv.text = childBean.name
                            // Selected options get the theme drawable from ThemeColorUtil and
                            // white text; the others get the light round background and dark grey
                            // text.
                            childViewBinding.tv.setBackgroundResource(
                                if (childBean.isSelected) ThemeColorUtil.getBtnThemeSelect() else R.drawable.bg_round_fafafa_16
                            )

                            childViewBinding.tv.textColor =
                                if (childBean.isSelected) mContext.resources.getColor(R.color.white) else mContext.resources.getColor(
                                    R.color.color_333333
                                )
                            childViewBinding.root.setOnClickListener {
                                // Tapping the option that is already selected does nothing, so the
                                // callback fires only when the choice changes.
                                if (childBean.isSelected) {
                                } else {
                                    // single choice: only the tapped option stays selected
                                    for (child in bean.subList[0].optionList) {
                                        // Selection is matched by code: with options A, B and C
                                        // and a tap on B, B becomes true and A and C false; two
                                        // options sharing a code would both end up selected.
                                        child.isSelected = childBean.code == child.code
                                    }
                                    // The whole grid is refreshed because the previously selected
                                    // option changes as well as the tapped one.
                                    notifyDataSetChanged()
                                    // Sends the sub-entry code and the tapped option's code, name,
                                    // value and selected flag; after the loop above that flag is
                                    // true.
                                    mCallBack?.getChunckUpdate(
                                        bean.subList[0].code,
                                        childBean.code,
                                        childBean.name,
                                        childBean.value,
                                        childBean.isSelected
                                    )
                                }
                            }
                        }
                    }
                }.apply {
                    // The grid has three columns per row, and both the layout manager and the
                    // adapter are replaced on every bind.
                    viewBinding.recyclerView.layoutManager =
                        GridLayoutManager(mContext, 3)
                    viewBinding.recyclerView.adapter = this
                }

            }
        }
    }

    override fun getViewBinding(parent: ViewGroup?): ItemDemandBudgetBinding? {
        return ItemDemandBudgetBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
    }
}
