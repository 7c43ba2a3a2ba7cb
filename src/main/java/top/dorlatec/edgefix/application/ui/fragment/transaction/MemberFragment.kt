/*
 * Shows a paged list of invited members for one rewardLevel, fetched through MemberP. Its own
 * SmartRefreshLayout drives the paging: a refresh clears the lastIdStr cursor, and a load-more
 * continues from it. showData then replaces or appends rows using the same cursor rule.
 * statusLayout shows a loading view for the first request and a finished view on data. On error it
 * shows an error page only while no rows are shown. For type 1 responses, the direct and indirect
 * invite counts also go to the host through OnShowTabListener.
 */
package top.dorlatec.edgefix.application.ui.fragment.transaction

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout

import top.dorlatec.edgefix.application.adapter.income.MemberAdapter
import top.dorlatec.edgefix.application.databinding.FragmentMemberBinding
import top.dorlatec.edgefix.application.present.income.MemberP
import top.dorlatec.edgefix.application.ui.activity.withdraw.MemberActivity
import top.dorlatec.edgefix.application.ui.listener.OnShowTabListener
import top.dorlatec.edgefix.common.protocol.income.MyInvitationBean
import top.dorlatec.edgefix.common.protocol.income.MyInvitationPageBean
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.StringUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class MemberFragment : BaseVMFragment<FragmentMemberBinding, MemberP>() {
    var adapter: MemberAdapter? = null
    var type = 1
    var hasMore = false
    var mListener: OnShowTabListener? = null
    var list: MutableList<MyInvitationBean> = ArrayList()
    var lastIdStr: String? = ""
    var map: MutableMap<String, Any> = LinkedHashMap()
    public override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = context as OnShowTabListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement Fragment1CallBack")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // requireArguments throws when no arguments are set, so instances must come from
        // getInstance; a missing key gives 1.
        type = requireArguments().getInt("type", 1)
    }

    override fun initWidget(v: View) {
        mViewBinding.statusLayout.showFinish()
        mViewBinding.listDetail.layoutManager = LinearLayoutManager(context)
        adapter = MemberAdapter(context, list)
        mViewBinding.listDetail.adapter = adapter
    }

    override fun initEvent() {
        mViewBinding.srl.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            if (hasMore) {
                loadData()
            } else {
                mViewBinding.srl.finishLoadMore(true)
            }
        }
        mViewBinding.srl.setOnRefreshListener { refreshLayout: RefreshLayout ->
            lastIdStr = ""
            loadData()
        }
    }

    public override fun initRequest() {
        super.initRequest()
        mViewBinding.statusLayout.showLoading()
        lastIdStr = ""
        loadData()
    }

    fun loadData() {
        map.clear()
        map.put("lastId", lastIdStr!!)
        map.put("count", "10")
        map.put("rewardLevel", type)
        p.getMembers(map)
    }

    public override fun newP(): MemberP {
        return MemberP()
    }

    public override fun showError(msg: String) {
        dissDialog()
        // Both indicators are finished because this path does not know which gesture started the
        // request.
        mViewBinding.srl.finishLoadMore(false)
        mViewBinding.srl.finishRefresh(false)
        // An error page is shown only when there is nothing to display; otherwise the existing
        // rows stay visible and the message appears as a toast.
        if (list.isEmpty()) {
            mViewBinding.statusLayout.showError(msg)
        } else {
            mViewBinding.statusLayout.showFinish()
            ToastUtil.showToast(msg)
        }
    }

    fun showData(bean: MyInvitationPageBean?) {
        mViewBinding.statusLayout.showFinish()
        mViewBinding.srl.finishLoadMore(true)
        mViewBinding.srl.finishRefresh(true)
        if (bean != null) {
            // Counts are forwarded only for type 1, and only while MemberActivity.showIndirect is
            // false.
            if (type == 1&&!MemberActivity.showIndirect) {
                mListener!!.showTab(bean.directInviteCount,
                        bean.indirectInviteCount)
            }
            if (bean.record != null) {
                // Example: after a refresh lastIdStr is empty, so earlier rows are cleared. After
                // load-more it holds the previous lastId, and the page is appended.
                if (StringUtils.isEmpty(lastIdStr)) {
                    list.clear()
                }
                list.addAll(bean.record!!)
                adapter?.notifyDataSetChanged()
                // hasMore decides whether the next load-more gesture sends a request.
                hasMore = bean.hasMore
                lastIdStr = bean.lastId
            }
            if (list.size > 0) {
                mViewBinding.tvNull.setVisibility(View.GONE)
                mViewBinding.listDetail.setVisibility(View.VISIBLE)
            } else {
                mViewBinding.tvNull.setVisibility(View.VISIBLE)
                mViewBinding.listDetail.setVisibility(View.GONE)
            }
        }
    }

    override fun getViewBinding(): FragmentMemberBinding {
        return FragmentMemberBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun getInstance(type: Int): MemberFragment {
            // The type goes into the fragment arguments, which initData reads back.
            val fragment = MemberFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
