/*
 * Shows one order's details, keeps them current and offers the actions that fit its status. The
 * order id comes in through the "orderId" extra, and every reload asks the presenter p for the
 * detail bean. The presenter answers through showOrderDetailBean, showError, showPayBean,
 * showCancel and updateAddressSuccess. showOrderDetailBean fills the header, address, logistics,
 * product and discount lists, then rebuilds the bottom buttons from the status. For status 11 a
 * Handler ticks a countdown once a second and reloads the order when it runs out. Pay results from
 * RxBus and the confirm, cancel and address actions all end in a reload.
 */
package top.dorlatec.edgefix.application.ui.activity.order.v2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.kit.Kits
import cn.droidlover.xdroidmvp.log.XLog

import com.blankj.rxbus.RxBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import dorlatec.tech.athena.Athena

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.product.info.ProductInfoModelAdapter
import top.dorlatec.edgefix.application.adapter.product.info.ProductInfoTextAdapter
import top.dorlatec.edgefix.application.databinding.ActivityOrderDetailBinding
import top.dorlatec.edgefix.application.present.order.OrderDetailP
import top.dorlatec.edgefix.application.ui.activity.logistics.ViewLogisticsActivity
import top.dorlatec.edgefix.application.ui.activity.user.AddressListActivity
import top.dorlatec.edgefix.application.utils.PayUtils
import top.dorlatec.edgefix.common.event.PayResults
import top.dorlatec.edgefix.common.event.refresh.RefreshAccount
import top.dorlatec.edgefix.common.event.refresh.RefreshOrder
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.order.common.CommonCapitalInfo
import top.dorlatec.edgefix.common.protocol.order.detail.OrderDetailResultBean
import top.dorlatec.edgefix.common.protocol.order.settlement.ProductInfoModelBean
import top.dorlatec.edgefix.common.protocol.pay.PayInfoBean
import top.dorlatec.edgefix.common.repo.HomeRepo
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.report.bean.WHBehavior
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.SystemUtil
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecoration
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil

/**
 * Screen for one order. It holds the last loaded status, express type and pay type, which the
 * button and payment code read later.
 */
class OrderDetailActivity : BaseVMActivity<ActivityOrderDetailBinding, OrderDetailP>() {
    /**
     * Set from orderAddressInfo.expressType on each load. In bottomStatusButton, status 7 shows
     * the logistics button only when this is 2.
     */
    var mExpressType = 0
    /**
     * Order status from the last load. Codes 5, 7 and 11 get special buttons; 0 means the bean had
     * none.
     */
    var mOrderStatus = 0
    /**
     * Pay type chosen in PayTypeDialogFragment. showPayBean reads it after the server replies: 1
     * uses weixinPaySignedData, and any other value uses aliPayOrderParamString.
     */
    var mPayType = 0


    /**
     * Empty until initData reads the extra. Every request, report and logistics launch uses it.
     */
    var mOrderId: String = ""
    /**
     * Shared by reference with adapter, so reloads clear and refill this same list, then notify.
     * Its emptiness decides how showError reacts.
     */
    var listProduct: MutableList<ProductInfoModelBean> = ArrayList()
    var adapter: ProductInfoModelAdapter? = null
    /**
     * Shared with adapterCapital the same way, and refilled from
     * orderDiscountSummaryInfo.capitalInfos.
     */
    var listCapital: MutableList<CommonCapitalInfo> = ArrayList()
    var adapterCapital: ProductInfoTextAdapter? = null
    var express100QueryUrl = ""
    /**
     * Seconds left in the status-11 countdown. The tick handler lowers it by one on each message
     * 1.
     */
    var countDownTime = 0L
    var hourMinuteSecond: String = ""

    /**
     * Passes the order id as the "orderId" extra, which initData reads back. A null context starts
     * nothing.
     */
    companion object {
        @JvmStatic
        fun start(
            context: Context?,
            orderId: String
        ) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("orderId", orderId)
            context?.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty id rather than null.
        mOrderId = intent.getStringExtra("orderId") ?: ""
    }

