/*
 * Binds an order's delivery packages to list rows. Each row gets a status line chosen from the
 * package's deliveryStatus, receiveGoodsStatus and deliveryType, the express company and code, a
 * goods count, and a horizontal nested list of product pictures built from the package's items.
 * Tapping the row or any picture calls toPackageDetail, which opens PackageDetailActivity with the
 * package and order ids. The last row also gets a bottom margin.
 */
package top.dorlatec.edgefix.application.adapter.logitics

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import extension.color

import org.jetbrains.anko.textColor

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemLogisiticsBinding
import top.dorlatec.edgefix.application.databinding.ItemMineOrderChildrenBinding
import top.dorlatec.edgefix.application.ui.activity.logistics.PackageDetailActivity
import top.dorlatec.edgefix.common.protocol.logistics.OrderDeliveryItemBean
import top.dorlatec.edgefix.common.protocol.logistics.OrderDeliveryPackageBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils

class LogisiticsAdapter(context: Context, list: List<OrderDeliveryPackageBean>) :
    CommonAdapter<OrderDeliveryPackageBean, ItemLogisiticsBinding>(context, list) {

    override fun convert(
        holder: ViewHolder?,
        t: OrderDeliveryPackageBean?,
        v: ItemLogisiticsBinding?,
        position: Int
    ) {
        v?.apply {
            t?.apply {
                // A deliveryStatus of 1 replaces the express company and code with a no-logistics
                // text and shows an awaiting-shipment status; every other value counts as shipped.
                if (deliveryStatus == 1) {
                    tvLogistics.text = "暂无物流信息"
                    tvLogisticsStatus?.text = "待发货"
                } else {
                    tvLogistics.text = "$expressCompany $orderDeliveryPackageExpressCode"
                    // When shipped, a receiveGoodsStatus of 1 shows awaiting receipt. Any other
                    // value shows signed for, and if deliveryType is 3 the express text becomes
                    // on-site pickup instead.
                    if (receiveGoodsStatus == 1) {
                        tvLogisticsStatus?.text = "$orderDeliveryPackageName:待收货"
                        tvLogisticsStatus?.textColor = t.color(R.color.color_db0000)
                    } else {
                        if (t?.deliveryType == 3) {
                            tvLogistics?.text = "现场自提"
                        }
                        tvLogisticsStatus?.text = "$orderDeliveryPackageName:已签收"
                        tvLogisticsStatus?.textColor = t.color(R.color.color_text_2A2121)
                    }
                }

                tvCount.text = "共${goodsQuantity}件商品"

                // The items are copied into a fresh list, so a null deliveryItems gives an empty
                // picture strip instead of a null list.
                val listChildren = ArrayList<OrderDeliveryItemBean>()
                if (t?.deliveryItems != null)
                    listChildren.addAll(deliveryItems)
                // A new layout manager and adapter are set on every bind, so a recycled row never
                // keeps the previous package's pictures.
                recyclerView.apply {
                    layoutManager =
                        LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

                    adapter = object : CommonAdapter<OrderDeliveryItemBean, ItemMineOrderChildrenBinding>(mContext, listChildren) {
                        override fun convert(holder: ViewHolder?, bean: OrderDeliveryItemBean?, binding: ItemMineOrderChildrenBinding?, i: Int) {
                            GlideUtils.loadRound(
                                mContext,
                                bean?.productPicture,
                                binding?.ivImage
                            )
                            // A picture tap captures the bound package t and opens the same detail
                            // screen as a row tap.
                            binding?.ivImage?.setOnClickListener {
                                toPackageDetail(t)
                            }
                        }

                        override fun getViewBinding(group: ViewGroup): ItemMineOrderChildrenBinding {
                            return ItemMineOrderChildrenBinding.inflate(LayoutInflater.from(mContext), group, false)
                        }
                    }
                }

                v?.root?.setOnClickListener {
                    toPackageDetail(t)
                }
            }
        }
        // Rows are recycled, so the margin must be set for every position, not only the last. For
        // example, with 5 packages only position 4 gets qb_px_10, and positions 0 to 3 are reset
        // to 0.
        v?.root?.apply {
            var params = layoutParams as RecyclerView.LayoutParams
            when (position) {
                datas.size - 1 ->
                    params?.bottomMargin = mContext.resources.getDimension(R.dimen.qb_px_10).toInt()
                else -> params?.bottomMargin = 0
            }
            layoutParams = params
        }
    }

    override fun getViewBinding(parent: ViewGroup?): ItemLogisiticsBinding {
        return ItemLogisiticsBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    /**
     * Both ids come from the given package, so the caller must pass a non-null bean.
     */
    fun toPackageDetail(t: OrderDeliveryPackageBean) {
        PackageDetailActivity.start(mContext, t.orderDeliveryPackageId, t.orderId)
    }
}
