/*
 * Shows one product per row with its image, name, spec, price and quantity, plus an after-sales
 * button and a selection toggle. Per-bean flags decide what is visible: isShowCount, isShowAfter,
 * orderStatus and isShowRightBottomChoose. Clicks read those beans again and open the product
 * detail screen or one of three after-sales screens. Selection is kept on the bean itself and is
 * redrawn through notifyDataSetChanged.
 */
package top.dorlatec.edgefix.application.adapter.product.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemProductNormalBinding
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleChooseServiceActivity
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleDetailActivity
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleTypeActivity
import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleTypeEnum
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * @Description: 普通的商品适配器:小图
 */
class ProductNormalAdapter(
    context: Context,
    datas: MutableList<ProductCommonBean>
) : CommonAdapter<ProductCommonBean, ItemProductNormalBinding>(
    context,
    datas
) {
    override fun convert(
        holder: ViewHolder,
        bean: ProductCommonBean?,
        viewBinding: ItemProductNormalBinding?,
        position: Int
    ) {
        viewBinding ?: return
        bean ?: return
        GlideUtils.loadRound(mContext, bean.productSkuPicture, viewBinding.ivHead)
        viewBinding.tvTitle.text = bean.productName
        viewBinding.tvSize.text = "规格：${bean.skuPropertyName}"
        viewBinding.tvPrice.text = "￥${bean.sellingPrice}"
        viewBinding.tvCount.text = " x${bean.productCount}"
        viewBinding.ivChoose.isSelected = bean.isSelect
        // Maps afterSalesStatus codes 1 to 10 to button labels. Any other code shows the same
        // label as 1.
        viewBinding.tvApply.text = when (bean.afterSalesStatus) {//售后状态
            1 -> "申请售后"
            2 -> "退款中"
            3 -> "换货中"
            4 -> "退货失败"
            5 -> "换货失败"
            6 -> "退款关闭"
            7 -> "换货关闭"
            8 -> "退款成功"
            9 -> "换货成功"
            10 -> "待审核"
            else -> "申请售后"
        }
        // Only codes 8 and 9 get the theme text colour and the matching theme-coloured border.
        // Every other code uses the grey style.
        viewBinding.tvApply.setTextColor(if (bean.afterSalesStatus == 8 || bean.afterSalesStatus == 9) mContext.resources.getColor(
            R.color.color_main_theme
        ) else mContext.resources.getColor(R.color.color_text_2A2121))
        viewBinding.tvApply.setBackgroundResource(if (bean.afterSalesStatus == 8 || bean.afterSalesStatus == 9) R.drawable.bg_round_main_20_line else R.drawable.bg_round_c2c2c2_20_line_1)
        viewBinding.tvCount.visibility = if (bean.isShowCount) View.VISIBLE else View.GONE
        // The button is shown only when isShowAfter is true and orderStatus is neither 11 nor -1.
        // For example, isShowAfter true with orderStatus 11 hides it.
        if (!bean.isShowAfter) {
            viewBinding.tvApply.visibility = View.GONE
        } else {
            if (bean.orderStatus == 11 || bean.orderStatus == -1) {
                viewBinding.tvApply.visibility = View.GONE
            } else {
                viewBinding.tvApply.visibility = View.VISIBLE
            }
        }
        viewBinding.ivChoose.visibility = if (bean.isShowRightBottomChoose) View.VISIBLE else View.GONE
        // The toggle writes straight into the bean, so the caller's list sees the new isSelect
        // value. notifyDataSetChanged rebinds every row, not just this one.
        viewBinding.ivChoose.setOnClickListener {
            bean.isSelect = !bean.isSelect
            notifyDataSetChanged()
        }
        viewBinding.root.setOnClickListener {
            // The detail screen opens only if the row allows after-sales or has isHasToDetail set.
            // Otherwise the tap does nothing.
            if (bean.isShowAfter || bean.isHasToDetail) {//显示申请售后或允许跳详情时，跳转到商品详情
                ProductDetailActivity.start(mContext, bean.productId)
            }
        }
        viewBinding.tvApply.setOnClickListener {
            // This check runs before any status routing, so an over-age order shows the toast and
            // never reaches an after-sales screen.
            if (bean.isOrderTimeStatus) {//订单历史时间判断:true:过长不能售后
                ToastUtil.showToast("订单历史时间过长，不支持售后，请联系客服")
                return@setOnClickListener
            }
            // Codes 1, 6 and 7 start a new request. For example, code 6 with deliveryStatus 2
            // opens AfterSaleChooseServiceActivity, while deliveryStatus 1 goes straight to the
            // return-money type screen. All other codes open the existing request by
            // aftersaleOrderId.
            if (bean.afterSalesStatus == 1 || bean.afterSalesStatus == 6 || bean.afterSalesStatus == 7) {
                if (bean.deliveryStatus == 1) {
                    AfterSaleTypeActivity.start(
                        mContext,
                        AfterSaleTypeEnum.TYPE_RETURN_MONEY.code,
                        bean.orderItemId,
                        bean.orderId
                    )
                } else {
                    AfterSaleChooseServiceActivity.start(mContext, bean.orderItemId)
                }
            } else {
                AfterSaleDetailActivity.start(mContext, bean.aftersaleOrderId)
            }
        }
    }

    override fun getViewBinding(parent: ViewGroup): ItemProductNormalBinding {
        return ItemProductNormalBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }


}
