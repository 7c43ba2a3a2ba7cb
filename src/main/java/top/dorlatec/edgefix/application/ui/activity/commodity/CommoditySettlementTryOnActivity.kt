/*
 * Runs the settlement screen for a try-on commodity order. A CommoditySubmitBean arrives through
 * the launch intent, and initRequest sends it to the CommodityTryOnP presenter. The presenter
 * answers through showBean, which fills in the address, the item list, the totals and the bean
 * reward text. The pay button checks the loaded address, then submits the same request bean, and
 * showSubmitBean opens the pay result screen. Picking an address opens ShopAddActivity with
 * request code 10001; returning from it reloads the order info, and showError closes the loading
 * dialog on any failure.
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

import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.commodity.CommoditySettlementAdapter
import top.dorlatec.edgefix.application.databinding.ActivityCommoditySettlementTryOnBinding
import top.dorlatec.edgefix.application.present.commodity.CommodityTryOnP
import top.dorlatec.edgefix.application.ui.activity.ShopAddActivity
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResutlTryOnActivity
import top.dorlatec.edgefix.common.protocol.commodity.CommodityOrderSubmitBean
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySubmitBean
import top.dorlatec.edgefix.common.protocol.commodity.CommodityTryOrderResultBean
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class CommoditySettlementTryOnActivity : BaseVMActivity<ActivityCommoditySettlementTryOnBinding, CommodityTryOnP>() {
    companion object {
        @JvmStatic
        fun start(context: Context?, bean: CommoditySubmitBean) {
            val intent = Intent(context, CommoditySettlementTryOnActivity::class.java)
            intent.putExtra("bean", bean)
            context?.startActivity(intent)
        }
    }
    /**
     * Set only by showBean, so until the first load finishes, the pay click always fails the
     * address check and just shows a toast.
     */
    var commodityTryOrderResultBean: CommodityTryOrderResultBean? = null
    var requestBean: CommoditySubmitBean? = null

    override fun initData(savedInstanceState: Bundle?) {
        // initRequest asserts this is non-null, so it depends on this extra having been read
        // first.
        requestBean = intent.getSerializableExtra("bean") as CommoditySubmitBean?
    }

    override fun initWidget() {
        // The adapter holds the same list instance that showBean clears and refills, which is why
        // notifyDataSetChanged is enough to refresh it.
        mAdapter = CommoditySettlementAdapter(mContext, list)
        mViewBinding.llCommoditySettlementCommoditys.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.llCommoditySettlementCommoditys.recyclerView.adapter = mAdapter
    }

    override fun initEvent() {
        mViewBinding.tvPay.setOnClickListener {
            // If the result bean is null or any of the three contact fields is empty, submission
            // is blocked.
            if (TextUtils.isEmpty(commodityTryOrderResultBean?.receiveAddress) || TextUtils.isEmpty(commodityTryOrderResultBean?.contactName) || TextUtils.isEmpty(commodityTryOrderResultBean?.contactPhone)) {
                ToastUtil.showToast("请补全地址信息")
            } else {
                // productType is forced to 1 on every submit, and orderSubmits is copied into
                // orderSubmit only when it is present.
                requestBean?.productType = 1
                if (requestBean?.orderSubmits != null) {
                    requestBean?.orderSubmit = requestBean?.orderSubmits
                }
                // The dialog is closed by either showSubmitBean or showError.
                showLoadDialog()
                p.postCommoditySubmitBean(requestBean!!)
            }
        }
        mViewBinding.llItemAddress.llAddress.setOnClickListener {
            // 10001 must match the request code checked in onActivityResult.
            ShopAddActivity.start(this, 2, "", 10001)
        }
    }

    override fun initRequest() {
        showLoadDialog()
        p.getOrderInfoResultBean(requestBean!!)
    }

    override fun newP(): CommodityTryOnP {
        return CommodityTryOnP()
    }

    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }
    var mAdapter: CommoditySettlementAdapter? = null
    var list: MutableList<CommodityOrderBean> = ArrayList()

    override fun getViewBinding():ActivityCommoditySettlementTryOnBinding {
        return ActivityCommoditySettlementTryOnBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so the info reloads even when the address page is left
        // without a choice.
        if (requestCode == 10001) {// back from the address page, reload the order info
            initRequest()
        }
    }

    fun showBean(t: CommodityTryOrderResultBean) {
        dissDialog()

        mViewBinding.scrollView.visibility=View.VISIBLE
        commodityTryOrderResultBean = t

        if(TextUtils.isEmpty(t.receiveAddress)){
            mViewBinding.llItemAddress.tvAdd.text = "请添加收货地址"

        }else{
            mViewBinding.llItemAddress.tvAdd.text = t.contactName + " " + t.contactPhone + "\n" + t.receiveAddress

        }

        // The list is cleared before refilling so that a reload after the address page does not
        // append duplicate items.
        list.clear()
        if (t.orderSettlementDetailItems != null) {
            list?.addAll(t.orderSettlementDetailItems)
            mAdapter?.notifyDataSetChanged()
        }
        mViewBinding.llCommoditySettlementCommoditys.tvCount.text = "共" + t.totalQuanity + "件,"
        mViewBinding.llCommoditySettlementCommoditys.tvPrice.text = "￥" + t.subtotal
        var s = "本次订单完成后最高可得" + t.maxUserBeans + "慧豆"
        textUtil(s,mViewBinding.tvBeansTitle)
        mViewBinding.tvBeansContent.text = t.returnUserBeansCalcInfo
    }
 // Colors the bean count between "得" and "慧"
 fun textUtil(content: String,textView: TextView){
     var style = SpannableString(content)
     var font_color =     mContext.resources.getColor(R.color.color_E61F53)
     var start_letter = content.indexOf("得") + 1
     var end_letter =content.indexOf("慧")
     style.setSpan(ForegroundColorSpan(font_color), start_letter, end_letter, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
     textView.text= style
}

    fun showSubmitBean(t: CommodityOrderSubmitBean?) {
        dissDialog()

        t?.let {
            // When t is null, no navigation happens, and only the dialog is dismissed.
            PayResutlTryOnActivity.start(mContext,it.orderSuccessTime,it.orderId)
        }

    }


}
