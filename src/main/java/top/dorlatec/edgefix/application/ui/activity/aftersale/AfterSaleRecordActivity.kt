/*
 * Shows the operation history of one after-sale order, with the order id passed in as an intent
 * extra. There is no paging: load-more is switched off, and both retry and pull-to-refresh request
 * the same id again. `onAfterSaleRecord` replaces the whole list with the operations from the
 * reply, or keeps the current rows when the reply has none. On failure the error text is shown as
 * a toast and the current content stays. The no-argument `start` leaves the id empty.
 */
package top.dorlatec.edgefix.application.ui.activity.aftersale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import top.dorlatec.edgefix.application.adapter.order.aftersale.AfterSaleRecordsAdapter
import top.dorlatec.edgefix.application.databinding.ActivityAfterSaleRecordBinding
import top.dorlatec.edgefix.application.present.order.aftersale.AfterSaleRecordP
import top.dorlatec.edgefix.common.protocol.aftersale.AftersaleOrderRecordResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.record.UserOperationHistoryBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout

/**
 * 售后服务申请记录
 */
class AfterSaleRecordActivity : BaseVMActivity<ActivityAfterSaleRecordBinding, AfterSaleRecordP>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AfterSaleRecordActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Puts the id under the same "afterSaleOrderId" key that `initData` reads.
         */
        @JvmStatic
        fun start(context: Context, afterSaleOrderId: String) {
            val intent = Intent(context, AfterSaleRecordActivity::class.java)
            intent.putExtra("afterSaleOrderId", afterSaleOrderId)
            context.startActivity(intent)
        }

    }

    var afterSaleOrderId: String = ""
    var adapter: AfterSaleRecordsAdapter? = null
    /**
     * The adapter holds this same object, so it is changed only in place.
     */
    var list: MutableList<UserOperationHistoryBean> = mutableListOf()

    override fun initData(savedInstanceState: Bundle?) {
        // This screen reads the afterSaleOrderId extra. Without it, the id stays empty.
        afterSaleOrderId = intent.getStringExtra("afterSaleOrderId") ?: ""
    }

    override fun initWidget() {

        adapter = AfterSaleRecordsAdapter(mContext, list)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.swipeRefreshLayout.setEnableLoadMore(false)

    }

    override fun initEvent() {

        mViewBinding.statusLayout.setOnReloadingListener(
            object : StatusLayout.OnReloadingListener {
                override fun onRetry() {
                    // Retry puts up the loading view first; pull-to-refresh relies on the pull
                    // indicator instead.
                    mViewBinding.statusLayout.showLoading()
                    p.getAfterRecord(afterSaleOrderId)
                }
            })

        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            p.getAfterRecord(afterSaleOrderId)
        }

    }

    override fun initRequest() {
        super.initRequest()

        p.getAfterRecord(afterSaleOrderId)

    }

    override fun newP(): AfterSaleRecordP = AfterSaleRecordP()

    /**
     * Calls `showFinish` rather than an error page, so a failed request leaves the current rows,
     * or an empty screen, and reports the message as a toast.
     */
    override fun showError(msg: String) {
        dissDialog()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        mViewBinding.statusLayout.showFinish()
        ToastUtil.showToast(msg)
    }

    override fun getViewBinding(): ActivityAfterSaleRecordBinding =
        ActivityAfterSaleRecordBinding.inflate(layoutInflater)

    fun onAfterSaleRecord(bean: AftersaleOrderRecordResultBean?) {

        mViewBinding.statusLayout.showFinish()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        dissDialog()

        bean?.let {
            // A null `operations` keeps the previous rows, while a non-null empty list clears them
            // and leads to the empty view below.
            if (it.operations != null) {
                list.clear()
                list.addAll(it.operations)
                adapter?.notifyDataSetChanged()
            }
        }

        // Also reached when `bean` is null and nothing was loaded before.
        if (list.isEmpty()) {
            mViewBinding.statusLayout.showEmpty()
        }
    }

}
