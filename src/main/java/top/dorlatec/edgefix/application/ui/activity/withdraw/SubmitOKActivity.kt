/*
 * Serves as a confirmation screen with two actions, going back and sharing. Going back routes to
 * the main screen and posts a refresh event. Sharing shows a loading dialog and asks the presenter
 * for share data. showShareData then opens a bottom share sheet. Its WeChat buttons send action
 * keys through report().
 */
package top.dorlatec.edgefix.application.ui.activity.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.rxbus.RxBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivitySubmitOkBinding
import top.dorlatec.edgefix.application.present.income.SubmitOkP
import top.dorlatec.edgefix.application.utils.ShareUtil
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.event.RefreshFixState
import top.dorlatec.edgefix.common.protocol.share.ShareBean
import top.dorlatec.edgefix.common.repo.HomeRepo
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.report.wxShare
import top.dorlatec.edgefix.common.ui.BaseModel
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.ErrorHandle
import top.dorlatec.edgefix.common.util.OnClickUtil
import top.dorlatec.network.Result

class SubmitOKActivity: BaseVMActivity<ActivitySubmitOkBinding, SubmitOkP>() {

    override fun newP(): SubmitOkP {
       return SubmitOkP()
    }

    override fun getViewBinding(): ActivitySubmitOkBinding {
        return ActivitySubmitOkBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {


        // The back button and the hardware back key in onKeyDown do the same two steps. They route
        // to "/app/MainActivity" and post RefreshFixState on the default RxBus.
        mViewBinding.tvBack.setOnClickListener {
            ARouter.getInstance().build("/app/MainActivity").navigation()
            RxBus.getDefault().post(RefreshFixState())
        }

        mViewBinding.tvShare.setOnClickListener {
            // The loading dialog opened here is closed by dissDialog in showShareData.
            showLoadDialog("")
            p.getShare()
        }

    }

    override fun initWidget() {

    }



    fun showShareData(bean: ShareBean?) {
        dissDialog()
        // dissDialog runs before the checks, so the loading dialog closes even when bean is null.
        // The sheet opens only for a non-null bean when OnClickUtil.isFastClick() returns true.
        if (bean == null || !OnClickUtil.isFastClick()) return
        shareDialog(bean)
    }

    private fun shareDialog(shareModel: ShareBean) {
        // The single ShareUtil built from shareModel serves the WeChat, moments and SMS buttons
        // alike.
        var shareUtil = ShareUtil(this, shareModel)
        NiceDialog.init().setLayoutId(R.layout.dialog_share)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {

                    holder.setOnClickListener(R.id.share_wx) {
                        // Each WeChat button reports its own key plus wxShare and closes the
                        // dialog. It then sets the global Constants.WXSHARE to 1 before starting
                        // the share.
                        report("ActionLog_Share_WX")
                        report(wxShare)
                        dialog.dismiss()
                        Constants.WXSHARE = 1
                        shareUtil.startShare()
                    }
                    holder.setOnClickListener(R.id.share_circle) {
                        report("ActionLog_Share_WXPYQ")
                        report(wxShare)
                        dialog.dismiss()
                        Constants.WXSHARE = 1
                        shareUtil.startCircleShare()
                    }

                    // The SMS option neither reports nor sets WXSHARE.
                    holder.setOnClickListener(R.id.share_mess) {
                        dialog.dismiss()
                        shareUtil.toSms()
                    }

                    holder.setOnClickListener(R.id.cancel) {
                        dialog.dismiss()
                    }
                }
            }).setDimAmount(0.5f).setShowBottom(true).setMargin(0).setOutCancel(true)
            .show(supportFragmentManager)
    }


    /**
     * Sends the key as the only "actionKey" entry. A reply whose BaseModel has hasError passes the
     * error message and status to ErrorHandle, and nothing is shown otherwise.
     */
    fun report(share: String) {
        val map = HashMap<String, String>()
        map["actionKey"] = share
        HomeRepo.getReport(map) { result: Result<BaseModel> ->
            if ((result.data as BaseModel).hasError) {
                ErrorHandle(
                    this@SubmitOKActivity,
                    (result.error!!.message),
                    result.data.status,
                    supportFragmentManager
                ).errorHandle()
            }
        }
    }


    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, SubmitOKActivity::class.java)
            // With a null context, the safe call skips startActivity and nothing starts.
            context?.startActivity(intent)
        }
    }

    override fun showError(msg: String) {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ARouter.getInstance().build("/app/MainActivity").navigation()
            RxBus.getDefault().post(RefreshFixState())
        }
        // Returns false for every key, back included, without calling super.
        return false
    }



    override fun onDestroy() {
        super.onDestroy()
        // Drops this activity from the default RxBus when it is destroyed.
        RxBus.getDefault().unregister(this)
    }

}
