/*
 * Binds each order in the user's order list to a card showing header text, action buttons that
 * depend on the order status, and a nested grid of up to four product thumbnails. convert runs for
 * every bound row and rebuilds the nested CommonAdapter and every click listener each time, so a
 * recycled view never keeps the previous order's handlers. Taps that open the detail or logistics
 * screens start those activities directly from here. Paying and confirming receipt go to the
 * CallBack passed to setCallBack; paying first opens PayTypeDialogFragment and forwards the chosen
 * type.
 */
package top.dorlatec.edgefix.application.adapter.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import top.dorlatec.edgefix.application.databinding.ItemMineOrderBinding
import top.dorlatec.edgefix.application.databinding.ItemMineOrderChildrenBinding
import top.dorlatec.edgefix.application.ui.activity.logistics.ViewLogisticsActivity
import top.dorlatec.edgefix.application.ui.activity.order.v2.OrderDetailActivity
import top.dorlatec.edgefix.application.ui.activity.order.v2.PayTypeDialogFragment
import top.dorlatec.edgefix.common.protocol.order.MyOrderItemBean
import top.dorlatec.edgefix.common.protocol.order.OrderItemChildrenBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils

/**
 * @description 全部订单-条目
 **/
class OrderMineAdapter(context: Context, list: List<MyOrderItemBean>) : CommonAdapter<MyOrderItemBean, ItemMineOrderBinding>(context, list) {

    /**
     * Optional listener whose calls are null-safe, so without a callback the pay and
     * confirm-receipt taps do nothing.
     */
    private var mCallBack: CallBack? = null

    /**
     * Implemented by the hosting screen: notifysPay receives the order plus the type picked in the
     * pay dialog, and notifysInfo is fired by the confirm-receipt button; this adapter never calls
     * notifysCancel.
     */
    interface CallBack {
        fun notifysPay(bean: MyOrderItemBean, type: Int)
        fun notifysInfo(bean: MyOrderItemBean)
        fun notifysCancel(bean: MyOrderItemBean)
    }

    fun setCallBack(mCallBack: CallBack) {
        this.mCallBack = mCallBack
    }

