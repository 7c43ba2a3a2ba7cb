/*
 * Shows a paged list of after-sale orders in a RecyclerView whose adapter holds the same `list`
 * object, with `mLastId` as the paging cursor. Pull-to-refresh, status-layout retry and
 * `RefreshAfterSaleOrderList` bus events reset the cursor to empty and request again, while
 * load-more requests with the current cursor. `showData` clears the list only when the cursor is
 * empty, then appends the page and stores its `lastId`, so a full reload needs the cursor reset
 * before the request. `showError` shows an error screen only when no orders are held, otherwise it
 * keeps the loaded rows visible.
 */
package top.dorlatec.edgefix.application.ui.activity.aftersale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.rxbus.RxBus
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.order.aftersale.AfterSaleMainListAdapter
import top.dorlatec.edgefix.application.databinding.ActivityAfterSaleMainBinding
import top.dorlatec.edgefix.application.present.order.aftersale.AfterSaleMainP
import top.dorlatec.edgefix.common.event.refresh.RefreshAfterSaleOrderList
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleOrderBean
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleOrderPageBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout

/**
 * 售后列表
 */
class AfterSaleMainActivity : BaseVMActivity<ActivityAfterSaleMainBinding, AfterSaleMainP>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AfterSaleMainActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Empty means the next reply replaces the list; otherwise it holds the `lastId` of the last
     * page received, sent to fetch the page after it.
     */
    var mLastId: String = ""

    var adapter: AfterSaleMainListAdapter? = null
    /**
     * The adapter gets this same object, so rows must change through `clear`/`addAll`; assigning a
     * new list here would leave the adapter showing the old one.
     */
    var list: MutableList<AfterSaleOrderBean> = mutableListOf()

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initWidget() {
        adapter = AfterSaleMainListAdapter(mContext, list)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.adapter = adapter
    }

    override fun initEvent() {
        // Subscribed with this activity as the subscriber; an event posted from elsewhere reloads
        // the list from the first page.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<RefreshAfterSaleOrderList>() {
            override fun onEvent(event: RefreshAfterSaleOrderList) {
                mLastId = ""
                p.getOrderAfterSaleBean(mLastId)
            }
        })

        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            mLastId = ""
            p.getOrderAfterSaleBean(mLastId)
        }
        // The cursor is not reset here, so `showData` appends the reply after the rows already
        // shown.
        mViewBinding.swipeRefreshLayout.setOnLoadMoreListener {
            p.getOrderAfterSaleBean(mLastId)
        }

        mViewBinding.statusLayout.setOnReloadingListener(
             object : StatusLayout.OnReloadingListener {
                override fun onRetry() {
                    mLastId = ""
                    p.getOrderAfterSaleBean(mLastId)
                }
            })
    }

    override fun initRequest() {
        mViewBinding.statusLayout.showLoading()
        p.getOrderAfterSaleBean(mLastId)
    }

    override fun newP(): AfterSaleMainP = AfterSaleMainP()

    override fun showError(msg: String) {
        dissDialog()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        mViewBinding.swipeRefreshLayout.finishLoadMore()
        // A failed refresh or load-more keeps the rows already loaded; the error page replaces the
        // list only when it holds nothing.
        if (list.isEmpty()) {
            mViewBinding.statusLayout.showError(msg)
        } else {
            mViewBinding.statusLayout.showFinish()
        }

    }

    override fun getViewBinding(): ActivityAfterSaleMainBinding =
        ActivityAfterSaleMainBinding.inflate(layoutInflater)

    fun showData(t: AfterSaleOrderPageBean?) {

        mViewBinding.statusLayout.showFinish()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        mViewBinding.swipeRefreshLayout.finishLoadMore()

        t?.let {

            // This check has to come before `mLastId` is updated below: after a refresh sets the
            // cursor to "", the reply replaces the old rows, but once the cursor holds a page's
            // `lastId`, the next reply is added after them.
            if (TextUtils.isEmpty(mLastId)) {
                list.clear()
            }

            list.addAll(it.record)
            adapter?.notifyDataSetChanged()

            mLastId = it.lastId

            // The page's `hasMore` flag turns load-more off on the last page and back on after a
            // refresh that has more.
            mViewBinding.swipeRefreshLayout.setEnableLoadMore(it.hasMore)
        }

        // Also runs when `t` is null, so a null reply while no orders are held shows the empty
        // view.
        if (list.isEmpty()) {
            mViewBinding.statusLayout.showEmpty("没有相关订单", R.drawable.bg_empty_order)
        }

    }
}
