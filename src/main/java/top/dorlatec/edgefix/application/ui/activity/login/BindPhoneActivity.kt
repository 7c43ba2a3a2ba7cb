/*
 * Completes a social login by binding a phone number to it. The account ids come in as intent
 * extras. The user requests an SMS code and then submits the phone number and code, both through
 * the BindPhoneP presenter. showDataSms starts a 60-second resend countdown. showData saves the
 * returned user and chooses the next screen from its status fields. The timer is built in
 * initWidget, so it must exist before showDataSms runs, and onDestroy cancels it only when it was
 * built.
 */
package top.dorlatec.edgefix.application.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils

import cn.droidlover.xdroidmvp.kit.Kits

import com.alibaba.android.arouter.launcher.ARouter
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import dorlatec.tech.athena.model.ReportData

import java.util.LinkedHashMap

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityBindPhoneBinding
import top.dorlatec.edgefix.application.present.login.BindPhoneP
import top.dorlatec.edgefix.application.ui.activity.register.v2.RegisterInfoActivity
import top.dorlatec.edgefix.application.ui.activity.setup.InviteActivity
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.report.wxLoginOk
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.OnClickUtil
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.GuideStatus
import top.dorlatec.edgefix.common.util.user.UserUtil

/**
 * 用来接收微信登录
 */
class BindPhoneActivity : BaseVMActivity<ActivityBindPhoneBinding, BindPhoneP>() {

    //微信openid
    private var snsUserId: String? = null

    /**
     * Sent with the bind request together with snsUserId; both extras must be present, because the
     * submit handler dereferences them with !!.
     */
    private var userId: String? = null

    /**
     * 验证码
     */
    private lateinit var time: CountDownTimer

    override fun initData(savedInstanceState: Bundle?) {
        snsUserId = intent.getStringExtra("snsUserId")
        userId = intent.getStringExtra("userId")
    }

    override fun initWidget() {

        // Runs 60 seconds with 1-second ticks; integer division turns millisUntilFinished 45800
        // into a label of 重新获取(45).
        time = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mViewBinding.tvGiveCode.isEnabled = false
                mViewBinding.tvGiveCode.setTextColor(mContext!!.resources.getColor(R.color.color_999999))
                mViewBinding.tvGiveCode.text =
                    "重新获取(" + String.format("%s", (millisUntilFinished / 1000).toString()) + ")"
            }

