/*
 * Runs the checkout step. The product selection arrives in the launch intent, and the presenter is
 * asked for a settlement preview. The address, products, discounts and total are drawn from that
 * preview. When the user pays, a new submit bean is built, and the payment info that comes back
 * launches WeChat or Alipay through PayUtils. Payment outcomes arrive as RxBus PayResults events
 * and lead to a result screen or the order detail. requestBean is shared state: the delivery
 * toggle, the address picker, the discount callback and each preview response all change it in
 * place before initRequest sends it again.
 */
package top.dorlatec.edgefix.application.ui.activity.settlement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.kit.Kits
import cn.droidlover.xdroidmvp.log.XLog

import com.blankj.rxbus.RxBus
import com.google.gson.Gson

import dorlatec.tech.athena.Athena

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.product.info.ProductInfoModelAdapter
import top.dorlatec.edgefix.application.databinding.ActivitySettlementDetailBinding
import top.dorlatec.edgefix.application.present.settlement.SettlementDetailP
import top.dorlatec.edgefix.application.ui.activity.order.v2.OrderDetailActivity
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultProductActivity
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultVirtualGoodsActivity
import top.dorlatec.edgefix.application.ui.activity.user.AddressListActivity
import top.dorlatec.edgefix.application.ui.widget.PayReductionNewView
import top.dorlatec.edgefix.application.utils.PayUtils
import top.dorlatec.edgefix.common.event.PayResults
import top.dorlatec.edgefix.common.event.refresh.RefreshAccount
import top.dorlatec.edgefix.common.event.refresh.RefreshShoppingCart
import top.dorlatec.edgefix.common.protocol.order.settlement.ProductInfoModelBean
import top.dorlatec.edgefix.common.protocol.order.settlement.SettlementOrderResultBean
import top.dorlatec.edgefix.common.protocol.pay.PayInfoBean
import top.dorlatec.edgefix.common.protocol.submit.product.ProductModelSubmitBean
import top.dorlatec.edgefix.common.protocol.submit.product.ProductSubmitBean
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.report.bean.WHPayFlow
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecoration
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout

/**
 *  <pre>
 *   desc: {@link SettlementDetailActivity} 结算详情
 *  </pre>
 */
