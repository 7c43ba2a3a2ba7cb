/*
 * Runs a two-step password reset for a phone number, driven by one tvLogin button whose selected
 * state records the current step. With tvLogin unselected, the user fills in the phone and SMS
 * code, and the code is checked through the presenter. Once showData switches the layout and marks
 * tvLogin selected, the same button sends both passwords to p.updatePwd instead. The countdown
 * timer is created in initData and started by showDataSms when a code is sent, and it is cancelled
 * in onDestroy. showDataUser handles a returned UserInfo: it stores the user and picks the next
 * screen, or it shows a notice for a disabled account.
 */
package top.dorlatec.edgefix.application.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import cn.droidlover.xdroidmvp.kit.Kits

import com.alibaba.android.arouter.launcher.ARouter
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import java.util.HashMap
import java.util.LinkedHashMap

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityForgetPasswordBinding
import top.dorlatec.edgefix.application.present.login.ForgetPasswordP
import top.dorlatec.edgefix.application.ui.activity.register.v2.RegisterInfoActivity
import top.dorlatec.edgefix.application.ui.activity.setup.InviteActivity
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.OnClickUtil
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.GuideStatus
import top.dorlatec.edgefix.common.util.user.UserUtil

class ForgetPasswordActivity : BaseVMActivity<ActivityForgetPasswordBinding, ForgetPasswordP>() {


    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, ForgetPasswordActivity::class.java)
            // With a null context the intent is still built, but the safe call skips
            // startActivity, so nothing opens.
            context?.startActivity(intent)
        }
    }

    /**
     * Declared lateinit because it is only built in initData. showDataSms starts it and onDestroy
     * cancels it.
     */
    private lateinit var time: CountDownTimer


    override fun getViewBinding(): ActivityForgetPasswordBinding {
        return ActivityForgetPasswordBinding.inflate(layoutInflater)
    }

    override fun initWidget() {
    }

    override fun initData(savedInstanceState: Bundle?) {

        // An unselected tvLogin means the code-check step. The three flags must start cleared,
        // because each click handler reads them to choose a branch or a password visibility.
        mViewBinding.tvLogin.isSelected = false
        mViewBinding.ivShowPswOne.isSelected = false
        mViewBinding.ivShowPswTwo.isSelected = false

        // Runs 60 seconds in one-second ticks. While it runs, the get-code button stays disabled
        // and grey, so a new SMS cannot be requested until onFinish.
        time = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {  // millisUntilFinished    The amount of time until finished.
                mViewBinding.tvGiveCode.isEnabled = false
                mViewBinding.tvGiveCode.setTextColor(mContext.resources.getColor(R.color.color_999999))
                // The whole seconds are found by integer division. For example, 59987 ms left
                // gives 59987 / 1000 = 59, so the button reads the resend label followed by
                // "(59)".
                mViewBinding.tvGiveCode.text = "重新获取" + "(" + java.lang.String.format(
                    "%s",
                    (millisUntilFinished / 1000).toString()
                ) + ")"

            }

            // Restores the resend label without a counter, re-enables the button and sets its
            // normal text colour.
            override fun onFinish() {
                mViewBinding.tvGiveCode.text = "重新获取"
                mViewBinding.tvGiveCode.isEnabled = true
                mViewBinding.tvGiveCode.setTextColor(mContext.resources.getColor(R.color.color_text_2A2121))
            }
        }
    }

    override fun initEvent() {
        mViewBinding.tvGiveCode.setOnClickListener {
            // Only a non-blank trimmed phone number passes, and only when
            // OnClickUtil.isFastClick() returns true. Otherwise the click does nothing and shows
            // no message.
            if (!Kits.Empty.check(mViewBinding.etAccount.text.toString().trim()) && OnClickUtil.isFastClick()) {
                val map = HashMap<String, String>()
                //手机号
                map["phone"] = mViewBinding.etAccount.text.toString().trim()
                map["verifyType"] = "2"
                p.getSmsCode(map)
                showLoadDialog("")
                // Moves focus to the code field and asks for the soft keyboard while the SMS
                // request is in flight, so the user can type the code right away.
                mViewBinding.etCode.isFocusable = true
                mViewBinding.etCode.isFocusableInTouchMode = true
                mViewBinding.etCode.requestFocus()
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
        }

        mViewBinding.tvLogin.setOnClickListener {
            // Selection is set only by showData. Until then, this branch validates phone and code
            // and asks the presenter to verify them. Note that the phone is not trimmed here,
            // unlike in the get-code handler.
            if (!mViewBinding.tvLogin.isSelected) {

                if (TextUtils.isEmpty(mViewBinding.etAccount.text.toString())){
                    ToastUtil.showToast("手机号码不能为空")
                    return@setOnClickListener
                }


                if (TextUtils.isEmpty(mViewBinding.etCode.text.toString())){
                    ToastUtil.showToast("验证码不能为空")
                    return@setOnClickListener
                }

                val map = LinkedHashMap<String, String>()

                map["phone"] = mViewBinding.etAccount.text.toString()
                map["areaCode"] = ""
                map["verifyType"] = "2"
                map["verifyCode"] = mViewBinding.etCode.text.toString()
                p.getVerifyCode(map)

                // The loading dialog stays up until a presenter callback or showError calls
                // dissDialog.
                showLoadDialog()
            } else {
                if (TextUtils.isEmpty(mViewBinding.etPasswordOne.text.toString())){
                    ToastUtil.showToast("密码不能为空")
                    return@setOnClickListener
                }

                if (TextUtils.isEmpty(mViewBinding.etPasswordTwo.text.toString())){
                    ToastUtil.showToast("密码不能为空")
                    return@setOnClickListener
                }

                // The update is sent only when isFastClick() returns true. Otherwise a centred
                // toast asks the user to slow down, and the typed passwords are left as they are.
                if (OnClickUtil.isFastClick()) {

                    val map = HashMap<String, String>()
                    //区域编码
                    map["areaCode"] = ""
                    //手机号
                    map["phone"] = mViewBinding.etAccount.text.toString()
                    //验证码
                    map["verifyCode"] = mViewBinding.etCode.text.toString()
                    //密码
                    map["password"] = mViewBinding.etPasswordOne.text.toString()
                    //确认密码
                    map["confirmPassword"] = mViewBinding.etPasswordTwo.text.toString()
                    p.updatePwd(map)
                    showLoadDialog("")
                } else {
                    showToastCenter("你点击太快了，休息一下")
                }
            }
        }
        mViewBinding.ivShowPswOne.setOnClickListener {
            // Each click flips the selected flag. Selected shows the plain text, and unselected
            // restores the masked text password type.
            mViewBinding.ivShowPswOne.isSelected = !mViewBinding.ivShowPswOne.isSelected
            if (mViewBinding.ivShowPswOne.isSelected) {
                mViewBinding.etPasswordOne.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                mViewBinding.etPasswordOne.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

            }
            // Moves the cursor back to the end of the text after the input type changes.
            mViewBinding.etPasswordOne.setSelection(mViewBinding.etPasswordOne.text.toString().length)
        }
        mViewBinding.ivShowPswTwo.setOnClickListener {
            mViewBinding.ivShowPswTwo.isSelected = !mViewBinding.ivShowPswTwo.isSelected
            if (mViewBinding.ivShowPswTwo.isSelected) {
                mViewBinding.etPasswordTwo.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                mViewBinding.etPasswordTwo.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

            }
            mViewBinding.etPasswordTwo.setSelection(mViewBinding.etPasswordTwo.text.toString().length)
        }
    }

    override fun newP(): ForgetPasswordP {
        return ForgetPasswordP()
    }

    override fun onDestroy() {
        // The check covers a destroy that happens before initData has built the timer. Cancelling
        // stops further ticks from updating the views of a finished screen.
        if (::time.isInitialized) {
            time.cancel()
        }
        super.onDestroy()
    }

    /**
     * Shared failure path: shows the message and closes the loading dialog, so the user can retry.
     */
    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
        dissDialog()
    }

    fun showDataSms(baseBean: BaseResultBean) {
        dissDialog()
        // The countdown starts only after the SMS request reports back, not when the button is
        // clicked.
        time.start()
        showToastCenter("短信已发送")
    }

    fun showData(baseBean: BaseResultBean) {
        dissDialog()
        // Selecting tvLogin moves its next click into the password branch. Hiding llOne and
        // showing llTwo swaps the phone and code inputs for the password inputs.
        mViewBinding.tvLogin.isSelected = true
        mViewBinding.llOne.visibility = View.GONE
        mViewBinding.llTwo.visibility = View.VISIBLE
        mViewBinding.tvLogin.text = "登录"

    }

    fun showDataUser(userInfo: UserInfo) {
        dissDialog()
        saveUserIn(userInfo)
    }

    private fun saveUserIn(userInfo: UserInfo) {
        // A status of 0 stores the user, opens the next screen and finishes this one. A status of
        // -1 keeps the screen and shows the disabled-account dialog. Any other status does nothing
        // beyond the dialog already closed in showDataUser.
        if (userInfo.userStatus == 0) {
            UserUtil.SaveData.setUserBean(userInfo)
            // A guide status of SELECT_SEX sends the user to RegisterInfoActivity. Every other
            // status, including an unknown (null) one, goes through goActivity.
            val statusType = GuideStatus.getStatusType(userInfo.guideStatus)
            if (statusType != null) {
                when (statusType) {
                    GuideStatus.SELECT_SEX -> {
                        RegisterInfoActivity.start(mContext)
                    }
                    else -> goActivity(userInfo)
                }
            } else {
                goActivity(userInfo)
            }
            finish()
        } else if (userInfo.userStatus == -1) {
            noteDialog("您的账户已被禁用，若有疑问，请与客服联系，谢谢")
        }
    }

    fun noteDialog(errorMessage: String?) {
        // Shows a dimmed, centred dialog with a fixed title and the given message. Its submit
        // button and a tap outside both close it.
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_title, "修改密码")
                    holder.setText(R.id.tv_content, errorMessage)
                    holder.setTextColor(R.id.tv_submit, resources.getColor(R.color.basere_color))
                    holder.setOnClickListener(R.id.tv_submit) { dialog.dismiss() }
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(30)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

    private fun goActivity(userInfo: UserInfo) {
        // Users who have been registered for more than a month are routed to the main screen with
        // NEW_TASK and CLEAR_TASK, which drops the existing back stack. All other users are sent
        // to InviteActivity.
        if (userInfo.registOverOneMonth) {
            ARouter.getInstance().build("/app/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
        } else {
            InviteActivity.start(mContext, 0, "")
        }
    }
}