            // Restores the label, enables the button and restores the normal color so another code
            // can be requested.
            override fun onFinish() {
                mViewBinding.tvGiveCode.text = "重新获取"
                mViewBinding.tvGiveCode.isEnabled = true
                mViewBinding.tvGiveCode.setTextColor(mContext!!.resources.getColor(R.color.color_text_2A2121))
            }
        }

    }

    override fun initEvent() {
        mViewBinding.tvLogin.setOnClickListener {
            // The phone number is checked before the code, so with both fields empty only the
            // phone message appears.
            if (Kits.Empty.check(mViewBinding.etAccount.text.toString())) {
                ToastUtil.showToast("手机号码不能为空")
                return@setOnClickListener
            } else if (Kits.Empty.check(mViewBinding.etPassword.text.toString())) {
                ToastUtil.showToast("验证码不能为空")
                return@setOnClickListener
            }
            // The request is sent only when isFastClick returns true; otherwise a centered toast
            // asks the user to slow down.
            if (OnClickUtil.isFastClick()) {
                // The map holds the request parameters in insertion order, with the phone and code
                // taken straight from the two fields.
                val map = LinkedHashMap<String, String>()
                map["areaCode"] = ""
                map["phone"] = mViewBinding.etAccount.text.toString()
                map["verifyCode"] = mViewBinding.etPassword.text.toString()
                // Both ids come from the launching intent; a missing extra throws
                // NullPointerException here.
                map["userId"] = userId!!
                map["snsUserId"] = snsUserId!!
                p.getBindPhone(map)
                // This loading dialog stays up until showData or showError closes it.
                showLoadDialog("")
            } else {
                showToastCenter("你点击太快了，休息一下")
            }
        }
        mViewBinding.tvGiveCode.setOnClickListener {
            if (TextUtils.isEmpty(mViewBinding.etAccount.text.toString())) {
                ToastUtil.showToast("手机号码不能为空")
                return@setOnClickListener
            }
            // Throttled taps on the code button are silently ignored; unlike login, no toast is
            // shown.
            if (OnClickUtil.isFastClick()) {
                val map = LinkedHashMap<String, String>()
                map["phone"] = mViewBinding.etAccount.text.toString()
                map["verifyType"] = "3"
                p.getSmsCode(map)
                showLoadDialog("")
            }
        }
    }

    override fun newP(): BindPhoneP {
        return BindPhoneP()
    }

    /**
     * The guard avoids touching the lateinit timer if the activity is destroyed before initWidget
     * assigned it; cancelling stops ticks from updating a dead view.
     */
    override fun onDestroy() {
        if (::time.isInitialized) {
            time.cancel()
        }
        super.onDestroy()
    }

    /**
     * Closes the loading dialog opened by either request and shows the message.
     */
    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
        dissDialog()
    }

    override fun getViewBinding(): ActivityBindPhoneBinding {
        return ActivityBindPhoneBinding.inflate(layoutInflater)
    }


    /**
     * Starts the countdown that disables resending for 60 seconds; the result bean itself is not
     * read.
     */
    fun showDataSms(baseBean: BaseResultBean) {
        dissDialog()
        time.start()
        showToastCenter("短信已发送")
    }

    fun showData(userInfo: UserInfo) {
        dissDialog()
        saveUserIn(userInfo)
    }

    /**
     * userStatus 0 reports the login, saves the user, routes and finishes. -1 shows a
     * disabled-account dialog and stays here. Any other value does nothing further.
     */
    fun saveUserIn(userInfo: UserInfo) {
        if (userInfo.userStatus == 0) {
            report(ReportData.newBuilder(wxLoginOk).get())
            UserUtil.SaveData.setUserBean(userInfo)
            // SELECT_SEX opens RegisterInfoActivity. Every other status, or a null lookup result,
            // goes through goActivity.
            val status = GuideStatus.getStatusType(userInfo.guideStatus)
            if (status != null) {
                when (status) {
                    GuideStatus.COMLETED -> {
                        goActivity(userInfo)
                    }
                    GuideStatus.REGISTER_GUIDE -> goActivity(userInfo)
                    GuideStatus.SELECT_SEX -> {
                        RegisterInfoActivity.start(mContext!!)
                    }
                    else -> goActivity(userInfo)
                }
            } else {
                goActivity(userInfo)
            }
            // Finishing after navigation keeps Back from returning to this screen.
            finish()
        } else if (userInfo.userStatus == -1) {
            noteDialog("您的账户已被禁用，若有疑问，请与客服联系，谢谢")
        }
    }

    /**
     * 根据时间跳转到不同的页面
     *
     * @param userInfo
     */
    private fun goActivity(userInfo: UserInfo) {
        // True opens the main screen with NEW_TASK and CLEAR_TASK, so earlier activities are
        // removed. False opens InviteActivity.
        if (userInfo.registOverOneMonth) {
            ARouter.getInstance().build("/app/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation()
        } else {
            InviteActivity.start(mContext, 0, "")
        }
    }


    companion object {
        @JvmStatic
        fun start(context: Context?, snsUserId: String, userId: String) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("snsUserId", snsUserId)
            intent.putExtra("userId", userId)
            context?.startActivity(intent)
        }
    }


    /**
     * Shows a titled message dialog that closes when its submit button is tapped or when the user
     * taps outside it.
     */
    fun noteDialog(errorMessage: String) {
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_title, "绑定手机号")
                    holder.setText(R.id.tv_content, errorMessage)
                    holder.setTextColor(
                        R.id.tv_submit,
                        this@BindPhoneActivity.resources.getColor(R.color.basere_color)
                    )
                    holder.setOnClickListener(R.id.tv_submit) {
                        dialog.dismiss()
                    }
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(30)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

}
