/*
 * Drives a commodity checkout screen: it loads a settlement quote for an order, shows the items,
 * delivery choice and discounts, and starts WeChat or Alipay payment. Every change to self-pickup,
 * address or reductions rebuilds the same request in initRequest, and
 * showOrderSettlementResultBean redraws the screen and updates orderId, productType and userBeans
 * from the bean it receives. Payment outcomes arrive as RxBus events. Success starts status
 * polling through payResult and showDataQuery, bounded by checkCount, while failure or cancel
 * reports a cancel code. fromWhere, read once in initData, decides whether the pickup and address
 * rows can appear.
 */
package top.dorlatec.edgefix.application.ui.activity.commodity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.kit.Kits
import com.blankj.rxbus.RxBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import kotlin.jvm.JvmStatic
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.commodity.CommoditySettlementAdapter
import top.dorlatec.edgefix.application.databinding.ActivityCommoditySettlementBinding
import top.dorlatec.edgefix.application.present.commodity.CommoditySettlementP
import top.dorlatec.edgefix.application.ui.activity.ShopAddActivity
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultCommodityActivity
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultVirtualGoodsActivity
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.event.PayFail
import top.dorlatec.edgefix.common.event.PayResults
import top.dorlatec.edgefix.common.pay.Pay
import top.dorlatec.edgefix.common.pay.Product
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySettlementResultBean
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderBean
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderResultBean
import top.dorlatec.edgefix.common.report.buyClothFail
import top.dorlatec.edgefix.common.report.buyClothOk
import top.dorlatec.edgefix.common.report.buyClothesWxPayCanceled
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.ErrorHandle
import top.dorlatec.edgefix.common.util.OnClickUtil
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.widget.PayReductionView

//商品结算界面
class CommoditySettlementActivity : BaseVMActivity<ActivityCommoditySettlementBinding, CommoditySettlementP>() {
    /**
     * Starts as the intent extra and is replaced by the order id of each settlement result, so
     * later queries and payments use the latest one.
     */
    var orderId: String = ""
    /**
     * Taken from the settlement result: 1 routes success to the physical-goods result screen, and
     * 2 routes it to the virtual one and selects Product.VIRTUAL at payment.
     */
    var productType = 0
    var mAdapter: CommoditySettlementAdapter? = null
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    var list: MutableList<CommodityOrderBean> = ArrayList()
    var mCommoditySettlementResultBean: CommoditySettlementResultBean? = null
    /**
     * Predicted reward beans from the last settlement result, forwarded to the physical-goods
     * result screen.
     */
    var userBeans: String = ""
    /**
     * 0 unless the second start helper passes another value; 1 hides both the pickup switch and
     * the address row.
     */
    var fromWhere = 0
    /**
     * When this is empty or null, the pay button refuses to proceed while the address row is
     * visible.
     */
    var mReceiveAddress: String? = null
    private var needExpress = "YES" //"NO"为不快递
    override fun initData(savedInstanceState: Bundle?) {
        // The !! makes a launch without an orderId extra crash here; both start helpers in the
        // companion put this extra.
        orderId = intent.getStringExtra("orderId")!!
        fromWhere = intent.getIntExtra("fromWhere", 0)
    }

    override fun initWidget() {
        mAdapter = CommoditySettlementAdapter(mContext, list)
        mViewBinding.llCommoditySettlementCommoditys.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.llCommoditySettlementCommoditys.recyclerView.adapter = mAdapter
        // Starts unselected, matching the initial needExpress value of YES.
        mViewBinding.ivChooseZiti.isSelected = false
    }

    /**
     * Re-quotes the whole order from the current selections. It is the single refresh path for
     * pickup toggles, reduction changes, return from the address screen and the refresh dialog.
     */
    override fun initRequest() {
        showLoadDialog()
        val map: MutableMap<String, String> = HashMap()
        map["orderId"] = orderId
        map["couponId"] = mViewBinding.payReductionView.getCouponId()
        map["useGiftCard"] = mViewBinding.payReductionView.isUseBalance()
        map["needExpress"] = needExpress
        map["useBeans"] = mViewBinding.payReductionView.isUseBeans()
        p.getOrderSettlementBean(map)
    }

