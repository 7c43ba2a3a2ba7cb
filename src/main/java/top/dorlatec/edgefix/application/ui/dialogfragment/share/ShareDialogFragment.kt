/*
 * Shows a share dialog whose WeChat option starts a mini-program share through ShareUtil. If a
 * callback is registered in the companion, the tap first posts a ShareSubmitBean through the
 * ShareDialogFP presenter and shows a loading dialog. showSubmitData then finishes the flow: it
 * stores the returned record id, appends it to the share path, starts the share, reports shareType
 * to the callback and dismisses. Without a callback the share starts at once and no record is
 * posted. The callback is companion state, so every instance reads the same value.
 */
package top.dorlatec.edgefix.application.ui.dialogfragment.share

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import cn.droidlover.xdroidmvp.log.XLog

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.DialogFragmentShareBinding
import top.dorlatec.edgefix.application.present.share.ShareDialogFP
import top.dorlatec.edgefix.application.utils.ShareUtil
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.protocol.home.recommend.SharePointBean
import top.dorlatec.edgefix.common.protocol.share.ShareBean
import top.dorlatec.edgefix.common.protocol.submit.opare.ShareSubmitBean
import top.dorlatec.edgefix.common.ui.BaseVMDialogFragment

class ShareDialogFragment : BaseVMDialogFragment<DialogFragmentShareBinding, ShareDialogFP>() {

    /**
     * Read from the arguments in initData; showSubmitData rewrites its path before sharing.
     */
    var shareBean: ShareBean? = null
    /**
     * Set to 2 on the WeChat tap; showSubmitData passes it to the callback.
     */
    var shareType = 0

    companion object {
        /**
         * Held in the companion, so it is shared by every instance; cleared when a dialog is
         * destroyed and by the two-argument getInstance.
         */
        var mCallBack: CallBack? = null

        @JvmStatic
        fun getInstance(
            activity: FragmentActivity,
            shareBean: ShareBean?,
            callBack: CallBack,
        ) {
            val shareDialogFragment = ShareDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("shareBean", shareBean)
            shareDialogFragment.arguments = bundle
            shareDialogFragment.show(activity.supportFragmentManager, "ShareDialogFragment")
            // The callback is assigned after show(). show() commits the transaction
            // asynchronously, so the click handler cannot run before this line.
            this.mCallBack = callBack
        }

        // 只适用小程序分享，没有统计，不用 设置callBack
        fun getInstance(
            activity: FragmentActivity,
            shareBean: ShareBean?,
        ) {
            // Clearing the callback sends a WeChat tap down the direct-share branch, so no share
            // record is posted.
            this.mCallBack = null
            val shareDialogFragment = ShareDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("shareBean", shareBean)
            shareDialogFragment.arguments = bundle
            shareDialogFragment.show(activity.supportFragmentManager, "ShareDialogFragment")

        }

        fun setCallBack(callBack: CallBack){
            this.mCallBack = callBack
        }

    }

    override fun initData() {
        if (arguments != null) {
            // Uses the same "shareBean" key that getInstance writes; the nullable cast lets a null
            // bean through.
            shareBean = arguments?.get("shareBean") as ShareBean?
        }
    }

    override fun initRequest() {
    }

    override fun getViewBinding(): DialogFragmentShareBinding {
        return DialogFragmentShareBinding.inflate(layoutInflater)
    }

    override fun initEvent() {

        mViewBinding.llWeixin.setOnClickListener {
            // The shared companion callback decides between the recorded share and the direct
            // share.
            if(mCallBack != null){
                showLoadDialog()
                var shareSubmitBean = ShareSubmitBean().apply {
                    this.userBizVodMediaId = shareBean?.userBizVodMediaId
                    this.userExclusiveDesignId = shareBean?.userExclusiveDesignId
                    // The record id saved by the previous showSubmitData becomes the parent of
                    // this share.
                    this.shareRecordStackParentId = Constants.SHARE_RECORD_ID
                    this.shareOptType = 1  //0-取消分享；1-分享
                    this.shareType = 2   //1-朋友圈；2-微信小程序；3-微信好友；4-收藏； 9-微信
                }
                p.postShareOpera(shareSubmitBean)
                shareType = 2
            }else{
                // Throws if the activity or shareBean is null.
                ShareUtil(activity!!, shareBean!!).startMiniShare()
                dismiss()
            }

        }

        mViewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun initWeight() {
    }

    override fun onDestroy() {
        super.onDestroy()
        mCallBack = null
    }

    override fun getHeight(): Int {
        return activity!!.resources.getDimensionPixelOffset(R.dimen.qb_px_200)
    }

    override fun newPs(): ShareDialogFP? {
        return ShareDialogFP()
    }

    override fun showError(msg: String) {
    }

    fun showSubmitData(bean: SharePointBean) {
        dissDialog()
        // Saved globally so that the next submit at the shareRecordStackParentId assignment links
        // to this record.
        Constants.SHARE_RECORD_ID = bean.userBizVodMediaShareRecordId

        if(shareBean != null){
            // For example, a path "pages/v?id=5" with record id 7 becomes
            // "pages/v?id=5&shareRecordId=7".
            shareBean!!.path = shareBean!!.path + "&shareRecordId=${Constants.SHARE_RECORD_ID}"
        }
        ShareUtil(activity!!, shareBean!!).startMiniShare()

        // Does nothing if the callback was cleared in the meantime.
        mCallBack?.shareType(shareType)
        dismiss()
        XLog.e("shareUrl",shareBean?.path)
    }

    interface CallBack {
        // shareType：统计分享类型
        fun shareType(shareType: Int)
    }
}
