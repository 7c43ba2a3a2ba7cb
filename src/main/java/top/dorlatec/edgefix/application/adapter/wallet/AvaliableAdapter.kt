/*
 * Displays AssetsDataBean records as ItemAvaliableBinding rows, copying each record's message,
 * time and money strings unchanged into three text views.
 */
package top.dorlatec.edgefix.application.adapter.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import top.dorlatec.edgefix.application.databinding.ItemAvaliableBinding
import top.dorlatec.edgefix.common.protocol.wallet.AssetsDataBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

/**
 * 可用余额
 */
class AvaliableAdapter(context: Context, list: List<AssetsDataBean>) :
    CommonAdapter<AssetsDataBean, ItemAvaliableBinding>(context, list) {
    override fun convert(
        holder: ViewHolder?,
        t: AssetsDataBean?,
        v: ItemAvaliableBinding?,
        position: Int
    ) {
        // A null bean or binding returns early, leaving the row's previous text in place.
        if (v == null || t == null) {
            return
        }
        v.tvMessage.text = t.message
        v.tvTime.text = t.time
        v.tvPrice.text = t.money
    }

    /**
     * Passing false leaves it to the RecyclerView to attach the inflated row, rather than adding
     * it to parent here.
     */
    override fun getViewBinding(parent: ViewGroup?): ItemAvaliableBinding {
        return ItemAvaliableBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
    }

}
