/*
 * Shows a paged three-column grid of VodMediaBean items with pull-to-refresh and load-more. Each
 * request passes the cursor mLastId, and an empty cursor asks for the first page. showBean either
 * replaces or appends the list, then stores the next cursor and the has-more flag. Refresh and
 * reload reset the cursor, while load-more reuses the stored one. showBean and showError both stop
 * the refresh and load-more spinners. Tapping an item opens VodDetailActivity with the whole list
 * and the paging state.
 */
package top.dorlatec.edgefix.application.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import top.dorlatec.edgefix.application.adapter.user.MyPraiseAdapter
import top.dorlatec.edgefix.application.databinding.ActivityMyPraiseBinding
import top.dorlatec.edgefix.application.present.user.MyPraiseP
import top.dorlatec.edgefix.application.ui.activity.main.VodDetailActivity
import top.dorlatec.edgefix.common.protocol.home.recommend.HomeMediaResultBean
import top.dorlatec.edgefix.common.protocol.home.recommend.VodMediaBean
import top.dorlatec.edgefix.common.recyclerviewbinding.MultiItemTypeAdapter
import top.dorlatec.edgefix.common.ui.BaseVMActivity

class MyPraiseActivity : BaseVMActivity<ActivityMyPraiseBinding?, MyPraiseP>() {
    var adapter: MyPraiseAdapter? = null
    var list: MutableList<VodMediaBean> = ArrayList()
    /**
     * Paging cursor; an empty value means the next request fetches the first page and showBean
     * clears the old items.
     */
    var mLastId = ""
    /**
     * Last has-more flag from a response; it gates load-more and is handed to the detail screen.
     */
    var mHasMore = true
    override fun initData(savedInstanceState: Bundle?) {}
    override fun initWidget() {
        adapter = MyPraiseAdapter(mContext, list)
        mViewBinding!!.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        mViewBinding!!.recyclerView.adapter = adapter
    }

    override fun initEvent() {
        mViewBinding!!.swipeRefreshLayout.setOnRefreshListener { mLastId = "";p.getPraiseList(mLastId) }
        mViewBinding!!.swipeRefreshLayout.setOnLoadMoreListener { p.getPraiseList(mLastId) }
        // The click listener is attached only if initWidget has already created the adapter.
        if (adapter != null) {
            adapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                    // The detail screen receives the same list, cursor and flag, not only the
                    // tapped item.
                    VodDetailActivity.start(mContext!!, position, list, mLastId, mHasMore,list[position])
                }

                override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                    return false
                }
            })
        }
        // Reload after an error resets the cursor and shows the loading state before requesting
        // the first page again.
        mViewBinding!!.statusLayout.setOnReloadingListener { mLastId = "";mViewBinding!!.statusLayout.showLoading();p.getPraiseList(mLastId)}
    }

    override fun initRequest() {
        super.initRequest()
        mViewBinding!!.statusLayout.showLoading()
        p.getPraiseList(mLastId)
    }

    override fun newP(): MyPraiseP? {
        return MyPraiseP()
    }

    override fun showError(msg: String) {
        mViewBinding!!.swipeRefreshLayout.finishRefresh()
        mViewBinding!!.swipeRefreshLayout.finishLoadMore()
        // The full error view appears only while the cursor is empty, so a failed load-more keeps
        // the items already shown.
        if (TextUtils.isEmpty(mLastId)) {
            mViewBinding!!.statusLayout.showError(msg)
        }
    }

    override fun getViewBinding(): ActivityMyPraiseBinding {
        return ActivityMyPraiseBinding.inflate(
            layoutInflater
        )
    }

    fun showBean(bean: HomeMediaResultBean?) {
        mViewBinding!!.swipeRefreshLayout.finishRefresh()
        mViewBinding!!.swipeRefreshLayout.finishLoadMore()
        mViewBinding!!.statusLayout.showFinish()
        if (bean != null) {
            // An empty last id means the first page, so the old items are replaced
            if (TextUtils.isEmpty(mLastId)) {
                list.clear()
            }
            list.addAll(bean.record)
            // Example: the first page returns lastId "42" with hasMore true, so the next load-more
            // sends "42" and its records are appended.
            mLastId = bean.lastId
            mHasMore = bean.isHasMore
            if (adapter != null) adapter!!.notifyDataSetChanged()
            // Turning load-more off when hasMore is false stops further requests past the last
            // page.
            mViewBinding!!.swipeRefreshLayout.setEnableLoadMore(mHasMore)
        }
        // This is checked even when bean is null, so a null result on an empty list still shows
        // the empty view.
        if (list.isEmpty()) mViewBinding!!.statusLayout.showEmpty()
    }

    companion object Starter {
        fun start(context: Context) {
            Intent(context, MyPraiseActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }
}
