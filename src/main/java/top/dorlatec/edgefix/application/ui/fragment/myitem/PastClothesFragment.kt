/*
 * Shows a paged list of past items in a RecyclerView inside a swipe layout (srl) that handles both
 * pull-to-refresh and load-more. Paging uses a cursor: initRequest sends the current lastId with a
 * page size of 10 to the presenter. An empty lastId marks a first page. showBean then replaces the
 * list instead of appending to it and stores the cursor from the response for the next load-more.
 * showBean and showError both close the loading dialog and end any refresh or load-more in
 * progress.
 */
package top.dorlatec.edgefix.application.ui.fragment.myitem

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.kit.Kits
import top.dorlatec.edgefix.application.adapter.myitem.PastClothesAdapter
import top.dorlatec.edgefix.application.databinding.FragmentPastClothesBinding
import top.dorlatec.edgefix.application.present.myitem.PastClothesP
import top.dorlatec.edgefix.common.protocol.myitem.MyItemPastListBean
import top.dorlatec.edgefix.common.protocol.myitem.MyItemPastResultBean
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class PastClothesFragment : BaseVMFragment<FragmentPastClothesBinding, PastClothesP>() {
    var pastClothesAdapter: PastClothesAdapter? = null
    /**
     * Paging cursor; while it is empty, the next result from showBean replaces the list rather
     * than appending to it.
     */
    var lastId = ""
    /**
     * showBean clears and appends to this list in place, then notifies the adapter that was built
     * over it in initWidget.
     */
    var list: MutableList<MyItemPastListBean> = ArrayList()


    override fun newP(): PastClothesP {
        return PastClothesP()
    }

    override fun getViewBinding(): FragmentPastClothesBinding {
        return FragmentPastClothesBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initWidget(v: View?) {
        showLoadDialog()
        mViewBinding.refresher.layoutManager = LinearLayoutManager(context)
        pastClothesAdapter = PastClothesAdapter(context, list)
        mViewBinding.refresher.adapter = pastClothesAdapter
    }

    override fun initEvent() {
        // Clearing the cursor before requesting makes the response be treated as a first page, so
        // stale rows are dropped.
        mViewBinding.srl.setOnRefreshListener { lastId = ""
                          initRequest()}
        mViewBinding.srl.setOnLoadMoreListener { initRequest() }
    }

    override fun initRequest() {
        var map = mutableMapOf<String, String>()
        map["lastId"] = lastId
        // Page size is fixed at 10 for both refresh and load-more; only lastId differs between
        // them.
        map["count"] = 10.toString()
        getP().getMyItemPastBean(map)
    }

    override fun showError(msg: String) {
        dissDialog()
        // Both are finished because either gesture may have started the failed request.
        mViewBinding.srl.finishRefresh()
        mViewBinding.srl.finishLoadMore()
        ToastUtil.showToast(msg)
    }

    fun showBean(t: MyItemPastResultBean?) {
        dissDialog()
        mViewBinding.srl.finishRefresh()
        mViewBinding.srl.finishLoadMore()
        t?.apply {
            // This must be read before the cursor is overwritten below. For example, after a
            // refresh lastId is "", so the list is cleared and the new page added, and the
            // response cursor is stored afterwards.
            if (TextUtils.isEmpty(this@PastClothesFragment.lastId)) {
                list.clear()
            }
            list.addAll(this.record)
            pastClothesAdapter?.notifyDataSetChanged()

            this@PastClothesFragment.lastId = this.lastId

            // Toggles between the empty placeholder and the list, based on the accumulated list
            // rather than just this page.
            mViewBinding.llNo.visibility = if (Kits.Empty.check(list)) View.VISIBLE else View.GONE
            mViewBinding.refresher.visibility = if (Kits.Empty.check(list)) View.GONE else View.VISIBLE

            // Load-more stays off once the server reports no further pages; a refresh still works.
            mViewBinding.srl.setEnableLoadMore(this.isHasMore)
        }
    }

}
