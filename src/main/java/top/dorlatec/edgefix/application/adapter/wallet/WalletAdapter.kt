/*
 * Binds WalletItemBean entries into ItemMyWalletBinding rows: getViewBinding inflates each row
 * detached from its parent, and convert copies message into tvTitle and time and money into their
 * own text views.
 */
package top.dorlatec.edgefix.application.adapter.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import top.dorlatec.edgefix.application.databinding.ItemMyWalletBinding
import top.dorlatec.edgefix.common.protocol.wallet.WalletItemBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

/**
 * 我的钱包
 */
class WalletAdapter(context: Context,list:List<WalletItemBean>):CommonAdapter<WalletItemBean,ItemMyWalletBinding>(context,list){
    override fun convert(
        holder: ViewHolder?,
        t: WalletItemBean?,
        v: ItemMyWalletBinding?,
        position: Int
    ) {
        // If either the bean or the binding is null, the row keeps whatever text it showed before.
        if (t == null || v == null) {
            return
        }

        v.tvTitle.text = t.message
        v.tvTime.text = t.time
        v.tvPrice.text = t.money
    }

    override fun getViewBinding(parent: ViewGroup?): ItemMyWalletBinding {
        return ItemMyWalletBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
    }
}
