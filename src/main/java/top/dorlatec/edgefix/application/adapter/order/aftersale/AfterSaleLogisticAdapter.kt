/*
 * Shows MetaDataBean entries as selectable rows, using the same row layout as the reason chooser.
 * convert writes the bean text and reflects the bean's isSelected flag on the indicator. The
 * adapter never changes that flag, so the owner of the list updates it and refreshes the rows.
 */
package top.dorlatec.edgefix.application.adapter.order.aftersale

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import top.dorlatec.edgefix.application.databinding.ItemAfterSaleChooseReasonBinding
import top.dorlatec.edgefix.common.protocol.register.meta.MetaDataBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

/**
 *物流公司 dataBean的isSelected用来保存选择状态
 */
class AfterSaleLogisticAdapter(
    context: Context,
    datas: MutableList<MetaDataBean>,
) : CommonAdapter<MetaDataBean, ItemAfterSaleChooseReasonBinding>(context, datas) {

    override fun convert(
        holder: ViewHolder?,
        bean: MetaDataBean?,
        viewBinding: ItemAfterSaleChooseReasonBinding?,
        position: Int,
    ) {
        if (viewBinding != null && bean != null) {
            viewBinding.tvTitle.text = bean.text
            // Reading the flag on each bind keeps recycled rows in step with their current bean.
            viewBinding.ivChoose.isSelected = bean.isSelected
        }
    }

    override fun getViewBinding(parent: ViewGroup): ItemAfterSaleChooseReasonBinding {
        // The row is inflated without attaching it, so the list can add it itself.
        return ItemAfterSaleChooseReasonBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
