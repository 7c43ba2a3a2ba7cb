/*
 * Runs the login screen, with SMS-code login, password login and WeChat authorization. tvSwitch
 * chooses between the two phone modes, and SMS-code mode is selected at start. Click handlers
 * check the input, build parameter maps and pass them to the presenter p. showData, showWXData,
 * showDataSms and showError take the results, and each first dismisses the loading dialog. Every
 * successful login goes through saveUserIn, which stores the user and then routes by userStatus,
 * guideStatus and registOverOneMonth. The agreement checkbox ivChoose blocks login until ticked,
 * and the 60-second timer time drives the resend label.
 */
package top.dorlatec.edgefix.application.ui.activity.login

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager

import cn.droidlover.xdroidmvp.kit.Kits.Empty

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.rxbus.RxBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.tencent.a.a.a.a.g
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.HashMap
import java.util.LinkedHashMap

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityLoginBinding
import top.dorlatec.edgefix.application.present.login.LoginP
import top.dorlatec.edgefix.application.ui.activity.register.v2.RegisterInfoActivity
import top.dorlatec.edgefix.application.ui.activity.setup.InviteActivity
import top.dorlatec.edgefix.common.webview.WebViewActivity
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.report.wxLoginOk
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.OnClickUtil
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.GuideStatus
import top.dorlatec.edgefix.common.util.user.UserUtil

@Route(path = "/stitchfix/LoginActivity")
class LoginActivity : BaseVMActivity<ActivityLoginBinding, LoginP>() {
    /**
     * Assigned and registered in initData; onDestroy detaches it, so it must be set before the
     * activity is destroyed.
     */
    lateinit var api: IWXAPI

    /**
     * Assigned only in initEvent, so showDataSms and onDestroy depend on initEvent having run
     * first.
     */
    private lateinit var time: CountDownTimer

    override fun initData(savedInstanceState: Bundle?) {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
        //将应用的appid注册到微信
        api.registerApp(Constants.WX_APP_ID);
        // Prefills the phone field from stored data; initWidget may overwrite it with getUserPhone
        // when that value is not empty.
        mViewBinding.etAccount.setText(UserUtil.GetData.getPhone())

        // Each String posted under the tag "wx" is used as the WeChat authorization code and sent
        // to getWXLogin under the key "code". The result comes back through showWXData.
        RxBus.getDefault().subscribe(this, "wx", object : RxBus.Callback<String>() {
            override fun onEvent(event: String) {

                val params: MutableMap<String, String> = HashMap()
                params.put("code", event)
                p.getWXLogin(params)
                showLoadDialog()
            }
        });

        mViewBinding.tvSwitch.isSelected = true
        // The agreement box starts ticked only when getHasLogin returns a non-empty value.
        mViewBinding.ivChoose.isSelected = UserUtil.GetData.getHasLogin().isNotEmpty()
        mViewBinding.ivShowPsw.isSelected = false
        // Alpha only signals state: 1.0 when the agreement is ticked and 0.4 when it is not. The
        // button stays clickable, and its handler shows the toast.
        mViewBinding.tvLogin.alpha = if (mViewBinding.ivChoose.isSelected){1.0f}else{0.4f}

    }

    override fun initWidget() {
        initArgeen()
        if (!Empty.check(UserUtil.GetData.getUserPhone())) {
            mViewBinding.etAccount.setText("${UserUtil.GetData.getUserPhone()}")
        }

    }

