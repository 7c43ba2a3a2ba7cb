/*
 * Shows a dialog with a paged list of comments for one media item, where the user can post, reply,
 * like and delete comments while a total count is kept. initData reads the media id from the
 * arguments, and initRequest loads the first page through the presenter `p`. Presenter results
 * come back through the show* methods, which change `listComment` and then refresh the adapter.
 * That list is the same object the adapter renders. Adapter events reach this class through
 * CommentListAdapter.CallBack and are forwarded to the presenter. Count changes are pushed to the
 * companion `mCallBack`, and the count is pushed once more on dismiss.
 */
package top.dorlatec.edgefix.application.ui.dialogfragment.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.log.XLog

import kotlin.jvm.JvmStatic

import dorlatec.tech.athena.Athena

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.comment.CommentListAdapter
import top.dorlatec.edgefix.application.databinding.DialogFragmentCommendListBinding
import top.dorlatec.edgefix.application.present.home.CommentListP
import top.dorlatec.edgefix.application.ui.dialog.InputTextMsgDialog
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.home.comment.CommentBean
import top.dorlatec.edgefix.common.protocol.home.comment.CommentListResultBean
import top.dorlatec.edgefix.common.protocol.home.comment.CommentResultBean
import top.dorlatec.edgefix.common.report.bean.WHBehavior
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.ui.BaseVMDialogFragment
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout

class CommentListDialogFragment : BaseVMDialogFragment<DialogFragmentCommendListBinding, CommentListP>(), CommentListAdapter.CallBack {

    companion object {
        /**
         * Held in the companion and shared by all instances; cleared when a dialog is destroyed.
         * Set it before showing to receive count updates.
         */
        var mCallBack: CallBack? = null
        @JvmStatic
        fun getInstance(activity: FragmentActivity, userBizVodMediaId: String?) {
            val fragment = CommentListDialogFragment()
            val bundle = Bundle()
            bundle.putString("userBizVodMediaId", userBizVodMediaId)
            fragment.arguments = bundle
            fragment.show(activity.supportFragmentManager,"CommentListDialogFragment")
        }

        /**
         * Writes the shared companion field, so the callback applies to whichever dialog instance
         * is open next.
         */
        fun setCallBack(callBack: CallBack) {
            mCallBack = callBack
        }
    }

    var adapter: CommentListAdapter? = null
    var mActivity: FragmentActivity? = null
    /**
     * Taken from the server on the first page, then raised or lowered here as top-level comments
     * are added or deleted. Replies never change it.
     */
    var mTotalCount = 0
    /**
     * Passed by reference to the adapter in initWeight, so changes here show up after a notify
     * call.
     */
    var listComment: MutableList<CommentBean> = mutableListOf()
    /**
     * Empty means the next list response is a first page, which showData uses to reset the list.
     */
    var mLastId = ""
    var userBizVodMediaId: String = ""
    override fun initData() {
        if (arguments != null) {
            userBizVodMediaId = arguments!!["userBizVodMediaId"] as String
        }
        mActivity = activity
    }

