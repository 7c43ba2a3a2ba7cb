/*
 * Binds each VirtualGoodsPayCouponBean of a pay result gift list into the shared row layout.
 * Instead of loading an image, the row shows a coupon block with the threshold text and amount
 * over a fixed local background. Every row opens CouponActivity when tapped. Rows with a null item
 * or binding are left unfilled.
 */
package top.dorlatec.edgefix.application.adapter.payresult

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemPayResultInventeCommodityBinding
import top.dorlatec.edgefix.application.ui.activity.user.CouponActivity
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayCouponBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

/**
 * 虚拟赠品-优惠券列表
 *
 */
class PayResultVirtualGoodsCouponAdapter(context: Context, list: List<VirtualGoodsPayCouponBean?>) :
    CommonAdapter<VirtualGoodsPayCouponBean, ItemPayResultInventeCommodityBinding>(
        context,
        list
    ) {
    override fun convert(
        holder: ViewHolder?,
        item: VirtualGoodsPayCouponBean?,
        binding: ItemPayResultInventeCommodityBinding?,
        position: Int
    ) {

        if (item != null && binding != null) {
            // This adapter only ever sets the coupon block to visible and has no path that hides
            // it.
            binding.llCoupon.visibility = View.VISIBLE
            binding.tvCouponContent.text = item.couponInceptAmount
            binding.tvCouponPrice.text = "${item.couponAmount}元"
            binding.ivImage.setImageResource(R.drawable.bg_virtual_cupon)
            binding.tvTitle.text = "优惠券," + "${item.couponName}"
            binding.tvContent.text = "${item.couponAmount}张"
            // With a totalFee of 50, the bottom line reads 总价值50, with no separator or unit.
            binding.tvBottom.text = "总价值" + "${item.totalFee}"

            binding.root.setOnClickListener {
                CouponActivity.start(mContext)
            }


        }
    }

    override fun getViewBinding(parent: ViewGroup?): ItemPayResultInventeCommodityBinding {
        return ItemPayResultInventeCommodityBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }


}