    override fun initEvent() {
        // Toggles the agreement and keeps the login button's alpha in step with it, matching the
        // rule set in initData.
        mViewBinding.ivChoose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mViewBinding.ivChoose.isSelected = !mViewBinding.ivChoose.isSelected
                mViewBinding.tvLogin.alpha = if (mViewBinding.ivChoose.isSelected){1.0f}else{0.4f}
            }

        })
        mViewBinding.tvGiveCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Requests a code only when the trimmed phone is non-empty and isFastClick returns
                // true. An empty phone does nothing, with no toast.
                if (!Empty.check(mViewBinding.etAccount.text.toString().trim())&& OnClickUtil.isFastClick()) {
                    val params: MutableMap<String, String> = HashMap()
                    params.put("phone", mViewBinding.etAccount.text.toString().trim())
                    params.put("verifyType", "1")
                    p.getSmsCode(params)
                    showLoadDialog("")
                    // Moves focus to the code field and forces the soft keyboard open, so the user
                    // can type the SMS code at once.
                    mViewBinding.etPassword.isFocusable = true
                    mViewBinding.etPassword.isFocusableInTouchMode = true
                    mViewBinding.etPassword.requestFocus()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

                }

            }

        })
        // Checks run in a fixed order: agreement, then phone, then code or password. Only the
        // first failure is shown. The phone check here does not trim, unlike the SMS button, so a
        // phone made only of spaces passes.
        mViewBinding.tvLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!mViewBinding.ivChoose.isSelected) {
                    ToastUtil.showToast("请先阅读并勾选下方协议")
                    return
                }
                if (TextUtils.isEmpty(mViewBinding.etAccount.text.toString())) {
                    ToastUtil.showToast("手机号码不能为空")
                    return
                }
                if (TextUtils.isEmpty(mViewBinding.etPassword.text.toString())) {
                    if (mViewBinding.tvSwitch.isSelected) {
                        ToastUtil.showToast("验证码不能为空")
                    } else {
                        ToastUtil.showToast("密码不能为空")
                    }

                    return
                }

                // LinkedHashMap keeps insertion order, so the credential key (verifyCode in SMS
                // mode, password otherwise) comes before phone.
                val params: MutableMap<String, String> = LinkedHashMap()

                //切换
                if (mViewBinding.tvSwitch.isSelected) {
                    //快捷登录
                    params.put("verifyCode", mViewBinding.etPassword.text.toString())
                } else {
                    params.put("password", mViewBinding.etPassword.text.toString())
                }
                params.put("phone", mViewBinding.etAccount.text.toString())
                p.getLogin(params)
                showLoadDialog()

            }

        })
        mViewBinding.tvSwitch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Selected means SMS-code mode. Each toggle clears the shared input field, so a
                // typed password is never sent as a code or the other way round.
                mViewBinding.tvSwitch.isSelected = !mViewBinding.tvSwitch.isSelected
                if (mViewBinding.tvSwitch.isSelected) {
                    mViewBinding.tvSwitch.text = "账号密码登录"

                    mViewBinding.tvGiveCode.visibility = View.VISIBLE
                    mViewBinding.ivShowPsw.visibility = View.GONE
                    mViewBinding.tvForgetPsw.visibility = View.INVISIBLE

                    mViewBinding.etPassword.setText("")
                    mViewBinding.etPassword.setHint("请输入验证码")
                    // The visible-password variation shows the code in plain text with no masking.
                    // Password mode below switches to the masked variation.
                    mViewBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    // The field was just cleared, so this puts the cursor at 0.
                    mViewBinding.etPassword.setSelection(mViewBinding.etPassword.text.toString().length)

                } else {
                    mViewBinding.tvSwitch.text = "手机快捷登陆/注册"

                    mViewBinding.tvGiveCode.visibility = View.GONE
                    mViewBinding.ivShowPsw.visibility = View.VISIBLE
                    mViewBinding.tvForgetPsw.visibility = View.VISIBLE

                    mViewBinding.etPassword.setText("")
                    mViewBinding.etPassword.setHint("请输入密码")
                    mViewBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    mViewBinding.etPassword.setSelection(mViewBinding.etPassword.text.toString().length)

                }

            }

        })
        mViewBinding.tvForgetPsw.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                ForgetPasswordActivity.start(mContext)
            }

        })

        mViewBinding.ivShowPsw.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Changing inputType can move the cursor, so the selection is reset to the end of
                // the current text afterwards.
                mViewBinding.ivShowPsw.isSelected = !mViewBinding.ivShowPsw.isSelected
                if (mViewBinding.ivShowPsw.isSelected) {
                    mViewBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    mViewBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                mViewBinding.etPassword.setSelection(mViewBinding.etPassword.text.toString().length)

            }

        })
        mViewBinding.llWechat.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Sends a WeChat auth request with scope snsapi_userinfo and state "wechat_login"
                // only when isFastClick returns true. The code that results reaches this screen
                // through the "wx" subscription in initData. Constants.WXSHARE is set to 0 once
                // the request is sent.
                if(OnClickUtil.isFastClick()){
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_login"
                    api.sendReq(req)
                    Constants.WXSHARE = 0
                }
            }

        })

        //设置倒计时
        time = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mViewBinding.tvGiveCode.isEnabled = false
                mViewBinding.tvGiveCode.setTextColor(
                    mContext.resources.getColor(
                        R.color.color_999999
                    )
                )
                mViewBinding.tvGiveCode.setText(
                    String.format(
                        "重新获取(%s)",
                        (millisUntilFinished / 1000).toString()
                    )
                )
            }

            override fun onFinish() {
                mViewBinding.tvGiveCode.setText("重新获取")
                mViewBinding.tvGiveCode.isEnabled = true
                mViewBinding.tvGiveCode.setTextColor(
                    mContext.resources.getColor(
                        R.color.color_text_2A2121
                    )
                )
            }
        }
    }


    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, LoginActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes the existing task, so the login screen
            // becomes its only activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context?.startActivity(intent)
        }
    }

    override fun newP(): LoginP {
        return LoginP()
    }

    /**
     * Shows the failure message and dismisses the loading dialog opened by the login or SMS
     * request.
     */
    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
        dissDialog()

    }


    /**
     * Builds the agreement sentence with two clickable, coloured, non-underlined ranges that open
     * H5 pages under Api.getApiH5DoMain(). The text has 20 characters: range 7–13 covers the first
     * bracketed title, 《用户条款》, and range length-6 to length, that is 14–20, covers the last one,
     * 《隐私协议》. Changing the text means recomputing both ranges.
     */
    fun initArgeen() {
        //内容
        val info = "我已阅读并同意《用户条款》和《隐私协议》"
        //设置字体样式和相应操作
        val spanText = SpannableString(info)
        //将特定位置的字符设置点击事件
        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //用户条款跳转
                WebViewActivity.start(mContext, Api.getApiH5DoMain() + "user/agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = this@LoginActivity.resources.getColor(R.color.color_text_2A2121)
                ds.isUnderlineText = false
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //ForegroundColorSpan是重新设置指定区间内字符的前景色
        spanText.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_text_2A2121)),
            7,
            13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mViewBinding.tvXieyi.setText(spanText)
        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //隐私协议跳转
                WebViewActivity.start(mContext, Api.getApiH5DoMain()+ "privacy/policy")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_text_2A2121)
                ds.isUnderlineText = false

            }
        }, spanText.length - 6, spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //ForegroundColorSpan是重新设置指定区间内字符的前景色
        spanText.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_text_2A2121)),
            spanText.length - 6,
            spanText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Sets the text again after both spans are added, so the view shows the final spans.
        mViewBinding.tvXieyi.setText(spanText)
        //设置此方法，否则点击无反应
        mViewBinding.tvXieyi.movementMethod = LinkMovementMethod.getInstance()
    }


    override fun getViewBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    /**
     * Handles a successful phone login: it saves and routes the user, then calls cancelWindow.
     */
    fun showData(userInfo: UserInfo) {
        dissDialog()
        saveUserIn(userInfo)
        cancelWindow()
    }


    fun showWXData(userInfo: UserInfo) {
        dissDialog()
        // A WeChat account with no phone is sent to BindPhoneActivity with its snsUserId and
        // userId and is not saved here. Otherwise the success is reported and the user is stored
        // as in a phone login.
        if (Empty.check(userInfo.phone)) {
            BindPhoneActivity.start(mContext, userInfo.snsUserId, userInfo.userId)
        } else {
            report(wxLoginOk)
            saveUserIn(userInfo)
        }
    }

    fun showDataSms(baseBean: BaseResultBean) {
        dissDialog()
        // The resend countdown starts only after the server confirms the SMS, not when the button
        // is clicked.
        time.start()
        showToastCenter("短信已发送")
    }

    override fun onDestroy() {
        super.onDestroy()
        api.detach()
        cleanWXLeak()
        if (time != null) {
            time.cancel()
        }

    }

    /**
     * 微信登录页面销毁主动释放微信SDK资源
     */
    private fun cleanWXLeak() {
        // Reads the static field "V" of class g by reflection and, when it is non-null, clears the
        // map held in its field "U". It then sets "V" to null. Any reflection failure is caught
        // and only printed, so destruction goes on.
        try {
            val c = g::class.java
            val field = c.getDeclaredField("V")
            field.isAccessible = true
            val mo = field[c]
            if (mo != null) {
                val obj = mo as g
                val mapField = c.getDeclaredField("U")
                mapField.isAccessible = true
                val map = mapField[obj]
                (map as MutableMap<*, *>).clear()
            }
            field[c] = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 保存用户信息
     */
    private fun saveUserIn(user: UserInfo) {

        // Status 0 stores the user, routes them and finishes this screen. Status -1 only shows the
        // disabled-account dialog and keeps the screen open. Any other status does nothing, and
        // the loading dialog has already been dismissed.
        if (user.userStatus == 0) {
            /*
            * 保存用户信息
            * */
            reportLogin(true)
            UserUtil.SaveData.setUserBean(user)
            // A guideStatus that maps to SELECT_SEX opens profile registration. Any other mapped
            // value, or null, goes to goActivity.
            val guideStatus = GuideStatus.getStatusType(user.guideStatus)
            if (guideStatus != null) {
                when (guideStatus) {
                    GuideStatus.SELECT_SEX -> {
                        RegisterInfoActivity.start(mContext)
                    }
                    else -> {
                        goActivity(user)
                    }
                }
            } else {
                goActivity(user)
            }
            finish()
        } else if (user.userStatus == -1) {
            noteDialog("您的账户已被禁用，若有疑问，请与客服联系，谢谢")
        }
    }

    private fun goActivity(user: UserInfo) {
        // Users registered for over a month go to the main screen through ARouter, which clears
        // the task. Everyone else goes to InviteActivity with arguments 0 and "".
        if (user.registOverOneMonth) {
            ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
        } else {
            InviteActivity.start(mContext, 0, "")
        }
    }

    /**
     * 登录失败提示dialog
     */
    fun noteDialog(errorMessage: String) {
        // Shows a centred dialog with a 0.5 dim and a margin of 30 that can be cancelled by
        // tapping outside. It has a fixed title, the given message, and a submit button that only
        // dismisses it.
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_title, "登录失败!")
                    // 设置数据
                    holder.setText(R.id.tv_content, errorMessage)

                    holder.setTextColor(R.id.tv_submit, resources.getColor(R.color.basere_color))
                    holder.setOnClickListener(R.id.tv_submit, object : View.OnClickListener {

                        override fun onClick(v: View?) {
                            dialog.dismiss()

                        }

                    })

                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(30)
            .setOutCancel(true)
            .show(getSupportFragmentManager())

    }

    private fun reportLogin(loginOk: Boolean) {

    }
}
