/*
 * Shows a paged list of earnings records for one finishStatus value, fetched through EarningsP.
 * The fragment has no refresh controls of its own: the host sends RxBus events, RefreshDownRecord
 * to reload from the start and RefreshUpRecord to load the next page. Only the instance whose type
 * equals IncomeActivity.type reacts to them. Each page arrives in showData, which clears or
 * extends the shared list based on the lastIdStr cursor. Success or failure, with hasMore and
 * isLoadMore, goes back to the host through RefreshListener, which onAttach requires.
 */
package top.dorlatec.edgefix.application.ui.fragment.transaction

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.rxbus.RxBus

import top.dorlatec.edgefix.application.adapter.income.InvitationAdapter
import top.dorlatec.edgefix.application.databinding.FragmentInvitationBinding
import top.dorlatec.edgefix.application.present.income.EarningsP
import top.dorlatec.edgefix.application.ui.activity.withdraw.IncomeActivity
import top.dorlatec.edgefix.application.ui.listener.RefreshListener
import top.dorlatec.edgefix.common.event.RefreshDownRecord
import top.dorlatec.edgefix.common.event.RefreshUpRecord
import top.dorlatec.edgefix.common.protocol.income.MyEarningsPageBean
import top.dorlatec.edgefix.common.protocol.income.UserInviteRecordBean
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.StringUtils

class InvitationRecordFragment : BaseVMFragment<FragmentInvitationBinding, EarningsP>() {
    var adapter: InvitationAdapter? = null
    var type = 0
    var hasMore = false
    var isLoadMore = false
    var mListener: RefreshListener? = null
    /**
     * Request parameters are reused for every call, and loadData clears the map first so no key
     * from an earlier request is sent again.
     */
    var mMap: MutableMap<String, Any> = LinkedHashMap()
    /**
     * Paging cursor: empty means the first page, and showData treats empty as the signal to
     * replace the list rather than append.
     */
    var lastIdStr: String? = ""
    var list : MutableList<UserInviteRecordBean> = ArrayList()
    public override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = context as RefreshListener
        } catch (e: ClassCastException) {
            // Rethrowing makes attaching to a host that does not implement RefreshListener fail at
            // once, so the later non-null assertions on mListener hold.
            throw ClassCastException("$context must implement Fragment1CallBack")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // Type is set by getInstance, and stays 0 when there are no arguments.
            type = requireArguments().getInt("type")
        }
    }

    override fun initWidget(v: View) {
        mViewBinding.listDetail.layoutManager = LinearLayoutManager(context)
        adapter = InvitationAdapter(context, list)
        mViewBinding.listDetail.adapter = adapter
    }

    override fun initEvent() {
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<RefreshDownRecord>() {
            override fun onEvent(refreshDownRecord: RefreshDownRecord) {
                // Every instance receives the event, so this check keeps the other tabs from
                // reloading.
                if (type == IncomeActivity.Companion.type) {
                    // Clearing the cursor makes showData clear the list, so a pull-down replaces
                    // the rows.
                    lastIdStr = ""
                    loadData()
                    isLoadMore = false
                }
            }
        })
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<RefreshUpRecord?>() {
            override fun onEvent(refreshUpRecord: RefreshUpRecord?) {
                if (type == IncomeActivity.Companion.type) {
                    // The cursor is kept, so the request continues after the last record shown and
                    // showData appends.
                    loadData()
                    isLoadMore = true
                }
            }
        })
    }

    public override fun initRequest() {
        super.initRequest()
        showLoadDialog()
        lastIdStr = ""
        loadData()
    }

    private fun loadData() {
        mMap.clear()
        mMap.put("lastId", lastIdStr!!)
        mMap.put("count", "10")
        mMap.put("finishStatus", type)
        p.getEarnings(mMap)
    }

    public override fun newP(): EarningsP {
        return EarningsP()
    }

    public override fun showError(msg: String) {
        dissDialog()
        // Failure is reported with the current hasMore and isLoadMore flags, so the host can tell
        // whether a refresh or a load-more failed.
        mListener!!.refreshBack(false, hasMore, isLoadMore)
    }

    fun showData(bean: MyEarningsPageBean?) {
        dissDialog()
        if (bean != null) {
            if (bean.record != null) {
                // Example: after a pull-down lastIdStr is empty, so 10 old rows are cleared before
                // the new page is added. On load-more it holds the previous page's lastId, so the
                // rows are appended.
                if (StringUtils.isEmpty(lastIdStr)) {
                    list.clear()
                }
                list.addAll(bean.record!!)
                adapter?.notifyDataSetChanged()
                hasMore = bean.hasMore
                lastIdStr = bean.lastId
                // The host is told of success only when the response has a record list; with a
                // null record it gets no callback.
                mListener!!.refreshBack(true, hasMore, isLoadMore)
            }
            // Either the empty-state text or the list is shown, based on the accumulated list
            // rather than this page alone.
            if (list.size > 0) {
                mViewBinding.tvNull.setVisibility(View.GONE)
                mViewBinding.listDetail.setVisibility(View.VISIBLE)
            } else {
                mViewBinding.tvNull.setVisibility(View.VISIBLE)
                mViewBinding.listDetail.setVisibility(View.GONE)
            }
        }
    }

    override fun getViewBinding(): FragmentInvitationBinding {
        return FragmentInvitationBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun getInstance(type: Int): InvitationRecordFragment {
            val fragment = InvitationRecordFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
