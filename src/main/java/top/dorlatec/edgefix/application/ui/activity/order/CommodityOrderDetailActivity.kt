/*
 * Shows one commodity order in detail. The order id comes from the launching intent, and each
 * onResume asks the presenter for that order, which hands the result to showBean. showBean refills
 * the three lists behind the commodity, deduction and info adapters, fills the status, total and
 * bean texts, and calls buttonOpera to choose which action buttons and bottom bar are visible. The
 * buttons open a web page, the address screen or the settlement screen, or show a confirm dialog
 * that reports receipt through HomeRepo and then reloads the order. The stored result bean and
 * mbuyOrderType are read later by those click handlers, so they always reflect the last order
 * shown.
 */
package top.dorlatec.edgefix.application.ui.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import org.jetbrains.anko.textColor
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityCommodityOrderDetailBinding
import top.dorlatec.edgefix.application.databinding.ItemOrderDetailCommodityBinding
import top.dorlatec.edgefix.application.databinding.ItemOrderDetailDiscountBinding
import top.dorlatec.edgefix.application.databinding.ItemOrderDetailInfoBinding
import top.dorlatec.edgefix.application.present.commodity.CommodityDetailOrderP
import top.dorlatec.edgefix.application.ui.activity.ShopAddActivity
import top.dorlatec.edgefix.application.ui.activity.commodity.CommoditySettlementActivity
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderBean
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderDetailResultBean
import top.dorlatec.edgefix.common.protocol.order.OrderDiscountListBean
import top.dorlatec.edgefix.common.protocol.order.OrderInfoListBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.repo.HomeRepo
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.SystemUtil
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * 订单详情
 */
class CommodityOrderDetailActivity : BaseVMActivity<ActivityCommodityOrderDetailBinding, CommodityDetailOrderP>() {

    //商品
    var adapterCommodity: CommonAdapter<CommodityOrderBean, ItemOrderDetailCommodityBinding>? = null
    //扣除明细
    var adapterDiscount: CommonAdapter<OrderDiscountListBean, ItemOrderDetailDiscountBinding>? = null
    //订单信息
    var adapterInfo: CommonAdapter<OrderInfoListBean, ItemOrderDetailInfoBinding>? = null

    /**
     * Set in initData and never changed afterwards; it is empty when the intent has no "orderId"
     * extra. The same value goes to the presenter, the address and settlement screens and the
     * receipt report.
     */
    var orderId: String = ""

    /**
     * initWidget hands these exact list objects to the adapters, and showBean clears and refills
     * them in place. Assigning a new list here after initWidget would leave the adapter drawing
     * the old one.
     */
    var listCommodity: MutableList<CommodityOrderBean> = ArrayList()
    var listDisCount: MutableList<OrderDiscountListBean> = ArrayList()
    var listInfo: MutableList<OrderInfoListBean> = ArrayList()

    /**
     * Copied from each loaded order in showBean and read by the confirm dialog for its wording and
     * for whether to open settlement after receipt; it stays 0 until a load succeeds.
     */
    var mbuyOrderType: Int = 0//购买类型

    /**
     * Starts as an empty bean, so the logistics handler always has an object to read even before
     * the first load; showBean replaces it only when the result is non-null.
     */
    var mCommodityOrderDetailResultBean = CommodityOrderDetailResultBean()

    override fun getViewBinding(): ActivityCommodityOrderDetailBinding =
            ActivityCommodityOrderDetailBinding.inflate(layoutInflater)

