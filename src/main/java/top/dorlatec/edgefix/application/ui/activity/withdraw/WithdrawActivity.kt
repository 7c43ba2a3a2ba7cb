/*
 * Shows the user's withdrawable earnings, takes a withdrawal amount and links a WeChat account for
 * payouts, with the WithdrawP presenter handling every server call. initRequest loads the
 * withdrawal details, and the presenter's result reaches showData, which sets the amount limits,
 * the input filter and the binding state. A withdrawal request goes out through
 * getWithdrawEarningsApply and ends in showApply. Linking sends a WeChat auth request, and the
 * code comes back on the RxBus "wx" tag before going to getWXAuthorize and then showWx. Each
 * request clears the shared map before filling it, and each result or error handler closes the
 * loading dialog.
 */
package top.dorlatec.edgefix.application.ui.activity.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import cn.droidlover.xdroidmvp.kit.Kits

import com.blankj.rxbus.RxBus
import com.tencent.a.a.a.a.g
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityWithdrawBinding
import top.dorlatec.edgefix.application.present.income.WithdrawP
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.event.refresh.RefreshAccount
import top.dorlatec.edgefix.common.protocol.income.WithdrawEarningsDetailBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.MoneyInputFilter
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil

class WithdrawActivity : BaseVMActivity<ActivityWithdrawBinding, WithdrawP>() {
    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, WithdrawActivity::class.java)
            // With a null context nothing is started.
            context?.startActivity(intent)
        }
    }

    /**
     * Both limits stay 0 until showData parses them, so before then any positive amount is above
     * maxAmount and shows the maximum hint.
     */
    var minAmount = 0
    var maxAmount = 0
    var api: IWXAPI? = null
    /**
     * This map is reused for every request and cleared first, so a "code" key from authorization
     * never travels with a withdrawal request.
     */
    var map: MutableMap<String, String> = mutableMapOf()
    /**
     * Set from the server in showData, or to true by showWx, and it blocks a second bind attempt.
     */
    var isAuthorize = false//授权状态

    override fun initData(savedInstanceState: Bundle?) {
        //设置微信appId
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID)
        api?.registerApp(Constants.WX_APP_ID)

        // The event string becomes the "code" parameter, and s!! throws if a null is posted. The
        // subscription is removed by unregister(this) in onDestroy.
        RxBus.getDefault().subscribe(this, "wx", object : RxBus.Callback<String>() {
            override fun onEvent(s: String?) {
                map.clear()
                map["code"] = s!!
                p.getWXAuthorize(map)
                // Closed again by dissDialog in showWx or showError.
                showLoadDialog(getString(R.string.common_load))
            }
        })
    }

    override fun initWidget() {
        mViewBinding.tvRevenueBreakdown.setOnClickListener {
            RevenueBreakdownActivity.start(mContext) //收益明细页
        }

        mViewBinding.tvInvite.setOnClickListener {
            // The amount is sent as the field's raw text, not as the parsed number.
            if (!Kits.Empty.check(mViewBinding.etMoney.text.toString())) {
                //发出提现申请
                map.clear()
                map["withdrawAmount"] = mViewBinding.etMoney.text.toString()
                p.getWithdrawEarningsApply(map)
                // Closed by showApply on success or by showError.
                showLoadDialog("正在审核中...")
            } else {
                Toast.makeText(this@WithdrawActivity, "请输入提现金额", Toast.LENGTH_SHORT).show()
            }
        }

        mViewBinding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text only hides the hint. Any other text is parsed and checked against the
                // limits on every edit.
                if (s!!.isNotEmpty()) {
                    checkMoney(s.toString().toDouble())
                } else {
                    mViewBinding.tvHint.visibility = View.GONE
                }
            }
        })

        mViewBinding.llBindWx.setOnClickListener {
            if (isAuthorize) {
                Toast.makeText(this@WithdrawActivity, "您已绑定微信，无需重新绑定", Toast.LENGTH_SHORT)
                    .show()
            } else {
                setWXAuthorization()
            }
        }
    }

    override fun initEvent() {}

    /**
     * An empty map asks for the details, and showData handles the result.
     */
    override fun initRequest() {
        super.initRequest()
        map.clear()
        p.getWithdrawEarningsDetail(map)
        showLoadDialog(getString(R.string.common_load))
    }

    fun setWXAuthorization() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"//应用授权作用域
        req.state = "wechat_login"//用于保持请求和回调的状态
        // api is created in initData, so this needs initData to have run first.
        api!!.sendReq(req)
        Constants.WXSHARE = 0
    }

    /**
     * 检测金额
     */
    private fun checkMoney(money: Double) {
        if (mViewBinding.etMoney.text.toString().toDouble() < money) {
            mViewBinding.tvHint.text = getString(R.string.stitchfix_max)
            mViewBinding.tvHint.visibility = View.VISIBLE
        } else {
            mViewBinding.tvHint.visibility = View.GONE
        }
        // This range check decides the final hint, and both bounds are inclusive. With min 10 and
        // max 200, an amount of 5 shows the lowest hint with 10, 300 shows the maximum hint with
        // 200, and 10, 50 or 200 hide it.
        if (minAmount > money) {
            mViewBinding.tvHint.text = String.format(mContext.getString(R.string.stitchfix_lowest), minAmount)
            mViewBinding.tvHint.visibility = View.VISIBLE
        } else if (maxAmount < money) {
            mViewBinding.tvHint.text = String.format(mContext.getString(R.string.stitchfix_maxs), maxAmount)
            mViewBinding.tvHint.visibility = View.VISIBLE
        } else {
            mViewBinding.tvHint.visibility = View.GONE
        }
    }

    override fun newP(): WithdrawP {
        return WithdrawP()
    }

    /**
     * Dismisses the loading dialog before the message so a failed request never leaves it open.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    override fun getViewBinding(): ActivityWithdrawBinding {
        return ActivityWithdrawBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: the dialog closes, the success screen opens, RefreshAccount tells
     * subscribers to reload the account, and finish removes this screen.
     */
    fun showApply() {
        dissDialog()
        SubmitOKActivity.start(mContext)
        RxBus.getDefault().post(RefreshAccount())
        finish()
    }

    fun showData(bean: WithdrawEarningsDetailBean?) {
        dissDialog()
        // A null bean only closes the dialog, and the limits keep their earlier values.
        if (bean != null) {
            mViewBinding.tvMoney.text = bean.availableReward
            if (!TextUtils.isEmpty(bean.withdrawMinAmount)) {
                // The limit strings must be whole numbers, because String.toInt rejects a decimal
                // point.
                minAmount = bean.withdrawMinAmount.toInt()
            }
            if (!TextUtils.isEmpty(bean.withdrawMaxAmount)) {
                maxAmount = bean.withdrawMaxAmount.toInt()
            }
            // Replaces any earlier filters on the field, allowing two decimals and capping input
            // at maxAmount.
            val moneyF = MoneyInputFilter()
            moneyF.setDecimalLength(2)
            moneyF.setMaxValue(maxAmount)
            val filters = arrayOf<InputFilter>(moneyF)
            mViewBinding.etMoney.setFilters(filters)
            // The hint uses the server's raw limit strings, not the parsed integers.
            mViewBinding.etMoney.setHint(
                String.format(
                    mContext.getString(R.string.stitchfix_withdrawable_hint),
                    bean.withdrawMinAmount, bean.withdrawMaxAmount
                )
            )

            //是否 绑定微信
            if (bean.bindWithdrawAccount) {
                //已绑定头像
                GlideUtils.loadhead(mContext, bean.headPic, mViewBinding.ivUserHead, UserUtil.GetData.getUserSex())
                //已绑定昵称
                mViewBinding.tvUser.text = bean.nickName
            } else {
                mViewBinding.tvUser.text = getString(R.string.stitchfix_bind)
            }
            // Taken from the server on every load, so an unbound account lets the bind click start
            // authorization.
            isAuthorize = bean.bindWithdrawAccount
        }
    }

    /**
     * api!! assumes initData ran, and unregistering stops "wx" events from reaching a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unregister(this)

        api!!.detach()
        cleanWXLeak()
    }

    //微信SDK中g类的静态字段V持有实例，清空该实例的U映射并置空V，避免内存泄露
    fun cleanWXLeak() {
        // Any reflection failure is caught and only printed, so onDestroy keeps going.
        try {
            val cField = g::class.java.getDeclaredField("V")
            cField.isAccessible = true
            // Reading a static field ignores the object passed, so the class object serves as the
            // receiver.
            val o = cField[g::class.java]
            if (null != o) {
                val instance = o as g
                val uField = g::class.java.getDeclaredField("U")
                uField.isAccessible = true
                val uObj = uField[instance] as MutableMap<*, *>
                uObj.clear()
            }
            // The static field is set to null even when it was already null.
            cField[g::class.java] = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showWx(userInfo: UserInfo?) {
        dissDialog()
        // A null user only closes the dialog and leaves isAuthorize unchanged.
        if (userInfo != null) {
            //已绑定头像
            GlideUtils.loadhead(mContext, userInfo.headPic, mViewBinding.ivUserHead, UserUtil.GetData.getUserSex())
            //已绑定昵称
            mViewBinding.tvUser.text = userInfo.nickName
            isAuthorize = true
        }
    }
}