    override fun initEvent() {
        mViewBinding.llChooseZiti.setOnClickListener { view: View? ->
            // 自提
            mViewBinding.ivChooseZiti.isSelected = !mViewBinding.ivChooseZiti.isSelected
            // needExpress is updated before the request goes out, so the new quote reflects the
            // new choice.
            needExpress = if (mViewBinding.ivChooseZiti.isSelected()) "NO" else "YES"
            initRequest()
        }
        mViewBinding.llItemAddress.llAddress.setOnClickListener { view: View? ->
            ShopAddActivity.start(this@CommoditySettlementActivity, 2, orderId, CODE_ADDRESS)
        }
        mViewBinding.payReductionView.setCallBack(object : PayReductionView.CallBack {
            override fun chooseReductionType(isBeans: Boolean, isBalance: Boolean, couponId: String) {
                initRequest()
            }
        })
        mViewBinding.tvPay.setOnClickListener { view: View? ->
            if (OnClickUtil.isFastClick()) {
                // Only checked while the address row is shown; with pickup, virtual goods or
                // fromWhere 1 the row is hidden and payment goes ahead without an address.
                if (mViewBinding.llItemAddress.root.visibility == View.VISIBLE && TextUtils.isEmpty(mReceiveAddress)) {
                    ToastUtil.showToast("请补全地址信息")
                    return@setOnClickListener
                }
                showLoadDialog(getString(R.string.common_loading))
                // chooseType 1 pays through WeChat and 2 through Alipay; both send the same order
                // id and reduction flags as the quote request.
                if (mViewBinding.payTypeView.chooseType() == 1) {
                    Pay.WEIXIN.pay(
                        mContext,
                        if (productType == 2) Product.VIRTUAL else Product.SINGLE,
                        orderId, "",
                        mViewBinding.payReductionView.isUseBalance(), "",
                        mViewBinding.payReductionView.getCouponId(), "",
                        mViewBinding.payReductionView.isUseBeans()
                    )
                } else if (mViewBinding.payTypeView.chooseType() == 2) {
                    Pay.ALI.pay(
                        mContext,
                        if (productType == 2) Product.VIRTUAL else Product.SINGLE,
                        orderId, "",
                        mViewBinding.payReductionView.isUseBalance(), "",
                        mViewBinding.payReductionView.getCouponId(), "",
                        mViewBinding.payReductionView.isUseBeans()
                    )
                }
            }
        }
        RxBus.getDefault()
            .subscribe<PayResults>(
                this,
                object : RxBus.Callback<PayResults>() {
                    override fun onEvent(result: PayResults) {
                        // A non-empty refreshMessage takes priority over the result code and only
                        // offers a re-quote.
                        if (Kits.Empty.check(result.refreshMessage)) {
                            // Codes other than 0, -1 and -2 fall through with no action, so the
                            // loading dialog stays up.
                            when (result.resultCode) {
                                0 -> {
                                    // Resets the polling budget so each successful payment gets
                                    // its own full round of status queries.
                                    checkCount = 10
                                    payResult()
                                }
                                -1 -> {
                                    dissDialog()
                                    report(buyClothFail)
                                    // The numeric code is sent as a string, so -1 becomes "-1".
                                    payCancel(result.resultCode.toString())
                                    ToastUtil.showToast("支付失败了，请联系客服！")
                                }
                                -2 -> {
                                    dissDialog()
                                    payCancel(result.resultCode.toString())
                                    report(buyClothesWxPayCanceled)
                                    ToastUtil.showToast("您取消支付了！")
                                }
                            }
                        } else {
                            noteDialog(result.refreshMessage)
                        }
                    }
                })
        //绑定事件 支付回调（支付失败绑定）
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<PayFail>() {
            override fun onEvent(payFail: PayFail) {
                dissDialog()
                ErrorHandle(mContext, payFail.errorManager, payFail.code, supportFragmentManager).errorHandle()
            }
        })
    }

    /**
     * Shows a centred prompt that can be cancelled by tapping outside, with the title hidden and
     * the message as content; its submit button re-runs initRequest and then closes the dialog.
     */
    fun noteDialog(errorMessage: String?) {
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvTitle = holder.getView<TextView>(R.id.tv_title)
                    tvTitle.visibility = View.GONE
                    holder.setText(R.id.tv_content, errorMessage)
                    holder.setTextColor(R.id.tv_submit, resources.getColor(R.color.basere_color))
                    holder.setText(R.id.tv_submit, "刷新")
                    holder.setOnClickListener(
                        R.id.tv_submit
                    ) { v: View? ->
                        initRequest()
                        dialog.dismiss()
                    }
                }
            })
            .setDimAmount(0.5f) //背景透明度
            .setShowBottom(false) //是否在底部显示dialog
            .setMargin(30) //dialog左右两边到屏幕边缘的距离
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed returns are ignored for both request codes.
        if (resultCode != RESULT_OK) return
        if (requestCode == CODE_COUPON) {
            mViewBinding.payReductionView.setCouponId(data?.getStringExtra("coupon_id").toString())
        } else if (requestCode == CODE_ADDRESS) {
            // The address is not read from data; the new quote brings back the saved address.
            initRequest()
        }
    }

    override fun newP(): CommoditySettlementP {
        return CommoditySettlementP()
    }

    override fun getViewBinding(): ActivityCommoditySettlementBinding {
        return ActivityCommoditySettlementBinding.inflate(getLayoutInflater())
    }

    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    /**
     * Counts the remaining payment-status queries. Each query that does not come back with status
     * 1 takes one off, and polling stops at 0. Each successful payment resets it to 10, which
     * allows at most 10 queries per payment.
     */
    private var checkCount = 10
    /**
     * Ends with a failure toast once the budget is spent; otherwise it asks the presenter for the
     * order's current status.
     */
    fun payResult() {
        if (checkCount <= 0) {
            dissDialog()
            report(buyClothFail)
            ToastUtil.showToast("支付失败了，请联系客服！")
            return
        }
        val map: MutableMap<String, String> = HashMap()
        map["orderId"] = orderId
        p.getQuery(map)
    }

    fun showDataQuery(t: CommodityOrderResultBean?) {
        dissDialog()
        // Only status 1 counts as paid; a null bean is treated like an unpaid status and retried.
        if (t != null && t.orderStatus == 1) {
            report(buyClothOk)
            dissDialog()
            // Product types other than 1 and 2 open no result screen.
            if (productType == 1) { //实物
                PayResultCommodityActivity.Companion.start(mContext, t.orderId, userBeans)
            } else if (productType == 2) { //虚拟
                PayResultVirtualGoodsActivity.Companion.start(mContext, t.orderId)
            }
        } else {
            // Trace from 10: the tenth unpaid result drops the count to 0, and the payResult call
            // that follows shows the failure toast instead of querying again.
            checkCount--
            if (checkCount >= 0) {
                payResult()
            }
        }
    }

    fun showDataCancel(t: BaseResultBean?) {
        dissDialog()
    }

    /**
     * Reports the failed or cancelled attempt under the globally stored payOrderCode;
     * showDataCancel then only clears the loading dialog.
     */
    fun payCancel(cancelPayCode: String) {
        val map: MutableMap<String, String> = HashMap()
        map["payOrderCode"] = Constants.payOrderCode
        map["cancelPayCode"] = cancelPayCode
        p.getOrderCancel(map)
    }

    fun showOrderSettlementResultBean(t: CommoditySettlementResultBean?) {
        // The scroll view is revealed even for a null bean, which leaves every field as it was.
        dissDialog()
        mCommoditySettlementResultBean = t
        mViewBinding.scrollView.visibility = View.VISIBLE
        if (t != null) {
            // A null reward-bean value throws here before any view is updated, so the screen keeps
            // its previous values.
            userBeans = t.getPredictRewardUserBeans() ?: throw NullPointerException()
            productType = t.getProductType()
            orderId = t.getOrderId().toString()
            if (fromWhere == 0) {
                // Only product types below 2 get the pickup switch; for type 2 both the switch and
                // the address row are hidden.
                mViewBinding.llChooseZiti.visibility =
                    if (productType < 2) View.VISIBLE else View.GONE //虚拟商品无地址
                // Among physical types, the address row shows only for expressType 1.
                if (productType < 2) {
                    mViewBinding.llItemAddress.root.visibility =
                        if (t.getExpressType() == 1) View.VISIBLE else View.GONE //非自提
                } else {
                    mViewBinding.llItemAddress.root.visibility = View.GONE //虚拟商品无地址
                }
                mReceiveAddress = t.getReceiveAddress()
                // With no saved address the row shows a prompt to add one; otherwise it shows
                // name, phone and, on a second line, the address.
                if (TextUtils.isEmpty(t.getReceiveAddress())) {
                    mViewBinding.llItemAddress.tvAdd.text = "请添加收货地址"
                } else {
                    mViewBinding.llItemAddress.tvAdd.text =
                        t.getContactName() + " " + t.getContactPhone() + "\n" + t.getReceiveAddress()
                }
            } else if (fromWhere == 1) { //隐藏自提和收获地址
                mViewBinding.llChooseZiti.visibility = View.GONE
                mViewBinding.llItemAddress.root.visibility = View.GONE
            }
            list.clear()
            // Refilled in place because the adapter holds this same list instance.
            list.addAll(t.getOrderSettlementDetailItems())
            mAdapter?.notifyDataSetChanged()
            // The third argument is 3 when productType is 1 and 6 otherwise; the coupon counts
            // come straight from the bean.
            mViewBinding.payReductionView.initData(
                t.getOrderDiscountInfos(),
                this,
                if (productType == 1) 3 else 6,
                t.getOrderId(),
                t.getCouponAvailableCount(),
                t.getCouponTotalCount()
            )
            var textBeans =
                "本次订单预计可得" + t.getPredictRewardUserBeans() + "慧豆"
            // The bean hint is shown only for productType 1, although its text is set for every
            // type.
            mViewBinding.tvBottomBeansCount.visibility =
                if (t.getProductType() == 1) View.VISIBLE else View.GONE
            textUtil(textBeans, mViewBinding.tvBottomBeansCount)
            mViewBinding.llCommoditySettlementCommoditys.tvCount.text = "共" + t.getTotalQuanity() + "件"
            mViewBinding.llCommoditySettlementCommoditys.tvPrice.text = "￥" + t.getSubtotal()
            mViewBinding.tvBottomPrice.text = "￥" + t.getActualPayFee()
        }
    }

    /**
     * Colours the text between the first 得 and the first 慧. For "本次订单预计可得12慧豆", 得 sits at index 7
     * and 慧 at index 10, so the span covers [8, 10), which is "12".
     */
    fun textUtil(content: String, textView: TextView) {

        val spannableString: SpannableString = SpannableString(content)
        @ColorInt val color: Int = mContext.resources.getColor(R.color.color_E61F53)
        spannableString.setSpan(
            ForegroundColorSpan(color),
            content.indexOf("得") + 1,
            content.indexOf("慧"),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
    }
    companion object {
        const val CODE_ADDRESS: Int = 10001
        const val CODE_COUPON: Int = 10003

        @JvmStatic
        fun start(context: Context?, orderId: String) {
            // Omits fromWhere, so initData falls back to 0 and the pickup and address rows may
            // appear.
            val intent = Intent(context, CommoditySettlementActivity::class.java)
            intent.putExtra("orderId", orderId)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context?, orderId: String, fromWhere: Int) {
            val intent = Intent(context, CommoditySettlementActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("fromWhere", fromWhere)
            context?.startActivity(intent)
        }
    }
}
