/*
 * Shows one tab of the user's orders as a paged, pull-to-refresh list whose filter is the integer
 * status handed to getInstance. Requests go through the presenter, which answers through
 * showOrderItems, showError, showCancelOrder and showPayBean, and all of them edit the shared
 * listOrderBean that the adapter draws. Paging runs on lastId: an empty value asks for the first
 * page, and each response hands back the cursor for the next one. Paying is done in two steps:
 * notifysPay stores orderId and mPayType, and a later PayResults event from RxBus uses that stored
 * orderId to mark the order as paid.
 */
package top.dorlatec.edgefix.application.ui.fragment.order

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.kit.Kits
import cn.droidlover.xdroidmvp.log.XLog

import com.blankj.rxbus.RxBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.order.OrderMineAdapter
import top.dorlatec.edgefix.application.databinding.FragmentMineOrderBinding
import top.dorlatec.edgefix.application.present.order.MineOrderFragmentP
import top.dorlatec.edgefix.application.utils.PayUtils
import top.dorlatec.edgefix.common.event.PayResults
import top.dorlatec.edgefix.common.event.refresh.RefreshOrder
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.order.MyOrderItemBean
import top.dorlatec.edgefix.common.protocol.order.MyOrderItemResultBean
import top.dorlatec.edgefix.common.protocol.pay.PayInfoBean
import top.dorlatec.edgefix.common.repo.HomeRepo
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout

/**
 * Acts as the adapter's CallBack, so taps on an item's confirm, cancel and pay buttons come back
 * here as dialogs or presenter calls.
 */
