/*
 * Fills one row of a pay result gift list for each VirtualGoodsPayBeansBean, showing an image, a
 * fixed title, the bean count and the total value. Tapping any part of the row opens
 * WalletActivity. The context and list go straight to CommonAdapter, so this class only supplies
 * the row binding and fills it in.
 */
package top.dorlatec.edgefix.application.adapter.payresult

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import top.dorlatec.edgefix.application.databinding.ItemPayResultInventeCommodityBinding
import top.dorlatec.edgefix.application.ui.activity.user.WalletActivity
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayBeansBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils

/**
 * 虚拟赠品-慧豆列表
 *
 */
class PayResultVipCardHuiDouAdapter(context: Context, datas: List<VirtualGoodsPayBeansBean>) :
    CommonAdapter<VirtualGoodsPayBeansBean, ItemPayResultInventeCommodityBinding>(
        context,
        datas
    ) {

    override fun convert(
        holder: ViewHolder?,
        item: VirtualGoodsPayBeansBean?,
        binding: ItemPayResultInventeCommodityBinding?,
        position: Int
    ) {

        // Rows whose item or binding is null are not filled and get no click listener.
        if (item != null && binding != null) {
            GlideUtils.loadRound(mContext, item.beansImage, binding.ivImage)
            binding.tvTitle.text = "慧豆"
            // The count gets a unit suffix, so a beansAmount of 20 displays as 20个.
            binding.tvContent.text = "${item.beansAmount}个"
            binding.tvBottom.text = "总价值," + "${item.totalFee}元"

            binding.root.setOnClickListener {
                WalletActivity.Starter.start(mContext)
            }


        }
    }

    override fun getViewBinding(parent: ViewGroup?): ItemPayResultInventeCommodityBinding {
        return ItemPayResultInventeCommodityBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }


}
