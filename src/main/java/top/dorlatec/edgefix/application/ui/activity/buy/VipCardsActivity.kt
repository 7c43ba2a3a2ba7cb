/*
 * Shows the membership cards, lets the user choose one and pay for it, then polls the order until
 * payment is confirmed. VipCardsP makes the network calls, and its replies come back through the
 * show methods, which chain the steps: card list to pay info, then order submit to settlement,
 * then settlement to a payment launch through Pay. The payment outcome arrives as an RxBus
 * PayResults or PayFail event. That event either starts polling through payResult or cancels the
 * order. skuId, serviceCardId, orderId, checkCount and the tag on tvPay carry state between these
 * steps, so a card must be selected and its pay info loaded before the pay button has a useful
 * amount.
 */
package top.dorlatec.edgefix.application.ui.activity.buy

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.kit.Kits
import com.blankj.rxbus.RxBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.vip.VipCardsInfoAdapter
import top.dorlatec.edgefix.application.databinding.ActivityVipCardsBinding
import top.dorlatec.edgefix.application.databinding.ItemVipsCardsTypeBinding
import top.dorlatec.edgefix.application.present.buy.VipCardsP
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultVipCardActivity
import top.dorlatec.edgefix.common.webview.WebViewActivity
import top.dorlatec.edgefix.application.ui.widget.PayReductionView
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.event.PayFail
import top.dorlatec.edgefix.common.event.PayResults
import top.dorlatec.edgefix.common.event.refresh.RefreshUserStatus
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.pay.Pay
import top.dorlatec.edgefix.common.pay.Product
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.commodity.CommodityOrderSubmitBean
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySettlementResultBean
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySubmitBean
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderResultBean
import top.dorlatec.edgefix.common.protocol.vip.SerivceCardMineResultBean
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardPayInfoResultBean
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardVipInfoBean
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardVipResultBean
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardVipTypeBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.ErrorHandle
import top.dorlatec.edgefix.common.util.OnClickUtil
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil

class VipCardsActivity : BaseVMActivity<ActivityVipCardsBinding,VipCardsP>() {

    /**
     * Title background alpha in the drawable range 0 to 255, derived from the scroll position in
     * initEvent.
     */
    var alpha =0
    /**
     * Shows the rights of the selected card in rvInfo and is built over listInfo.
     */
    var mAdapterInfo: VipCardsInfoAdapter? = null
    /**
     * Two-column card grid built over listCardType; its convert also installs the card selection
     * click handling.
     */
    var mAdapterCardType: CommonAdapter<ServiceCardVipTypeBean,ItemVipsCardsTypeBinding>? = null

    /**
     * Rights of the selected card. This list object is shared with mAdapterInfo, so it is cleared
     * and refilled in place and never replaced.
     */
    var listInfo : MutableList<ServiceCardVipInfoBean> = mutableListOf<ServiceCardVipInfoBean>()
    /**
     * Cards from the server, shared in place with mAdapterCardType; isSelect on each entry drives
     * its background.
     */
    var listCardType : MutableList<ServiceCardVipTypeBean> = mutableListOf<ServiceCardVipTypeBean>()

    /**
     * Set by showCreateBean and read by payResult to query the order; stays empty until an order
     * has been submitted.
     */
    var orderId = ""
    /**
     * skuId of the selected card, used for pay info and for order submit; it stays empty until
     * showBean or a card tap sets it.
     */
    var skuId= ""
    var serviceCardId= ""

    /**
     * Remaining order status queries. It is reset to 10 on each successful payment event and
     * decremented in showDataQuery.
     */
    var checkCount = 10

