/*
 * Shows the items, delivery choice and discounts for one order, lets the user pay by WeChat or
 * Alipay, and then checks the order status on the server. The order id comes from the launch
 * intent. initRequest sends the current choices (delivery mode, coupon, balance and beans
 * settings) to the presenter for a fresh quote, and showBean draws the returned order into the
 * shared list, the address block and the bottom totals. Every change to delivery, address or
 * discounts calls initRequest again. After payment, RxBus results drive payResult polling through
 * showDataQuery, bounded by checkCount, or a cancel report through payCancel.
 */
package top.dorlatec.edgefix.application.ui.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.kit.Kits
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.rxbus.RxBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.order.OrderChooseCommodityAdapter
import top.dorlatec.edgefix.application.databinding.ActivityChooseCommodityOrderBinding
import top.dorlatec.edgefix.application.present.order.ChooseCommodityOrderP
import top.dorlatec.edgefix.application.ui.activity.ShopAddActivity
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.event.PayFail
import top.dorlatec.edgefix.common.event.PayResults
import top.dorlatec.edgefix.common.pay.Pay
import top.dorlatec.edgefix.common.pay.Product
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderBeans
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

class ChooseCommodityOrderActivity :
    BaseVMActivity<ActivityChooseCommodityOrderBinding, ChooseCommodityOrderP>() {

    /**
     * Holds a reference to `list`, so showBean changes that list in place and then calls
     * notifyDataSetChanged instead of replacing the adapter.
     */
    var mAdapter: OrderChooseCommodityAdapter? = null
    var orderId: String = ""
    /**
     * Sent as the needExpress parameter: "YES" while the pickup row is unselected, "NO" while it
     * is selected.
     */
    private var needExpress: String = "YES" //YES NO
    var mCommodityOrderResultBean: CommodityOrderResultBean? = null
    /**
     * Cleared and refilled by showBean on each quote; it holds at most two sections.
     */
    var list: MutableList<CommodityOrderBeans> = mutableListOf()
    /**
     * Status checks left after a successful payment event; reset to 10 on each success and lowered
     * by each unconfirmed query in showDataQuery.
     */
    private var checkCount = 10

    companion object {
        @JvmStatic
        fun start(context: Context?, orderId: String) {
            val intent = Intent(context, ChooseCommodityOrderActivity::class.java)
            intent.putExtra("orderId", orderId)
            context?.startActivity(intent)
        }

        /**
         * Request codes compared in onActivityResult; CODE_ADDRESS is also passed to
         * ShopAddActivity.start.
         */
        const val CODE_ADDRESS = 10001
        const val CODE_COUPON = 10003
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra leaves orderId empty rather than null.
        orderId = intent.getStringExtra("orderId") ?: ""
    }

    /**
     * Reads the coupon, balance and beans state from payReductionView at call time, so each
     * re-quote reflects the user's latest choices; openVip is always sent as "0".
     */
    override fun initRequest() {
        showLoadDialog()
        val map = HashMap<String, String>()
        map["openVip"] = "0"
        map["orderId"] = orderId
        map["couponId"] = mViewBinding.payReductionView.getCouponId()
        map["useGiftCard"] = mViewBinding.payReductionView.isUseBalance()
        map["needExpress"] = needExpress
        map["useBeans"] = mViewBinding.payReductionView.isUseBeans()
        getP().getOrderBean(map)

    }

    override fun initWidget() {
        mAdapter = OrderChooseCommodityAdapter(mContext, list)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerView.adapter = mAdapter
        mViewBinding.ivChooseZiti.isSelected = false
    }

    override fun initEvent() {
        // Flips the pickup selection, maps it onto needExpress, and re-quotes so the delivery fee
        // and total are recomputed.
        mViewBinding.llChooseZiti.setOnClickListener {
            mViewBinding.ivChooseZiti.isSelected =
                if (mViewBinding.ivChooseZiti.isSelected) {
                    false
                } else {
                    true
                }
            needExpress = if (mViewBinding.ivChooseZiti.isSelected) {
                "NO"
            } else {
                "YES"
            }
            initRequest()
        }
        // A RESULT_OK return with CODE_ADDRESS triggers initRequest in onActivityResult, so the
        // new address appears in the next quote.
        mViewBinding.llItemAddress.llAddress.setOnClickListener {
            ShopAddActivity.start(
                this@ChooseCommodityOrderActivity,
                2, orderId, CODE_ADDRESS
            )
        }
        mViewBinding.payReductionView.setCallBack(object : PayReductionView.CallBack {
            // The callback arguments are ignored; initRequest reads the same values back from the
            // view.
            override fun chooseReductionType(isBeans: Boolean, isBalance: Boolean, couponId: String) {
                initRequest()
            }
        })
        mViewBinding.tvPay.setOnClickListener {
            // Payment starts only when isFastClick allows it, and the loading dialog stays up
            // until a payment event or a query result closes it.
            if (OnClickUtil.isFastClick()) {
                showLoadDialog(getString(R.string.common_loading))
                // A chooseType of 1 pays through WeChat and 2 through Alipay, with the same order
                // id and reduction settings in both cases.
                if (mViewBinding.payTypeView.chooseType() == 1) {
                    Pay.WEIXIN.pay(
                        mContext,
                        Product.FIX_PRODUCT_LATER,
                        orderId,
                        "",
                        mViewBinding.payReductionView.isUseBalance(),
                        "",
                        mViewBinding.payReductionView.getCouponId(),
                        "",
                        mViewBinding.payReductionView.isUseBeans()
                    )
                } else if (mViewBinding.payTypeView.chooseType() == 2) {
                    Pay.ALI.pay(
                        mContext,
                        Product.FIX_PRODUCT_LATER,
                        orderId,
                        "",
                        mViewBinding.payReductionView.isUseBalance(),
                        "",
                        mViewBinding.payReductionView.getCouponId(),
                        "",
                        mViewBinding.payReductionView.isUseBeans()
                    )
                }
            }


        }
        RxBus.getDefault()
            .subscribe(this, object : RxBus.Callback<PayResults>() {
                override fun onEvent(result: PayResults) {
                    // The result code is handled only when refreshMessage is empty; otherwise the
                    // message is shown in a dialog whose button re-quotes the order.
                    if (Kits.Empty.check(result.refreshMessage)) {
                        when (result.resultCode) {
                            0 -> {
                                // Success starts polling with a fresh budget of 10 status checks.
                                checkCount = 10
                                payResult()
                            }
                            -1 -> {
                                // Failure closes the dialog, reports buyClothFail, and sends "-1"
                                // as the cancel code.
                                dissDialog()
                                report(buyClothFail)
                                payCancel("${result.resultCode}")
                                ToastUtil.showToast("支付失败了，请联系客服！")
                            }
                            -2 -> {
                                // Cancellation sends "-2" as the cancel code and reports
                                // buyClothesWxPayCanceled.
                                dissDialog()
                                payCancel("${result.resultCode}")
                                report(buyClothesWxPayCanceled)
                                ToastUtil.showToast("您取消支付了！")
                            }
                        }
                    } else {
                        noteDialog(result.refreshMessage)
                    }
                }
            })
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<PayFail>() {
            override fun onEvent(payFail: PayFail) {
                // Closes the loading dialog and hands the error code and manager to ErrorHandle.
                dissDialog()
                ErrorHandle(
                    mContext,
                    payFail.errorManager,
                    payFail.code,
                    supportFragmentManager
                ).errorHandle()
            }
        })
    }

    override fun newP(): ChooseCommodityOrderP = ChooseCommodityOrderP()

    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    override fun getViewBinding(): ActivityChooseCommodityOrderBinding {
        return ActivityChooseCommodityOrderBinding.inflate(layoutInflater)
    }

    /**
     * 支付结果检查
     */
    fun payResult() {
        val map = HashMap<String, String>()
        // Only the order id is sent; the answer is handled in showDataQuery.
        map["orderId"] = orderId
        getP().getQuery(map)
    }

    /**
     * 支付取消调用
     */
    fun payCancel(cancelPayCode: String) {
        val map = HashMap<String, String>()
        // The pay order code comes from the shared Constants value, not from this activity's
        // state.
        map["payOrderCode"] = Constants.payOrderCode
        map["cancelPayCode"] = cancelPayCode
        getP().getOrderCancel(map)
    }

    fun showBean(t: CommodityOrderResultBean?) {
        dissDialog()
        mCommodityOrderResultBean = t
        // A non-null orderId from the server replaces the local one, converted to text by the
        // string template.
        t?.orderId?.let { orderId = "$it" }
        mViewBinding.scrollView.visibility = View.VISIBLE
        if (t != null) {
            //地址
            mViewBinding.llItemAddress.root.visibility =
                if (t.expressType == 1) View.VISIBLE else View.GONE
            // An empty address shows a prompt in place of the contact and address lines.
            if (TextUtils.isEmpty(t.receiveAddress)) {
                mViewBinding.llItemAddress.tvAdd.text = "请添加收货地址"
            } else {
                mViewBinding.llItemAddress.tvAdd.text =
                    "${t.contactName} ${t.contactPhone}\n${t.receiveAddress}"
            }
            list.clear()
            // The match list becomes section id 0 and the retail list section id 1; each is added
            // only when non-empty, so the list ends with zero, one or two entries.
            if (!Kits.Empty.check(t.mKeepsList)) {
                val beans = CommodityOrderBeans()
                beans.apply {
                    id = 0
                    title = "搭配清单"
                    orderId = t.orderId
                    couponId = t.couponId
                    mList = t.mKeepsList
                    allPrice = t.fixSubtotal
                    count = t.fixKeepCount
                }
                list.add(beans)
            }
            if (!Kits.Empty.check(t.mKeepsRetailList)) {
                val beans = CommodityOrderBeans()
                beans.apply {
                    id = 1
                    title = "附加清单"
                    mList = t.mKeepsRetailList
                    allPrice = t.retailSubtotal
                    count = t.retailKeepCount
                }
                list.add(beans)
            }
            mAdapter?.notifyDataSetChanged()
            // Hands the discount options, coupon counts and order id to the reduction view, which
            // later reports user changes through the callback set in initEvent.
            mViewBinding.payReductionView.initData(
                t.orderDiscountInfos, this, 3,
                t.orderId, t.couponAvailableCount, t.couponTotalCount
            )
            //底部
            mViewBinding.tvBottomCount.text = "共${t.totalKeepCount}件"
            mViewBinding.tvBottomPrice.text = "￥${t.actualPayFee}"
        }

    }

    /**
     * A paid order (orderStatus 1) opens the success page. Anything else lowers checkCount and
     * queries again until it reaches 0. Starting from 10, the tenth unconfirmed result brings it
     * to 0, so polling stops after ten queries and reports buyClothFail.
     */
    fun showDataQuery(t: CommodityOrderResultBean?) {
        dissDialog()
        if (t != null && t.orderStatus == 1) {
            report(buyClothOk)
            dissDialog()
            ARouter.getInstance().build("/stitchfixs/PaySuccess")
                .withSerializable("orderId", orderId)
                .navigation()
        } else {
            checkCount--
            if (checkCount > 0) {
                payResult()
            } else {
                report(buyClothFail)
                ToastUtil.showToast("支付失败了，请联系客服！")
            }
        }
    }

    fun showDataCancel(t: BaseResultBean?) {
        // The cancel result only closes the loading dialog.
        dissDialog()

    }

    /**
     * The dialog hides its title and shows the message; its "刷新" button re-runs initRequest and
     * then dismisses the dialog.
     */
    fun noteDialog(errorMessage: String?) {
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val view = holder.getView<TextView>(R.id.tv_title)
                    view.visibility = View.GONE
                    holder.setText(R.id.tv_content, errorMessage)
                    holder.setTextColor(
                        R.id.tv_submit,
                        resources.getColor(R.color.basere_color)
                    )
                    holder.setText(R.id.tv_submit, "刷新")
                    holder.setOnClickListener(R.id.tv_submit) { v: View? ->
                        initRequest()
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == CODE_COUPON) {
            // A missing intent or extra turns the template into the text "null", which is then
            // passed to setCouponId.
            mViewBinding.payReductionView.setCouponId("${data?.getStringExtra("coupon_id")}")
        } else if (requestCode == CODE_ADDRESS) {
            initRequest()
        }
    }

}