class MineOrderFragment : BaseVMFragment<FragmentMineOrderBinding, MineOrderFragmentP>(),
    OrderMineAdapter.CallBack {
    /**
     * Order status filter for this tab, sent as orderStatus; showCancelOrder treats the value 0
     * differently from every other value.
     */
    var status = 0

    /**
     * Paging cursor; empty means the next response replaces the list instead of adding to it.
     */
    var lastId = ""

    var adapter: OrderMineAdapter? = null
    var hasMore = true
    var listOrderBean: MutableList<MyOrderItemBean> = ArrayList()
    /**
     * 1 picks the WeChat branch in showPayBean; any other value picks the Alipay branch.
     */
    var mPayType = 1
    /**
     * Order whose payment is in flight, read later by notiPayFinish when the pay result arrives.
     */
    var orderId = ""

    override fun initData(savedInstanceState: Bundle?) {
        // Reads the Int that getInstance put in the arguments bundle under "status".
        status = arguments?.get("status") as Int
    }

    override fun initWidget(v: View?) {
        mViewBinding.statusLayout.showLoading()
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        adapter = OrderMineAdapter(context, listOrderBean)
        adapter?.setCallBack(this)
        mViewBinding.recyclerView.adapter = adapter
    }

    /**
     * Sends the filter, the current cursor and a fixed page size of 20; whether this loads a first
     * page or a next page depends only on lastId.
     */
    override fun initRequest() {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["orderStatus"] = status.toString()
        map["lastId"] = lastId
        map["count"] = 20.toString()
        p.getOrderListBean(map)
    }

    override fun initEvent() {
        // Pull-to-refresh clears the cursor so showOrderItems replaces the list; load-more keeps
        // the cursor so rows are added to the end.
        mViewBinding.ptrRefresh.setOnRefreshListener {
            lastId = ""
            initRequest()
        }
        mViewBinding.ptrRefresh.setOnLoadMoreListener {
            initRequest()
        }
        mViewBinding.statusLayout.setOnReloadingListener(object : StatusLayout.OnReloadingListener {
            override fun onRetry() {
                lastId = ""
                mViewBinding.statusLayout.showLoading()
                initRequest()
            }
        })
        // Reacts only when Kits.Empty.check passes on refreshMessage: code 0 marks the stored
        // order as paid, -1 and -2 only show a toast, and other codes are ignored.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<PayResults>() {
            override fun onEvent(result: PayResults) {
                if (Kits.Empty.check(result.refreshMessage)) {
                    when (result.resultCode) {
                        0 -> {
                            notiPayFinish()
                        }
                        -1 -> {
                            ToastUtil.showToast("支付失败了，请联系客服！")
                        }
                        -2 -> {
                            ToastUtil.showToast("您取消支付了！")
                        }
                    }
                }
            }
        })
        // Any RefreshOrder event reloads this tab from the first page.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<RefreshOrder>() {
            override fun onEvent(result: RefreshOrder) {
                lastId = ""
                initRequest()
            }
        })
    }


    var isHasResume = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        XLog.e("MineOrderFragment_setUserVisibleHint+${status}", isVisibleToUser.toString())

    }

    override fun onResume() {
        super.onResume()
        isHasResume = true
        XLog.e("MineOrderFragment_onResumeonResume+${status}", isHasResume.toString())

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes both subscriptions made in initEvent, which were registered with this fragment
        // as the tag.
        RxBus.getDefault().unregister(this)
    }

    /**
     * 支付完成,改为待收货
     */
    fun notiPayFinish() {
        // Matches on the orderId saved by notifysPay, so a payment result that arrives before any
        // pay tap matches nothing unless an order has an equal id.
        for (bean in listOrderBean) {
            if (orderId == bean.orderId) {
                bean.orderStatus = 4
                bean.orderStatusTip = "待收货"
            }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun newP(): MineOrderFragmentP {
        return MineOrderFragmentP()
    }

    /**
     * Ends both the refresh and load-more spinners; the full error page is shown only when there
     * are no rows, so rows that are already loaded stay visible after a failed next-page request.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
        mViewBinding.ptrRefresh.finishLoadMore()
        mViewBinding.ptrRefresh.finishRefresh()
        if (listOrderBean.isEmpty()) mViewBinding.statusLayout.showError()
    }

    override fun getViewBinding(): FragmentMineOrderBinding {
        return FragmentMineOrderBinding.inflate(layoutInflater)
    }

    /**
     * For example, after a refresh, lastId is "" and the list is cleared and filled with up to 20
     * records; lastId then takes the response's cursor, so the next load-more adds to the list
     * instead.
     */
    fun showOrderItems(t: MyOrderItemResultBean?) {
        mViewBinding.statusLayout.showFinish()
        mViewBinding.ptrRefresh.finishLoadMore()
        mViewBinding.ptrRefresh.finishRefresh()
        if (t != null) {
            // Checked before lastId is overwritten below, so it reflects the request that produced
            // this response.
            if (TextUtils.isEmpty(lastId)) {
                listOrderBean.clear()
            }
            listOrderBean.addAll(t.record)
            adapter?.notifyDataSetChanged()
            lastId = t.lastId
            hasMore = t.isHasMore
            // When the server reports no more pages, load-more is turned off until a later
            // response turns it back on.
            mViewBinding.ptrRefresh.setEnableLoadMore(hasMore)
        }
        // Also runs when t is null, so a first load with no data shows the empty state.
        if (listOrderBean.isEmpty()) {
            mViewBinding.statusLayout.showEmpty("没有相关订单", R.drawable.bg_empty_order)
        }
    }

    override fun notifysInfo(bean: MyOrderItemBean) {
        showGoodsDialog(bean)
    }

    override fun notifysCancel(bean: MyOrderItemBean) {
        showCancelDialog(bean)
    }

    /**
     * Saves the type and id before the request, because showPayBean and notiPayFinish read these
     * fields later and not the arguments.
     */
    override fun notifysPay(bean: MyOrderItemBean, type: Int) {
        showLoadDialog()
        mPayType = type
        orderId = bean.orderId
        p.getOrderPay(bean.orderId, mPayType)
    }

    fun showCancelDialog(bean: MyOrderItemBean) {
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog_two)
            .setConvertListener(object : ViewConvertListener() {

                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_content).visibility = View.GONE
                    holder.setText(R.id.tv_title, "确认取消订单吗")
                    holder.setText(R.id.tv_cancel, R.string.cancel)
                    holder.setText(R.id.tv_submit, "确定")
                    holder.setOnClickListener(R.id.tv_submit) { v ->
                        showLoadDialog()
                        // The presenter is passed the bean so that its reply can call
                        // showCancelOrder with the same row.
                        p.cancelOrder(bean, bean.orderId)
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.tv_cancel
                    ) { v -> dialog.dismiss() }
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(40)
            .setOutCancel(true)
            .show(fragmentManager)
    }

    private fun showGoodsDialog(bean: MyOrderItemBean) {
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog_two)
            .setConvertListener(object : ViewConvertListener() {

                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_content).visibility = View.GONE
                    // buyOrderType 2 changes the wording because confirming receipt then leads to
                    // payment and not to completion.
                    holder.setText(R.id.tv_title, if (bean.buyOrderType == 2) "确认收到货并进行付款?" else "确认已收到商品了吗")
                    holder.setText(R.id.tv_cancel, R.string.cancel)
                    holder.setText(R.id.tv_submit, "确定")
                    holder.setOnClickListener(R.id.tv_submit) { v ->
                        showLoadDialog()
                        val map: MutableMap<String, String> = HashMap()
                        map["actionKey"] = "FixReceived"
                        map["orderId"] = bean.orderId
                        // Reports the FixReceived action for this order; the list changes only
                        // when the callback's model has no error.
                        HomeRepo.getReport(map) { result ->
                            dissDialog()
                            val model = result!!.data!!
                            if (!model.hasError) {
                                // Type 2 moves the order to status 11 (awaiting payment); every
                                // other type moves it to 6 (completed). The matching row is
                                // replaced in place, so the row stays in this tab.
                                if (bean.buyOrderType == 2) {
                                    bean.orderStatus = 11
                                    bean.orderStatusTip = "待支付"

                                    for (k in listOrderBean.indices) {
                                        if (listOrderBean[k].orderId == bean.orderId) {
                                            listOrderBean[k] = bean
                                            adapter?.notifyDataSetChanged()
                                            break
                                        }
                                    }
                                    ToastUtil.showToast("属于先买后试的产品")
                                } else {
                                    bean.orderStatus = 6
                                    bean.orderStatusTip = "已完成"
                                    for (k in listOrderBean.indices) {
                                        if (listOrderBean[k].orderId == bean.orderId) {
                                            listOrderBean[k] = bean
                                            adapter?.notifyDataSetChanged()
                                            break
                                        }
                                    }
                                }
                            }

                        }
                        // Closes the dialog right after the request is sent, without waiting for
                        // the callback.
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.tv_cancel
                    ) { v -> dialog.dismiss() }
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(40)
            .setOutCancel(true)
            .show(fragmentManager)
    }

    /**
     * Called by the presenter after a cancel succeeds; the loading dialog opened in
     * showCancelDialog is closed first.
     */
    fun showCancelOrder(bean: MyOrderItemBean, t: BaseResultBean?) {
        dissDialog()
        // Tab 0 keeps the row and shows it as cancelled with status 12; any other tab drops the
        // row because it no longer fits that tab's filter.
        if (status == 0) {
            bean.orderStatus = 12
            bean.orderStatusTip = "已取消"
            for (k in listOrderBean.indices) {
                if (listOrderBean[k].orderId == bean.orderId) {
                    listOrderBean[k] = bean
                    break
                }
            }
        } else {
            // Removes by equality with the bean that was passed to cancelOrder.
            listOrderBean.remove(bean)
        }
        adapter?.notifyDataSetChanged()
        // Removing the last row on a filtered tab leaves the list empty, so the empty page is
        // shown here.
        if (Kits.Empty.check(listOrderBean)) {
            mViewBinding.statusLayout.showEmpty("没有相关订单", R.drawable.bg_empty_order)
        }
    }

    fun showPayBean(bean: PayInfoBean?) {
        dissDialog()
        if (bean != null) {
            // The branch depends on mPayType from the last notifysPay call, and each SDK call runs
            // only if its payload field is non-null.
            if (mPayType == 1) {
                if (bean.weixinPaySignedData != null) PayUtils.onPayInfo(
                    context,
                    bean.weixinPaySignedData
                )
            } else {
                if (bean.aliPayOrderParamString != null) PayUtils.aliPay(
                    context,
                    bean.aliPayOrderParamString
                )
            }
        }
    }

    companion object {
        /**
         * Builds a fragment for one status tab; initData reads this value back from the arguments.
         */
        fun getInstance(status: Int): MineOrderFragment {
            val fragment = MineOrderFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }
}
