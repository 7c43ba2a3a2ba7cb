/*
 * Shows one delivery package of an order: the order and package ids come in through the Intent
 * that start builds, and every load goes through PackageDetailP.getPackageDetail. Loads happen on
 * the first request, on status-layout retry, on pull-to-refresh, and again after a receipt is
 * confirmed. showPackageDetail and showError both end whichever loading indicator is active.
 * showPackageDetail refills the shared product list, which the adapter holds, and switches panels
 * by delivery status and type. The confirm-receipt dialog calls receiverPackage;
 * receiverPackageSuccess then broadcasts refresh events and reloads this package.
 */
package top.dorlatec.edgefix.application.ui.activity.logistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.rxbus.RxBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.logitics.ProductAdapter
import top.dorlatec.edgefix.application.databinding.ActivityPackageDetailBinding
import top.dorlatec.edgefix.application.present.logistics.PackageDetailP
import top.dorlatec.edgefix.common.webview.WebViewActivity
import top.dorlatec.edgefix.common.event.refresh.RefreshLogistics
import top.dorlatec.edgefix.common.event.refresh.RefreshOrder
import top.dorlatec.edgefix.common.protocol.logistics.OrderDeliveryItemBean
import top.dorlatec.edgefix.common.protocol.logistics.OrderDeliveryPackageBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecoration
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout

/**
 * <pre>
 *     @des    包裹详情
 * </pre>
 */
class PackageDetailActivity : BaseVMActivity<ActivityPackageDetailBinding, PackageDetailP>() {
    companion object {

        /**
         * 打开
         */
        @JvmStatic
        fun start(context: Context?, orderDeliveryPackageId: String, orderId: String) {
            val intent = Intent(context, PackageDetailActivity::class.java)
            // These extra keys must match the ones initData reads, or the !! there throws.
            intent.putExtra("orderId", orderId)
            intent.putExtra("orderDeliveryPackageId", orderDeliveryPackageId)
            context?.startActivity(intent)
        }
    }

    /**
     * Stays null until initWidget runs, so showPackageDetail notifies it through a safe call.
     */
    var adapter: ProductAdapter? = null
    var orderId = ""
    var orderDeliveryPackageId = ""
    /**
     * The adapter holds this exact list instance. showPackageDetail changes it in place with clear
     * and addAll, so assigning a new list here would leave the adapter showing stale rows.
     */
    var listProduct = mutableListOf<OrderDeliveryItemBean>()
    override fun initData(savedInstanceState: Bundle?) {
        // Both extras are required; opening this screen without them throws here, so it should be
        // opened through start.
        orderId = intent.getStringExtra("orderId")!!
        orderDeliveryPackageId = intent.getStringExtra("orderDeliveryPackageId")!!
    }

