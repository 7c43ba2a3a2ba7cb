/*
 * Binds each VirtualGoodsPayBalanceBean of a pay result gift list into the shared row layout. It
 * loads the gift card image, shows the recharge amount and makes every row open AssetsActivity.
 * Unlike the card and coupon adapters, its constructor takes a list of non-null beans.
 */
package top.dorlatec.edgefix.application.adapter.payresult

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import top.dorlatec.edgefix.application.databinding.ItemPayResultInventeCommodityBinding
import top.dorlatec.edgefix.application.ui.activity.user.AssetsActivity
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayBalanceBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils

/**
 * 虚拟赠品-充值金
 *
 */
class PayResultVirtualGoodsRechargeAdapter(context: Context, datas: List<VirtualGoodsPayBalanceBean>) :
    CommonAdapter<VirtualGoodsPayBalanceBean, ItemPayResultInventeCommodityBinding>(context, datas) {


    override fun convert(
        holder: ViewHolder?,
        item: VirtualGoodsPayBalanceBean?,
        binding: ItemPayResultInventeCommodityBinding?,
        position: Int
    ) {
        if (item != null && binding != null) {
            GlideUtils.loadRound(mContext, item.giftCardImage, binding.ivImage)
            // Both the title and the content are built from chargeFee, so a chargeFee of 100 gives
            // 充值金,100 and 总价值,100. This adapter does not set tvBottom.
            binding.tvTitle.text = "充值金," + "${item.chargeFee}"
            binding.tvContent.text = "总价值," + "${item.chargeFee}"
            binding.root.setOnClickListener {
                AssetsActivity.start(mContext)
            }
        }
    }

    /**
     * Inflating with attachToParent set to false leaves the list to attach the view, and parent
     * only supplies the layout parameters.
     */
    override fun getViewBinding(parent: ViewGroup?): ItemPayResultInventeCommodityBinding {
        return ItemPayResultInventeCommodityBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }


}
