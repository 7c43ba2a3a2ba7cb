/*
 * Shows after-sale service options as rows with a title and a tip text. convert fills each row
 * binding made by getViewBinding. There is no selection state, so handling taps is left to the
 * code that owns this adapter.
 */
package top.dorlatec.edgefix.application.adapter.order.aftersale

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import top.dorlatec.edgefix.application.databinding.ItemAfterSaleChooseServiceBinding
import top.dorlatec.edgefix.common.protocol.aftersale.choose.AfterSaleServiceChooseBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

/**
 * 售后方式适配器
 */
class AfterSaleChooseServiceAdapter(
    context: Context,
    datas: MutableList<AfterSaleServiceChooseBean>,
) : CommonAdapter<AfterSaleServiceChooseBean, ItemAfterSaleChooseServiceBinding>(context, datas) {


    /**
     * Null binding or bean leaves the row untouched. Otherwise both texts are set on every bind,
     * so recycled rows never show stale text.
     */
    override fun convert(holder: ViewHolder?, bean: AfterSaleServiceChooseBean?, viewBinding: ItemAfterSaleChooseServiceBinding?, position: Int) {
        if (viewBinding != null && bean != null) {
            viewBinding.tvTitle.text = bean.aftersaleServiceTitle
            viewBinding.tvContent.text = bean.aftersaleServiceTip
        }
    }

    override fun getViewBinding(parent: ViewGroup): ItemAfterSaleChooseServiceBinding {
        // The row is inflated without attaching it, so the list can add it itself.
        return ItemAfterSaleChooseServiceBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
