/*
 * Settings screen that links each row to another screen or to a web page, and handles logout and
 * the user's inviter. After super.initRequest, initRequest asks SetupP for the invitation info.
 * showInvitationData uses that info to set the invite row's label and to set type, which the
 * invite row's click listener reads to choose what to open. Logout goes from a confirm dialog to
 * p.getLoginout. showData then clears the stored user and opens the login screen, and showError
 * closes the loading dialog and shows the message. A successful return from InviteActivity with
 * request code 10002 fetches the invitation info again.
 */
package top.dorlatec.edgefix.application.ui.activity.setup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.droidlover.xdroidmvp.kit.Kits

import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivitySetupBinding
import top.dorlatec.edgefix.application.present.setup.SetupP
import top.dorlatec.edgefix.application.ui.activity.login.LoginActivity
import top.dorlatec.edgefix.application.ui.activity.share.ShareActivity
import top.dorlatec.edgefix.application.ui.activity.user.UpdateUserInfoActivity
import top.dorlatec.edgefix.common.webview.WebViewActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil

/**
 * 设置
 */
class SetUpActivity : BaseVMActivity<ActivitySetupBinding, SetupP>() {
    /**
     * Request parameters for getMyInvitation, used on the first request and on each refresh; this
     * class adds no entries, so it is sent empty.
     */
    var map: MutableMap<String, String> = LinkedHashMap()
    /**
     * Chooses what tapping the invite row does: -1 does nothing, 1 opens InviteActivity, 2 shows
     * the no-inviter dialog. Only showInvitationData changes it, so taps before the info arrives
     * are ignored.
     */
    var type = -1
    /**
     * Passed to InviteActivity; stays empty until showInvitationData copies userInfo.inviteTip
     * into it.
     */
    var mInviteTip: String? = ""

    companion object{
        @JvmStatic
        fun start(context: Context?) {
            // The intent is built even for a null context, but the safe call skips startActivity,
            // so nothing opens.
            val intent = Intent(context, SetUpActivity::class.java)
            context?.startActivity(intent)
        }

    }
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initWidget() {



    }

