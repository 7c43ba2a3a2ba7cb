/*
 * Binds each child comment row of a comment list and hands network-facing actions to an optional
 * CallBack. Likes are applied to the CommentBean in place and then repainted with
 * notifyDataSetChanged. A tap opens an InputTextMsgDialog for replying. A long press opens a
 * CommentConfirmDialogFragment offering reply or delete. The dialogs report their shown and
 * dismissed states through scroll(), so the host can move the list clear of the input box.
 */
package top.dorlatec.edgefix.application.adapter.comment

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemCommentListChildrenBinding
import top.dorlatec.edgefix.application.ui.dialog.InputTextMsgDialog
import top.dorlatec.edgefix.application.ui.dialogfragment.home.CommentConfirmDialogFragment
import top.dorlatec.edgefix.common.protocol.home.comment.CommentBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.StringUtils
import top.dorlatec.edgefix.common.util.glide.GlideUtils

class CommentListChildrenAdapter(context: Context, datas: List<CommentBean?>?) :
    CommonAdapter<CommentBean, ItemCommentListChildrenBinding>(context, datas) {
    /**
     * Optional listener. Every use is null-checked, so without it likes and text clears still
     * change the bean locally but nothing is reported.
     */
    var mCallBack: CallBack? = null
    fun setCallBack(callBack: CallBack) {
        mCallBack = callBack
    }

    override fun convert(
        holder: ViewHolder,
        commentBean: CommentBean?,
        viewBinding: ItemCommentListChildrenBinding?,
        position: Int
    ) {
        if (viewBinding == null || commentBean == null) {
            return
        }
        //评论人信息
        val user: UserInfo? = commentBean.userInfo
        if (user != null) {
            GlideUtils.loadRound(mContext, user.headPic, viewBinding.ivHead)
            // Identity type 2 shows the stylist badge ahead of any VIP check. Setting resource 0
            // clears a badge left over from a recycled row.
            if (user.userIdentityType == 2) {
                viewBinding.ivUserStatus.setImageResource(R.drawable.ic_user_stylist)
            } else if (user.memberLevel == 1000) {
                viewBinding.ivUserStatus.setImageResource(R.drawable.ic_user_vip)
            } else {
                viewBinding.ivUserStatus.setImageResource(0)
            }
            viewBinding.tvName.setText(user.nickName)
        }

        //回复某人
        viewBinding.llReplyUser.setVisibility(View.GONE)
        val replyUser: UserInfo? = commentBean.targetUserInfo
        if (replyUser != null) {
            if (!TextUtils.isEmpty(commentBean.targetUserInfo.userId)) {
                viewBinding.llReplyUser.setVisibility(View.VISIBLE)
            }
            if (replyUser.userIdentityType == 2) {
                viewBinding.ivReplyUserStatus.setImageResource(R.drawable.ic_user_stylist)
            } else if (replyUser.serviceCardUseStatus == 1) {
                viewBinding.ivReplyUserStatus.setImageResource(R.drawable.ic_user_vip)
            } else {
                viewBinding.ivReplyUserStatus.setImageResource(0)
            }
            viewBinding.tvReplyName.setText(replyUser.nickName)
        }
        viewBinding.tvContent.setText(commentBean.commentContent)
        viewBinding.tvTime.setText(commentBean.createTime)
        viewBinding.ivLike.setSelected(commentBean.commentPraiseStatus == 1)
        viewBinding.tvLikeCount.setText(StringUtils.formatCountText(commentBean.commentPraiseCount.toLong()).toString())
        viewBinding.llPrise.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The bean is toggled before the view is refreshed, so ivLike still shows the old
                // state when praise() runs. Liking a comment not yet liked sends 1, for example
                // count 4 becomes 5. Un-liking sends 2 and the count drops.
                commentBean.commentPraiseStatus = if (commentBean.commentPraiseStatus == 1) 0 else 1
                if (commentBean.commentPraiseStatus == 1) {
                    commentBean.commentPraiseCount++
                } else {
                    commentBean.commentPraiseCount--
                }
                if (mCallBack != null) {
                    mCallBack!!.praise(
                        commentBean.commentId,
                        if (viewBinding.ivLike.isSelected()) 2 else 1
                    )
                }
                // Redraws every row from the mutated beans, which updates the heart and count
                // shown for this row.
                notifyDataSetChanged()
            }
        })
        viewBinding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                InputTextMsgDialog(mContext, "", commentBean, object : InputTextMsgDialog.OnTextSendListener {
                    override fun onTextSend(msg: String) {
                        if (mCallBack != null) {
                            // The reply targets this comment's author. The bean's inputText is
                            // emptied after sending so the next dialog does not prefill it.
                            mCallBack!!.reply(commentBean.userInfo.userId, msg)
                        }
                        commentBean.inputText = ""
                    }

                    override fun show(dialogView: View, getY: Int) {
                        if (mCallBack != null) {
                            // v is the tapped row. The host gets the dialog's Y when it opens and
                            // 0 with isShow false when it closes.
                            mCallBack!!.scroll(v, dialogView, getY, true)
                        }
                    }

                    override fun dismiss(dialogView: View) {
                        if (mCallBack != null) {
                            mCallBack!!.scroll(v, dialogView, 0, false)
                        }
                    }
                }).show()
            }
        })
        viewBinding.root.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                // mContext must be a FragmentActivity or this cast throws. The empty-string
                // fallback covers a comment with no userInfo.
                CommentConfirmDialogFragment.getInstance(
                    mContext as FragmentActivity,
                    commentBean.userInfo?.userId ?: ""
                )
                // The callback is set through a static setter after getInstance, so it applies to
                // whichever confirm dialog reacts to the choice.
                CommentConfirmDialogFragment.setCallBack(object : CommentConfirmDialogFragment.CallBack {
                    override fun reply() {
                        InputTextMsgDialog(mContext, "", commentBean, object : InputTextMsgDialog.OnTextSendListener {
                            override fun onTextSend(msg: String) {
                                if (mCallBack != null) {
                                    mCallBack!!.reply(commentBean.userInfo.userId, msg)
                                }
                                commentBean.inputText = ""
                            }

                            override fun show(dialogView: View, getY: Int) {
                                if (mCallBack != null) {
                                    mCallBack!!.scroll(v, dialogView, getY, true)
                                }
                            }

                            override fun dismiss(dialogView: View) {
                                if (mCallBack != null) {
                                    mCallBack!!.scroll(v, dialogView, 0, false)
                                }
                            }
                        }).show()
                    }

                    override fun deleteComment() {
                        if (mCallBack != null) {
                            // position is the adapter position captured when this row was bound.
                            mCallBack!!.delete(commentBean.commentId, position)
                        }
                    }
                })
                // Returning true consumes the long press, so releasing the touch does not also
                // run the click listener.
                return true
            }
        })
    }

    override fun getViewBinding(parent: ViewGroup): ItemCommentListChildrenBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return ItemCommentListChildrenBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    /**
     * Implemented by the host to perform the server requests and list scrolling that this adapter
     * triggers.
     */
    interface CallBack {
        fun praise(
            commentId: String,
            commentPraiseStatus: Int
        )

        fun scroll(commentView: View, dialogView: View, getY: Int, isShow: Boolean)
        fun reply(targetUserId: String, commentContent: String)
        fun delete(commentId: String, position: Int)
    }
}
