/*
 * Shows one status-filtered, paged list of the user's gift cards inside a pull-to-refresh layout,
 * with requests sent through p. initData reads the status and type that getInstance stored,
 * initWidget builds the adapter over the shared list, and initEvent wires refresh, load-more and
 * the empty-state button. The lastId cursor decides whether a page replaces or extends the list:
 * refresh blanks it, and each showData call stores the next one. Tapping an item's gift action
 * queries that card, and showCardQueryData opens a share dialog with the result.
 */
package top.dorlatec.edgefix.application.ui.activity.gift

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.kit.Kits

import java.util.HashMap

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.gift.GiftMineAdapter
import top.dorlatec.edgefix.application.databinding.FragmentGiftListBinding
import top.dorlatec.edgefix.application.present.gift.GiftMineP
import top.dorlatec.edgefix.application.ui.dialog.ShareGiftDialog
import top.dorlatec.edgefix.application.ui.listener.FragmentListener
import top.dorlatec.edgefix.common.protocol.gift.UserGiftCardBean
import top.dorlatec.edgefix.common.protocol.gift.UserGiftCardResultBean
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * @description 礼品卡
 */
class GiftMineChildrenFragment : BaseVMFragment<FragmentGiftListBinding, GiftMineP>() {

    var adapter: GiftMineAdapter? = null
    var type = 0
    /**
     * Paging cursor; while it is empty the next showData result replaces the list instead of being
     * appended.
     */
    var lastId: String? = ""
    var status: String? = ""
    /**
     * Copied from the last page's hasMore; while false, load-more gestures send no request.
     */
    var isLoadMore = true
    /**
     * The adapter holds this same list object and is only notified of in-place changes, so the
     * list must be mutated, never reassigned.
     */
    var list = mutableListOf<UserGiftCardBean>()
    private var mListener: FragmentListener? = null


    companion object {
        /**
         * Status and type go into the fragment arguments so they survive recreation; initData
         * reads them back.
         */
        fun getInstance(status: String, type: Int): GiftMineChildrenFragment {
            val fragment = GiftMineChildrenFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }


    fun setListener(listener: FragmentListener) {
        mListener = listener
    }

    override fun initData(savedInstanceState: Bundle?) {
        status = arguments?.getString("status")
        // getInt yields 0 for a missing key, but the !! throws if no arguments were set.
        type = arguments?.getInt("type")!!

    }

    override fun initWidget(v: View?) {
        mViewBinding.statusLayout.showLoading()
        mViewBinding.rvGist.layoutManager = LinearLayoutManager(context)
        adapter = GiftMineAdapter(context, list,type)
        mViewBinding.rvGist.adapter = adapter
        adapter?.setItemClickListener(object : GiftMineAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Position indexes the same list the adapter renders.
                GiftDetailActivity.start(context, list[position].cardNumber, type)
            }

            override fun onItemGift(view: View, position: Int) {
                // The dialog is closed by dissDialog in showCardQueryData or showError.
                showLoadDialog()
                val map = HashMap<String, String>()
                map["cardNumber"] = list[position].cardNumber
                p.getCardQuery(map)
            }

        })
    }

    override fun initEvent() {
        mViewBinding.srl.setOnRefreshListener {
            // Blanking the cursor requests the first page and makes showData clear the list before
            // adding.
            lastId = ""
            initRequest()
        }
        mViewBinding.srl.setOnLoadMoreListener {
            if (isLoadMore) {
                initRequest()
            }
        }
        mViewBinding.statusLayout.setOnHandleListener {
            mListener?.setBuyGiftCard()
        }
    }

    override fun initRequest() {
        val map = HashMap<String, String>()
        // Asks for 10 cards after the cursor; the !! throws if the status argument was missing.
        map["lastId"] = lastId!!
        map["count"] = "10"
        map["giftCardStatusQueryEnum"] = status!!
        p.getCardPage(map)
    }

    override fun newP(): GiftMineP = GiftMineP()

    /**
     * Ends both refresh and load-more animations and closes any dialog opened by onItemGift, so
     * nothing stays spinning after a failure.
     */
    override fun showError(msg: String) {
        mViewBinding.srl.finishRefresh()
        mViewBinding.srl.finishLoadMore()
        mViewBinding.statusLayout.showFinish()
        ToastUtil.showToast(msg)
        dissDialog()
    }

    override fun getViewBinding(): FragmentGiftListBinding = FragmentGiftListBinding.inflate(layoutInflater)

    /**
     * @description  礼品卡分页查询
     * @param userGiftCardResultBean  礼品卡
     */
    fun showData(userGiftCardResultBean: UserGiftCardResultBean?) {
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        mViewBinding.srl.finishRefresh()
        mViewBinding.srl.finishLoadMore()
        if (userGiftCardResultBean != null) {
            // Example: after a refresh lastId is "", so the list is cleared and the first page is
            // added; that page's lastId is non-empty, so the next load-more page is appended.
            if (Kits.Empty.check(lastId)) {
                list.clear()
            }
            list.addAll(userGiftCardResultBean.serviceCardList)
            adapter?.notifyDataSetChanged()
            lastId = userGiftCardResultBean.lastId
            // Also hides the load-more footer once hasMore is false.
            isLoadMore = userGiftCardResultBean.hasMore
            mViewBinding.srl.setEnableLoadMore(isLoadMore)
        }
        // Reached both for a null result on an empty list and for an empty first page; the empty
        // view's button reaches setBuyGiftCard through the listener.
        if (list.isEmpty()) {
            mViewBinding.statusLayout.showEmpty(
                context.resources.getString(R.string.stitchfix_gift_himt),
                R.drawable.ic_pic_default_gift,
                context.resources.getString(
                    R.string.stitchfix_gift_buy
                )
            )
        }
    }

    /**
     * @description 礼品卡详情
     * @param userGiftCardBean  礼品卡
     */
    fun showCardQueryData(userGiftCardBean: UserGiftCardBean?) {
        dissDialog()
        // A null result only closes the loading dialog.
        if (userGiftCardBean != null) {
            ShareGiftDialog.showDialog(userGiftCardBean)
        }
    }

}
