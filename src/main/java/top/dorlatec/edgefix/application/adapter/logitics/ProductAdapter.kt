/*
 * Binds delivery items to product rows. Each row shows a rounded picture loaded through
 * GlideUtils, the product name, the specification, the selling price after a yuan sign, and the
 * quantity as an x-count. If either the item or the binding is null, the row's views are left as
 * they were.
 */
package top.dorlatec.edgefix.application.adapter.logitics

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import top.dorlatec.edgefix.application.databinding.ItemLogisticsProductBinding
import top.dorlatec.edgefix.common.protocol.logistics.OrderDeliveryItemBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils

class ProductAdapter(context: Context, datas: MutableList<OrderDeliveryItemBean>) :
    CommonAdapter<OrderDeliveryItemBean, ItemLogisticsProductBinding>(context, datas) {

    override fun convert(
        holder: ViewHolder?,
        bean: OrderDeliveryItemBean?,
        viewBinding: ItemLogisticsProductBinding?,
        position: Int
    ) {
        viewBinding?.apply {
            bean?.apply {
                GlideUtils.loadRound(mContext, productPicture, ivHead)
                tvTitle.text = productName
                tvSize.text = "规格：$specification"
                // sellingPrice is interpolated as it is, with no rounding or decimal formatting
                // here, so the text matches the value's own string form.
                tvPrice.text = "￥$sellingPrice"
                tvCount.text = " x$quantity"
            }
        }
    }

    /**
     * The row is inflated against the parent without attaching it, so the RecyclerView can add it
     * itself.
     */
    override fun getViewBinding(parent: ViewGroup?): ItemLogisticsProductBinding {
        return ItemLogisticsProductBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
