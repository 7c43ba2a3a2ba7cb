/*
 * Lists AssetsDataBean records as ItemBonusListBinding rows, with getViewBinding creating the row
 * binding and convert filling it.
 */
package top.dorlatec.edgefix.application.adapter.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import top.dorlatec.edgefix.application.databinding.ItemBonusListBinding
import top.dorlatec.edgefix.common.protocol.wallet.AssetsDataBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

/**
 * 绩效明细
 */
class BonusDetailAdapter(context: Context, list: List<AssetsDataBean>) :
    CommonAdapter<AssetsDataBean, ItemBonusListBinding>(context, list) {

    /**
     * Copies message, time and money straight into tvMessage, tvTime and tvPrice without
     * formatting, so any currency sign or date format must already be in the bean's strings.
     */
    override fun convert(
        holder: ViewHolder?,
        bean: AssetsDataBean?,
        viewBinding: ItemBonusListBinding?,
        position: Int
    ) {
        // Returns before touching the views when either argument is null.
        if (viewBinding == null || bean == null) {
            return
        }

        viewBinding.tvMessage.text = bean.message
        viewBinding.tvTime.text = bean.time
        viewBinding.tvPrice.text = bean.money
    }

    @Override
    override fun getViewBinding(parent: ViewGroup?): ItemBonusListBinding {
        return ItemBonusListBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
    }

}
