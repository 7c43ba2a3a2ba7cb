/*
 * Renders a two-choice, single-select question as a list row, claiming only items whose code is
 * "USER_SEX". Binding fills the header from the bean and styles two buttons from each option's
 * isSelected flag. A click changes those flags on the bean itself, restyles both buttons in place
 * and reports the new choice through the callback. Because the selection lives in the
 * DemandInfoBean, a later rebind of the same bean shows the same choice.
 */
package top.dorlatec.edgefix.application.adapter.vip.demand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemDemandSexBinding
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoBean
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

class DemandSexHolder(mContext: Context?, callBack: ServiceDemandAdapter.CallBack) :
    BaseItemViewDelegate<DemandInfoBean, ItemDemandSexBinding>(mContext) {

    /**
     * Receives one getChunckUpdate call each time the selection actually changes. It is never
     * called on bind or on a repeat tap.
     */
    var mCallBack: ServiceDemandAdapter.CallBack? = callBack

    override fun isForViewType(item: DemandInfoBean?, position: Int): Boolean {
        // The literal is on the left, so a null item or a null code gives false instead of
        // throwing.
        return "USER_SEX" == item?.code
    }

    override fun converts(holder: ViewHolder?, bean: DemandInfoBean?, viewBinding: ItemDemandSexBinding?, position: Int) {
        // With no bean or no binding, the row is left exactly as it was.
        if (bean == null || viewBinding == null) {
            return
        }
        viewBinding.llDemandHeadText.tvTitles.text = bean.name
        viewBinding.llDemandHeadText.tvDesc.text = bean.desc
        // An empty subList throws IndexOutOfBoundsException at subList[0] and lands in the catch
        // below. The header is already set by then, so it still shows.
        try {
            // The first option is shown on tvMan, the second on tvWoman; only one can be selected.
            if (bean.subList[0].optionList.size >= 2) {
                // Each button gets the theme's selected background and white text when its option
                // is selected. Otherwise it gets bg_round_fafafa_16 with color_333333 text.
                viewBinding.tvMan.text = bean.subList[0].optionList[0].name
                viewBinding.tvMan.setBackgroundResource(if (bean.subList[0].optionList[0].isSelected) {
                    ThemeColorUtil.getBtnThemeSelect()
                } else {
                    R.drawable.bg_round_fafafa_16
                })
                viewBinding.tvMan.setTextColor(if (bean.subList[0].optionList[0].isSelected) {
                    mContext.resources.getColor(R.color.white)
                } else {
                    mContext.resources.getColor(R.color.color_333333)
                })

                viewBinding.tvWoman.text = bean.subList[0].optionList[1].name
                viewBinding.tvWoman.setBackgroundResource(if (bean.subList[0].optionList[1].isSelected) {
                    ThemeColorUtil.getBtnThemeSelect()
                } else {
                    R.drawable.bg_round_fafafa_16
                })
                viewBinding.tvWoman.setTextColor(if (bean.subList[0].optionList[1].isSelected) {
                    mContext.resources.getColor(R.color.white)
                } else {
                    mContext.resources.getColor(R.color.color_333333)
                })

                // A tap on an already selected option does nothing. Otherwise option 0 becomes
                // true and option 1 false in the bean. Both views are restyled directly, with no
                // adapter rebind. Option 0 is then reported with the sub-question's code, so the
                // isSelected value sent here is always true.
                viewBinding.tvMan.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (!bean.subList[0].optionList[0].isSelected) {
                            bean.subList[0].optionList[0].isSelected = true
                            bean.subList[0].optionList[1].isSelected = false
                            viewBinding.tvMan.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect())
                            viewBinding.tvMan.setTextColor(mContext.resources.getColor(R.color.white))
                            viewBinding.tvWoman.setBackgroundResource(R.drawable.bg_round_fafafa_16)
                            viewBinding.tvWoman.setTextColor(mContext.resources.getColor(R.color.color_333333))
                            mCallBack?.getChunckUpdate(
                                bean.subList[0].code,
                                bean.subList[0].optionList[0].code,
                                bean.subList[0].optionList[0].name,
                                bean.subList[0].optionList[0].value,
                                bean.subList[0].optionList[0].isSelected
                            )
                        }
                    }
                })

                // This mirrors the tvMan listener with the indices swapped: option 1 becomes true
                // and option 0 false.
                viewBinding.tvWoman.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (!bean.subList[0].optionList[1].isSelected) {
                            bean.subList[0].optionList[0].isSelected = false
                            bean.subList[0].optionList[1].isSelected = true
                            viewBinding.tvMan.setBackgroundResource(R.drawable.bg_round_fafafa_16)
                            viewBinding.tvMan.setTextColor(mContext.resources.getColor(R.color.color_333333))
                            viewBinding.tvWoman.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect())
                            viewBinding.tvWoman.setTextColor(mContext.resources.getColor(R.color.white))
                            mCallBack?.getChunckUpdate(
                                bean.subList[0].code,
                                bean.subList[0].optionList[1].code,
                                bean.subList[0].optionList[1].name,
                                bean.subList[0].optionList[1].value,
                                bean.subList[0].optionList[1].isSelected
                            )
                        }
                    }
                })
            }
        } catch (e: Exception) {
            // fillInStackTrace only rewrites the exception's trace. Nothing is logged or rethrown,
            // so a failed bind leaves the row partly filled.
            e.fillInStackTrace()
        }
    }

    override fun getViewBinding(parent: ViewGroup?): ItemDemandSexBinding {
        // Passing false keeps the view unattached to parent; the RecyclerView adds it itself.
        return ItemDemandSexBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
