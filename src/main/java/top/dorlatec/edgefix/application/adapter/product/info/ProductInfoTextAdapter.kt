/*
 * Renders each CommonCapitalInfo as one row of a title and an amount. The amount text is coloured
 * by the colour value the bean carries.
 */
package top.dorlatec.edgefix.application.adapter.product.info

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import top.dorlatec.edgefix.application.databinding.ItemProductInfoTextBinding
import top.dorlatec.edgefix.common.protocol.order.common.CommonCapitalInfo
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

class ProductInfoTextAdapter(
    context: Context,
    datas: MutableList<CommonCapitalInfo>
) : CommonAdapter<CommonCapitalInfo, ItemProductInfoTextBinding>(
    context,
    datas
) {
    override fun convert(
        holder: ViewHolder,
        bean: CommonCapitalInfo?,
        viewBinding: ItemProductInfoTextBinding?,
        position: Int
    ) {
        viewBinding ?: return
        bean ?: return
        viewBinding.tvTitle.text = bean.capitalTitle
        viewBinding.tvPrice.text = bean.capitalAmount
        // capitalColor is expected without the leading hash, so "FF0000" becomes "#FF0000".
        // Color.parseColor throws IllegalArgumentException for a null or unparseable value.
        viewBinding.tvPrice.setTextColor(Color.parseColor("#" + bean.capitalColor))
    }

    override fun getViewBinding(parent: ViewGroup): ItemProductInfoTextBinding {
        return ItemProductInfoTextBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }


}