    /**
     * Nothing is rebound unless both binding and item are non-null.
     */
    override fun convert(holder: ViewHolder?, item: MyOrderItemBean?, binding: ItemMineOrderBinding?, position: Int) {
        binding?.let {
            item?.let {
                binding.tvTime.text = item.createTime
                binding.tvStatus.text = item.orderStatusTip
                binding.tvCount.text = "共${item.productCount}件商品"
                binding.tvPrice.text = "￥${item.actualPayFee}"

                //根据状态 显示不同按钮
                binding.tvConfirmReceipt.visibility = View.GONE //确定收货
                binding.tvNowPay.visibility = View.GONE //立即支付
                binding.tvLogistics.visibility = View.GONE //查看物流
                binding.tvDetail.visibility = View.GONE //查看详情

                // The reset above is needed because views are recycled: without it, a row reused
                // from a status-5 order would keep its logistics button. A status other than 11,
                // 4, 5 or 6 matches no branch and leaves every button hidden.
                when (item.orderStatus) {
                    //待付款
                    11 -> {
                        binding.tvDetail.visibility = View.VISIBLE
                        binding.tvNowPay.visibility = View.VISIBLE
                    }
                    //待发货
                    4 -> {
                        binding.tvDetail.visibility = View.VISIBLE
                    }
                    //已发货
                    5 -> {
                        binding.tvLogistics.visibility = View.VISIBLE
                        binding.tvConfirmReceipt.visibility = View.VISIBLE
                        binding.tvDetail.visibility = View.VISIBLE
                    }
                    //已收货
                    6 -> {
                        binding.tvDetail.visibility = View.VISIBLE
                    }
                }
                binding.tvConfirmReceipt.text = "确认收货"
                // When no button is visible, for example for an unknown status, the divider and
                // the bottom bar are hidden too, so the card has no empty footer.
                if (binding.tvDetail.visibility != View.VISIBLE &&
                        binding.tvConfirmReceipt.visibility != View.VISIBLE &&
                        binding.tvNowPay.visibility != View.VISIBLE &&
                        binding.tvLogistics.visibility != View.VISIBLE) {
                    binding.line.visibility = View.GONE
                    binding.llBottom.visibility = View.GONE
                } else {
                    binding.line.visibility = View.VISIBLE
                    binding.llBottom.visibility = View.VISIBLE
                }

                //内部商品数据
                var listChildren: MutableList<OrderItemChildrenBean> = mutableListOf()
                // At most four items are shown. With 6 items, all six are copied and then cut to a
                // subList view of the first four, giving four thumbnails and four grid columns. A
                // null myOrderItems leaves the list empty.
                item.myOrderItems?.let {
                    //超过四个商品
                    if (item.myOrderItems.size > 4) {
                        listChildren.addAll(item.myOrderItems)
                        listChildren = listChildren.subList(0, 4)
                    } else {
                        listChildren.addAll(item.myOrderItems)
                    }
                }

                // A new child adapter is built on every bind, and tapping any thumbnail opens the
                // detail of the parent order captured from item.
                val adapter = object : CommonAdapter<OrderItemChildrenBean, ItemMineOrderChildrenBinding>(mContext, listChildren) {
                    override fun convert(holder: ViewHolder?, bean: OrderItemChildrenBean?, it: ItemMineOrderChildrenBinding?, position: Int) {
                        GlideUtils.loadRound(mContext, bean?.productSkuPicture, it?.ivImage)
                        it?.ivImage?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                toDetail(item.orderId)
                            }
                        })
                    }

                    override fun getViewBinding(parent: ViewGroup?): ItemMineOrderChildrenBinding {
                        return ItemMineOrderChildrenBinding.inflate(LayoutInflater.from(mContext), parent, false)
                    }
                }
                // The grid is one row with one column per thumbnail shown. coerceAtLeast(1) keeps
                // the span count at 1 for an order with no items, because GridLayoutManager
                // rejects a span count below 1.
                binding.recyclerView.layoutManager = GridLayoutManager(mContext, listChildren.size.coerceAtLeast(1))
                binding.recyclerView.adapter = adapter
                // The More button appears only when items were cut off. INVISIBLE, rather than
                // GONE, keeps its layout space.
                binding.llMore.visibility = if ((item.myOrderItems?.size ?: 0) > 4) View.VISIBLE else View.INVISIBLE

                //查看物流
                binding.tvLogistics.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        ViewLogisticsActivity.start(mContext, item.orderId)
                    }
                })

                //查看详情
                binding.tvDetail.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        toDetail(item.orderId)
                    }
                })

                //确认收货
                binding.tvConfirmReceipt.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mCallBack?.notifysInfo(item)
                    }
                })

                //立即支付
                binding.tvNowPay.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The adapter's context must be a FragmentActivity; any other context
                        // throws ClassCastException when this is tapped.
                        PayTypeDialogFragment.getInstance((mContext as FragmentActivity
                                ), object : PayTypeDialogFragment.CallBack {
                            override fun choose(type: Int) {
                                mCallBack?.notifysPay(item, type)
                            }
                        })
                    }
                })

                binding.llMore.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        toDetail(item.orderId)
                    }
                })

                // Tapping anywhere else on the card also opens the order detail, just as the
                // detail button, the thumbnails and the More button do.
                binding.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        toDetail(item.orderId)
                    }
                })
            }
        }
    }


    /**
     * The view is inflated without attaching it; the parent only supplies layout params.
     */
    override fun getViewBinding(parent: ViewGroup?): ItemMineOrderBinding {
        return ItemMineOrderBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    /**
     * This is the shared target for the card, the thumbnails, the detail button and the More
     * button.
     */
    fun toDetail(orderId: String) {
        OrderDetailActivity.start(mContext, orderId)
    }
}
