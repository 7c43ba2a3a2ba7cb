/*
 * Shows commodity detail properties as a two-column list, with each row putting a property name
 * beside its value. CommonAdapter takes the row layout from getViewBinding and hands it back to
 * convert, which fills one row from one bean and picks backgrounds by row position.
 */
package top.dorlatec.edgefix.application.adapter.product

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemProductDetailBoxBinding
import top.dorlatec.edgefix.common.protocol.commodity.CommdityDetailPropertiesBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

/**
 * 产品详情适配器
 */
class ProductDetailBoxAdapter constructor(context: Context, datas: MutableList<CommdityDetailPropertiesBean>?) :
    CommonAdapter<CommdityDetailPropertiesBean?,
            ItemProductDetailBoxBinding?>(context, datas as MutableList<CommdityDetailPropertiesBean?>?) {
    override fun convert(
        holder: ViewHolder,
        bean: CommdityDetailPropertiesBean?,
        viewBinding: ItemProductDetailBoxBinding?,
        position: Int
    ) {
        // A null binding or a null bean skips the whole row fill.
        if (viewBinding != null && bean != null) {
            viewBinding.tvTitle.text = bean.property
            viewBinding.tvContent.text = bean.propertyValue

            // Position 0 gets a title background of its own, and every later row shares the second
            // one; the content cell below follows the same first-row-versus-rest split.
            if (position == 0) {
                viewBinding.tvTitle.setBackgroundResource(R.drawable.bg_round_f0f0f0_0_line_1_top_bottom_left)
            } else {
                viewBinding.tvTitle.setBackgroundResource(R.drawable.bg_round_f0f0f0_0_line_1_bottom_left)
            }

            if (position == 0) {
                viewBinding.tvContent.setBackgroundResource(R.drawable.bg_round_f0f0f0_0_line)
            } else {
                viewBinding.tvContent.setBackgroundResource(R.drawable.bg_round_f0f0f0_0_line_1_bottom_left_right)
            }
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself; the empty
     * apply block adds no setup.
     */
    override fun getViewBinding(parent: ViewGroup?): ItemProductDetailBoxBinding {
        return ItemProductDetailBoxBinding.inflate(LayoutInflater.from(mContext), parent, false).apply {

        }
    }
}
