/*
 * Shows the delivery packages and the logistics status text for one order, whose id comes from the
 * launching intent. initData reads that id. Every reload path then asks the presenter for
 * logistics with the same id: the status-layout retry, pull-to-refresh, a RefreshLogistics event
 * on RxBus, and initRequest. showLogistics and showError settle the screen by stopping the
 * refresh, closing the dialog and choosing the finished, empty or error state, depending on
 * whether the shared package list holds entries.
 */
package top.dorlatec.edgefix.application.ui.activity.logistics

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.rxbus.RxBus

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.adapter.logitics.LogisiticsAdapter
import top.dorlatec.edgefix.application.databinding.ActivityViewLogisticsBinding
import top.dorlatec.edgefix.application.present.logistics.ViewLogisticsP
import top.dorlatec.edgefix.common.event.refresh.RefreshLogistics
import top.dorlatec.edgefix.common.protocol.logistics.OrderDeliveryPackageBean
import top.dorlatec.edgefix.common.protocol.logistics.OrderPackageResultBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout

/**
 * <pre>
 *     desc   : 查看物流详情
 * </pre>
 */
class ViewLogisticsActivity : BaseVMActivity<ActivityViewLogisticsBinding, ViewLogisticsP>() {

    var adapter:LogisiticsAdapter? = null
    var mOrderId = ""
    /**
     * The adapter is built over this very list object, so showLogistics clears and refills it in
     * place and then notifies the adapter instead of assigning a new list.
     */
    var listLogisitics:MutableList<OrderDeliveryPackageBean> = ArrayList()

    companion object {
        @JvmStatic
        fun start(context: Context?,orderId:String) {
            val starter = Intent(context, ViewLogisticsActivity::class.java).apply {
                putExtra("orderId",orderId)
            }
            context?.startActivity(starter)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The !! throws if the intent carries no "orderId" extra, so this screen must be opened
        // through start or with that extra set.
        mOrderId = intent.getStringExtra("orderId")!!
    }

    override fun initWidget() {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = LogisiticsAdapter(this, listLogisitics)
        mViewBinding.recyclerView.adapter = adapter
        // Only pull-to-refresh stays enabled; the whole package list arrives in one fetch.
        mViewBinding.swipeRefreshLayout.setEnableLoadMore(false)
    }

    override fun initEvent() {
        mViewBinding.statusLayout.setOnReloadingListener(object :
            StatusLayout.OnReloadingListener {
            override fun onRetry() {
                // The retry path shows the loading state first, while pull-to-refresh fetches
                // without changing the status layout.
                mViewBinding.statusLayout.showLoading()
                p.getLogistics(mOrderId)
            }
        })

        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            p.getLogistics(mOrderId)
        }

        // Any RefreshLogistics event reruns initRequest, which reloads the packages for the same
        // mOrderId.
        RxBus.getDefault().subscribe(this,object:RxBus.Callback<RefreshLogistics>(){
            override fun onEvent(result: RefreshLogistics) {
                initRequest()
            }

        })
    }

    override fun initRequest() {
        super.initRequest()
        p.getLogistics(mOrderId)
    }

    override fun newP(): ViewLogisticsP? {
        return ViewLogisticsP()
    }

    override fun showError(msg: String) {
        dissDialog()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        // With nothing loaded yet, the error replaces the page; if packages are already shown,
        // they stay visible and the message is only toasted.
        if(listLogisitics.isEmpty()){
            mViewBinding.statusLayout.showError(msg)
        }else{
            mViewBinding.statusLayout.showFinish()
            ToastUtil.showToast(msg)
        }
    }

    override fun getViewBinding(): ActivityViewLogisticsBinding {
        return ActivityViewLogisticsBinding.inflate(layoutInflater)
    }

    fun showLogistics(bean: OrderPackageResultBean?){
        mViewBinding.statusLayout.showFinish()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        dissDialog()
        // A null bean leaves the previous list and status text untouched; the empty check below
        // still runs on whatever the list holds.
        if(bean!=null){
            mViewBinding.tvLogisticsStatu.text = bean.orderPackageLogisticsInfo
            listLogisitics.clear()
            // A null package list still leaves the list cleared, so the empty state appears below.
            if(bean.orderDeliveryPackages!=null){
                listLogisitics.addAll(bean.orderDeliveryPackages)
            }
            adapter?.notifyDataSetChanged()
        }

        if(listLogisitics.isEmpty()){
            mViewBinding.statusLayout.showEmpty()
        }

    }

}
