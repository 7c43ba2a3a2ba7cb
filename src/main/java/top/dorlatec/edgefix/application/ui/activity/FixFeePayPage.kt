/*
 * Shows the payment page for a service or gift-card product. It reads orderType and productId from
 * the launching intent, fetches pricing (PayInfo) through the presenter and draws it in onPayInfo,
 * then pays through WeChat or Alipay via Pay. Every price refresh goes through p.getPayInfo with
 * the current promotionCode, usePoint and couponId fields, then feeds onPayInfo or onPayInfoError;
 * these triggers are the first load, a coupon result, the point checkbox, a promo code, an IsGift
 * event and the refresh dialog. Payment outcomes come back as RxBus events: PayResults starts
 * checkPayResult polling or cancels the order, and PayFail shows the error. An orderTypeS of "3"
 * selects Product.GIFT_CARD and forces point use to "NO".
 */
package top.dorlatec.edgefix.application.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import cn.droidlover.xdroidmvp.kit.Kits

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.rxbus.RxBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import dorlatec.tech.athena.model.ReportData

import top.dorlatec.edgefix.application.databinding.VipPayPageBinding

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.present.FixPayPageP
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.event.IsGift
import top.dorlatec.edgefix.common.event.PayFail
import top.dorlatec.edgefix.common.event.PayResults
import top.dorlatec.edgefix.common.pay.Pay
import top.dorlatec.edgefix.common.pay.Product
import top.dorlatec.edgefix.common.protocol.OrderFinishModel
import top.dorlatec.edgefix.common.protocol.PayInfo
import top.dorlatec.edgefix.common.repo.OrderRepo
import top.dorlatec.edgefix.common.report.buyServiceCard
import top.dorlatec.edgefix.common.report.buyServiceCardFail
import top.dorlatec.edgefix.common.report.buyServiceCardOk
import top.dorlatec.edgefix.common.report.cancelBuyServiceCard
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.ui.BaseActivity
import top.dorlatec.edgefix.common.util.ClearEditText
import top.dorlatec.edgefix.common.util.ErrorHandle
import top.dorlatec.edgefix.common.util.OnClickUtil
import top.dorlatec.edgefix.common.util.PayWayView
import top.dorlatec.edgefix.common.util.TitleBarView

