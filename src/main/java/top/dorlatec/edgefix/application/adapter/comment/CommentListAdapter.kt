/*
 * Binds each top-level comment row, covering avatar, badge, text, like state, the reply toggle and
 * a nested reply list, from a CommentBean. User actions first change that bean in place, then
 * redraw the list, then report to the host through CallBack. Each row builds a
 * CommentListChildrenAdapter for its replies and forwards the child events to the same host
 * callback with the parent comment's id, bean and position. Reply paging uses replyListLastId and
 * isReplyListHasMore on the bean, and isLoading switches the row between its spinner and its
 * normal controls.
 */
package top.dorlatec.edgefix.application.adapter.comment

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemCommentListBinding
import top.dorlatec.edgefix.application.ui.dialog.InputTextMsgDialog
import top.dorlatec.edgefix.application.ui.dialogfragment.home.CommentConfirmDialogFragment
import top.dorlatec.edgefix.common.protocol.home.comment.CommentBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.AnimatorUtil
import top.dorlatec.edgefix.common.util.StringUtils
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecoration

/**
 * Rows are bound from the datas list passed to CommonAdapter, so the beans the click handlers
 * mutate are the same objects the host holds.
 */
class CommentListAdapter(
    context: Context, datas: List<CommentBean>
) : CommonAdapter<CommentBean, ItemCommentListBinding>(context, datas) {

    /**
     * Every use is a safe call, so without a callback the clicks still change the bean and redraw
     * but nothing is reported.
     */
    var mCallBack: CallBack? = null

    interface CallBack {
        //点赞
        fun praise(commentId: String, commentPraiseStatus:Int)
        //回复
        fun reply(targetCommentId: String, targetUserId: String, commentContent:String, position:Int)
        //删除评论
        fun delete(commentId: String, level:Int, bean:CommentBean)
        //获取评论回复列表信息
        fun getReplyListData(commentId: String, replyLastId: String, position:Int)
        /**
         * Fired with isShow true when an input dialog appears and false when it is dismissed, so
         * the host can position the list against the dialog view.
         */
        fun scroll(commentView:View?, dialogView:View?, bean:CommentBean, position:Int, isShow:Boolean)
    }

    fun setCallBack(callBack: CallBack) {
        mCallBack = callBack
    }

    /**
     * Recycled rows are rebound here, so every view whose state depends on the bean has to be set
     * on each call, including the cleared badge.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: ViewHolder?,
        bean: CommentBean?,
        viewBinding: ItemCommentListBinding?,
        position: Int
    ) {
        if (viewBinding == null || bean == null) {
            return
        }
        val userInfo = bean.userInfo
        if (userInfo != null) {
            GlideUtils.loadRound(
                mContext,
                userInfo.headPic,
                viewBinding.ivHead
            )
            // Identity type 2 wins over an active service card, so a user matching both gets only
            // the stylist badge.
            when {
                userInfo.userIdentityType == 2 -> {
                    viewBinding.ivUserStatus.setImageResource(R.drawable.ic_user_stylist)
                }
                userInfo.serviceCardUseStatus == 1 -> {
                    viewBinding.ivUserStatus.setImageResource(R.drawable.ic_user_vip)
                }
                else -> {
                    // Resource 0 clears a badge left over from a recycled row.
                    viewBinding.ivUserStatus.setImageResource(0)
                }
            }
            viewBinding.tvName.text = userInfo.nickName
        }
        viewBinding.tvContent.text = bean.commentContent
        viewBinding.tvTime.text = bean.createTime
        viewBinding.ivLike.isSelected = (bean.commentPraiseStatus == 1)
        viewBinding.tvLikeCount.text = StringUtils.formatCountText(bean.commentPraiseCount.toLong()).toString()
        // The reply toggle is hidden completely when there are no replies, so its click handler
        // can only run for comments with replies.
        viewBinding.llShowReply.visibility = if (bean.commentReplyCount > 0) View.VISIBLE else View.GONE
        viewBinding.llNoLoading.visibility = if (bean.isLoading) View.GONE else View.VISIBLE
        viewBinding.ivLoadingMore.visibility = if (bean.isLoading) View.VISIBLE else View.GONE
        if (viewBinding.ivLoadingMore.visibility == View.VISIBLE) {
            AnimatorUtil.setLoadingAnimation(viewBinding.ivLoadingMore)
        }
        if (!bean.isShow) {
            // While collapsed, the label includes commentReplyCount. While expanded, it offers
            // more replies if another page exists and offers collapse otherwise.
            viewBinding.tvShowReply.text = "展开${bean.commentReplyCount}回复"
        } else {
            viewBinding.tvShowReply.text = if (bean.isReplyListHasMore) "展开更多回复" else "收起"
        }
        viewBinding.ivReply.isSelected = bean.isShow

        if (bean.replyList != null) {
            val commentListChildrenAdapter = CommentListChildrenAdapter(mContext, bean.replyList)
            commentListChildrenAdapter.setCallBack(object : CommentListChildrenAdapter.CallBack{
                override fun reply(
                    targetUserId: String,
                    commentContent: String
                ) {
                    mCallBack?.reply(bean.commentId, targetUserId, commentContent, position)
                }

                override fun praise(
                    commentId: String,
                    commentPraiseStatus: Int
                ) {
                    mCallBack?.praise(commentId, commentPraiseStatus)
                }

                override fun delete(
                    commentId: String,
                    level: Int
                ) {
                    mCallBack?.delete(commentId, 2, bean)
                }

                override fun scroll(
                    commentView: View,
                    dialogView: View,
                    childPosition: Int,
                    isShow: Boolean
                ) {
                    // reports the position of the parent comment, not of the reply
                    mCallBack?.scroll(commentView, dialogView, bean, position, isShow)
                }

            })
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
            // The adapter is still null only on the first bind of this view. Adding the decoration
            // on every rebind would stack the spacing.
            if (viewBinding.recyclerView.adapter == null) {
                viewBinding.recyclerView.addItemDecoration(
                    SpaceItemDecoration(
                        mContext.resources.getDimensionPixelSize(
                            R.dimen.qb_px_10
                        )
                    )
                )
            }
            viewBinding.recyclerView.adapter = commentListChildrenAdapter
        }
        viewBinding.recyclerView.visibility = if (bean.isShow)  View.VISIBLE else View.GONE

        //点赞按钮
        viewBinding.llPrise.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The bean is toggled before redrawing, so a comment at 0 with 5 likes becomes 1
                // with 6, and one at 1 with 6 becomes 0 with 5.
                bean.commentPraiseStatus = if (bean.commentPraiseStatus == 1) 0 else 1
                if (bean.commentPraiseStatus == 1) {
                    bean.commentPraiseCount = bean.commentPraiseCount + 1
                } else {
                    bean.commentPraiseCount = bean.commentPraiseCount - 1
                }
                // ivLike still shows the state before the toggle because the redraw comes after
                // this call. A comment that was liked sends 2, and one that was not sends 1.
                mCallBack?.praise(bean.commentId, if (viewBinding.ivLike.isSelected) 2 else 1)
                notifyDataSetChanged()
            }
        })
        //显示回复列表
        viewBinding.llShowReply.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A collapsed list opens. An open list closes only when no further page exists, so
                // tapping an open list that has more pages keeps it open and loads the next page.
                if (!bean.isShow) {
                    bean.isShow = true
                } else if (!bean.isReplyListHasMore) {
                    bean.isShow = false
                }
                // An empty last id means nothing has been loaded yet, so the first page is
                // requested with an empty cursor.
                if (bean.isShow && TextUtils.isEmpty(bean.replyListLastId)) {
                    bean.isLoading = true
                    notifyDataSetChanged()
                    mCallBack?.getReplyListData(bean.commentId, "", position)
                    return
                } else if (bean.isShow && bean.isReplyListHasMore) {
                    bean.isLoading = true
                    //正在加载更多
                    notifyDataSetChanged()
                    // The next page continues from the stored replyListLastId.
                    mCallBack?.getReplyListData(bean.commentId, bean.replyListLastId, position)
                    return
                }

                // This is reached when collapsing, or when reopening a list that is fully loaded.
                // The cached replies are shown again without a request.
                bean.isLoading = false
                notifyItemChanged(position)
            }

        })

        viewBinding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(anchorView: View?) {
                InputTextMsgDialog(mContext, "", bean, object : InputTextMsgDialog.OnTextSendListener{
                    override fun onTextSend(msg: String) {
                        // An empty target user id marks a reply to the comment itself, not to a
                        // person in its reply list.
                        mCallBack?.reply(bean.commentId, "", msg, position)
                        // The draft kept on the bean is cleared only after the text has been
                        // handed to the host.
                        bean.inputText = ""
                    }

                    override fun show(view: View, dialogPosition: Int) {
                        mCallBack?.scroll(anchorView, view, bean, position, true)
                    }

                    override fun dismiss(view: View) {
                        mCallBack?.scroll(anchorView, view, bean, position, false)
                    }
                }).show()
            }
        })

        viewBinding.root.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(anchorView: View?): Boolean {
                // This cast throws unless the adapter was created with a FragmentActivity as its
                // context.
                val activity = mContext as FragmentActivity
                val userId: String = bean.userInfo?.userId ?: ""
                CommentConfirmDialogFragment.getInstance(activity, userId)
                // The callback is set on the dialog class after getInstance, not passed to it.
                CommentConfirmDialogFragment.setCallBack(object : CommentConfirmDialogFragment.CallBack{
                    override fun deleteComment() {
                        // Level 1 marks a top-level comment. Child deletions are reported with
                        // level 2 and the parent bean.
                        mCallBack?.delete(bean.commentId, 1, bean)
                    }

                    override fun reply() {
                        InputTextMsgDialog(mContext, "", bean, object : InputTextMsgDialog.OnTextSendListener{
                            override fun onTextSend(msg: String) {
                                mCallBack?.reply(bean.commentId, "", msg, position)
                                bean.inputText = ""
                            }

                            override fun show(view: View, dialogPosition: Int) {
                                mCallBack?.scroll(anchorView, view, bean, position, true)
                            }

                            override fun dismiss(view: View) {
                                mCallBack?.scroll(anchorView, view, bean, position, false)
                            }
                        }).show()
                    }

                })
                // Returning true consumes the long press, so the row's tap listener does not also
                // open an input dialog.
                return true
            }
        })
    }


    override fun getViewBinding(parent: ViewGroup?): ItemCommentListBinding {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return ItemCommentListBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

}