    /**
     * Builds both lists with equal 10px-dimension spacing, over the two backing lists declared
     * above.
     */
    override fun initWidget() {
        adapter = ProductInfoModelAdapter(mContext, listProduct)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerView.addItemDecoration(SpaceItemDecoration(mContext.resources.getDimensionPixelSize(R.dimen.qb_px_10)))
        mViewBinding.recyclerView.adapter = adapter

        adapterCapital = ProductInfoTextAdapter(mContext, listCapital)
        mViewBinding.recyclerViewDiscount.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerViewDiscount.addItemDecoration(SpaceItemDecoration(mContext.resources.getDimensionPixelSize(R.dimen.qb_px_10)))
        mViewBinding.recyclerViewDiscount.adapter = adapterCapital


        // The detail page has only pull-to-refresh; paging is off.
        mViewBinding.swipeRefreshLayout.setEnableLoadMore(false)
    }

    override fun initEvent() {
        // The retry button on the error page shows the loader again and refetches.
        mViewBinding.statusLayout.setOnReloadingListener { mViewBinding.statusLayout.showLoading()
            p.getOrderDetailBean(mOrderId)
        }
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            p.getOrderDetailBean(mOrderId)
        }
        mViewBinding.rlLogistics.setOnClickListener {
            ViewLogisticsActivity.start(this, mOrderId)
        }

        //立即支付
        mViewBinding.tvBottomNowPay.setOnClickListener {
            // The dialog reports the chosen type. It is stored before the request so showPayBean
            // can choose the SDK once the pay info arrives.
            PayTypeDialogFragment.getInstance(this, object : PayTypeDialogFragment.CallBack {
                override fun choose(type: Int) {
                    mPayType = type
                    p.getOrderPay(mOrderId, mPayType)
                }
            })
        }

        //取消订单
        mViewBinding.tvBottomCancelOrder.setOnClickListener {
            showCancelDialog()
        }

        //确认收货
        mViewBinding.tvBottomConfirmGoods.setOnClickListener {
            //弹出
            showGoodsDialog()
        }


