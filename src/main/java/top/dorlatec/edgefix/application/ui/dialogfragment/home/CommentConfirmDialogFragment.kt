/*
 * Shows a confirm dialog with reply, delete and cancel actions for a comment. getInstance stores
 * the comment author's userId in the arguments and shows the dialog. initData reads that id back,
 * and initWeight compares it with the signed-in user. Taps on reply or delete go to the shared
 * callback and then close the dialog.
 */
package top.dorlatec.edgefix.application.ui.dialogfragment.home

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.databinding.DialogFragmentCommentConfirmBinding
import top.dorlatec.edgefix.common.ui.BaseVMDialogFragment
import top.dorlatec.edgefix.common.util.user.UserUtil

class CommentConfirmDialogFragment : BaseVMDialogFragment<DialogFragmentCommentConfirmBinding,
        Nothing>() {

    override fun getHeight(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun getInstance(
            activity: FragmentActivity,
            userId: String
        ) {
            val dialogFragment = CommentConfirmDialogFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            dialogFragment.arguments = bundle
            dialogFragment.show(activity.supportFragmentManager, "CommentListDialogFragment")
        }

        /**
         * Kept in the companion, so every instance shares it. Set it with setCallBack before the
         * user taps. onDestroy clears it, so each showing needs the callback set again.
         */
        var mCallBack: CallBack? = null

        fun setCallBack(callBack: CallBack) {
            mCallBack = callBack
        }
    }

    interface CallBack {
        /**
         * 回复评论
         */
        fun reply()

        /**
         * 删除评论
         */

        fun deleteComment()

    }

    var userId = ""

    override fun getViewBinding(): DialogFragmentCommentConfirmBinding {
        return DialogFragmentCommentConfirmBinding.inflate(
            layoutInflater
        )
    }

    override fun initData() {
        arguments?.let {
            userId = it.get("userId") as String
        }
    }

    override fun initWeight() {
        // Delete is visible only when the signed-in user's id equals the userId argument. Without
        // that argument, userId stays empty.
        mViewBinding.tvDelete.visibility = if (UserUtil.GetData.getUserInfo().userId == userId) View.VISIBLE else View.GONE
    }

    override fun initEvent() {
        mViewBinding.tvDelete.setOnClickListener {
            // The callback runs before dismiss, so it is still set when called, before onDestroy
            // clears it.
            mCallBack?.deleteComment()
            dismiss()
        }
        mViewBinding.tvReply.setOnClickListener {
            mCallBack?.reply()
            dismiss()
        }
        mViewBinding.tcCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun initRequest() {


    }

    override fun showError(msg: String) {

    }

    override fun onDestroy() {
        super.onDestroy()
        mCallBack = null
    }

    override fun newPs(): Nothing? {
        return null
    }
}
