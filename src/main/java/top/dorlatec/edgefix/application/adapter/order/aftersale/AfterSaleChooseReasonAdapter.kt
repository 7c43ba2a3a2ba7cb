/*
 * Shows after-sale reason options as rows with a title and a choose indicator. The overridden
 * convert fills each row binding made by getViewBinding. Selection lives in each bean's
 * isSelectLocal flag. This adapter only reads that flag, so whatever owns the list must set it and
 * refresh the rows.
 */
package top.dorlatec.edgefix.application.adapter.order.aftersale

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import top.dorlatec.edgefix.application.databinding.ItemAfterSaleChooseReasonBinding
import top.dorlatec.edgefix.common.protocol.aftersale.detail.AfterSaleReasonBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

/**
 * 选择售后原因
 */
class AfterSaleChooseReasonAdapter(
    context: Context,
    datas: MutableList<AfterSaleReasonBean>,
) : CommonAdapter<AfterSaleReasonBean, ItemAfterSaleChooseReasonBinding>(context, datas) {


    /**
     * Skips binding when either the binding or the bean is null, leaving that row as it was.
     */
    override fun convert(holder: ViewHolder?, bean: AfterSaleReasonBean?, viewBinding: ItemAfterSaleChooseReasonBinding?, position: Int) {
        if (viewBinding != null && bean != null) {
            viewBinding.tvTitle.text = bean.aftersaleReason
            // The selected state drives the indicator's look, so a reused row always picks up the
            // flag of its current bean.
            viewBinding.ivChoose.isSelected = bean.isSelectLocal
        }
    }

    override fun getViewBinding(parent: ViewGroup): ItemAfterSaleChooseReasonBinding {
        // Passing false lets the list attach the row itself while the parent still supplies layout
        // params.
        return ItemAfterSaleChooseReasonBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
