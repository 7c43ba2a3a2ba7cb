/*
 * Shows each CommodityOrderBean line of a settlement as a read-only row. Each row has an image,
 * price, SKU text, name and count. The size row is visible only for productType 1. There are no
 * click handlers or callbacks.
 */
package top.dorlatec.edgefix.application.adapter.commodity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import top.dorlatec.edgefix.application.databinding.ItemCommoditySettlementCommodityBinding
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils

class CommoditySettlementAdapter(context: Context, lists: List<CommodityOrderBean>) : CommonAdapter<CommodityOrderBean,ItemCommoditySettlementCommodityBinding>(context,lists){

    override fun convert(
        holder: ViewHolder,
        t: CommodityOrderBean?,
        v: ItemCommoditySettlementCommodityBinding?,
        position: Int,
    ) {
        // A row with a missing bean or binding is left as it was.
        if (t == null || v == null) {
            return
        }

        GlideUtils.loadRound(mContext, t.productSkuPicture, v.llCommodityItem.ivHead)
        v.llCommodityItem.tvPrice.text = t.sellingPrice.toString()
        v.llCommodityItem.tvSize.text = t.skuPropertyName
        v.llCommodityItem.tvTitle.text = t.productName
        // The count is prefixed with "x", so a skuCount of 2 shows as "x2".
        v.llCommodityItem.tvCount.text ="x"+t.skuCount
        // A product type other than 1 hides the whole size row, even though tvSize has already
        // been filled above.
        v.llCommodityItem.llSize.visibility = if (t.productType == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun getViewBinding(parent: ViewGroup): ItemCommoditySettlementCommodityBinding? {
        return ItemCommoditySettlementCommodityBinding.inflate(LayoutInflater.from(mContext),parent,false)
    }
}