    companion object{
        fun start(context: Context) {
            Intent(context, VipCardsActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setTransBar()
        setStatusWhiteFull()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initWidget() {
        // mutate keeps the alpha change on this view's own drawable instead of a shared one. The
        // title starts fully transparent and fades in as the page scrolls.
        mViewBinding.title.background.mutate().setAlpha(0)

        mViewBinding.title.showBottomLine(false)

        mAdapterInfo = VipCardsInfoAdapter(mContext,listInfo)
        mViewBinding.llVipInfo.rvInfo.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.llVipInfo.rvInfo.adapter = mAdapterInfo

        // The agreement box starts checked, so tvPay works without a tap on llChoose first.
        mViewBinding.ivChoose.isSelected = true
        mViewBinding.llVipInfo.tvInfoTitle.setTextColor(mContext.resources.getColor(R.color.color_231815))

        mAdapterCardType = object: CommonAdapter<ServiceCardVipTypeBean,ItemVipsCardsTypeBinding>(mContext,listCardType){

            override fun convert(
                holder: ViewHolder?,
                t: ServiceCardVipTypeBean?,
                v: ItemVipsCardsTypeBinding?,
                position: Int
            ) {
               t?.let {
                   if(v!=null){
                       // Strikes through the market price. Both it and the saving stay hidden
                       // unless the check below finds a real reduction, because views are reused
                       // between positions.
                       v.tvOriginalPrice.paint.flags = v.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                       v.tvOriginalPrice.visibility = View.GONE
                       v.tvDiscount.visibility = View.GONE

                       v.tvTitle.text = t.productName+t.validityPeriod
                       textUtil(t.sellingPrice, v.tvSellPrice)
                       // The background follows isSelect, so rebinding after a flag change is
                       // enough to move the highlight.
                       v.root.setBackgroundResource(if(t.isSelect) R.drawable.ic_vip_card_select else R.drawable.ic_vip_card_unselect)

                       try {
                           // Example: market 199 and selling 99 show 199 struck through and a
                           // saving of 100.0, since the difference is a Double. A non-numeric
                           // price throws inside the condition, before anything is made visible,
                           // so both views stay hidden.
                           if(!TextUtils.isEmpty(t.sellingPrice) && !TextUtils.isEmpty(t.marketPrice)
                               && t.marketPrice.toDouble() > t.sellingPrice.toDouble()){
                               v.tvOriginalPrice.text = t.marketPrice
                               v.tvDiscount.text = "省"+(t.marketPrice.toDouble() - t.sellingPrice.toDouble())+"元"
                               v.tvOriginalPrice.visibility = View.VISIBLE
                               v.tvDiscount.visibility = View.VISIBLE
                           }
                       }catch (e:Exception){
                           e.fillInStackTrace()
                       }

                       // Tapping the card that is already selected does nothing. Tapping another
                       // stores its ids and fetches its pay info. It then marks each entry with
                       // that skuId selected, clears the others and copies the rights of the match
                       // into listInfo.
                       v.root.setOnClickListener {
                           if(t.isSelect){
                               return@setOnClickListener
                           }
                           if(!t.isSelect){
                              skuId = t.skuId
                              serviceCardId = t.serviceCardId
                              initPayInfo(skuId)
                               for (item : ServiceCardVipTypeBean in listCardType){
                                    if(item.skuId ==t.skuId){
                                        item.isSelect = true

                                        listInfo.clear()
                                        listInfo.addAll(item.rights)
                                        mAdapterInfo?.notifyDataSetChanged()
                                    }else{
                                        item.isSelect = false
                                    }
                               }
                               // Rebinds the grid so the selected and unselected backgrounds
                               // follow the new flags.
                               notifyDataSetChanged()
                           }
                       }
                   }
               }
            }

            override fun getViewBinding(parent: ViewGroup?): ItemVipsCardsTypeBinding {
                return ItemVipsCardsTypeBinding.inflate(LayoutInflater.from(mContext),parent,false)
            }
        }

        mViewBinding.recyclerViewCards.layoutManager = GridLayoutManager(mContext,2)
        mViewBinding.recyclerViewCards.adapter = mAdapterCardType

        // Handles the result of a payment. A non-empty refreshMessage takes precedence and shows
        // the refresh dialog, and resultCode is then ignored.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<PayResults>() {
            override fun onEvent(result: PayResults) {
                if (Kits.Empty.check(result.refreshMessage)) {
                    when(result.resultCode){
                        // Code 0 starts order polling with a fresh budget of 10 queries. Codes -1
                        // and -2 close the loading dialog and send the code as text (for example
                        // "-2") to cancel the payment. Any other code is ignored.
                        0->{
                            checkCount = 10
                            payResult()
                        }
                        -1->{
                            dissDialog()
                            payCancel(result.resultCode.toString())
                            ToastUtil.showToast("支付失败了，请联系客服！")
                        }
                        -2->{
                            dissDialog()
                            payCancel(result.resultCode.toString())
                            ToastUtil.showToast("您取消支付了！")

                        }
                    }
                }else{
                    noteDialog(result.refreshMessage)
                }
            }
        })

        // Hands the error manager and code of a PayFail to ErrorHandle along with the fragment
        // manager, after the loading dialog is closed.
        RxBus.getDefault().subscribe(
            this,
            object : RxBus.Callback<PayFail>() {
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
    }

    /**
     * Applies a 40-pixel AbsoluteSizeSpan from the first dot to the end. For example, "99.00" has
     * dotIndex 2, so ".00" is drawn at 40 px while "99" keeps the view's own size.
     */
    fun textUtil(price:String,textView: TextView){
        val ss: SpannableString = SpannableString(price)
        val dotIndex = price.indexOf(".")
        // prices without a decimal part are shown unstyled
        if (dotIndex >= 0) {
            ss.setSpan(AbsoluteSizeSpan(40), dotIndex, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = ss
    }
    
    override fun initEvent() {
        mViewBinding.scrollview.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            alpha = scrollY / 2
            if (alpha > 255){
                alpha=255
            }
            mViewBinding.title.background.mutate().setAlpha(alpha)
        }

        mViewBinding.llChoose.setOnClickListener {
            // tvPay.isEnabled follows the box, so while the box is unchecked the pay button cannot
            // be clicked and never reaches its own check.
            mViewBinding.ivChoose.isSelected = !mViewBinding.ivChoose.isSelected
            mViewBinding.tvPay.setBackgroundResource(if(mViewBinding.ivChoose.isSelected) R.drawable.bg_round_693500_to_a26600_20
            else R.drawable.bg_round_cccccc_20)
            mViewBinding.tvPay.isEnabled = mViewBinding.ivChoose.isSelected
        }

        // Any change of beans, balance or coupon reloads pay info for the current skuId. The
        // callback arguments go unused because initPayInfo reads the choices back from
        // payReductionView.
        mViewBinding.payReductionView.setCallBack(object : PayReductionView.CallBack{
            override fun chooseReductionType(
                isBeans: Boolean,
                isBalance: Boolean,
                couponId: String
            ) {
                initPayInfo(skuId)
            }
        })

        mViewBinding.tvChooseXieyi.setOnClickListener {
            // Opens the card agreement page, built from the H5 domain returned by Api.
            WebViewActivity.start(mContext,Api.getApiH5DoMain() +"app/card-agreement")
        }

        mViewBinding.tvPay.setOnClickListener {
            if(!mViewBinding.ivChoose.isSelected){
                ToastUtil.showToast("请勾选《慧搭卡会员协议》")
                return@setOnClickListener
            }

            // The pay type dialog opens only when OnClickUtil.isFastClick returns true. It
            // receives the current button text, which holds the amount set by showPayInfoBean.
            if(OnClickUtil.isFastClick()){
                VipCardsPayDialog.getInstance(this,mViewBinding.tvPay.text.toString())
                VipCardsPayDialog.setCallBack(object  : VipCardsPayDialog.Companion.CallBack{
                    override fun getType(payType: Int) {
                        // payType is stored on the tag of tvPay so that showSettlementResultBean,
                        // reached two server replies later, can pick the payment channel.
                        mViewBinding.tvPay.tag = payType
                        showLoadDialog()
                        // Builds one order line with quantity 1 for the selected skuId and sends
                        // it with productType 2; showCreateBean receives the created order.
                        val orderSubmit = CommoditySubmitBean.OrderSubmit()
                        orderSubmit.skuCount = 1
                        orderSubmit.skuId = skuId
                        val list = mutableListOf<CommoditySubmitBean.OrderSubmit>()
                        list.add(orderSubmit)
                        val bean = CommoditySubmitBean()
                        bean.orderSubmit = list
                        bean.productType = 2
                        p.postCommoditySubmitBean(bean)
                    }
                })
            }
        }
    }

    override fun newP(): VipCardsP {
        return VipCardsP()
    }

    /**
     * Any presenter error closes the loading dialog before showing the message.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    /**
     * Shows the loading state and requests both the card list and the header data. noteDialog's
     * refresh button also runs this.
     */
    override fun initRequest() {
        mViewBinding.statusLayout.showLoading()
        p.getServiceCardVipResultBean()
        p.getServiceCardHeadResultBean()
    }

    /**
     * Builds the pay info request from the current choices in the reduction view plus the given
     * skuId, and showPayInfoBean handles the reply. It runs on first load, on a card change and on
     * a reduction change.
     */
    fun initPayInfo(skuId:String){
        val map = mutableMapOf<String,String>()
        map["useBeans"]=mViewBinding.payReductionView.isUseBeans()
        map["useGiftCard"]=mViewBinding.payReductionView.isUseBalance()
        map["couponId"]=mViewBinding.payReductionView.getCouponId()
        map["skuId"]=skuId
        p.getPayInfoBean(map)
    }

    override fun getViewBinding(): ActivityVipCardsBinding {
       return ActivityVipCardsBinding.inflate(layoutInflater)
    }

    /**
     * A coupon picked on another screen is passed to payReductionView; other request codes and
     * results other than OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PayReductionView.CODE_COUPON -> {
                    val couponId = data?.getStringExtra(PayReductionView.COUPON_ID).toString()
                    mViewBinding.payReductionView.setCouponId(couponId)
                }
            }
        }
    }

    /**
     * One status query for orderId. showDataQuery calls this again until checkCount runs out.
     */
    fun payResult(){
        val map = mutableMapOf<String, String?>()
        map["orderId"] = orderId
        p.getQuery(map)
    }

    /**
     * The cancel request uses the shared Constants.payOrderCode, not this screen's orderId.
     */
    fun payCancel(cancelPayCode:String){
        val map = mutableMapOf<String, String?>()
        map["payOrderCode"] = Constants.payOrderCode
        map["cancelPayCode"] = cancelPayCode
        p.getOrderCancel(map)
    }

    /**
     * Shows the server's message with a single refresh button that reruns initRequest and closes
     * the dialog. The title view is hidden, and a tap outside also dismisses the dialog.
     */
    fun noteDialog(errorMessage: String?) {
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: com.othershe.nicedialog.ViewHolder, dialog: BaseNiceDialog) {
                        val tvTitle = holder.getView<TextView>(R.id.tv_title)
                        tvTitle.visibility = View.GONE
                        holder.setText(R.id.tv_content, errorMessage)
                        holder.setTextColor(R.id.tv_submit, resources.getColor(R.color.basere_color))
                        holder.setText(R.id.tv_submit, "刷新")
                        holder.setOnClickListener(R.id.tv_submit) {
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
    //**************************************数据展示******************************************

    fun showBean(bean: ServiceCardVipResultBean?){
        // Clears the loading state even when bean is null. When records exist, the first one is
        // preselected and its rights and pay info are loaded, so the screen always opens with a
        // selection. With an empty record list both lists are left cleared.
        mViewBinding.statusLayout.showFinish()
        bean?.let {
            mViewBinding.llCards.visibility = View.VISIBLE
            mViewBinding.llCardsInfo.visibility = View.VISIBLE

            listCardType.clear()
            listInfo.clear()
            bean.record?.let {
                if(bean.record.size>0){
                    bean.record[0]?.let {
                        it.isSelect =  true
                        mViewBinding.llVipInfo.tvInfoTitle.text = "购卡享慧搭1v1人工搭配服务"
                        skuId = it.skuId
                        serviceCardId = it.serviceCardId
                        listInfo.addAll(it.rights)
                        initPayInfo(skuId)
                    }
                }

                listCardType.addAll(bean.record)
                mAdapterCardType?.notifyDataSetChanged()
                mAdapterInfo?.notifyDataSetChanged()
            }

        }
    }

    fun showUserBean(bean: SerivceCardMineResultBean?){
        dissDialog()
        // Fills the header; the loading dialog is closed first even when bean is null.
        bean?.let {
            GlideUtils.loadhead(
                mContext,
                it.headPic,
                mViewBinding.llVipHead.ivHead,
                UserUtil.GetData.getUserSex()
            )

            // Without a nickname, the stored phone number is masked, keeping the first three
            // characters and everything from the eighth on. For example, 12345678901 becomes
            // 123****8901. A number of seven characters or fewer leaves the name as it is.
            if(!Kits.Empty.check(it.nickName)){
                mViewBinding.llVipHead.tvName.text = "${it.nickName}"
            }else{
                UserUtil.GetData.getUserPhone().let {
                    if(!TextUtils.isEmpty(it) && it.length>7){
                        mViewBinding.llVipHead.tvName.text = "${it.substring(0,3)}****${it.substring(7,it.length)}"
                    }
                }
            }

            // Statuses 0 and 4 use white text and the ic_vip_false icon. Statuses 1 and 2 use
            // color_d4ab79 and ic_vip_true, and 1 also shows expiredTime. Any other value leaves
            // the header as laid out.
            when(it.serviceCardUseStatus){
                0->{
                    mViewBinding.llVipHead.tvName.setTextColor(mContext.resources.getColor(R.color.white))
                    mViewBinding.llVipHead.tvHeadTip.text = "还未开通会员"
                    mViewBinding.llVipHead.ivVip.setImageResource(R.drawable.ic_vip_false)
                }
                1->{
                    mViewBinding.llVipHead.tvName.setTextColor(mContext.resources.getColor(R.color.color_d4ab79))
                    mViewBinding.llVipHead.tvHeadTip.text = "${it.expiredTime}到期"

                    mViewBinding.llVipHead.ivVip.setImageResource(R.drawable.ic_vip_true)
                }
                2->{
                    mViewBinding.llVipHead.tvName.setTextColor(mContext.resources.getColor(R.color.color_d4ab79))
                    mViewBinding.llVipHead.tvHeadTip.text = "您的慧搭卡服务还没启用"

                    mViewBinding.llVipHead.ivVip.setImageResource(R.drawable.ic_vip_true)
                }
                4->{
                    mViewBinding.llVipHead.tvName.setTextColor(mContext.resources.getColor(R.color.white))
                    mViewBinding.llVipHead.tvHeadTip.text = "您的慧搭服务已经过期"
                    mViewBinding.llVipHead.ivVip.setImageResource(R.drawable.ic_vip_false)
                }
            }
        }
    }
    
    /**
     * The reduction view and bottom bar are shown only once pay info arrives, so the pay button
     * stays out of reach until then.
     */
    fun showPayInfoBean(bean: ServiceCardPayInfoResultBean){
        dissDialog()
        mViewBinding.payReductionView.visibility = View.VISIBLE
        mViewBinding.llBottom.visibility = View.VISIBLE

        val list = bean.orderDiscountInfos
        // Passes serviceCardId and the coupon counts so the reduction view can offer choices for
        // the card now selected.
        mViewBinding.payReductionView.initData(list,this,1,serviceCardId,bean.couponAvailableCount,bean.couponTotalCount)
        // actualPayFee becomes part of the button text, which the pay type dialog later reads.
        mViewBinding.tvPay.text = "签约并支付¥${bean.actualPayFee}"
    }

    /**
     * Polls the order status. checkCount starts at 10 and drops by one per unpaid reply. A paid
     * order (status 1) opens the result page at once. A pending order (status 0) is accepted once
     * checkCount is 5 or less, so the sixth pending reply opens the result page (10, 9, 8, 7, 6,
     * then 5). Any other reply keeps polling until checkCount reaches 0, then shows the failure.
     */
    fun showDataQuery(t: CommodityOrderResultBean?){
        dissDialog()
        if(t!=null && t.orderStatus==1){
            PayResultVipCardActivity.start(mContext,t.orderId)
            // RefreshUserStatus is posted before this screen finishes, in both success branches.
            RxBus.getDefault().post(RefreshUserStatus())
            finish()
        }else if(t!=null && t.orderStatus==0 && checkCount<=5){
            PayResultVipCardActivity.start(mContext,t.orderId)
            RxBus.getDefault().post(RefreshUserStatus())
            finish()
        }else{
            // Decrements first and then compares, so the query that brings checkCount to 0 shows
            // the failure toast and no further query is sent.
            checkCount-=1
            if(checkCount>0){
                payResult()
            }else{
                ToastUtil.showToast("支付失败了，请联系客服！")
            }
        }
    }

    /**
     * Only closes the loading dialog; the reply to the cancel request is not read.
     */
    fun showDataCancel(t: BaseResultBean?){
        dissDialog()
    }

    /**
     * Second step of paying. It keeps the new orderId for later polling and requests settlement
     * with the same reduction choices that were used for pay info.
     */
    fun showCreateBean(bean: CommodityOrderSubmitBean){
        orderId = bean.orderId
        val map = mutableMapOf<String, String?>()
        map["orderId"] = orderId
        map["couponId"] = mViewBinding.payReductionView.getCouponId()
        map["useGiftCard"] = mViewBinding.payReductionView.isUseBalance()
        map["useBeans"] = mViewBinding.payReductionView.isUseBeans()
        p.getOrderSettlementBean(map)
    }

    fun showSettlementResultBean(t: CommoditySettlementResultBean?){
        t?.let {
            // A missing tag and tag 1 both launch WEIXIN, tag 2 launches ALI, and any other tag
            // launches nothing. Each launch passes Product.VIRTUAL, the settled orderId and the
            // current balance, coupon and bean choices.
            if(mViewBinding.tvPay.tag == null){
                Pay.WEIXIN.pay(mContext,
                    Product.VIRTUAL,
                    t.orderId,
                    "",
                    mViewBinding.payReductionView.isUseBalance(),
                    "",
                    mViewBinding.payReductionView.getCouponId(),
                    "",
                    mViewBinding.payReductionView.isUseBeans()
                )
            }else if(mViewBinding.tvPay.tag == 1){
                Pay.WEIXIN.pay(mContext,
                    Product.VIRTUAL,
                    t.orderId,
                    "",
                    mViewBinding.payReductionView.isUseBalance(),
                    "",
                    mViewBinding.payReductionView.getCouponId(),
                    "",
                    mViewBinding.payReductionView.isUseBeans()
                )
            }else if(mViewBinding.tvPay.tag == 2){
                Pay.ALI.pay(mContext,
                    Product.VIRTUAL,
                    t.orderId,
                    "",
                    mViewBinding.payReductionView.isUseBalance(),
                    "",
                    mViewBinding.payReductionView.getCouponId(),
                    "",
                    mViewBinding.payReductionView.isUseBeans())
            }
        }
    }
}
