/*
 * Runs the checkout screen for a gift card product: it loads a price breakdown for the product and
 * chosen coupon, starts a WeChat or Alipay payment, then polls the order status until it can open
 * the success screen or give up. initRequest sends the product, order type and coupon to
 * GiftPayP.payGift, and showData fills the price views from a PayGoodsInfoBean. Payment outcomes
 * arrive as RxBus PayResults or PayFail events; a success code starts payResult, and showDataQuery
 * either opens the result screen or decrements checkCount and queries again. These steps share
 * mCouponId, mProductId and checkCount, and read the order code from Constants.payOrderCode.
 */
package top.dorlatec.edgefix.application.ui.activity.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.droidlover.xdroidmvp.kit.Kits

import com.blankj.rxbus.RxBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import rx_activity_result2.RxActivityResult

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityGiftPayBinding
import top.dorlatec.edgefix.application.present.gift.GiftPayP
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultGiftSuccessActivity
import top.dorlatec.edgefix.application.ui.activity.user.UseCouponActivity
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.event.PayFail
import top.dorlatec.edgefix.common.event.PayResults
import top.dorlatec.edgefix.common.pay.Pay
import top.dorlatec.edgefix.common.pay.Product
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.pay.payv2.PayGoodsInfoBean
import top.dorlatec.edgefix.common.protocol.query.PayGoodsResultBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.ErrorHandle
import top.dorlatec.edgefix.common.util.OnClickUtil
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class GiftPayActivity : BaseVMActivity<ActivityGiftPayBinding, GiftPayP>() {
    var mProductId: String? = ""
    /**
     * Order type sent with every price request; only initRequest reads it.
     */
    var mOrderType = "3"
    /**
     * Coupon sent with price requests and payments; set by the coupon picker and overwritten by
     * showData from the returned info.
     */
    var mCouponId = ""
    /**
     * Remaining status polls. Each non-final query result decrements it, and at zero payResult
     * reports failure, so starting from 10 there are at most ten queries.
     */
    var checkCount: Int = 10

    companion object {
        /**
         * Passes the product id under the productId extra that initData reads; nothing is started
         * when context is null.
         */
        @JvmStatic
        fun start(context: Context?, productId: String?) {
            val intent = Intent(context, GiftPayActivity::class.java)
            intent.putExtra("productId", productId)
            context?.startActivity(intent)
        }
    }

    override fun newP(): GiftPayP {
        return GiftPayP()
    }

    /**
     * Closes the loading dialog before showing the message so a failed request does not leave it
     * open.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    override fun getViewBinding(): ActivityGiftPayBinding {
        return ActivityGiftPayBinding.inflate(layoutInflater)
    }

    override fun initWidget() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so mProductId is non-null after this, which the
        // later !! calls depend on.
        mProductId = intent.getStringExtra("productId").orEmpty()
    }

    override fun initEvent() {
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<PayResults>() {
            override fun onEvent(result: PayResults) {
                // An empty refresh message means a normal outcome handled by result code;
                // otherwise the message goes to a dialog that can reload the price.
                if (Kits.Empty.check(result.refreshMessage)) {

                    // 0 starts status polling; -1 and -2 both report the code to the cancel
                    // endpoint and differ only in the toast. Other codes are ignored.
                    when (result.resultCode) {
                        0 -> {
                            payResult()
                        }

                        -1 -> {
                            dissDialog()
                            payCancel(result.resultCode.toString())
                            ToastUtil.showToast("支付失败了，请联系客服！")
                        }

                        -2 -> {
                            dissDialog()
                            payCancel(result.resultCode.toString())
                            ToastUtil.showToast("您取消支付了！")
                        }

                    }

                } else {
                    noteDialog(result.refreshMessage)
                }
            }
        })

        // Payment errors close the loading dialog and go to ErrorHandle with the error data, code
        // and this screen's fragment manager.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<PayFail>() {
            override fun onEvent(payFail: PayFail) {
                dissDialog()
                ErrorHandle(
                    mContext,
                    payFail.errorManager,
                    payFail.code,
                    supportFragmentManager
                ).errorHandle()
            }
        })

        mViewBinding.llCoupon.setOnClickListener {
            // Opens the coupon picker with the current product and coupon and waits for its
            // result.
            RxActivityResult.on(mContext).startIntent(
                UseCouponActivity.getActivityIntent(
                    mContext,
                    2, mProductId, mCouponId
                )
            ).map { x -> x }
                .subscribe { result ->
                    if (result.data() != null) {
                        val intent = result.data()
                        mCouponId = intent?.getStringExtra("coupon_id").toString()
                        // Reloads the price so the totals reflect the newly chosen coupon.
                        initRequest()
                    }
                }
        }

        mViewBinding.tvPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showLoadDialog()
                if (!OnClickUtil.isFastClick()) {
                    return
                }

                // Type 1 pays through WeChat; any other choice uses Alipay. Both send the same
                // gift card arguments and the current coupon.
                if (mViewBinding.payTypeView.chooseType() == 1) {
                    Pay.WEIXIN.pay(
                        view.context, Product.GIFT_CARD, mProductId!!, "","NO","NO", mCouponId
                    )
                } else {
                    Pay.ALI.pay(
                        view.context, Product.GIFT_CARD, mProductId!!, "","NO","NO", mCouponId
                    )
                }
            }
        })
    }

    override fun initRequest() {
        showLoadDialog()
        val map = mutableMapOf<String, String>()
        map["orderType"] = mOrderType
        map["useGiftCard"] = "NO"
        // productId is left out of the map when mProductId is null.
        mProductId?.let { map["productId"] = it }
        map["usePoint"] = "NO"
        // An empty mCouponId is still sent as couponId.
        map["couponId"] = mCouponId
        getP().payGift(map)
    }

    fun payResult() {
        // A value of zero or below ends the flow here, once the polling loop has used up its
        // retries.
        if (checkCount <= 0) {
            ToastUtil.showToast("支付失败了，请联系客服！")
            dissDialog()
            finish()
            return
        }
        // Queries the order status for the shared payOrderCode; showDataQuery holds the retry
        // decision.
        showLoadDialog()
        val map = HashMap<String, String>()
        map["payOrderCode"] = Constants.payOrderCode
        getP().getQuery(map)
    }

    /**
     * Reports which cancel code ended the payment, using the same payOrderCode as the status
     * query.
     */
    fun payCancel(cancelPayCode: String) {
        val map = HashMap<String, String>()
        map["payOrderCode"] = Constants.payOrderCode
        map["cancelPayCode"] = cancelPayCode
        getP().getOrderCancel(map)
    }

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    fun showData(payGoodsInfoBean: PayGoodsInfoBean?) {
        dissDialog()
        payGoodsInfoBean?.let {
            mViewBinding.tvGiftFee.text =
                resources.getString(R.string.stitchfix_price_unit) + it.payFee
            mViewBinding.tvAllFee.text =
                resources.getString(R.string.stitchfix_price_unit) + it.subtotal
            // Keeps the coupon the server applied, so the next payment sends it.
            mCouponId = it.couponId!!
            mViewBinding.tvCoupon.run {
                // A deduction shows as a negative amount, for example "1.50" becomes "-1.50"; an
                // empty value or "0.00" clears the text and shows the total and usable coupon
                // counts as the hint.
                if (!TextUtils.isEmpty(it.couponDeductFee) && "0.00" != it.couponDeductFee) {
                    text = "-${it.couponDeductFee}"
                } else {
                    text = ""
                    hint =
                        "共${it.couponTotalCount}张，${it.couponAvailableCount}张可用"

                }
            }
            mViewBinding.tvPay.text = "实付${it.actualPayFee}"

        }

    }

    /**
     * Shows the message in a dialog with the title hidden; its button reloads the price info, then
     * closes the dialog.
     */
    fun noteDialog(errorMessage: String?) {
        NiceDialog.init().setLayoutId(R.layout.common_item_dialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(
                    holder: ViewHolder,
                    dialog: BaseNiceDialog
                ) {
                    val title = holder.getView<TextView>(R.id.tv_title)
                    title.visibility = View.GONE

                    holder.setText(R.id.tv_content, errorMessage)
                    holder.setTextColor(
                        R.id.tv_submit,
                        resources.getColor(R.color.basere_color)
                    )
                    holder.setText(R.id.tv_submit, "刷新")
                    holder.setOnClickListener(R.id.tv_submit, View.OnClickListener {
                        initRequest()
                        dialog.dismiss()
                    })
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(30)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

    fun showDataQuery(t: PayGoodsResultBean?) {
        dissDialog()
        // Status 1 opens the success screen. Status 0 does too, but only once checkCount has
        // dropped to 7 or less: from 10, responses at 10, 9 and 8 each decrement and query again,
        // and the fourth response, at 7, opens the screen. A null result or any other status keeps
        // polling until payResult stops at zero.
        if (t?.orderStatus == 1) {
            PayResultGiftSuccessActivity.start(mContext, t)
            finish()
        } else if (t?.orderStatus == 0 && checkCount <= 7) {
            PayResultGiftSuccessActivity.start(mContext, t)
            finish()
        } else {
            // Poll the payment status again while retries remain
            --checkCount
            payResult()
        }
    }

    /**
     * Closes the loading dialog; the cancel response itself is not read.
     */
    fun showDataCancel(t: BaseResultBean?) {
        dissDialog()
    }
}