    override fun newP(): CommodityDetailOrderP = CommodityDetailOrderP()


    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes "" rather than null, so later string uses need no null checks.
        orderId = intent.getStringExtra("orderId") ?: ""
    }

    override fun initWidget() {

        mViewBinding.recyclerViewCommodity.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerViewDiscount.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerViewInfo.layoutManager = LinearLayoutManager(mContext)

        // Each adapter keeps the list reference passed here, which is why showBean must mutate the
        // lists and then call notifyDataSetChanged rather than swap them.
        adapterCommodity = object : CommonAdapter<CommodityOrderBean, ItemOrderDetailCommodityBinding>(mContext, listCommodity) {

            override fun getViewBinding(parent: ViewGroup): ItemOrderDetailCommodityBinding = ItemOrderDetailCommodityBinding.inflate(LayoutInflater.from(mContext), parent, false)

            override fun convert(holder: ViewHolder, t: CommodityOrderBean?, v: ItemOrderDetailCommodityBinding?, position: Int) {
                t?.let {
                    v?.let { v ->
                        GlideUtils.loadRound(this.mContext, it.productSkuPicture, v.llCommodityItem.ivHead)
                        // Shown as the plain toString of sellingPrice, with no currency sign or
                        // formatting.
                        v.llCommodityItem.tvPrice.text = it.sellingPrice.toString()
                        v.llCommodityItem.tvSize.text = it.skuPropertyName
                        v.llCommodityItem.tvTitle.text = it.productName
                        // Builds the quantity label, for example skuCount 3 gives "x3".
                        v.llCommodityItem.tvCount.text = "x" + it.skuCount
                        // The count colour is set on every bind, so a recycled row cannot keep a
                        // different colour.
                        v.llCommodityItem.tvCount.textColor = mContext.resources.getColor(R.color.color_999999)
                    }
                }
            }

        }

        adapterDiscount = object : CommonAdapter<OrderDiscountListBean, ItemOrderDetailDiscountBinding>(mContext, listDisCount) {

            override fun getViewBinding(parent: ViewGroup): ItemOrderDetailDiscountBinding = ItemOrderDetailDiscountBinding.inflate(LayoutInflater.from(mContext), parent, false)

            override fun convert(holder: ViewHolder, t: OrderDiscountListBean?, v: ItemOrderDetailDiscountBinding?, position: Int) {
                t?.let {
                    v?.let { v ->
                        v.tvTitle.text = it.title
                        v.tvPrice.text = it.content
                    }
                }
            }

        }

        adapterInfo = object : CommonAdapter<OrderInfoListBean, ItemOrderDetailInfoBinding>(mContext, listInfo) {
            override fun getViewBinding(parent: ViewGroup): ItemOrderDetailInfoBinding = ItemOrderDetailInfoBinding.inflate(LayoutInflater.from(mContext), parent, false)

            override fun convert(holder: ViewHolder, t: OrderInfoListBean?, v: ItemOrderDetailInfoBinding?, position: Int) {
                t?.let {
                    v?.let { v ->
                        v.tvTitle.text = it.title
                        v.tvContent.text = it.content
                        // Only the row whose title is exactly the order-number text added in
                        // showBean gets the copy button, so both strings must change together.
                        v.tvButton.visibility = if (it.title == "订单编号") View.VISIBLE else View.GONE
                        // The listener is set on every bind, even while the button is hidden, and
                        // captures this row's bean, so a recycled view copies the content of the
                        // row it currently shows.
                        v.tvButton.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                SystemUtil.secopy(it.content)
                                ToastUtil.showToast("复制成功")
                            }

                        })
                    }
                }
            }

        }

        mViewBinding.recyclerViewCommodity.adapter = adapterCommodity
        mViewBinding.recyclerViewDiscount.adapter = adapterDiscount
        mViewBinding.recyclerViewInfo.adapter = adapterInfo

        // Every action button and the bottom bar start hidden; they appear only after buttonOpera
        // runs on loaded data.
        mViewBinding.tvChangeAddress.visibility = View.GONE
        mViewBinding.tvConfirmReceipt.visibility = View.GONE
        mViewBinding.tvLogistics.visibility = View.GONE
        mViewBinding.tvNowPay.visibility = View.GONE
        mViewBinding.llBottom.visibility = View.GONE
    }

    override fun initEvent() {

        //物流
        mViewBinding.tvLogistics.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reads the URL from the last loaded bean at click time, so it follows whichever
                // order was shown most recently.
                ARouter.getInstance().build("/common/WebViewActivity").withString("url", mCommodityOrderDetailResultBean.express100QueryUrl)
                        .navigation()
            }
        })
        mViewBinding.tvChangeAddress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Passes the literal 2 together with this order's id.
                ShopAddActivity.start(mContext, 2, orderId)
            }

        })
        mViewBinding.tvConfirmReceipt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showGoodsDialog()
            }

        })
        mViewBinding.tvNowPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Passes this order's id and the literal 1, the same call the confirm dialog makes
                // after a receipt report succeeds.
                CommoditySettlementActivity.start(mContext, orderId, 1)
            }

        })
    }

    override fun initRequest() {
        // Only opens the loading dialog; the request itself starts in onResume, and showBean or
        // showError closes the dialog.
        showLoadDialog()
    }

    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes status and buttons after returning from the address,
        // settlement or web screens.
        p.getOrderBean(orderId)
    }

    /**
     * Hides every action button first so nothing from a previous load survives, then turns some
     * back on by status. For example, status 11 with buyOrderType 2 shows only the pay button,
     * while status 5 shows confirm receipt and logistics whatever the buy type.
     */
    fun buttonOpera(orderStatus: Int, buyOrderType: Int) {
        mViewBinding.tvChangeAddress.visibility = View.GONE
        mViewBinding.tvConfirmReceipt.visibility = View.GONE
        mViewBinding.tvLogistics.visibility = View.GONE
        mViewBinding.tvNowPay.visibility = View.GONE
        when (orderStatus) {
            5 -> {
                //确认收货,查看物流
                mViewBinding.tvConfirmReceipt.visibility = View.VISIBLE
                mViewBinding.tvLogistics.visibility = View.VISIBLE
            }

            // The address button needs both status 11 and buyOrderType 1; the pay button needs
            // status 11 alone.
            11 -> {
                //修改地址,立即支付
                mViewBinding.tvChangeAddress.visibility = if (buyOrderType == 1) View.VISIBLE else View.GONE
                mViewBinding.tvNowPay.visibility = View.VISIBLE

            }

        }

        // The bottom bar is visible only when at least one of the four buttons is, so any status
        // other than 5 or 11 hides the whole bar.
        if (!(mViewBinding.tvChangeAddress.visibility == View.VISIBLE) && !(mViewBinding.tvConfirmReceipt.visibility == View.VISIBLE)
                && !(mViewBinding.tvNowPay.visibility == View.VISIBLE) && !(mViewBinding.tvLogistics.visibility == View.VISIBLE)) {
            mViewBinding.llBottom.visibility = View.GONE
        } else {
            mViewBinding.llBottom.visibility = View.VISIBLE
        }
    }

    fun showBean(t: CommodityOrderDetailResultBean?) {
        // The dialog is closed and the scroll view shown even when the result is null; in that
        // case every view and list keeps its previous content.
        dissDialog()
        mViewBinding.scrollview.visibility = View.VISIBLE
        t?.let {
            mCommodityOrderDetailResultBean = it
            mViewBinding.tvStatus.text = it.orderStatusTip
            // The text is always built, but it is shown only when expiredMinutes is above zero;
            // for example 15 gives the "15 minutes left" message and 0 hides it.
            mViewBinding.tvStatusTime.text = "剩" + it.expiredMinutes + "分自动关闭"
            mViewBinding.tvStatusTime.visibility = if (it.expiredMinutes > 0) View.VISIBLE else View.GONE

            // expressType 1 shows phone, name and, on a new line, the receive address; any other
            // value shows the self-pickup text.
            mViewBinding.tvGoodType.text = if (it.expressType == 1)
                it.contactPhone + " " +
                        it.contactName + " \n " +
                        it.receiveAddress else "现场自提"

            listCommodity.clear()
            listCommodity.addAll(it.detailItems)
            adapterCommodity?.notifyDataSetChanged()

            mbuyOrderType = it.buyOrderType

            listDisCount.clear()

            // The product-total row is added whenever the text is non-empty, including a value of
            // "0".
            if (!TextUtils.isEmpty(it.productTotalFee)) {
                val bean = OrderDiscountListBean()
                bean.title = "商品总额"
                bean.content = it.productTotalFee.toString()
                listDisCount.add(bean)
            }

            if (it.deductBalance != null && it.deductBalance.toDouble() > 0) {
                val bean = OrderDiscountListBean()
                bean.title = "余额抵扣"
                bean.content = "-" + it.deductBalance
                listDisCount.add(bean)
            }
            if (it.couponDeductFee != null && it.couponDeductFee.toDouble() > 0) {
                val bean = OrderDiscountListBean()
                bean.title = "优惠券抵扣"
                bean.content = "-" + it.couponDeductFee
                listDisCount.add(bean)
            }
            if (it.inviteRewardFee != null && it.inviteRewardFee.toDouble() > 0) {
                val bean = OrderDiscountListBean()
                bean.title = "奖励金抵扣"
                bean.content = "-" + it.inviteRewardFee
                listDisCount.add(bean)
            }
            if (it.pointDeductFee != null && it.pointDeductFee.toDouble() > 0) {
                val bean = OrderDiscountListBean()
                bean.title = "积分抵扣"
                bean.content = "-" + it.pointDeductFee
                listDisCount.add(bean)
            }
            if (it.deductBeans != null && it.deductBeans.toDouble() > 0) {
                val bean = OrderDiscountListBean()
                bean.title = "慧豆抵扣"
                bean.content = "-" + it.deductBeans
                listDisCount.add(bean)
            }
            adapterDiscount?.notifyDataSetChanged()

            //按购买类型和订单状态显示实付或小计
            if (it.buyOrderType == 1) {
                if (it.orderStatus == 4 || it.orderStatus == 5
                        || it.orderStatus == 6) {
                    mViewBinding.tvCommodityStatus.text = "实付"
                } else {
                    mViewBinding.tvCommodityStatus.text = "小计"
                }
            } else {
                if (it.orderStatus == 6) {
                    mViewBinding.tvCommodityStatus.text = "实付"
                } else {
                    mViewBinding.tvCommodityStatus.text = "小计"
                }
            }

            mViewBinding.tvCommodityCount.text = "共" + it.productCount + "件,"
            // The same actualPayFee also appears in the payment-method info row.
            mViewBinding.tvAllPrice.text = "￥" + it.actualPayFee

            listInfo.clear()
            // Info rows keep this order (code, creation time, payment, payment time, bean reward),
            // and a row is skipped when its text is empty.
            if (!TextUtils.isEmpty(it.orderCode)) {
                val bean = OrderInfoListBean()
                bean.title = "订单编号"
                bean.content = it.orderCode.toString()
                listInfo.add(bean)
            }
            if (!TextUtils.isEmpty(it.createTime)) {
                val bean = OrderInfoListBean()
                bean.title = "创建时间"
                bean.content = it.createTime.toString()
                listInfo.add(bean)
            }
            if (!TextUtils.isEmpty(it.payChannel)) {
                val bean = OrderInfoListBean()
                bean.title = "支付方式"
                // Joins the channel, the "paid ¥" text and actualPayFee into one line.
                bean.content = it.payChannel + "支付￥" + it.actualPayFee
                listInfo.add(bean)
            }
            if (!TextUtils.isEmpty(it.payCompleteTime)) {
                val bean = OrderInfoListBean()
                bean.title = "支付时间"
                bean.content = it.payCompleteTime.toString()
                listInfo.add(bean)
            }
            // The bean-reward row needs status 6 and a value that parses above zero; its content
            // is the value followed by the unit character.
            if (it.orderStatus == 6 && it.beansReward != null && it.beansReward.toDouble() > 0) {
                val bean = OrderInfoListBean()
                bean.title = "慧豆奖励"
                bean.content = it.beansReward + "个"
                listInfo.add(bean)
            }
            adapterInfo?.notifyDataSetChanged()

            // textUtil colours the number between "得" and "慧" in this sentence.
            textUtil("本次订单完成后最高可得" + it.maxUserBeans + "慧豆", mViewBinding.tvBeansTitle)

            mViewBinding.tvBeansContent.text = it.returnUserBeansCalcInfo

            //确认收货并支付
            mViewBinding.tvConfirmReceipt.text = if (it.buyOrderType != 2) "确认收货" else "确认收货并支付"

            // Runs after the labels are set, so only the button visibility depends on status and
            // buy type here.
            buttonOpera(it.orderStatus, it.buyOrderType)

            // At status 6 the bean-promise block is hidden, while the reward row above can appear
            // only at status 6.
            if (it.orderStatus == 6) {
                mViewBinding.llBeans.visibility = View.GONE
            } else {
                mViewBinding.llBeans.visibility = View.VISIBLE
            }
            mViewBinding.llInfo.visibility = View.VISIBLE
        }
    }

    /**
     * Asks the user to confirm receipt and, on submit, reports it and refreshes the order.
     */
    private fun showGoodsDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog_two)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: com.othershe.nicedialog.ViewHolder, dialog: BaseNiceDialog) {
                        holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_content).visibility = View.GONE

                        // Uses the stored buy type from the last load, so the question matches the
                        // confirm button label set in showBean.
                        holder.setText(R.id.tv_title, if (mbuyOrderType == 2) "确认收到货并进行付款?" else "确认已收到商品了吗")
                        holder.setText(R.id.tv_cancel, R.string.cancel)
                        holder.setText(R.id.tv_submit, "确定")
                        holder.setTextColor(R.id.tv_submit, mContext.resources.getColor(R.color.color_main_theme))

                        holder.setOnClickListener(R.id.tv_submit, object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                showLoadDialog()
                                val map = HashMap<String, String>()
                                map["actionKey"] = "FixReceived"
                                map["orderId"] = orderId
                                // Sends the "FixReceived" action for this order. On a response
                                // without an error it reloads the order, and for buyOrderType 2 it
                                // also opens settlement; an error response only closes the loading
                                // dialog.
                                HomeRepo.getReport(map) {
                                    dissDialog()
                                    if (!it!!.data!!.hasError) {
                                        p.getOrderBean(orderId)
                                        if (mbuyOrderType == 2) {
                                            CommoditySettlementActivity.start(mContext, orderId, 1)
                                        }
                                    }
                                }
                                // The dialog closes right after the request is started, not when
                                // the callback returns.
                                dialog.dismiss()
                            }
                        })
                        holder.setOnClickListener(R.id.tv_cancel, object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                            }
                        })
                    }

                })
                .setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(40)
                .setOutCancel(true)
                .show(supportFragmentManager)
    }

    /**
     * Colours the span from just after the first "得" up to the first "慧". For "本次订单完成后最高可得12慧豆",
     * "得" is at index 10 and "慧" at 13, so indices 11–12 ("12") are coloured. Without a "慧" the
     * end is -1 and setSpan throws.
     */
    fun textUtil(content: String, textView: TextView) {
        val spannableString: SpannableString = SpannableString(content)

        val color1 = mContext.resources.getColor(R.color.color_E61F53)
        spannableString.setSpan(ForegroundColorSpan(color1), content.indexOf("得", 0, false) + 1, content.indexOf("慧", 0, false), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString

    }

    companion object {

        @JvmStatic
        fun start(context: Context?, orderId: String) {
            val intent = Intent(context, CommodityOrderDetailActivity::class.java)
            intent.putExtra("orderId", orderId)
            // With a null context nothing starts, because of the safe call.
            context?.startActivity(intent)
        }

    }

}