class SettlementDetailActivity :
    BaseVMActivity<ActivitySettlementDetailBinding, SettlementDetailP>(),
    PayReductionNewView.CallBack {

    var comeType: Int = 0

    /**
     * Created in initWidget over listProduct itself, so clearing and refilling that list and then
     * notifying is enough to refresh the rows.
     */
    var adapter: ProductInfoModelAdapter? = null

    /**
     * Read from the intent in initData and then changed in place by later steps. The pay click
     * copies selected fields from it rather than sending it.
     */
    var requestBean: ProductSubmitBean? = null //请求的参数

    /**
     * Whether this list is empty decides whether showError shows the full error page or keeps the
     * loaded content.
     */
    var listProduct: MutableList<ProductInfoModelBean> = ArrayList()

    /**
     * "YES" means express delivery and "NO" means self pickup. It is written into requestBean by
     * initRequestBean and copied into the pay bean.
     */
    private var needExpress: String = "YES"
    /**
     * Starts empty, then is overwritten by each preview response and by a successful address pick.
     * It is passed with !! when the address picker opens.
     */
    var addressId: String? = ""
    /**
     * Set from each preview response, with 1 for physical and 2 for virtual goods. It controls
     * address header visibility, the pay order type, pay-flow reporting and which result screen
     * opens.
     */
    var mProductType = 1
    /**
     * Empty until showPayBean stores the id of the created order. Reports and result navigation
     * use it afterwards.
     */
    var orderId : String=""

    companion object {

        /**
         * The bean goes in under the key "bean", which initData reads back with
         * getSerializableExtra.
         */
        @JvmStatic
        fun start(context: Context, bean: ProductSubmitBean) {
            val intent = Intent(context, SettlementDetailActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra leaves requestBean null, and initRequest and onRetry then throw on their
        // !!.
        requestBean = intent?.getSerializableExtra("bean") as ProductSubmitBean?
        XLog.e("requestBean", Gson().toJson(requestBean))
        // Balance use starts switched on, so the first preview applies it until the discount view
        // reports another choice through choose.
        requestBean?.let { it.useGiftCard = "YES" }
    }

    /**
     * If nothing has loaded yet, the status layout shows the error page, whose retry calls
     * onRetry. Otherwise a toast is shown and the existing content stays visible.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
        if (listProduct.isEmpty()) {
            mViewBinding.statusLayout.showError()
        } else {
            mViewBinding.statusLayout.showFinish()
        }
    }

    override fun getViewBinding(): ActivitySettlementDetailBinding = ActivitySettlementDetailBinding.inflate(layoutInflater)

    override fun initWidget() {
        // The screen opens in the loading state with express preselected, which matches
        // needExpress starting as "YES". The bottom bar shows only the pay button.
        mViewBinding.statusLayout.showLoading()
        mViewBinding.tvMail.isSelected = true
        mViewBinding.tvPick.isSelected = false
        mViewBinding.llSettlementBottom.tvNowBuy.visibility = View.GONE
        mViewBinding.llSettlementBottom.tvAddCart.visibility = View.GONE
        mViewBinding.llSettlementBottom.tvNowPay.visibility = View.VISIBLE
        adapter = ProductInfoModelAdapter(mContext, listProduct)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                mContext.resources.getDimensionPixelSize(
                    R.dimen.qb_px_10
                )
            )
        )
        mViewBinding.recyclerView.adapter = adapter
        //支付结果回调
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<PayResults>() {
            override fun onEvent(result: PayResults) {
                if (Kits.Empty.check(result.refreshMessage)) {
                    RxBus.getDefault().post(RefreshShoppingCart())
                    // 0 leads to the result screen and -1 only reports failure for physical goods.
                    // -2 on physical goods reports the cancel, refreshes the account, opens the
                    // order detail for orderId and closes. On virtual goods -2 only shows a toast,
                    // and any other code is ignored.
                    when (result.resultCode) {
                        0 -> {
                            payResult()
                        }
                        -1 -> {
                            ToastUtil.showToast("支付失败了，请联系客服！")
                            if (mProductType == 1) {
                                reportPayFlow(WHPayFlow.actionFailed)
                            }
                        }
                        -2 -> {
                            ToastUtil.showToast("您取消支付了！")
                            if (mProductType == 1) {
                                reportPayFlow(WHPayFlow.actionCancel)
                                RxBus.getDefault().post(RefreshAccount())
                                OrderDetailActivity.start(mContext, orderId)
                                finish()
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initEvent() {
        // The launcher is registered here because AndroidX requires registerForActivityResult
        // before the activity is started.
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // A confirmed pick updates both addressId and requestBean and then requests a
                    // new preview, so the shipping details and total are computed again for the
                    // new address.
                    addressId = result.data!!.getStringExtra("addressId")
                    XLog.e("StitchFix", "addressId = $addressId")
                    requestBean?.addressId = addressId
                    initRequest()
                }
            }
        //重试
        mViewBinding.statusLayout.setOnReloadingListener(object : StatusLayout.OnReloadingListener {
            override fun onRetry() {
                mViewBinding.statusLayout.showLoading()
                // Retry sends requestBean again unchanged.
                p.getOrderSubmitResultBean(requestBean!!)
            }

        })
        //立即支付
        mViewBinding.llSettlementBottom.tvNowPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showLoadDialog()
                // A new bean is built instead of sending requestBean, so only the fields copied
                // below reach the pay request.
                val bean = ProductSubmitBean()
                //支付类型，1：微信，3：支付宝
                bean.setPayType(
                    if (mViewBinding.payTypeView.chooseType() == 1) 1 else 3
                )
                // For example, a virtual order paid by Alipay gets payType 3, payOrderType 10 and
                // productType 2.
                bean.setPayOrderType(if (mProductType == 1) 8 else 10)
                bean.setProductType(mProductType)  //订单类型，1：实物，2：虚拟
                bean.setUseGiftCard(requestBean?.useGiftCard)
                bean.setNeedExpress(needExpress)
                bean.setCouponId(requestBean?.couponId)
                bean.setUseBeans(requestBean?.useBeans)
                bean.setAddressId(requestBean?.addressId)
                val productList: MutableList<ProductModelSubmitBean> = java.util.ArrayList()
                //分类下面的商品
                productList.addAll(requestBean?.categories ?: emptyList())
                bean.categories = productList
                XLog.e("pay_productSubmitBean", Gson().toJson(bean))
                p.payRequest(bean)
            }
        })
        //选择地址
        mViewBinding.llHeadAddress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Taps are ignored while pickup is selected, because a pickup order needs no
                // address.
                if (mViewBinding.tvMail.isSelected) {
                    val intent = AddressListActivity.getActivityIntent(mContext, true, addressId!!)
                    launcher.launch(intent)
                }
            }
        })
        //去设置地址
        mViewBinding.tvAddressNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = AddressListActivity.getActivityIntent(mContext, true, addressId!!)
                launcher.launch(intent)
            }
        })
        //快递
        mViewBinding.tvMail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Tapping the option already selected does nothing, which avoids sending the same
                // preview request twice.
                if (!mViewBinding.tvMail.isSelected) {
                    mViewBinding.tvMail.isSelected = true
                    mViewBinding.tvPick.isSelected = false
                    needExpress = "YES"
                    // needExpress must be set before initRequestBean, which copies it into
                    // requestBean.
                    requestBean = initRequestBean()
                    initRequest()
                }
            }
        })
        //自提
        mViewBinding.tvPick.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!mViewBinding.tvPick.isSelected) {
                    mViewBinding.tvPick.isSelected = true
                    mViewBinding.tvMail.isSelected = false
                    needExpress = "NO"
                    requestBean = initRequestBean()
                    initRequest()
                }
            }
        })
    }

    /**
     * @param action  1：支付；2：取消；3：成功；4：失败
     */
    private fun reportPayFlow(action: Int) {
        // The channel is read from the pay type selected at the moment of reporting. The result is
        // sent to the warehouse reporter under WHPayFlow.house.
        val userId = UserUtil.GetData.getUserInfo().userId
        val payFlow = WHPayFlow.Companion.Builder(userId, orderId)
            .action(action)
            .channel(if (mViewBinding.payTypeView.chooseType() == 1) WHPayFlow.wxPay else WHPayFlow.aliPay)
            .get()
        report(Athena.wareHouseDataBuilder(userId, WHPayFlow.house, payFlow).get())
    }

    override fun newP(): SettlementDetailP = SettlementDetailP()

    /**
     * Changes the existing requestBean in place and returns that same instance, so assigning the
     * result back to requestBean changes nothing else. It throws if requestBean is null.
     */
    fun initRequestBean(): ProductSubmitBean {
        requestBean?.let {
            it.needExpress = needExpress
        }
        return requestBean!!
    }

    override fun initRequest() {
        XLog.e("StitchFix", Gson().toJson(requestBean))
        // Every preview refresh goes through here: address pick, delivery toggle, discount change
        // and the base class request hook.
        p.getOrderSubmitResultBean(requestBean!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the PayResults subscription made in initWidget.
        RxBus.getDefault().unregister(this)
    }

    /**
     * For example, expressType 1 gives express white text on the rounded background and gives
     * pickup dark text with no background. Any other value reverses this. Resource 0 clears the
     * background. Only colours change, not the isSelected state.
     */
    fun getMailPickText(expressType: Int) {
        mViewBinding.tvMail.setTextColor(
            mContext.resources.getColor(
                if (expressType == 1) R.color.color_white else R.color.color_text_2A2121
            )
        )
        mViewBinding.tvMail.setBackgroundResource(
            if (expressType == 1)
                R.drawable.bg_round_2a2121_22
            else
                0
        )
        mViewBinding.tvPick.setTextColor(
            mContext.resources.getColor(
                if (expressType == 1) R.color.color_text_2A2121 else R.color.color_white
            )
        )
        mViewBinding.tvPick.setBackgroundResource(
            if (expressType != 1)
                R.drawable.bg_round_2a2121_22
            else
                0
        )
    }

    //获取展示优惠信息
    override fun choose(
        isBeansChoose: Boolean,
        isBalance: Boolean,
        couponId: String
    ) {
        // Called by PayReductionNewView. Each flag is mapped to "YES" or "NO" and the coupon id
        // replaces the old one. For example, beans on and balance off give useBeans "YES" and
        // useGiftCard "NO", and then a new preview is requested under a loading dialog.
        requestBean?.let {
            it.useBeans = if (isBeansChoose) "YES" else "NO"
            it.useGiftCard = if (isBalance) "YES" else "NO"
            it.couponId = couponId
        }
        XLog.e("StitchFix", Gson().toJson(requestBean))
        showLoadDialog()
        initRequest()
    }

    fun showSubmitDatailBean(bean: SettlementOrderResultBean?) {
        dissDialog()
        // A null response still ends the loading state, with the previous content left in place.
        mViewBinding.statusLayout.showFinish()
        bean?.run {
            addressId = orderAddressInfo.addressId
            mProductType = productType
            // The address header is shown only for physical goods.
            mViewBinding.llHeadAddress.visibility = if (mProductType == 1) View.VISIBLE else View.GONE
            orderAddressInfo?.run {
                mViewBinding.tvAddressDetail.visibility = View.VISIBLE
                mViewBinding.tvAddressNickName.visibility = View.VISIBLE
                mViewBinding.tvAddressPhone.visibility = View.VISIBLE
                mViewBinding.tvAddressNo.visibility = View.GONE
                mViewBinding.tvAddress.visibility = View.VISIBLE
                // Express delivery needs all six address fields to be non-empty before the address
                // is shown; otherwise only the "set address" prompt stays visible. Pickup (2)
                // shows fixed text. Any other type keeps the visibility set above, with the text
                // the views already had.
                if (this.expressType == 1) {
                    if (!TextUtils.isEmpty(this.province) && !TextUtils.isEmpty(this.city) && !TextUtils.isEmpty(this.district)
                        && !TextUtils.isEmpty(this.address) && !TextUtils.isEmpty(this.contactName) && !TextUtils.isEmpty(this.contactPhone)
                    ) {
                        mViewBinding.tvAddress.text = this.province + this.city + this.district
                        mViewBinding.tvAddressDetail.text = this.address
                        mViewBinding.tvAddressNickName.text = this.contactName
                        mViewBinding.tvAddressPhone.text = this.contactPhone
                    } else {
                        mViewBinding.tvAddressNo.visibility = View.VISIBLE
                        mViewBinding.tvAddress.visibility = View.GONE
                        mViewBinding.tvAddressDetail.visibility = View.GONE
                        mViewBinding.tvAddressNickName.visibility = View.GONE
                        mViewBinding.tvAddressPhone.visibility = View.GONE
                    }
                } else if (this.expressType == 2) {
                    mViewBinding.tvAddress.text = "现场自提"
                    mViewBinding.tvAddressDetail.text = "无需物流"
                    mViewBinding.tvAddressNickName.visibility = View.GONE
                    mViewBinding.tvAddressPhone.visibility = View.GONE
                }
                getMailPickText(this.expressType)
            }
            // The list is replaced only when categories are present, so a response without them
            // keeps the earlier rows.
            if (bean.categories != null) {
                listProduct.clear()
                listProduct.addAll(categories)
                adapter?.notifyDataSetChanged()
            }
            if (bean.orderDiscountSummaryInfo != null) {
                mViewBinding.payReductionView.initData(
                    bean.orderDiscountSummaryInfo,
                    bean.orderCouponInfo
                )
                mViewBinding.payReductionView.setData(bean.productType, bean.subtotalOfNoDiscount,bean.keepFixCount)
                mViewBinding.payReductionView.setCallBack(this@SettlementDetailActivity)
            }
            // The payable coupon chosen by the server is written back, so the next preview and the
            // pay bean both send it.
            if (bean.orderCouponInfo != null && requestBean != null) {
                requestBean?.couponId = bean.orderCouponInfo.payableCouponId
            }
            // The total and the predicted bean reward update together, and only when actualPayFee
            // is present.
            if (bean.actualPayFee != null) {
                mViewBinding.llSettlementBottom.tvAllPrice.text = "￥" + bean.actualPayFee
                mViewBinding.llSettlementBottom.tvBottomTip.text = "本次订单预计可得" + bean.predictRewardUserBeans + "慧豆"
            }
        }
    }

    fun showPayBean(bean: PayInfoBean?) {
        dissDialog()
        bean?.run {
            // orderId is stored before anything else, because payResult, reportPayFlow and a later
            // cancel event all read it.
            this@SettlementDetailActivity.orderId = this.orderId
            XLog.e("orderId",orderId)
            if (mViewBinding.payTypeView.chooseType() == 1) {
                PayUtils.onPayInfo(mContext,weixinPaySignedData)
            } else {
                PayUtils.aliPay(mContext,aliPayOrderParamString)
            }
            //没有支付参数时直接展示支付结果
            if (weixinPaySignedData == null && TextUtils.isEmpty(aliPayOrderParamString) && !TextUtils.isEmpty(orderId)) {
                payResult()
            }
            // Only physical goods report the pay step.
            if (mProductType == 1){ //只打点实物
                reportPayFlow(WHPayFlow.actionPay)
            }
        }
    }

    /**
     * Physical goods open the product result screen, close this screen and report success. Virtual
     * goods open their own result screen and report nothing. Any other type does nothing.
     */
    private fun payResult() {
        if (mProductType == 1) {
            PayResultProductActivity.start(
                mContext,
                orderId
            )
            finish()
            reportPayFlow(WHPayFlow.actionOk)
        } else if (mProductType == 2) {
            PayResultVirtualGoodsActivity.start(mContext, orderId)
            finish()
        }
    }


}
