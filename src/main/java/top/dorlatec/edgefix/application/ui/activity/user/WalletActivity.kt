/*
 * Shows the user's BEANS wallet as a header with asset totals above a paged list of wallet
 * records. initWidget shows a loading dialog and binds WalletAdapter to the shared list.
 * initRequest sends one parameter map to the presenter for both the record page and the header,
 * and the presenter reports back through showListBean, showHeadBean or showError. lastId is the
 * paging cursor: when it is empty the response replaces the list, and any other value makes it
 * append.
 */
package top.dorlatec.edgefix.application.ui.activity.user

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.kit.Kits
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import top.dorlatec.edgefix.application.adapter.wallet.WalletAdapter
import top.dorlatec.edgefix.application.databinding.ActivityWalletBinding
import top.dorlatec.edgefix.application.present.wallet.WalletP
import top.dorlatec.edgefix.common.protocol.wallet.MyAssetResultBean
import top.dorlatec.edgefix.common.protocol.wallet.WalletItemBean
import top.dorlatec.edgefix.common.protocol.wallet.WalletResultBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class WalletActivity : BaseVMActivity<ActivityWalletBinding, WalletP>() {

    /**
     * Opens the screen with no extras, so everything it shows comes from the requests.
     */
    companion object Starter {
        fun start(context: Context) {
            context.startActivity(Intent(context, WalletActivity::class.java))
        }
    }

    /**
     * Backing list owned by this activity; the adapter holds the same instance, so every change
     * needs notifyDataSetChanged.
     */
    var list: MutableList<WalletItemBean> = mutableListOf()

    var mAdapter: WalletAdapter? = null

    /**
     * Cursor sent as lastId; it is reset to empty on pull-to-refresh and replaced by each page
     * response.
     */
    var lastId: String = ""

    var hasMore: Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initWidget() {
        showLoadDialog()
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = WalletAdapter(this, list)
        mViewBinding.recyclerView.adapter = mAdapter
    }

    override fun initEvent() {
        // Refresh clears the cursor before requesting, so the next showListBean clears the list
        // instead of appending to it.
        mViewBinding.swipeRefreshLayout.setOnRefreshListener(OnRefreshListener {
            lastId = ""
            initRequest()
        })
        // Load more keeps the current cursor; for example, after a page returned lastId 42, the
        // request sends 42 and the result is appended.
        mViewBinding.swipeRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            initRequest()
        })
    }

    override fun initRequest() {
        val map = mutableMapOf<String, String>()
        map["walletTypeEnum"] = "BEANS"
        map["lastId"] = lastId
        // Both calls share the same map, so the header request also carries the cursor.
        p.getWallList(map)
        p.getAssetBean(map)
    }


    /**
     * Ends the loading dialog and both pull animations so the layout is not left spinning after a
     * failure.
     */
    override fun showError(msg: String) {
        dissDialog()
        mViewBinding.swipeRefreshLayout.finishLoadMore()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        ToastUtil.showToast(msg)
    }

    override fun newP(): WalletP {
        return WalletP()
    }

    override fun getViewBinding(): ActivityWalletBinding {
        return ActivityWalletBinding.inflate(layoutInflater)
    }

    fun showListBean(walletResultBean: WalletResultBean?) {
        dissDialog()
        mViewBinding.swipeRefreshLayout.finishLoadMore()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        walletResultBean?.let {
            // An empty cursor marks a first-page or refresh response, so the old rows are dropped
            // first.
            if (TextUtils.isEmpty(lastId))
                list.clear()
            list.addAll(walletResultBean!!.record)
            mAdapter?.notifyDataSetChanged()
            lastId = walletResultBean!!.lastId
            hasMore = walletResultBean!!.isHasMore
            // Turns off load-more once the server reports no further pages.
            mViewBinding.swipeRefreshLayout.setEnableLoadMore(hasMore)
            // Swaps the list for the tvNull placeholder when no rows are held.
            mViewBinding.recyclerView.visibility = if (!Kits.Empty.check(list)) View
                .VISIBLE else View.GONE
            mViewBinding.tvNull.visibility = if (!Kits.Empty.check(list)) View
                .GONE else View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    fun showHeadBean(myAssetResultBean: MyAssetResultBean?) {
        dissDialog()
        mViewBinding.swipeRefreshLayout.finishLoadMore()
        myAssetResultBean?.let {
            mViewBinding.tvCount.text = myAssetResultBean!!.assetAmount
            mViewBinding.tvCount2.text = myAssetResultBean!!.accumulatedAssetAmount
            mViewBinding.tvUpComing.visibility = if (myAssetResultBean!!.upcomingAssetAmount
                    .toDouble() > 0
            ) View.VISIBLE else View.GONE
            mViewBinding.tvUpComing.text = "即将过期奖励：" + myAssetResultBean!!.expiredLimitTime + " " + myAssetResultBean!!.upcomingAssetAmount

            // The divider follows the opposite rule: it is visible when the upcoming amount is at
            // most zero and hidden while the expiry text shows.
            mViewBinding.line.visibility = if (!(myAssetResultBean!!.upcomingAssetAmount
                    .toDouble() <= 0)
            ) View.GONE else View.VISIBLE
        }
    }

}