        //更改地址
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only an OK result that carries data changes the address. A cancelled picker still
            // clears isUpdateAddress in onResume, so that return to the screen loads nothing.
            if (it.resultCode == RESULT_OK) {
                if (it.data != null) {
                    addressId = it.data?.getStringExtra("addressId")
                    XLog.e("StitchFix", "addressId = $addressId")
                    showLoadDialog()
                    p.updateOrderAddress(mOrderId,addressId!!)

                }
            }
        }
        // registerForActivityResult must run before the activity reaches STARTED, so the launcher
        // is created here and only launched on click. The flag is set first so that onResume, on
        // the way back, leaves the reload to the address update.
        mViewBinding.tvBottomChangeAddress.setOnClickListener {
            isUpdateAddress = true
            val intent = AddressListActivity.getActivityIntent(mContext, true, addressId!!)
            launcher.launch(intent)
        }

        //查看物流
        mViewBinding.tvBottomCheckLogistics.setOnClickListener {
            ViewLogisticsActivity.start(this, mOrderId)
        }

        // 复制按钮
        mViewBinding.ivCopy.setOnClickListener {
            // orderNumber stays empty until a detail load sets it from orderInfo.orderCode.
            ToastUtil.showToast("已复制")
            SystemUtil.secopy(orderNumber)
        }
        // Each pay result triggers this callback. Kits.Empty.check must pass on refreshMessage
        // before any code is looked at. Code 0 reloads and tells the account and order screens to
        // refresh. -1 and -2 only show a toast, and other codes do nothing.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<PayResults>() {
            override fun onEvent(result: PayResults) {
                if (Kits.Empty.check(result.refreshMessage)) {
                    when (result.resultCode) {
                        0 -> {
                            p.getOrderDetailBean(mOrderId)
                            //刷新账户
                            RxBus.getDefault().post(RefreshAccount())
                            //刷新订单
                            RxBus.getDefault().post(RefreshOrder())
                        }
                        -1 -> {
                            ToastUtil.showToast("支付失败了，请联系客服！")
                        }
                        -2 -> {
                            ToastUtil.showToast("您取消支付了！")
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    /**
     * Order code copied by ivCopy.
     */
    var orderNumber = ""
    /**
     * Address id from the last load. The change-address button passes it to the picker, and a
     * picked address overwrites it.
     */
    var addressId: String? = ""
    /**
     * True only between launching the address picker and the next onResume.
     */
    var isUpdateAddress: Boolean? = false

    /**
     * Handler() with no looper binds to the thread that builds the activity. Message 1 is one
     * countdown tick. Message 2 reloads the order once the countdown runs out. onDestroy removes
     * both.
     */
    var mHandler: Handler = object : Handler(){
        override fun handleMessage(msg: Message) {
            when(msg.what){
                1 -> {
                    XLog.e("handleMessage1")
                    // Decrement, redraw, then schedule, so the screen always shows the value the
                    // next tick starts from. Example: 2 shows 0时0分1秒 and queues another tick; the
                    // next tick shows 0秒 and queues message 2.
                    countDownTime--
                    setCountDown(countDownTime)
                    scheduleCountDownTick(countDownTime,1)
                }
                2 -> {
                    XLog.e("handleMessage2")
                    p.getOrderDetailBean(mOrderId)
                }
            }
        }
    }

    /**
     * Keeps the tick chain going. Time left above zero queues the given type after 1s. Zero or
     * less queues message 2 after 100ms, which ends the chain with a reload.
     */
    private fun scheduleCountDownTick(remainingTime: Long, type: Int) {
        if (remainingTime > 0) {
            if (mHandler != null) {
                //1秒循环
                mHandler!!.sendEmptyMessageDelayed(type, 1000)
            }
        } else if (remainingTime <= 0) {
            if (mHandler != null) {
                mHandler!!.sendEmptyMessageDelayed(2, 100)
            }
        }
    }

    /**
     * Only shows the loader. The fetch itself comes from onResume, which also runs on first show.
     */
    override fun initRequest() {
        mViewBinding.statusLayout.showLoading()
    }

    override fun newP(): OrderDetailP? =
        OrderDetailP()

    /**
     * Closes the loading dialog and the refresh spinner. With no products yet the page shows the
     * error layout; with data already shown it keeps that data and toasts the message.
     */
    override fun showError(msg: String) {
        dissDialog()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        if (listProduct.isEmpty()) {
            mViewBinding.statusLayout.showError(msg)
        } else {
            mViewBinding.statusLayout.showFinish()
            ToastUtil.showToast(msg)
        }
    }

    override fun getViewBinding(): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(layoutInflater)
    }

    /**
     * Stops every loading indicator first, so a null bean just leaves the old content in place.
     */
    fun showOrderDetailBean(bean: OrderDetailResultBean?) {
        mViewBinding.statusLayout.showFinish()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        dissDialog()
        if (bean != null) {
            mOrderStatus = bean.orderStatus ?: 0
            // Resets the plain status tip on every load before orderStatusInfo decides. This keeps
            // a countdown layout from an earlier status-11 load from lingering.
            mViewBinding.llTvStatusTip.visibility = View.GONE
            mViewBinding.tvStatusTip.visibility = View.VISIBLE

            bean.orderStatusInfo?.run {
                mViewBinding.tvStatus.text = orderStatusTip
                mViewBinding.tvStatusTip.visibility =
                    if (orderTip.isNullOrEmpty()) View.GONE else View.VISIBLE


                // With no time text the tip is shown plain. With time text, status 11 gets a split
                // head/countdown/end layout, and any other status gets the time colored inside the
                // tip.
                if (orderTimeTip.isNullOrEmpty()) {
                    mViewBinding.tvStatusTip.text = orderTip
                } else {
                    if (bean.orderStatus == 11) {
                        mViewBinding.llTvStatusTip.visibility = View.VISIBLE
                        mViewBinding.tvStatusTip.visibility = View.GONE
                        // orderTimeTip must occur inside orderTip. Example: orderTip "Pay within
                        // 15:00 or cancel" with orderTimeTip "15:00" gives head "Pay within " and,
                        // below, end " or cancel". The live countdown takes the middle.
                        mViewBinding.tvStatusTipHead.text = orderTip.substring(0,orderTip.indexOf(orderTimeTip))
                        // Both times are in seconds, so their difference is the time left.
                        // Example: 3725 seconds shows as 1时2分5秒.
                        countDownTime = orderTimeOfSecond - currentServerTimeOfSecond
                        setCountDown(countDownTime)
                        if (orderTimeOfSecond > 0){
                            // Clears pending ticks and reloads before starting a new chain, so
                            // repeated loads never run two countdowns at once. The first tick is
                            // queued whenever orderTimeOfSecond is positive; the tick handler then
                            // decides between going on and reloading.
                            mHandler?.removeMessages(1)
                            mHandler?.removeMessages(2)
                            if (mHandler != null) {
                                //1秒循环
                                mHandler?.sendEmptyMessageDelayed(1, 1000)
                            }
                        }
                        mViewBinding.tvStatusTipEnd.text = orderTip.substring(orderTip.indexOf(orderTimeTip)+orderTimeTip.length,orderTip.length)
                    } else {
                        mViewBinding.llTvStatusTip.visibility = View.GONE
                        mViewBinding.tvStatusTip.visibility = View.VISIBLE
                        // Uses the same containment rule as above, coloring only the first match
                        // of orderTimeTip.
                        mViewBinding.tvStatusTip.text = textUtilTime(orderTip, orderTimeTip)
                    }

                }
            }

            // The logistics row shows only when at least one package has shipped. Delivery types 1
            // and 2 show the company and tracking code, 3 shows on-site pickup, and any other type
            // keeps the text from before.
            if (bean.orderAddressInfo != null) {
                addressId = bean.orderAddressInfo.addressId
                //物流信息
                if (bean.orderAddressInfo.deliveryOrderPackageCount > 0) {
                    mViewBinding.rlLogistics.visibility = View.VISIBLE
                    when (bean.orderAddressInfo.deliveryType) {
                        1,2 -> {
                            mViewBinding.tvLogisticsCompany.text = bean.orderAddressInfo.expressCompanyName
                            mViewBinding.tvLogisticsNumber.text = bean.orderAddressInfo.orderExpresCode
                        }
                        3 -> {
                            mViewBinding.tvLogisticsCompany.text = "现场自提"
                            mViewBinding.tvLogisticsNumber.text = ""
                        }
                    }
                    mViewBinding.tvLogisticsStatu.setDeliveryStatus(bean.orderAddressInfo.deliveryOrderPackageCount,bean.orderAddressInfo.waitDeliveryGoodsCount)
                } else {
                    mViewBinding.rlLogistics.visibility = View.GONE
                }
            }

            bean.orderAddressInfo?.run {
                mViewBinding.tvAddressName.text = contactName
                mViewBinding.tvPhone.text = contactPhone
                mViewBinding.tvAddressDetail.text = "地址:" + "$province $city $district $address"
                // Stores the server value in the activity field; the receiver's property of the
                // same name would otherwise shadow it.
                this@OrderDetailActivity.express100QueryUrl = express100QueryUrl
                mExpressType = expressType
                // Express type 1 shows the delivery address block, and any other type shows the
                // self-pickup block.
                mViewBinding.llAddressHas.visibility =
                    if (expressType == 1) View.VISIBLE else View.GONE
                mViewBinding.llAddressSelf.visibility =
                    if (expressType == 1) View.GONE else View.VISIBLE
            }
            // Marks every order item with isShowAfter, the current status and the order id before
            // the adapter sees it. mOrderStatus is already set above, so the items get this load's
            // status.
            if (bean.categories != null) {
                listProduct.clear()
                bean.categories.forEach {detailBeanCategories ->
                    detailBeanCategories.orderItems.forEach {detailBeanOrderItems ->
                            detailBeanOrderItems.isShowAfter = true
                            detailBeanOrderItems.orderStatus = mOrderStatus
                            detailBeanOrderItems.orderId = mOrderId
                        }
                }
                listProduct.addAll(bean.categories)
                adapter?.notifyDataSetChanged()
            }
            // Replaces the discount lines and shows the subtotal with a ¥ prefix.
            if (bean.orderDiscountSummaryInfo != null) {
                listCapital.clear()
                listCapital.addAll(bean.orderDiscountSummaryInfo.capitalInfos)
                adapterCapital?.notifyDataSetChanged()

                mViewBinding.tvDiscountPrice.text = "￥" + bean.orderDiscountSummaryInfo.subtotal
            }

            if (bean.orderRewardBeansInfo != null) {
                // textUtil colors only the bean count that sits between 得 and 慧 in this sentence.
                textUtil("本次订单完成后最高可得${bean.orderRewardBeansInfo.maxUserBeans}慧豆",mViewBinding.tvMaxBean)
                mViewBinding.tvBeanText.text = bean.orderRewardBeansInfo.returnUserBeansCalcInfo
            }

            // Status 7 hides the beans section; every other status shows it, even if
            // orderRewardBeansInfo was null.
            mViewBinding.llBeans.visibility = if (bean.orderStatus == 7) View.GONE else View.VISIBLE
            if (bean.orderInfo != null) {
                mViewBinding.tvOrderNumber.text = bean.orderInfo.orderCode
                orderNumber = bean.orderInfo.orderCode
                mViewBinding.tvOrderTime.text = bean.orderInfo.createTime
                mViewBinding.llOrderPayType.visibility =
                    if (bean.orderInfo.payChannel.isNullOrEmpty()) View.GONE else View.VISIBLE
                mViewBinding.tvOrderPayType.text = bean.orderInfo.payChannel

                mViewBinding.llOrderReturnBean.visibility =
                    if (bean.orderInfo.beansReward.isNullOrEmpty()) View.GONE else View.VISIBLE
                mViewBinding.tvOrderReturnBean.text = bean.orderInfo.beansReward

                mViewBinding.llOrderPayTime.visibility =
                    if (bean.orderInfo.payCompleteTime.isNullOrEmpty()) View.GONE else View.VISIBLE
                mViewBinding.tvOrderPayTime.text = bean.orderInfo.payCompleteTime
            }




            // Runs last because status 7 reads mExpressType, which the address block above has
            // just set.
            bottomStatusButton(mOrderStatus)

        }
    }

    /**
     * Hides every bottom button first, so each reload shows only the buttons for the new status.
     * Status 5 shows confirm-goods and an outlined logistics button. Status 7 shows logistics only
     * for express type 2. Status 11 shows cancel, change-address and pay. Other statuses show
     * none.
     */
    fun bottomStatusButton(status: Int) {
        mViewBinding.llBottom.visibility = View.GONE
        mViewBinding.tvBottomAgainBuy.visibility = View.GONE
        mViewBinding.tvBottomCancelOrder.visibility = View.GONE
        mViewBinding.tvBottomChangeAddress.visibility = View.GONE
        mViewBinding.tvBottomCheckLogistics.visibility = View.GONE
        mViewBinding.tvBottomConfirmGoods.visibility = View.GONE
        mViewBinding.tvBottomNowPay.visibility = View.GONE


        // Resets the logistics button to its wide filled look, because status 5 narrows and
        // outlines it and the same view is reused on every reload.
        val layoutParamsNo = mViewBinding.tvBottomCheckLogistics.layoutParams
        layoutParamsNo.width = mContext.resources.getDimensionPixelSize(R.dimen.qb_px_318)
        mViewBinding.tvBottomCheckLogistics.setBackgroundResource(R.drawable.btn_theme_select)
        mViewBinding.tvBottomCheckLogistics.setTextColor(mContext.resources.getColor(R.color.color_white))
        when (status) {
            5 -> {
                mViewBinding.tvBottomCheckLogistics.visibility = View.VISIBLE
                val layoutParamsNo = mViewBinding.tvBottomCheckLogistics.layoutParams
                layoutParamsNo.width = mContext.resources.getDimensionPixelSize(R.dimen.qb_px_98)
                mViewBinding.tvBottomCheckLogistics.setBackgroundResource(R.drawable.btn_theme_select_line)
                mViewBinding.tvBottomCheckLogistics.setTextColor(mContext.resources.getColor(R.color.color_main_theme))
                //待收货

                mViewBinding.tvBottomConfirmGoods.visibility = View.VISIBLE
                mViewBinding.llBottom.visibility = View.VISIBLE
            }
            7 -> {
                mViewBinding.tvBottomCheckLogistics.visibility =
                    if (mExpressType == 2) View.VISIBLE else View.GONE
            }

            11 -> {
                //待支付
                mViewBinding.tvBottomCancelOrder.visibility = View.VISIBLE
                mViewBinding.tvBottomChangeAddress.visibility = View.VISIBLE
                mViewBinding.tvBottomNowPay.visibility = View.VISIBLE

                mViewBinding.llBottom.visibility = View.VISIBLE
            }
        }


        // Works out the bar's visibility from its children, which overrides whatever a case set.
        // Status 7 with a visible logistics button therefore shows the bar too.
        mViewBinding.llBottom.visibility =
            if (mViewBinding.tvBottomAgainBuy.visibility == View.VISIBLE || mViewBinding.tvBottomCancelOrder.visibility == View.VISIBLE ||
                mViewBinding.tvBottomChangeAddress.visibility == View.VISIBLE || mViewBinding.tvBottomCheckLogistics.visibility == View.VISIBLE ||
                mViewBinding.tvBottomConfirmGoods.visibility == View.VISIBLE || mViewBinding.tvBottomNowPay.visibility == View.VISIBLE
            )
                View.VISIBLE else View.GONE
    }

    /**
     * Formats seconds with no cap on hours. Example: 3725 gives 3725/3600=1, 3725%3600/60=2 and
     * 3725%60=5, so 1时2分5秒. A negative input gives negative parts.
     */
    @SuppressLint("SetTextI18n")
    fun setCountDown(longTime:Long){
        hourMinuteSecond = (longTime / 3600).toString() + "时" + (longTime % 3600 / 60).toString() + "分" + (longTime % 60).toString() + "秒"
        mViewBinding.tvStatusTipContent.text = hourMinuteSecond
    }

    override fun onResume() {
        super.onResume()
        // On the return from the address picker, onResume skips one reload. The reload then comes
        // through updateAddressSuccess after the address update completes.
        if (!isUpdateAddress!!){
            p.getOrderDetailBean(mOrderId)
        } else {
            isUpdateAddress = false
        }
    }

    //富文本显示最高可得慧豆数
    @SuppressLint("ResourceAsColor")
    fun textUtil(content: String, textView: TextView){
        // The span runs from just after 得 up to, but not including, 慧. For "…得120慧豆" it colors
        // only "120". Both characters must be in the text.
        val textStr = SpannableString(content)
        textStr.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.color_E61F53)),
            content.indexOf("得") + 1,
            content.indexOf("慧"),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = textStr
    }

    @SuppressLint("ResourceAsColor")
    fun textUtilTime(content: String, timeStr: String): SpannableString {
        // Colors the first match of timeStr inside content, and returns the span instead of
        // setting a view.
        val textStr = SpannableString(content)
        textStr.setSpan(
            ForegroundColorSpan(mContext.resources.getColor(R.color.color_E61F53)),
            content.indexOf(timeStr),
            content.indexOf(timeStr) + timeStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return textStr
    }

    //取消订单
    fun showCancelDialog() {
        // The confirm button opens the loading dialog, asks the presenter to cancel and logs the
        // cancel before it closes. The loading dialog stays until the reload from showCancel
        // reaches showOrderDetailBean or showError.
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog_two)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_content).visibility = View.GONE
                    holder.setText(R.id.tv_title, "确认取消订单吗")
                    holder.setText(R.id.tv_cancel, R.string.cancel)
                    holder.setText(R.id.tv_submit, "确定")
                    holder.setOnClickListener(R.id.tv_submit) {
                        showLoadDialog()
                        p.cancelOrder(mOrderId)
                        reportOrderCancel(mOrderId)
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.tv_cancel) {
                        dialog.dismiss()
                    }
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(40)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

    /**
     * Builds a cancel-order behavior record for the current user, with the order id as its extra,
     * wraps it in an Athena warehouse record and sends it through report.
     */
    private fun reportOrderCancel(orderId: String) {
        val userId = UserUtil.GetData.getUserInfo().userId
        val whBehavior = WHBehavior.Companion.Builder(userId)
            .behavior(WHBehavior.bCancelOrder)
            .extra(orderId)
            .get()
        report(Athena
            .wareHouseDataBuilder(userId, WHBehavior.house, whBehavior)
            .get())
    }

    //确认收货（type:5）
    private fun showGoodsDialog() {
        // The confirm button asks HomeRepo directly, without the presenter, using actionKey
        // FixReceived.
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog_two)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_content).visibility = View.GONE
                    holder.setText(R.id.tv_title, "确认已收到商品了吗")
                    holder.setText(R.id.tv_cancel, R.string.cancel)
                    holder.setText(R.id.tv_submit, "确定")
                    holder.setOnClickListener(R.id.tv_submit) {
                        showLoadDialog()

                        // The closure reads mOrderId when clicked, so it always sends the order
                        // now loaded.
                        val params = HashMap<String, String>()
                        params["actionKey"] = "FixReceived"
                        params["orderId"] = mOrderId
                        // The callback closes the loading dialog every time. Only a reply without
                        // hasError posts the refresh events and reloads, so a failed confirm
                        // leaves the page as it was.
                        HomeRepo.getReport(params) {
                            dissDialog()
                            if (!it!!.data!!.hasError) {
                                RxBus.getDefault().post(RefreshOrder())
                                RxBus.getDefault().post(RefreshAccount())
                                //重新刷新当前页面
                                p.getOrderDetailBean(mOrderId)
                            }
                        }
                        // Runs right after the request is sent, without waiting for the reply
                        // above.
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.tv_cancel) {
                        dialog.dismiss()
                    }
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(40)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

    /**
     * Called by the presenter after a cancel. The bean is not read, and the reload it starts is
     * what closes the loading dialog.
     */
    fun showCancel(bean: BaseResultBean?) {
        p.getOrderDetailBean(mOrderId)
        RxBus.getDefault().post(RefreshAccount())
        RxBus.getDefault().post(RefreshOrder())
    }

    /**
     * Hands the signed payload to the SDK that matches mPayType. A null bean or a null payload for
     * that type closes the dialog and does nothing more; the result comes back later as a
     * PayResults event.
     */
    fun showPayBean(bean: PayInfoBean?) {
        dissDialog()
        if (bean != null){
            if (mPayType == 1){
                if (bean.weixinPaySignedData != null) {
                    PayUtils.onPayInfo(mContext, bean.weixinPaySignedData)
                }
            } else {
                if (bean.aliPayOrderParamString != null) {
                    PayUtils.aliPay(mContext, bean.aliPayOrderParamString)
                }
            }
        }
    }

    /**
     * Finishes the address change. It is the reload that onResume skipped on return from the
     * picker.
     */
    fun updateAddressSuccess() {
        p.getOrderDetailBean(mOrderId)
    }


    /**
     * Removes pending ticks and reloads so the handler can't reach p or the views after the screen
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mHandler != null) {
            mHandler?.removeMessages(1)
            mHandler?.removeMessages(2)
        }
    }
}