class FixFeePayPage :BaseActivity<FixPayPageP>(){
    companion object Starter {
        /**
         * The Int orderType is stored later as a string, so start(ctx, 3, id) gives orderTypeS "3"
         * and the gift-card flow. No "checkVip" extra is put here, so pages opened this way read
         * it as false.
         */
        fun start(context: Context, orderType: Int,productId: String){
            context.startActivity(Intent(context, FixFeePayPage::class.java).apply {
                putExtra("productId",productId)
                putExtra("orderType",orderType)
            })
        }
    }
    /**
     * getBindView returns this root, so the views found below belong to the layout that is
     * actually shown.
     */
    private val binding by lazy { VipPayPageBinding.inflate(layoutInflater) }
    // VipPayPageBinding has no fields for these three views of vip_pay_page.
    private val tv_coupon_price by lazy { binding.root.findViewById<TextView>(R.id.tv_coupon_price)!! }
    private val cb_hui by lazy { binding.root.findViewById<CheckBox>(R.id.cb_hui)!! }
    private val tv_hui_hint by lazy { binding.root.findViewById<TextView>(R.id.tv_hui_hint)!! }
    /**
     * Holds the last successful pricing response and stays null until the first onPayInfo.
     * checkPayResult takes the orderId from it and updateUI takes the prices.
     */
    private var payInfo: PayInfo? = null
    var orderTypeS:String = ""
    var productId:String = ""
    var checked: Boolean = false
    /**
     * Number of polls still allowed; reset to 10 each time a PayResults event reports resultCode
     * 0.
     */
    private var checkCount = 10
    var promotionCode = ""
    /**
     * Promo-code state: 0 at start, 3 after the user submits a code, 1 once the server applies a
     * reduction. At 1 the promo dialog can no longer be opened.
     */
    var code = 0
    /**
     * Lets onPayInfo take couponId from the first successful response only, so later refreshes
     * keep the coupon the user picked.
     */
    private var isFrozen = false
    var usePoint = "YES" //是否使用慧米粒
    var couponId = ""    //优惠券id
    override fun initData(savedInstanceState: Bundle?) {
        orderTypeS = intent.getIntExtra("orderType", 0).toString()
        // Initial pricing: the useGiftCard argument is "NO" for order type "3" and "YES"
        // otherwise.
        getPayInfo(intent.getBooleanExtra("checkVip", false),orderTypeS,promotionCode,if(orderTypeS == "3") "NO" else "YES")
        //给予支付失败的返回
        RxBus.getDefault().subscribe(this,object : RxBus.Callback<PayFail>(){
            override fun onEvent(t: PayFail?) {
                // Closes the loading dialog opened by the pay click, then passes the failure
                // message and code to ErrorHandle.
                dissDialog()
                onPayInfoError(Exception(t?.errorManager),t?.code!!)
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering by this removes every RxBus subscription made with this activity, both
        // here and in initEvent.
        RxBus.getDefault().unregister(this)
    }
    override fun initWidget() {
        productId = intent.getStringExtra("productId")!!
        binding.titleBar.setTitle(resources.getString(R.string.pay_fix_fee))
        binding.titleBar.setLeftDrawable(R.drawable.ic_back_black)
        binding.titleBar.setOnViewClick(object : TitleBarView.onViewClick {
            override fun leftClick() {
                onBackPressed()
            }
            override fun rightClick() {
            }
        })
        binding.pay.setOnClickListener {
            /**
             * 上报按钮点击事件
             */
            showLoadDialog("")
            // The loading dialog and the click report happen before the fast-click check, so they
            // run on every tap.
            report(buyServiceCard)
            if (OnClickUtil.isFastClick()) {
                // Pay type 1 uses WeChat and 3 uses Alipay; other values start no payment. Both
                // calls send the same product, promo code, gift-card flag, point flag (forced "NO"
                // for order type "3") and couponId.
                if (binding.payView.getPayType() == 1) {
                    Pay.WEIXIN.pay(it.context,if(orderTypeS == "3") Product.GIFT_CARD else Product.SERVICE_CARD,productId,promotionCode,binding.payView.getUseGiftCard(),if(orderTypeS == "3") "NO" else usePoint,couponId)
                } else if (binding.payView.getPayType() == 3) {
                    Pay.ALI.pay(it.context,if(orderTypeS == "3") Product.GIFT_CARD else Product.SERVICE_CARD,productId,promotionCode,binding.payView.getUseGiftCard(),if(orderTypeS == "3") "NO" else usePoint,couponId)
                }
            }
        }
        binding.promoCode.setOnClickListener {
            // Once a promo reduction is applied (code 1), taps on the promo field are ignored.
            if (code != 1) {
                onCoupon()
            }
        }
        tv_coupon_price.setOnClickListener {
            // Opens the coupon chooser with request code 10003, passing orderType 2 for gift cards
            // and 1 otherwise, plus the current couponId. The pick comes back in onActivityResult.
            ARouter.getInstance().build("/stitchfixs/UseCouponActivity").withInt("orderType", if(orderTypeS == "3") 2 else 1).withString("orderId",productId).withString("couponId",couponId).navigation(this@FixFeePayPage,10003)
        }
    }
    /**
     * 返回使用的优惠券
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any resultCode is accepted as long as result data is present.
        if (requestCode == 10003 && data != null) {
            couponId = data?.getStringExtra("coupon_id").toString()
            // For this particular returned value the shown deduction is cleared, but the value is
            // still sent as couponId in the refresh below.
            if (couponId == "fqwn") {
                tv_coupon_price.text = ""
            }
            showLoadDialog("")
            // Re-prices with the new couponId; openVip is false here, unlike the initial load,
            // which uses the checkVip extra.
            p.getPayInfo(false,promotionCode,orderTypeS, productId,binding.payView.useGiftCard,if(orderTypeS == "3") "NO" else usePoint,couponId) {
                dissDialog()
                if (it == null || it.data == null || it.data!!.hasError) {
                    onPayInfoError(Exception(it?.data?.error?.message), it?.data?.status ?: 0)
                    return@getPayInfo
                }
                onPayInfo(it.data)
            }
        }
    }
    override fun initEvent() {
        /**
         * 支付回调后触发：支付成功时查询支付结果，否则取消支付
         */
        RxBus.getDefault().subscribe(this,object : RxBus.Callback<PayResults>() {
            override fun onEvent(t: PayResults?) {
                // A non-empty refreshMessage takes priority and opens the refresh dialog.
                // Otherwise resultCode 0 means the client reports success and polling starts from
                // 10. Any other code is a cancellation.
                if (TextUtils.isEmpty(t?.refreshMessage)) {
                    if (t?.resultCode == 0) {
                        checkCount = 10
                        checkPayResult()
                    } else {
                        //取消支付
                        dissDialog()
                        // Tells the server the order Constants.payOrderCode was cancelled, sending
                        // the result code as text. The cancel report and toast follow only when
                        // the response has no error.
                        p.getPayCancel(Constants.payOrderCode, t?.resultCode.toString()) {
                            if (it == null || it.data == null || it.data!!.hasError) {
                                onPayInfoError(Exception(it?.error), it?.data?.status ?: 0)
                                return@getPayCancel
                            }
                            reportPayCancel()
                            Toast.makeText(this@FixFeePayPage, "取消支付了！", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    noteDialog(t?.refreshMessage!!)
                }
            }
        })
        RxBus.getDefault().subscribe(this,object : RxBus.Callback<IsGift>(){
            // Both branches make the same call; useGiftCard becomes "YES" when ischeck is true and
            // "NO" otherwise.
            override fun onEvent(t: IsGift?) {
                if (t!!.ischeck) {
                    getPayInfo(intent.getBooleanExtra("checkVip", false),orderTypeS,promotionCode,if(t.ischeck == false) "NO" else "YES")
                } else {
                    getPayInfo(intent.getBooleanExtra("checkVip", false),orderTypeS,promotionCode,if (t.ischeck == false) "NO" else "YES")
                }
            }
        })
        // Stores the checkbox state as "YES"/"NO" and re-prices. For order type "3" the request
        // still sends "NO".
        cb_hui.setOnCheckedChangeListener{it,b ->
            if (b) {
                usePoint = "YES"
            } else {
                usePoint = "NO"
            }
            showLoadDialog("")
            p.getPayInfo(false,promotionCode,orderTypeS, productId,binding.payView.useGiftCard,if(orderTypeS == "3") "NO" else usePoint,couponId) {
                dissDialog()
                if (it == null || it.data == null || it.data!!.hasError) {
                    onPayInfoError(Exception(it?.data?.error?.message), it?.data?.status ?: 0)
                    return@getPayInfo
                }
                onPayInfo(it.data)
            }
        }
    }
    /**
     * 提示弹窗
     */
    fun noteDialog(errorMessage: String){
        // Shows the message without a title and relabels the submit button as a refresh action.
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog)
            .setConvertListener(object : ViewConvertListener(){
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_title).visibility = View.GONE
                    holder.setText(R.id.tv_content,errorMessage)
                    holder.setTextColor(R.id.tv_submit,resources.getColor(R.color.basere_color))
                    holder.setText(R.id.tv_submit,"刷新")
                    holder.setOnClickListener(R.id.tv_submit,object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            // This refresh shows no loading dialog, and the dialog is dismissed
                            // right away rather than after the response arrives.
                            p.getPayInfo(false,promotionCode,orderTypeS, productId,binding.payView.useGiftCard,if(orderTypeS == "3") "NO" else usePoint,couponId) {
                                dissDialog()
                                if (it == null || it.data == null || it.data!!.hasError) {
                                    onPayInfoError(Exception(it?.data?.error?.message), it?.data?.status ?: 0)
                                    return@getPayInfo
                                }
                                onPayInfo(it.data)
                            }
                            dialog.dismiss()
                        }
                    })
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(30)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }
    /**
     * 查询支付方式是否支付成功
     */
    private fun checkPayResult() {
        // Polling ends once an unpaid answer arrives at count zero. Starting from 10, the count is
        // lowered after each unpaid answer, so at most 11 queries run (counts 10 down to 0) before
        // payFail closes the page.
        OrderRepo.queryPaymentResult(payInfo?.info?.orderId ?: "",Constants.payOrderCode) {
            // orderStatus 1 means paid: the polling stops and the success screen opens.
            if (it?.data?.data?.orderStatus == 1) {
                dissDialog()
                payResult(it.data!!)
                return@queryPaymentResult
            }
            // Status 20006 stops polling, reports failure and hands the error to ErrorHandle
            // without closing the page.
            if (it?.data?.status == 20006) {
                reportPayResult(false)
                ErrorHandle(this@FixFeePayPage,it.data?.error?.message,it.data?.status!!,supportFragmentManager).errorHandle()
                return@queryPaymentResult
            }
            if (checkCount <= 0) {
                payFail()
            } else {
                checkCount -= 1
                // The next query is sent straight from the callback with no delay between polls.
                checkPayResult()
            }
        }
    }
    /**
     * 支付成功，获取后台返回的成功信息
     */
    fun payResult(it: OrderFinishModel){
        reportPayResult(true)
        // Routes to the gift or the fix success screen depending on orderTypeS, passing the
        // finished order as "payModel", then closes this page.
        ARouter.getInstance().build(if (orderTypeS == "3") "/stitchfixs/GiftSuccess" else "/stitchfixs/FixSuccess").withSerializable("payModel", it).navigation()
        finish()
    }
    /**
     * 支付失败回调
     */
    private fun payFail() {
        Toast.makeText(this@FixFeePayPage, "支付失败", Toast.LENGTH_SHORT).show()
        reportPayResult(false)
        finish()
    }
    /**
     * 上报支付结果
     */
    private fun reportPayResult(success: Boolean) {
        // Reads the extras again from the intent rather than the fields; orderType falls back to
        // -1 if it is missing.
        report(ReportData.newBuilder(if (success) buyServiceCardOk else buyServiceCardFail)
            .addExtra("orderType",intent.getIntExtra("orderType", -1).toString()).addExtra("productId",intent.getStringExtra("productId")!!).get())
    }
    /**
     * 上报取消支付
     */
    private fun reportPayCancel() {
        report(ReportData.newBuilder(cancelBuyServiceCard).addExtra("orderType",intent.getIntExtra("orderType", -1).toString()).addExtra("productId",intent.getStringExtra("productId")!!).get())
    }
    override fun getLayoutId(): Int = R.layout.vip_pay_page
    override fun getBindView(): View = binding.root
    override fun newP(): FixPayPageP = FixPayPageP()
    private fun updateUI() {
        // When checked, the service fee is struck through and the button shows yearVipPrice;
        // otherwise the button shows realPrice. The strike-through flag is only ever added here.
        if (checked) {
            binding.serviceFee.paint.flags = binding.serviceFee.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.serviceFee.invalidate()
            binding.pay.text = resources.getString(R.string.fix_paypage_title) + payInfo?.info?.yearVipPrice
        } else {
            binding.pay.text = resources.getString(R.string.fix_paypage_title) + payInfo?.info?.realPrice
        }
    }
    /**
     * 获取支付信息：openVip 表示是否包含vip，orderType 为订单类型，promotionCode 为优惠码，useGiftCard 表示是否使用礼品卡
     */
    internal fun getPayInfo(openVip: Boolean,orderType: String,promotionCode: String,useGiftCard: String) {
        showLoadDialog("")
        p.getPayInfo(openVip,promotionCode,orderType,productId,useGiftCard,if(orderTypeS == "3") "NO" else usePoint,couponId) {
            dissDialog()
            if (it == null || it.data == null || it.data!!.hasError) {
                onPayInfoError(Exception(it?.data?.error?.message), it?.data?.status ?: 0)
                return@getPayInfo
            }
            onPayInfo(it.data)
        }
    }
    /**
     * 用接口返回的支付信息刷新页面
     */
    internal fun onPayInfo(payInfo: PayInfo?) {
        // Stored first so that updateUI and checkPayResult see this response.
        this.payInfo = payInfo
        binding.realPrice.text = resources.getString(R.string.stitchfix_price_unit) + payInfo?.info?.subtotal
        binding.serviceTitle.text =  payInfo?.info?.productName.toString()
        binding.serviceFee.text = resources.getString(R.string.stitchfix_price_unit) + payInfo?.info?.payFee
        // String comparison: only the exact text "0.00" hides the invite row. Any other format,
        // such as "0", shows it.
        if (payInfo?.info?.inviteRewardFee == "0.00") {
            binding.flInvite.visibility = View.GONE
        } else {
            binding.flInvite.visibility = View.VISIBLE
            binding.inviteFee.text = "-" + resources.getString(R.string.stitchfix_price_unit) + payInfo?.info?.inviteRewardFee
        }
        binding.payView.getVisityle(payInfo?.info?.availableBalance,payInfo?.info?.deductBalance,payInfo?.info?.message,orderTypeS)
        if (orderTypeS == "3") {
            tv_hui_hint.visibility = View.GONE
        }
        if (!isFrozen) {
            couponId = payInfo?.info?.couponId!!
            isFrozen = true
        }
        // With no coupon deduction the hint shows total and usable counts, e.g. 5 and 2 give
        // "共5张,2张可用"; otherwise the text shows "-" plus the fee.
        if (Kits.Empty.check(payInfo?.info?.couponDeductFee) || payInfo?.info?.couponDeductFee == "0.00") {
            tv_coupon_price.hint = "共${payInfo?.info?.couponTotalCount}张,${payInfo?.info?.couponAvailableCount}张可用"
        } else {
            tv_coupon_price.text = "-" + payInfo?.info?.couponDeductFee
        }
        // Point fields arrive as strings and are parsed as Double. Example: myPoint "500" with
        // pointLimitAmount "100" shows the checkbox, but a pointDeductFee of "0" then hides it and
        // switches the hint to the minimum order amount. A myPoint below the limit hides the
        // checkbox.
        if (payInfo?.info?.myPoint!!.toDouble() >= payInfo?.info?.pointLimitAmount!!.toDouble()) {
            cb_hui.visibility = View.VISIBLE
            tv_hui_hint.text = "可用${payInfo?.info?.myPoint}慧米粒抵扣${payInfo?.info?.pointDeductFee}元"
            if (payInfo?.info?.pointDeductFee!!.toDouble() <= 0) {
                tv_hui_hint.text = "慧米粒 共${payInfo?.info?.myPoint},商品金额满" + payInfo?.info?.pointMinDeductFee + "元可用"
                cb_hui.visibility = View.GONE
            }
        } else {
            tv_hui_hint.text = "慧米粒 共${payInfo?.info?.myPoint},满${payInfo?.info?.pointLimitAmount}可用"
            cb_hui.visibility = View.GONE
        }
        // Set again on every refresh, so the rules dialog uses the latest title and rule text.
        tv_hui_hint.setOnClickListener {
            initDialog(payInfo?.info?.pointUsageTitle,payInfo?.info?.pointUsageRule)
        }
        // A zero reduction after a submitted code (code 3) with promotionCodeStatus 0 shows a
        // "code does not exist" toast and clears promotionCode; code stays 3. A non-zero reduction
        // is displayed and locks the promo field via code 1.
        if (payInfo?.info?.promotionCodeReductionFee == "0.00") {
            if (code == 3) {
                if (payInfo?.info?.promotionCodeStatus == 0) {
                    showToastCenter(getString(R.string.code_not_exist))
                    promotionCode = ""
                }
            }
        } else {
            binding.promoCode.text = String.format(resources.getString(R.string.coupon_pay),payInfo?.info?.promotionCodeReductionFee)
            code = 1
        }
        // Runs last so the pay button reflects the payInfo stored above.
        updateUI()
    }
    /**
     * 展示慧米粒描述窗口
     */
    private fun initDialog(title: String? ,content :String?){
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog_three)
            .setConvertListener(object : ViewConvertListener(){
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_title,title)
                    holder.setText(R.id.tv_content,content)
                    holder.setOnClickListener(R.id.iv_cancel,object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(50)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }
    internal fun onPayInfoError(e: Exception,code :Int) {
        // Delegates all display of pricing and payment errors to ErrorHandle with the message and
        // server status code.
        ErrorHandle(this,e.message,code,supportFragmentManager).errorHandle()
    }
    /**
     * 输入优惠券信息
     */
    private fun onCoupon (){
        NiceDialog.init()
            .setLayoutId(R.layout.stitchfix_pro_code)    //设置自定义布局
            .setConvertListener(object : ViewConvertListener(){
               override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                   val clearEditText = holder.getView<ClearEditText>(R.id.et_com)
                   holder.setOnClickListener(R.id.tv_cancel,object : View.OnClickListener{
                       override fun onClick(v: View?) {
                           dialog.dismiss()
                       }
                   })
                    holder.setOnClickListener(R.id.tv_submit,object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            // Empty input leaves the dialog open and sends nothing.
                            if (clearEditText.text!!.toString().length != 0) {
                                // code is set to 3 before the request so that onPayInfo can report
                                // an unknown code once the response arrives.
                                code = 3
                                promotionCode = clearEditText.text!!.toString().trim()
                                getPayInfo(intent.getBooleanExtra("checkVip", false),orderTypeS,clearEditText.text!!.toString().trim(),binding.payView.useGiftCard)
                                dialog.dismiss()
                            }
                        }
                    })
               }
           })
            .setDimAmount(0.5f)     //调节灰色背景透明度[0-1]，默认0.5f
            .setShowBottom(false)     //是否在底部显示dialog，默认flase
            .setMargin(30)       //dialog左右两边到屏幕边缘的距离（单位：dp），默认0dp
            .setOutCancel(false)     //点击空白是否能够取消，默认true
            .show(supportFragmentManager)
    }
}
