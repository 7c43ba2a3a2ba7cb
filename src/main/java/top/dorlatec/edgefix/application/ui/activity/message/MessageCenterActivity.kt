/*
 * Shows a paged message list with pull-to-refresh, load-more and a status layout for loading,
 * error and empty states. The presenter fetches a page for a cursor and answers through showBean
 * or showError. The first request, refresh and reload reset the cursor, so their result replaces
 * the list. Load-more keeps the cursor, so its result is appended.
 */
package top.dorlatec.edgefix.application.ui.activity.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import top.dorlatec.edgefix.application.adapter.message.MessageCenterAdapter
import top.dorlatec.edgefix.application.databinding.ActivityMessageCenterBinding
import top.dorlatec.edgefix.application.present.message.MessageCenterP
import top.dorlatec.edgefix.common.protocol.message.MessageListBean
import top.dorlatec.edgefix.common.protocol.message.MessageResultBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity

class MessageCenterActivity:BaseVMActivity<ActivityMessageCenterBinding, MessageCenterP>() {

    companion object Starter{
        fun start(context: Context){
            context.startActivity(Intent(context,MessageCenterActivity::class.java))
        }
    }

    var adapter:MessageCenterAdapter? = null
    /**
     * The adapter holds this same list, so changing it and then calling notifyDataSetChanged
     * updates the view.
     */
    var list:MutableList<MessageListBean> = arrayListOf()
    // Paging cursor; an empty id requests the first page.
    var mLastId = ""
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initWidget() {
        adapter = MessageCenterAdapter(mContext,list)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerView.adapter = adapter
    }

    override fun initEvent() {
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            mLastId = ""
            p.getMessageList(mLastId)
        }
        // Sends the cursor saved by the last showBean, so the next page follows the rows already
        // shown.
        mViewBinding.swipeRefreshLayout.setOnLoadMoreListener {
            p.getMessageList(mLastId)
        }
        mViewBinding.statusLayout.setOnReloadingListener {
            mViewBinding.statusLayout.showLoading()
            mLastId = ""
            p.getMessageList(mLastId)
        }
    }

    override fun newP(): MessageCenterP {
        return MessageCenterP()
    }

    /**
     * Stops both swipe animations, whichever request failed, before the error state is shown.
     */
    override fun showError(msg: String) {
        mViewBinding.swipeRefreshLayout.finishRefresh()
        mViewBinding.swipeRefreshLayout.finishLoadMore()
        mViewBinding.statusLayout.showError(msg)
    }

    override fun initRequest() {
        super.initRequest()
        mViewBinding.statusLayout.showLoading()
        p.getMessageList(mLastId)
    }

    override fun getViewBinding(): ActivityMessageCenterBinding {
        return ActivityMessageCenterBinding.inflate(layoutInflater)
    }

    fun showBean(bean:MessageResultBean?){
        mViewBinding.statusLayout.showFinish()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        mViewBinding.swipeRefreshLayout.finishLoadMore()
        if(bean!=null){
            // An empty cursor marks a first-page result, so old rows are dropped: after a refresh,
            // 10 new rows replace 25 old ones.
            if(TextUtils.isEmpty(mLastId)){
                list.clear()
            }
            list.addAll(bean.record)
            mLastId = bean.lastId
            adapter?.notifyDataSetChanged()
            // Load-more stays off once the result says no further page exists.
            mViewBinding.swipeRefreshLayout.setEnableLoadMore(bean.isHasMore)
        }
        // Also runs when bean is null, so a null result with no rows shows the empty state.
        if(list.isEmpty()){
            mViewBinding.statusLayout.showEmpty()
        }
    }
}
