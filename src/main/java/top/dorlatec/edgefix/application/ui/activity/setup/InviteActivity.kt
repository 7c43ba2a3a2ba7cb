/*
 * Screen for entering an invitation code, opened with a type and an optional invitation tip read
 * back in initData. initWidget and initRequest both read the tip stored by initData, so they rely
 * on initData running first. Without a tip, initRequest shows a loading dialog and calls
 * p.getMyInvitation; the submit button sends the entered code through p.setInvitationCode. The
 * public callbacks showInvitationData and showData both dismiss the loading dialog, and showData
 * ends the flow either by returning RESULT_OK to the caller or by routing to the main screen,
 * depending on type.
 */
package top.dorlatec.edgefix.application.ui.activity.setup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.droidlover.xdroidmvp.kit.Kits

import com.alibaba.android.arouter.launcher.ARouter

import java.util.HashMap

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityInviterBinding
import top.dorlatec.edgefix.application.present.setup.InviteP
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class InviteActivity: BaseVMActivity<ActivityInviterBinding, InviteP>(){
    /**
     * Read from the type extra, falling back to 0 when the extra is missing; in showData, 0 routes
     * to the main screen and any other value returns RESULT_OK and finishes.
     */
    private var type:Int? = 0
    /**
     * A non-empty tip replaces the hint text, hides the back button and also skips the invitation
     * request in initRequest.
     */
    private var inviteTip:String? = ""

    companion object {
        @JvmStatic
        fun start(context: Context?, type:Int?, inviteTip:String?){
            val intent = Intent(context, InviteActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("inviteTip", inviteTip)
            context?.startActivity(intent)
        }
        /**
         * Variant for callers that want a result: the request code comes back with RESULT_OK from
         * showData when type is not 0.
         */
        fun start(context: Activity?, type:Int?, inviteTip:String?, code:Int){
            val intent = Intent(context, InviteActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("inviteTip", inviteTip)
            context?.startActivityForResult(intent,code)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        inviteTip = intent.getStringExtra("inviteTip")
    }

    override fun initWidget() {
        if(!TextUtils.isEmpty(inviteTip)){
            mViewBinding.tvInviterHint.text = inviteTip
            mViewBinding.tvBack.visibility = View.GONE
        }
    }

    override fun initEvent() {
        mViewBinding.home.setOnClickListener(
            object : View.OnClickListener{
                override fun onClick(view: View?) {
                    // An empty code is stopped here with a toast, so no request is made; otherwise
                    // the code goes to the presenter under the key invitationCode.
                    if (Kits.Empty.check(mViewBinding.etCode.text.toString())) {
                        ToastUtil.showToast(mContext.resources.getString(R.string.stitchfix_inviter))
                        return
                    }
                    var map = HashMap<String,String>()
                    map["invitationCode"] = mViewBinding.etCode.text.toString()
                    p.setInvitationCode(map)
                }
            }
        )
        mViewBinding.tvBack.setOnClickListener(
            object:View.OnClickListener{

                override fun onClick(view: View?) {
                    // Routes to the main screen by its ARouter path without calling finish on this
                    // activity.
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                }
            }
        )
    }

    override fun initRequest() {
        super.initRequest()
        // When the caller supplied a tip, the hint is already filled in, so the request runs only
        // when the tip is empty or missing.
        if(TextUtils.isEmpty(inviteTip)){
            showLoadDialog();
            p.getMyInvitation()
        }

    }

    override fun newP(): InviteP {
        return InviteP()
    }

    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
    }

    override fun getViewBinding(): ActivityInviterBinding {
        return ActivityInviterBinding.inflate(layoutInflater)
    }

    fun showInvitationData(userInfo: UserInfo?){
        dissDialog()
        // The !! throws if a null userInfo is delivered.
        mViewBinding.tvInviterHint.text = userInfo!!.inviteTip
    }

    fun showData(baseResultBean: BaseResultBean?){
        dissDialog()
        // Example: start(activity, 1, null, code) makes this branch finish with RESULT_OK and an
        // empty intent, while type 0 navigates to the main screen and leaves this screen open.
        if(type == null || type != 0){
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }else{
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }

    }
}
