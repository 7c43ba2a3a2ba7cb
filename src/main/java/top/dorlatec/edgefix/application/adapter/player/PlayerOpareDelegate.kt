/*
 * Binds the like, dislike, comment and share row of a player item to a VodMediaBean, showing
 * counts and selection state and wiring each button. Taps change the bean's own counters and
 * praiseActionStatus directly, then notify the host through CallBack and send warehouse behavior
 * reports. praiseActionStatus is the shared state the like and dislike handlers move between: 1
 * selects like, 2 selects dislike, 0 selects neither. setCallBack must be called before taps,
 * since the like and dislike handlers do nothing while mCallback is null.
 */
package top.dorlatec.edgefix.application.adapter.player

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import dorlatec.tech.athena.Athena
import top.dorlatec.edgefix.application.databinding.LayoutItemPlayerOperateBinding
import top.dorlatec.edgefix.application.ui.dialogfragment.home.CommentListDialogFragment
import top.dorlatec.edgefix.application.ui.dialogfragment.home.FeedBackDialogFragment
import top.dorlatec.edgefix.application.ui.dialogfragment.share.ShareDialogFragment
import top.dorlatec.edgefix.common.protocol.home.recommend.VodMediaBean
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.report.bean.WHBehavior
import top.dorlatec.edgefix.common.util.AnimatorUtil
import top.dorlatec.edgefix.common.util.StringUtils
import top.dorlatec.edgefix.common.util.user.UserUtil

class PlayerOpareDelegate(context: Context?) : BaseItemViewDelegate<VodMediaBean, LayoutItemPlayerOperateBinding>(context) {

    /**
     * Host listener; while null, like and dislike taps are ignored, but reply and share still open
     * their dialogs.
     */
    var mCallback: CallBack? = null

    fun setCallBack(callback: CallBack) {
        mCallback = callback
    }