    override fun initEvent() {

        mViewBinding.llPwd.setOnClickListener{
            UpdateUserInfoActivity.start(mContext, 1,"")
        }
        //帮助中心
        mViewBinding.llHelp.setOnClickListener{
            // Each web page URL is the H5 domain from Api with a fixed path appended, here
            // "help/center".
            WebViewActivity.start(mContext, Api.getApiH5DoMain()+"help/center")
        }
        //用户隐私协议
        mViewBinding.llProvacy.setOnClickListener{
            WebViewActivity.start(mContext, Api.getApiH5DoMain()+"privacy/policy")
        }
        //用户协议
        mViewBinding.llAgreement.setOnClickListener{
            WebViewActivity.start(mContext,Api.getApiH5DoMain()+ "user/agreement")
        }
        //用户合作
        mViewBinding.llConspire.setOnClickListener{
            WebViewActivity.start(mContext, Api.getApiH5DoMain()+"app/cooperation")
        }
        //意见反馈
        mViewBinding.llFeedBack.setOnClickListener{
            FeedBackActivity.start(mContext)
        }
        //退出登录
        mViewBinding.tvOut.setOnClickListener{
           showDialog()
        }
        //我的邀请人
        mViewBinding.tvInvite.setOnClickListener{
            // type -1 matches no branch, so a tap on a row that already shows an inviter does
            // nothing.
            when (type) {
                // Request code 10002 is the one onActivityResult checks to refetch the invitation
                // info after InviteActivity returns.
                1 -> InviteActivity.start(mContext, 1,mInviteTip,10002)
                2 -> {
                    // Case 2 is a user with no inviter who registered more than a month ago;
                    // confirming opens ShareActivity instead of InviteActivity.
                    NiceDialog.init()
                        .setLayoutId(R.layout.common_item_dialog_two)
                        .setConvertListener(object : ViewConvertListener() {
                            @SuppressLint("SetTextI18n")
                            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
                                holder.getView<TextView>(R.id.tv_title).text = "没有邀请人"

                                val tvContent = holder.getView<TextView>(R.id.tv_content)
                                tvContent.visibility = View.VISIBLE
                                tvContent.text  = "很遗憾，确定关系的时限已过，你可以\n通过分享慧搭获得红包奖励哦！"
                                tvContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                                holder.setText(R.id.tv_cancel, R.string.common_btn_negative)
                                holder.setText(R.id.tv_submit, R.string.common_btn_positive)
                                holder.setOnClickListener(R.id.tv_submit) {
                                    ShareActivity.start(mContext)
                                    dialog?.dismiss()
                                }
                                holder.setOnClickListener(R.id.tv_cancel) { dialog?.dismiss() }
                            }
                        })
                        .setDimAmount(0.5f)
                        .setShowBottom(false)
                        .setMargin(40)
                        .setOutCancel(true)
                        .show(this.supportFragmentManager)
                }
            }

        }

    }

    override fun initRequest() {
        super.initRequest()
        // Runs the base class's request setup first, then fetches the invitation info that fills
        // the invite row.
        p.getMyInvitation(map)
    }

    override fun getViewBinding(): ActivitySetupBinding {
        return  ActivitySetupBinding.inflate(layoutInflater)
    }

    override fun newP(): SetupP {
        return SetupP()
    }

    override fun showError(msg: String) {
        // Closes the loading dialog that showDialog opens before logout, so a failed request does
        // not leave it spinning.
        dissDialog()
        ToastUtil.showToast(msg)
    }

    /**
     * baseModel is not read: any call clears the stored user and opens the login screen.
     */
    fun showData(baseModel: BaseResultBean?) {
        dissDialog()
        UserUtil.RemoveData.removeUser()
        LoginActivity.start(mContext)
    }

    fun showDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog_two)
            .setConvertListener(object : ViewConvertListener() {
                @SuppressLint("SetTextI18n")
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_title, "确定要退出吗？")
                    holder.getView<View>(R.id.tv_title).visibility = View.VISIBLE
                    holder.setText(R.id.tv_cancel, R.string.common_btn_negative)
                    holder.setText(R.id.tv_submit, R.string.common_btn_positive)
                    holder.setOnClickListener(R.id.tv_submit) {
                        // This loading dialog stays open until showData or showError calls
                        // dissDialog.
                        showLoadDialog()
                        // A new empty local map that hides the field map; the logout request is
                        // sent with no parameters.
                        val map = HashMap<String,String>()
                        p.getLoginout(map)
                        // The confirm dialog closes as soon as the request is sent, without
                        // waiting for the reply.
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.tv_cancel
                    ) { dialog.dismiss() }
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(40)
            .setOutCancel(true)
            .show(this.supportFragmentManager)
    }

    fun showInvitationData(userInfo: UserInfo?) {
        // A null userInfo leaves the label, mInviteTip and type as they were.
        if(userInfo!=null){
            mInviteTip =userInfo.inviteTip
            // If the user has an inviter, the row shows the inviter's name with no arrow, and type
            // -1 makes it not respond to taps.
            if(!Kits.Empty.check(userInfo.myInviter)){
                type = -1
                mViewBinding.tvInvite.setCompoundDrawables(null, null, null, null)
                mViewBinding.tvInvite.text = userInfo.myInviter
            }else{
                val nav_up = resources.getDrawable(R.drawable.ic_arrow_next)
                // setCompoundDrawables draws only a drawable with bounds set, so the arrow gets
                // bounds from its minimum size first.
                nav_up.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
                mViewBinding.tvInvite.setCompoundDrawables(null, null, nav_up, null)
                // Without an inviter, registOverOneMonth picks the mode: true gives 2 (the
                // no-inviter dialog), false gives 1 (InviteActivity).
                if(userInfo.registOverOneMonth){
                    type = 2
                    mViewBinding.tvInvite.text = getString(R.string.stitchfix_no_invite)
                }else{
                    type = 1
                    mViewBinding.tvInvite.text = getString(R.string.stitchfix_unnull)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are cancelled or not OK are dropped, so the invite row is not refetched.
        if(resultCode != RESULT_OK){
            return
        }
        when(requestCode){
            // Fetches the invitation info again so the row shows the inviter set in
            // InviteActivity.
            10002->{
                p.getMyInvitation(map)
            }
        }

    }

}
