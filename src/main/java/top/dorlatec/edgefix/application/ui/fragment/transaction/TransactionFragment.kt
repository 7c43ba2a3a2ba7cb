/*
 * Shows a paged list of withdrawal detail records with pull-to-refresh and load-more. Refreshing
 * or the initial request clears the cursor lastIdStr and calls loadData, and load-more calls it
 * only while hasMore is true. Each request asks the presenter's getWithdrawDetail for 10 records
 * after the cursor. showData then merges the response into the list the adapter shares, advances
 * the cursor and toggles the empty view, while showError closes the indicators and reports the
 * message.
 */
package top.dorlatec.edgefix.application.ui.fragment.transaction

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import top.dorlatec.edgefix.application.adapter.income.TransactionAdapter
import top.dorlatec.edgefix.application.databinding.FragmentRevenueBinding
import top.dorlatec.edgefix.application.present.income.TransactionP
import top.dorlatec.edgefix.common.protocol.income.MyWithdrawDetailBean
import top.dorlatec.edgefix.common.protocol.income.MyWithdrawDetailPageBean
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.StringUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class TransactionFragment : BaseVMFragment<FragmentRevenueBinding, TransactionP>() {

    /**
     * Same instance the adapter was built with, so it is only ever cleared or appended to, and the
     * adapter is told afterwards.
     */
    var list = mutableListOf<MyWithdrawDetailBean>()

    var adapter: TransactionAdapter? = null
    var mMap = mutableMapOf<String, String>()
    /**
     * Empty means the next request starts from the first page; otherwise it holds the lastId from
     * the latest response and the next request continues after it.
     */
    var lastIdStr: String? = ""
    /**
     * Updated from every response; gates whether load-more fetches anything.
     */
    var hasMore: Boolean? = false

    override fun initWidget(v: View) {
        mViewBinding.listDetail.layoutManager = LinearLayoutManager(context)
        mViewBinding.listDetail.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        adapter = TransactionAdapter(context, list)
        mViewBinding.listDetail.adapter = adapter
    }

    override fun initEvent() {
        mViewBinding.srl.setEnableLoadMore(true)
        mViewBinding.srl.setOnRefreshListener {
            lastIdStr = ""
            loadData()
        }
        mViewBinding.srl.setOnLoadMoreListener {
            // No more pages: the footer is finished as success and nothing is requested.
            if (hasMore!!)
                loadData()
            else
                mViewBinding.srl.finishLoadMore(true)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun newP(): TransactionP {
        return TransactionP()
    }

    override fun initRequest() {
        super.initRequest()
        lastIdStr = ""
        loadData()
    }

    private fun loadData() {
        // Rebuilt on every call from the current cursor, with count always 10, after clearing
        // whatever the previous request left in the reused map.
        mMap.clear()
        mMap["lastId"] = lastIdStr!!
        mMap["count"] = "10"
        getP().getWithdrawDetail(mMap)
    }

    override fun showError(msg: String) {
        dissDialog()
        mViewBinding.srl.finishLoadMore(false)
        mViewBinding.srl.finishRefresh(false)
        // An error on an empty list replaces the content with the error state; with records
        // already shown, they are kept and only a toast appears.
        if (list.isEmpty()) {
            mViewBinding.statusLayout.showError(msg)
        } else {
            mViewBinding.statusLayout.showFinish()
            ToastUtil.showToast(msg)
        }
    }

    override fun getViewBinding(): FragmentRevenueBinding
            = FragmentRevenueBinding.inflate(layoutInflater)

    fun showData(bean: MyWithdrawDetailPageBean?) {
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        // Finishes both refresh and load-more, whichever started the call.
        mViewBinding.srl.finishLoadMore(true)
        mViewBinding.srl.finishRefresh(true)
        if (bean != null) {
            // When record is null, neither the list nor the cursor or hasMore changes, yet
            // visibility is still updated from the existing list.
            bean.record?.let {
                // An empty lastId means the first page, so the old records are replaced
                if (StringUtils.isEmpty(lastIdStr)) {
                    list.clear()
                }
                list.addAll(it)
                adapter?.notifyDataSetChanged()
                hasMore = bean.hasMore
                lastIdStr = bean.lastId
            }
            // Checks the accumulated list, so a later empty page does not hide records already
            // loaded.
            if (list.size > 0) {
                mViewBinding.tvNull.visibility = View.GONE
                mViewBinding.listDetail.visibility = View.VISIBLE
            } else {
                mViewBinding.tvNull.visibility = View.VISIBLE
                mViewBinding.listDetail.visibility = View.GONE
            }
        }
    }
}
