/*
 * Fills each discount row of a dialog from a DiscountInfo: title, amount text, amount colour and a
 * tip line that is shown only when present.
 */
package top.dorlatec.edgefix.application.adapter.shoppingcart

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import top.dorlatec.edgefix.application.databinding.ItemCommodityDialogBinding
import top.dorlatec.edgefix.common.protocol.shoppingcart.DiscountInfo
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

class ShoppingDiscountAdapter(context: Context?,datas: MutableList<DiscountInfo>?) :
CommonAdapter<DiscountInfo?, ItemCommodityDialogBinding?>(context, datas as MutableList<DiscountInfo?>?){

    override fun convert(holder: ViewHolder?, bean: DiscountInfo?,viewBinding: ItemCommodityDialogBinding?, position: Int) {
        if (viewBinding != null && bean != null) {
            viewBinding.tvTitle.setText(bean.discountTitle)
            viewBinding.tvFee.setText(bean.discountAmount)
            // discountColor is stored without the leading '#', so "FF0000" becomes "#FF0000".
            // Color.parseColor throws IllegalArgumentException for a null or malformed value,
            // because that yields a string like "#null".
            viewBinding.tvFee.setTextColor(Color.parseColor("#"+bean.discountColor))
            viewBinding.tvTip.setText(bean.discountTip)
            // The tip line is hidden when the tip is null or empty.
            viewBinding.tvTip.setVisibility(if (!TextUtils.isEmpty(bean.discountTip)) View.VISIBLE else View.GONE)
        }
    }

    override fun getViewBinding(parent: ViewGroup?): ItemCommodityDialogBinding {
        return ItemCommodityDialogBinding.inflate(LayoutInflater.from(mContext), parent, false)

    }

}
