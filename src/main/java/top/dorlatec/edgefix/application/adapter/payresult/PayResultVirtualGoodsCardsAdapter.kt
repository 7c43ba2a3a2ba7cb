/*
 * Binds each VirtualGoodsPayServiceCardBean of a pay result gift list into the shared
 * ItemPayResultInventeCommodityBinding row, showing the card image, name, count and total value.
 * Tapping any row opens MyWestyleCardActivity, and no information about which card was tapped is
 * passed along. The constructor accepts a list that may hold null entries, and convert skips those
 * entries when it binds a row.
 */
package top.dorlatec.edgefix.application.adapter.payresult

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import top.dorlatec.edgefix.application.databinding.ItemPayResultInventeCommodityBinding
import top.dorlatec.edgefix.application.ui.activity.user.MyWestyleCardActivity
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayServiceCardBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils

/**
 * 虚拟赠品-卡片列表
 *
 */
class PayResultVirtualGoodsCardsAdapter(context: Context, list: List<VirtualGoodsPayServiceCardBean?>) :
    CommonAdapter<VirtualGoodsPayServiceCardBean, ItemPayResultInventeCommodityBinding>(
        context,
        list
    ) {

    override fun convert(
        holder: ViewHolder?,
        item: VirtualGoodsPayServiceCardBean?,
        binding: ItemPayResultInventeCommodityBinding?,
        position: Int
    ) {

        if (item != null && binding != null) {
            GlideUtils.loadRound(mContext, item.serviceCardImage, binding.ivImage)
            // The name is written twice: tvTitle gets it through toString(), while tvCard gets the
            // value unconverted.
            binding.tvTitle.text = item.serviceCardName.toString()
            binding.tvCard.text = item.serviceCardName
            binding.tvContent.text = "${item.serviceCardCount}张"
            // Unlike the bean row, no currency unit is added, so a totalFee of 30 displays as
            // 总价值:30.
            binding.tvBottom.text = "总价值:" + "${item.totalFee}"

            binding.root.setOnClickListener {
                MyWestyleCardActivity.Starter.start(mContext)
            }
        }
    }

    override fun getViewBinding(parent: ViewGroup?): ItemPayResultInventeCommodityBinding {
        return ItemPayResultInventeCommodityBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }


}
