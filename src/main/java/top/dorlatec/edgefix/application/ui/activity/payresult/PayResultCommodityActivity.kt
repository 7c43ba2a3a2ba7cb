/*
 * Shows the result of a paid commodity order. The order id and a bean count arrive as intent
 * extras. initRequest sends the order id to the presenter while a loading dialog shows, and
 * showDataQuery later closes the dialog and fills the payment text. The content container stays
 * hidden until that happens. Back is swallowed, so the only ways out are the two buttons. Both
 * buttons route to the main screen, and one also opens the order detail.
 */
package top.dorlatec.edgefix.application.ui.activity.payresult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import java.util.HashMap
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityPayResultCommodityBinding
import top.dorlatec.edgefix.application.present.order.PayOrderSuccessP
import top.dorlatec.edgefix.application.ui.activity.order.v2.OrderDetailActivity
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderResultBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class PayResultCommodityActivity :
    BaseVMActivity<ActivityPayResultCommodityBinding, PayOrderSuccessP>() {

    /**
     * Holds an empty string when the extra is missing. It is still sent to the query and to the
     * order detail screen.
     */
    var orderId = ""

    /**
     * Bean count shown in the reward line; when it is empty, the line is hidden.
     */
    var userBeans = ""

    override fun initData(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("orderId") ?: ""
        userBeans = intent.getStringExtra("userBeans") ?: ""
    }

    override fun initWidget() {
        mViewBinding.llAll.visibility = View.GONE
    }

    override fun initEvent() {
        mViewBinding.tvBack.setOnClickListener {
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }
        mViewBinding.tvOrder.setOnClickListener {
            ARouter.getInstance().build("/app/MainActivity").navigation()
            // Order detail is started after main, so it lands on top of the main screen.
            OrderDetailActivity.start(mContext,orderId)
        }
    }

    override fun newP(): PayOrderSuccessP {
        return PayOrderSuccessP()
    }


    /**
     * The result comes back through showDataQuery; a failure comes back through showError. Either
     * one closes the loading dialog opened here.
     */
    override fun initRequest() {
        showLoadDialog()
        val map = HashMap<String, String>()
        map["orderId"] = orderId
        getP().getQuery(map)
    }

    override fun getViewBinding(): ActivityPayResultCommodityBinding {
        return ActivityPayResultCommodityBinding.inflate(layoutInflater)
    }

    /**
     * With a null result the container is still made visible, but the text views keep whatever the
     * layout gave them.
     */
    fun showDataQuery(t: CommodityOrderResultBean?) {
        dissDialog()
        mViewBinding.llAll.visibility = View.VISIBLE

        if (t != null){
            mViewBinding.llPayResultInfo.tvTotal.text =
                "￥${t.actualPayFee} 支付成功"

            mViewBinding.llPayResultInfo.tvTwo.visibility = View.GONE
            mViewBinding.llPayResultInfo.tvThree.text = "支付时间 ${t.payTime}"

            mViewBinding.llBeans.visibility = if (TextUtils.isEmpty(userBeans)){
                View.GONE
            }else{
                View.VISIBLE
            }

            // With userBeans "20", this gives "订单已完成返20慧豆". It is still built when userBeans is
            // empty, and in that case llBeans is already hidden.
            val tipsBeans = "订单已完成返${userBeans}慧豆"
            textUtil(tipsBeans,mViewBinding.tvBeans)
        }

    }

    /**
     * Colors the text between the first "返" and the first "慧". For "订单已完成返20慧豆", "返" is at index 5
     * and "慧" is at index 8, so the span covers 6 to 8, which is "20". The content has to contain
     * both characters, with "返" first.
     */
    fun textUtil(content: String,textView: TextView){
        val style = SpannableString(content)
        // Highlight the bean count between "返" and "慧"
        style.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.color_E61F53)),
            content.indexOf("返") + 1, content.indexOf("慧"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = style
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, orderId: String, userBeans: String) {
            val intent = Intent(context, PayResultCommodityActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("userBeans", userBeans)
            context?.startActivity(intent)
        }
    }



    override fun onBackPressed() {
        // Back is disabled on this screen
    }

    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

}