    override fun initEvent() {
        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // Opens the input dialog prefilled with the shared draft text. On send, it posts a comment
        // and reports a comment behavior event.
        mViewBinding.llBottom.setOnClickListener {
            val inputTextMsgDialog = InputTextMsgDialog(requireContext(), Constants.INPUT_TEXT_CONTENT, null, object : InputTextMsgDialog.OnTextSendListener {
                override fun onTextSend(msg: String) {
                    // Empty target ids make showCommentReplyBean treat the result as a new
                    // top-level comment placed at the top.
                    p.getCommentReply(userBizVodMediaId, "", "", msg, 0)
                    val userId = UserUtil.GetData.getUserInfo().userId
                    Athena.wareHouseDataBuilder(userId, WHBehavior.house, WHBehavior.Companion.Builder(userId).vid(userBizVodMediaId).extra(msg).behavior(WHBehavior.bComment).get()).get().report()
                }

                override fun dismiss(dialogView: View) {

                }

                override fun show(dialogView: View, getY: Int) {

                }
            })
            inputTextMsgDialog.show()
        }

        mViewBinding.statusLayout.setOnReloadingListener(object : StatusLayout.OnReloadingListener {
            override fun onRetry() {
                // Clearing the id makes showData treat the response as page one, so it clears the
                // list and takes the server total again.
                mLastId = ""
                p.getCommentListResultBean(mLastId, userBizVodMediaId)
            }
        })
    }

    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
        // The full-screen error appears only when nothing is loaded, so comments already shown
        // stay visible and only a toast appears.
        if (listComment.isEmpty()) {
            mViewBinding.statusLayout.showError(msg)
        }
    }

    override fun newPs(): CommentListP {
        return CommentListP()
    }

    override fun initRequest() {
        // The loading state stays until showData calls showFinish.
        mViewBinding.statusLayout.showLoading()
        p.getCommentListResultBean(mLastId, userBizVodMediaId)
    }

    override fun getViewBinding(): DialogFragmentCommendListBinding {
        return DialogFragmentCommendListBinding.inflate(layoutInflater)
    }

    override fun initWeight() {
        adapter = CommentListAdapter(requireContext(), listComment)
        adapter?.setCallBack(this)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mViewBinding.recyclerView.adapter = adapter
    }

    override fun praise(commentId: String, commentPraiseStatus: Int) {
        // The result is only logged in showCommentPraise, so the list itself is not changed here.
        p.getCommentPraise(userBizVodMediaId, commentId, commentPraiseStatus)
    }

    /**
     * Level 1 is a top-level comment and level 2 is a reply. The loading dialog opened here is
     * closed in showDelete.
     */
    override fun delete(commentId: String, level: Int, bean: CommentBean) {

        showLoadDialog()
        p.getCommentDelete(commentId, level, bean)
    }

    override fun reply(targetCommentId: String, targetUserId: String, commentContent: String, position: Int) {
        showLoadDialog()
        p.getCommentReply(userBizVodMediaId, targetCommentId, targetUserId, commentContent, position)
    }

    override fun getReplyListData(commentId: String, replyLastId: String, position: Int) {
        p.getCommentReplyList(commentId, replyLastId)
    }

    override fun onDestroy() {
        super.onDestroy()
        Constants.INPUT_TEXT_CONTENT = ""
        // The draft text and the shared callback are cleared, so a caller must set the callback
        // again before showing a new dialog.
        mCallBack = null
    }

    /**
     * While the reply input is shown, this scrolls so the comment's bottom edge sits at the input
     * view's top. For example, a comment at y=900 with height 100 and an input at y=700 gives
     * 900-(700-100)=300.
     */
    override fun scroll(commentView: View?, dialogView: View?, bean: CommentBean, position: Int, isShow: Boolean) {
        if (isShow) {
            val rvInputY = getY(commentView!!)
            XLog.e("scroll_rvInputY", "" + rvInputY)
            val rvInputHeight = commentView.height
            XLog.e("scroll_rvInputHeight", "" + rvInputHeight)
            val dialogY = getY(dialogView!!)
            XLog.e("scroll_dialogY", "" + dialogY)
            val scrollY = rvInputY - (dialogY - rvInputHeight)
            // The scroll is saved on the bean so that hiding the input can scroll back by the same
            // amount.
            bean.scrollY = scrollY
            mViewBinding.recyclerView.smoothScrollBy(0, scrollY)
        } else {
            // Only a positive saved scroll is undone. The row is rebound with isScrollShow set to
            // false.
            if (bean.scrollY > 0) {
                bean.isScrollShow = false
                adapter?.notifyItemChanged(position)
                mViewBinding.recyclerView.smoothScrollBy(0, -bean.scrollY)
            }
        }

    }

    /**
     * A first page (empty mLastId) replaces the list and the total. Other pages append to the
     * list.
     */
    fun showData(bean: CommentListResultBean) {
        mViewBinding.statusLayout.showFinish()
        //第一页
        if (TextUtils.isEmpty(mLastId)) {
            mTotalCount = bean.totalCount
            listComment.clear()
        }

        // A null record adds nothing but still refreshes the title and the empty state.
        bean.record?.let { listComment.addAll(it) }
        adapter?.notifyDataSetChanged()
        mViewBinding.title.text = "全部评论($mTotalCount)"
        if (listComment.isEmpty()) {
            mViewBinding.statusLayout.showEmpty("还有没有评论哟", R.drawable.bg_empty_comment)
        }

    }

    /**
     * For level 1, the comment is removed by equality and the total is lowered and reported. For
     * level 2, `bean` is the parent comment, and each of its replies whose id matches `commentId`
     * is removed, lowering the parent's reply count once per removal.
     */
    fun showDelete(resultBean: BaseResultBean, commentId: String, level: Int, bean: CommentBean) {
        dissDialog()
        if (level == 1) {
            listComment.remove(bean)
            mTotalCount--
            mViewBinding.title.text = "全部评论($mTotalCount)"
            mCallBack?.replyCount(mTotalCount)
        } else if (level == 2) {
            listComment.forEach {
                if (it.commentId == bean.commentId) {
                    if (it.replyList != null) {
                        // remove through the iterator so the list can change while walking it
                        val iterator = it.replyList.iterator()
                        while (iterator.hasNext()) {
                            val commentBean = iterator.next()
                            if (commentBean.commentId == commentId) {
                                iterator.remove()
                                it.commentReplyCount = it.commentReplyCount - 1
                            }
                        }

                    }
                }
            }
            // A parent left with no replies is collapsed and its reply paging is reset, so the
            // next expand loads from the start.
            listComment.forEach {
                if (it.commentId == bean.commentId) {
                    if (it.replyList.size == 0) {
                        it.isShow = false
                        it.replyListLastId = ""
                        it.isReplyListHasMore = false
                    }
                }
            }


        }
        adapter?.notifyDataSetChanged()

        if (listComment.isEmpty()) {
            mViewBinding.statusLayout.showEmpty("还有没有评论哟", R.drawable.bg_empty_comment)
        }
    }

    fun showCommentPraise(bean: BaseResultBean) {
        XLog.e("点赞成功")
    }

    /**
     * An empty targetCommentId inserts a new top-level comment at index 0, raises and reports the
     * total, and scrolls to it. Otherwise the reply is added to the end of the matching parent's
     * replies.
     */
    fun showCommentReplyBean(bean: CommentResultBean, targetCommentId: String, targetUserId: String, position: Int) {
        dissDialog()
        if (TextUtils.isEmpty(targetCommentId)) {
            listComment.add(0, bean.commentInfo)
            adapter?.notifyDataSetChanged()

            mTotalCount++
            mViewBinding.title.text = "全部评论($mTotalCount)"
            mViewBinding.recyclerView.smoothScrollToPosition(0)
            mCallBack?.replyCount(mTotalCount)

        } else if (!TextUtils.isEmpty(targetCommentId)) {
            listComment.forEach {
                if (targetCommentId == it.commentId) {
                    if (it.replyList == null) {
                        // Creating the first reply list also expands the parent so the new reply
                        // is visible.
                        it.replyList = mutableListOf()
                        it.isShow = true
                    }
                    it.replyList.add(bean.commentInfo)
                    it.commentReplyCount = it.commentReplyCount + 1
                    // A parent whose replies were never paged is marked as having no more replies
                    // to load.
                    if (TextUtils.isEmpty(it.replyListLastId)) {
                        it.isReplyListHasMore = false
                    }
                }
            }

            adapter?.notifyDataSetChanged()
        }

        if (listComment.isNotEmpty()) {
            // This clears an empty state shown earlier, such as when the first comment is posted
            // into an empty list.
            mViewBinding.statusLayout.showFinish()
        }


    }

    /**
     * Loads one page of replies into each comment whose id matches. An empty replyListLastId means
     * a first page, which replaces the cached replies. The next lastId and the hasMore flag are
     * stored for the following request, and only that row is rebound.
     */
    fun showCommentReplyListBean(commentId: String, bean: CommentListResultBean) {
        dissDialog()
        listComment.forEachIndexed { index, item ->
            if (commentId == item.commentId) {
                if (item.replyList == null) {
                    item.replyList = mutableListOf()
                }
                if (TextUtils.isEmpty(item.replyListLastId)) {
                    item.replyList.clear()
                }
                bean.record?.let { item.replyList.addAll(it) }
                item.replyListLastId = bean.lastId
                item.isReplyListHasMore = bean.isHasMore
                item.isLoading = false
                adapter?.notifyItemChanged(index)
            }
        }
    }

    override fun dismiss() {
        // Reports the final total even if no add or delete happened while the dialog was open.
        mCallBack?.replyCount(mTotalCount)
        super.dismiss()
    }

    /**
     * Returns the view's top edge in screen coordinates, so the two views compared in scroll share
     * one frame.
     */
    private fun getY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    override fun getHeight(): Int {
        return 0
    }

    /**
     * Receives the current count of top-level comments.
     */
    interface CallBack {
        fun replyCount(count: Int)
    }
}