    override fun converts(
        holder: ViewHolder?,
        bean: VodMediaBean?,
        viewBinding: LayoutItemPlayerOperateBinding?,
        position: Int
    ) {
        viewBinding?.run {
            bean?.run {
                // A zero count shows a fixed label instead of a number; any nonzero count goes
                // through StringUtils.formatCountText.
                tvZan.text = if (praiseCount == 0) "搭得好" else StringUtils.formatCountText(praiseCount.toLong()).toString()
                tvDislike.text = "不好看"
                tvReply.text = if (commentCount == 0) "点评" else StringUtils.formatCountText(commentCount.toLong()).toString()
                tvShare.text = if (shareCount == 0) "分享" else StringUtils.formatCountText(shareCount.toLong()).toString()

                // Icon selection comes only from praiseActionStatus: 1 selects like, 2 selects
                // dislike, and any other value selects neither.
                ivZan.isSelected = praiseActionStatus == 1
                ivDislike.isSelected = praiseActionStatus == 2

                llReply.setOnClickListener {
                    // mContext must be a FragmentActivity, or this cast throws when the row is
                    // tapped.
                    CommentListDialogFragment.getInstance(mContext as FragmentActivity, userBizVodMediaId)
                    CommentListDialogFragment.setCallBack(object : CommentListDialogFragment.CallBack {
                        override fun replyCount(count: Int) {
                            // The new count is stored on the bean so the next bind shows it with
                            // the normal zero and formatting rules.
                            commentCount = count
                            tvReply.text = count.toString()
                        }
                    })
                }

                llShare.setOnClickListener {
                    // The ids are copied onto shareData only when it exists; the dialog is opened
                    // either way.
                    if (shareData != null) {
                        shareData.userBizVodMediaId = userBizVodMediaId
                        shareData.userExclusiveDesignId = userExclusiveDesignId
                    }
                    ShareDialogFragment.getInstance(mContext as FragmentActivity, shareData,
                        object : ShareDialogFragment.CallBack {
                            override fun shareType(shareType: Int) {
                                // The count rises only when the dialog reports a share type, and
                                // the label is not redrawn here; it changes on the next bind.
                                shareCount = shareCount + 1
                                mCallback?.share(userBizVodMediaId, userExclusiveDesignId, position, shareType)
                            }
                        })
                    // 用户分享行为
                    val userId = UserUtil.GetData.getUserInfo().userId
                    // The share behavior is reported on every tap, before and regardless of what
                    // the dialog returns.
                    val whBehavior = WHBehavior.Companion.Builder(userId)
                        .behavior(WHBehavior.bShare)
                        .vid(userBizVodMediaId)
                        .get()
                    report(Athena.wareHouseDataBuilder(userId, WHBehavior.house, whBehavior).get())
                }

                llDislike.setOnClickListener {
                    mCallback?.run {
                        // 原来点过踩, 取消踩; 否则弹出反馈框
                        if (praiseActionStatus == 2) {
                            // Undoing a dislike skips the feedback dialog and tells the host
                            // status 0 at once.
                            dislikeCount -= 1
                            praiseActionStatus = 0
                            praise(userBizVodMediaId, praiseActionStatus, position)
                            reportLikeDislike(WHBehavior.bCancelDislike, 0, userBizVodMediaId)
                            return@setOnClickListener
                        }
                        FeedBackDialogFragment.getInstance(mContext as FragmentActivity, user, userBizVodMediaId)
                        FeedBackDialogFragment.setCallBack(object : FeedBackDialogFragment.CallBack {
                            // Runs when the feedback dialog confirms: from 0 it adds one dislike;
                            // from 1 it also removes the like, e.g. praise 5 and dislike 2 become
                            // 4 and 3; from 2 nothing changes, but praise is still sent.
                            override fun disLikeStatus() {
                                if (praiseActionStatus == 0) {
                                    dislikeCount += 1
                                    praiseActionStatus = 2
                                } else if (praiseActionStatus == 1) {
                                    praiseCount -= 1
                                    dislikeCount += 1
                                    praiseActionStatus = 2
                                }
                                mCallback!!.praise(userBizVodMediaId, praiseActionStatus, position)
                            }
                        })
                    }
                }
                llZan.setOnClickListener {
                    mCallback?.run {
                        // Transitions: 0 to 1 adds a like; 1 to 0 removes it; 2 to 1 adds a like
                        // and removes a dislike, reporting both events. Any other value changes
                        // nothing, and only the praise call below runs.
                        when (praiseActionStatus) {
                            // 原来没点赞或者喜欢, 操作之后是点赞, 原来点过赞, 取消点赞
                            0 -> {
                                AnimatorUtil.startLikeAnimation(ivZan)
                                praiseCount += 1
                                praiseActionStatus = 1
                                reportLikeDislike(WHBehavior.bFavorite, WHBehavior.genLikeDislikeCode(WHBehavior.opLikeMask, WHBehavior.videoMask, 0), userBizVodMediaId)
                            }
                            1 -> {
                                praiseCount -= 1
                                praiseActionStatus = 0
                                reportLikeDislike(WHBehavior.bCancelLike, 0, userBizVodMediaId)
                            }
                            2 -> {
                                AnimatorUtil.startLikeAnimation(ivZan)
                                praiseCount += 1
                                dislikeCount -= 1
                                praiseActionStatus = 1
                                reportLikeDislike(WHBehavior.bFavorite, WHBehavior.genLikeDislikeCode(WHBehavior.opLikeMask, WHBehavior.videoMask, 0), userBizVodMediaId)
                                reportLikeDislike(WHBehavior.bCancelDislike, 0, userBizVodMediaId)
                            }

                        }
                        // The host receives the status after the bean is updated; icons and counts
                        // on screen are not redrawn here.
                        mCallback!!.praise(userBizVodMediaId, praiseActionStatus, position)
                    }


                }
            }
        }

    }

    /**
     * Builds a warehouse behavior record for the current user from the behavior code, value and
     * video id, and passes it to report. Cancel events pass 0 as the value.
     */
    private fun reportLikeDislike(behavior: Int, value: Int, vid: String) {
        val userId = UserUtil.GetData.getUserInfo().userId
        val whBehavior = WHBehavior.Companion.Builder(userId)
            .behavior(behavior)
            .vid(vid)
            .value(value)
            .get()
        report(Athena.wareHouseDataBuilder(userId, WHBehavior.house, whBehavior).get())
    }


    /**
     * praise receives the status after each change; share receives the type chosen in the share
     * dialog.
     */
    interface CallBack {
        fun praise(userBizVodMediaId: String, praiseActionStatus: Int, position: Int)
        fun share(userBizVodMediaId: String, userExclusiveDesignId: String, position: Int, shareType: Int)
    }

    override fun getViewBinding(parent: ViewGroup): LayoutItemPlayerOperateBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return LayoutItemPlayerOperateBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    /**
     * Always true, so this delegate claims every item in any adapter that registers it.
     */
    override fun isForViewType(item: VodMediaBean, position: Int): Boolean {
        return true
    }

}