    override fun initWidget() {
        adapter = ProductAdapter(mContext, listProduct)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                mContext.resources.getDimensionPixelSize(R.dimen.qb_px_10)
            )
        )
        mViewBinding.recyclerView.adapter = adapter
        // Only pull-to-refresh is enabled, because showPackageDetail always replaces the whole
        // item list at once.
        mViewBinding.swipeRefreshLayout.setEnableLoadMore(false)
    }

    override fun initEvent() {
        mViewBinding.statusLayout.setOnReloadingListener(object : StatusLayout.OnReloadingListener {
            override fun onRetry() {
                // The loading state shown here is cleared by showFinish in showPackageDetail or
                // showError.
                mViewBinding.statusLayout.showLoading()
                p.getPackageDetail(orderDeliveryPackageId, orderId)
            }
        })

        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            p.getPackageDetail(orderDeliveryPackageId, orderId)
        }

        mViewBinding.llConfirmGoods.setOnClickListener {
            showReceiverPackageDialog()
        }

        mViewBinding.llLogistics.setOnClickListener {
            // Stays empty until a package has loaded; after that it is the bean's
            // express100QueryUrl.
            WebViewActivity.start(mContext,express100Url)
        }
    }

    override fun initRequest() {
        super.initRequest()
        // Uses the ids set in initData, so initData must have run before this.
        p.getPackageDetail(orderDeliveryPackageId, orderId)
    }

    override fun newP(): PackageDetailP {
        return PackageDetailP()
    }

    override fun showError(msg: String) {
        // Any of the request paths can end here (first load, retry, refresh, or confirm receipt),
        // so the dialog, refresh and status indicators are all reset regardless of which one
        // started.
        dissDialog()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        mViewBinding.statusLayout.showFinish()
        ToastUtil.showToast(msg)
    }

    override fun getViewBinding(): ActivityPackageDetailBinding {
        return ActivityPackageDetailBinding.inflate(layoutInflater)
    }

    var orderNumber = ""

    var deliveryPackageName = ""

    /**
     * Written only by showPackageDetail and read by the llLogistics click handler.
     */
    var express100Url = ""
    /**
     * 页面数据填充
     */
    fun showPackageDetail(bean: OrderDeliveryPackageBean?) {
        // Ends the same three indicators as showError, including the loading dialog opened by the
        // confirm-receipt button.
        mViewBinding.statusLayout.showFinish()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        dissDialog()
        // For a null bean, only the indicators are reset and the current view content stays as it
        // was.
        bean?.let {
            express100Url = it.express100QueryUrl
            deliveryPackageName = it.orderDeliveryPackageName
            // When deliveryItems is null, the previous list and count are kept.
            if (it.deliveryItems != null) {
                // For example, three items produce the text 包裹清单（3件）.
                mViewBinding.tvCount.text = StringBuffer("包裹清单（").append(it.deliveryItems.size)
                    .append("件）").toString()
                listProduct.clear()
                listProduct.addAll(it.deliveryItems)
                adapter?.notifyDataSetChanged()
            }

            val orderAddressInfo = it.orderAddressInfo
            if (orderAddressInfo != null) {
                mViewBinding.tvAddressName.text = orderAddressInfo.contactName
                mViewBinding.tvPhone.text = orderAddressInfo.contactPhone
                // The four address parts are joined with single spaces after the 地址: prefix.
                mViewBinding.tvAddressDetail.text =
                    "地址:" + orderAddressInfo.province + " " + orderAddressInfo.city + " " + orderAddressInfo.district + " " + orderAddressInfo.address
            }

            // Status 1 hides the tracking entry and shows the waiting text. The address panels and
            // the confirm button are left in whatever state they already had.
            if (it.deliveryStatus == 1) {
                mViewBinding.llOrderInfo.visibility = View.GONE
                mViewBinding.llLogisticsInfo.visibility = View.VISIBLE
                mViewBinding.llLogistics.visibility = View.GONE
                mViewBinding.tvWaitDelivery.visibility = View.VISIBLE
            } else {
                // Type 3 shows the self-address panel with time and remarks instead of courier
                // details.
                if (it.deliveryType == 3) {
                    mViewBinding.llAddressSelf.visibility = View.VISIBLE
                    mViewBinding.llAddressHas.visibility = View.GONE
                    mViewBinding.llOrderInfo.visibility = View.VISIBLE
                    mViewBinding.llLogisticsInfo.visibility = View.GONE
                    mViewBinding.tvTime.text = it.deliveryTime
                    mViewBinding.tvRemarks.text = it.orderPackageRemark
                } else {
                    mViewBinding.llAddressSelf.visibility = View.GONE
                    mViewBinding.llAddressHas.visibility = View.VISIBLE
                    mViewBinding.llOrderInfo.visibility = View.GONE
                    mViewBinding.llLogisticsInfo.visibility = View.VISIBLE
                    mViewBinding.tvLogisticsCompany.text = it.expressCompany
                    mViewBinding.tvLogisticsNumber.text = it.orderDeliveryPackageExpressCode

                    // Keeps the express code, which is the same value shown in tvLogisticsNumber.
                    orderNumber = it.orderDeliveryPackageExpressCode
                    // The confirm button is shown only in this courier branch and only when
                    // receiveGoodsStatus is 1; the other branches never change its visibility.
                    if (it.receiveGoodsStatus == 1) {
                        mViewBinding.llConfirmGoods.visibility = View.VISIBLE
                    } else {
                        mViewBinding.llConfirmGoods.visibility = View.GONE
                    }
                }
            }
        }


    }

    /**
     * 确认收货成功
     */
    fun receiverPackageSuccess() {
        ToastUtil.showToast("确认收货成功")
        // Posts events for other screens that listen for logistics and order refreshes. The reload
        // that follows updates this page, and its showPackageDetail closes the loading dialog
        // opened at submit.
        RxBus.getDefault().post(RefreshLogistics())
        RxBus.getDefault().post(RefreshOrder())
        p.getPackageDetail(orderDeliveryPackageId, orderId)
    }

    /**
     * 展示确认收货弹框
     */
    fun showReceiverPackageDialog() {
        // Reuses a shared two-button layout. The title text replaces the hidden content line, the
        // dialog can be dismissed by tapping outside it, and it is shown centred rather than
        // docked at the bottom.
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog_two)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_content).visibility = View.GONE
                    holder.setText(R.id.tv_title, StringBuffer("您确定已收到该包裹商品了吗？").toString())
                    holder.setText(R.id.tv_cancel, "还没呢")
                    holder.setText(R.id.tv_submit, "已收到")

                    holder.setOnClickListener(R.id.tv_submit, object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            // The loading dialog stays open until showPackageDetail or showError
                            // calls dissDialog.
                            showLoadDialog()
                            p.receiverPackage(orderDeliveryPackageId)
                            // Dismissing the dialog does not cancel the request already sent.
                            dialog.dismiss()
                        }
                    })
                    holder.setOnClickListener(R.id.tv_cancel, object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            dialog.dismiss()
                        }
                    })
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(40)
            .setOutCancel(true)
            .show(supportFragmentManager)

    }

}
