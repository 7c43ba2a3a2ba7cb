/*
 * Shows a size group as a title over a five-column grid of single-choice option chips. It takes
 * groups coded USER_BRA or FIX_SIZE_UNDER for any userSex, and FIX_SIZE_UPPER only when
 * ServiceDemandActivity.userSex is 0 or 2; with userSex 1 that group goes to
 * DemandSizeChildrenOneHolder. Binding creates a new CommonAdapter over bean.optionList. A tap on
 * an unselected chip rewrites the isSelected flags in that list, refreshes the grid and passes the
 * choice to the callback.
 */
package top.dorlatec.edgefix.application.adapter.vip.demand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemDemandSizeChildrenTwoBinding
import top.dorlatec.edgefix.application.databinding.ItemDemandSizeChildrenTwoChildrenBinding
import top.dorlatec.edgefix.application.ui.activity.vip.ServiceDemandActivity
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoSecondBean
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoThirdBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

class DemandSizeChildrenTwoHolder(mContext: Context, callBack: ServiceDemandAdapter.CallBack?) : BaseItemViewDelegate<DemandInfoSecondBean, ItemDemandSizeChildrenTwoBinding>(mContext) {

    /**
     * Stays null when no callback is given; taps then still change the selection but nothing is
     * reported.
     */
    var mCallBack: ServiceDemandAdapter.CallBack? = callBack

    override fun isForViewType(item: DemandInfoSecondBean?, position: Int): Boolean {
        //上衣的层级位置位置也是不一样的，需要单独处理。
        return "USER_BRA" == item?.code ||  "FIX_SIZE_UNDER" == item?.code || ((ServiceDemandActivity.userSex == 0 || ServiceDemandActivity.userSex == 2) && "FIX_SIZE_UPPER" == item?.code)
    }

    /**
     * The grid is rebuilt on each bind, but the selection shown comes from the option beans, so it
     * survives rebinding.
     */
    override fun converts(holder: ViewHolder?, bean: DemandInfoSecondBean?, viewBinding: ItemDemandSizeChildrenTwoBinding?, position: Int) {
        if (bean != null && viewBinding != null) {
            viewBinding.tvTitle.text = bean.name
            // The adapter wraps bean.optionList directly, so the flags set in the click handler
            // are what convert reads on the next redraw.
            val demandSizeItemAdapter = object : CommonAdapter<DemandInfoThirdBean, ItemDemandSizeChildrenTwoChildrenBinding>(mContext, bean.optionList) {
                override fun convert(holder: ViewHolder?, childBean: DemandInfoThirdBean?, childBinding: ItemDemandSizeChildrenTwoChildrenBinding?, position: Int) {
                    if (childBean != null && childBinding != null) {
                        childBinding.tv.text = childBean.name
                        // Selected chips use the theme button drawable and white text; unselected
                        // ones use a light round background and dark text.
                        childBinding.tv.setBackgroundResource(if (childBean.isSelected) ThemeColorUtil.getBtnThemeSelect() else R.drawable.bg_round_fafafa_16)
                        childBinding.tv.setTextColor(if (childBean.isSelected) mContext.resources.getColor(R.color.white) else mContext.resources.getColor(R.color.color_333333))
                        childBinding.root.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // A tap on the current choice is ignored: nothing is deselected
                                // and no callback is fired.
                                if (childBean.isSelected) {
                                    return
                                } else {
                                    for (thirdBean in bean.optionList) {
                                        // Selects by code and clears every other option. With B
                                        // selected, tapping D leaves D as the only selected
                                        // option; options sharing D's code would be selected too.
                                        thirdBean.isSelected = childBean.code == thirdBean.code
                                    }
                                    // Redraws the whole grid so the old highlight is cleared.
                                    notifyDataSetChanged()
                                    if (mCallBack != null) {
                                        // Reports the group code along with the tapped option's
                                        // code, name, value and isSelected, which is true after
                                        // the loop above.
                                        mCallBack?.getChunckUpdate(bean.code, childBean.code,  childBean.name, childBean.value, childBean.isSelected)
                                    }
                                }
                            }
                        })
                    }
                }

                override fun getViewBinding(parent: ViewGroup?): ItemDemandSizeChildrenTwoChildrenBinding {
                    return ItemDemandSizeChildrenTwoChildrenBinding.inflate(LayoutInflater.from(mContext), parent, false)
                }
            }
            // Five chips per row, against three in DemandSizeChildrenOneHolder.
            viewBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 5)
            viewBinding.recyclerView.adapter = demandSizeItemAdapter
        }
    }

    override fun getViewBinding(parent: ViewGroup): ItemDemandSizeChildrenTwoBinding {
        return ItemDemandSizeChildrenTwoBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
