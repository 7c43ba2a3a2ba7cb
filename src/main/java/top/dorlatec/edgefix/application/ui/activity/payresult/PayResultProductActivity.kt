/*
 * Shows the payment result for a product order. The order id comes in as an extra. initRequest
 * asks the presenter for the pay result with a loading dialog showing, and showData fills the pay
 * time, the bean reward and the tip. Back closes the screen and opens the main screen. The two
 * buttons open either the main screen or this order's detail.
 */
package top.dorlatec.edgefix.application.ui.activity.payresult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import top.dorlatec.edgefix.application.databinding.ActivityPayResultProductBinding
import top.dorlatec.edgefix.application.present.payresult.PayResultProductP
import top.dorlatec.edgefix.application.ui.activity.order.v2.OrderDetailActivity
import top.dorlatec.edgefix.common.protocol.payresult.PayResultBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity

class PayResultProductActivity :
    BaseVMActivity<ActivityPayResultProductBinding, PayResultProductP>() {

    var orderId = ""
    override fun initData(savedInstanceState: Bundle?) {
        // Throws if the extra is absent. The start method below always supplies it.
        orderId = intent.getStringExtra("orderId")!!
    }

    override fun initWidget() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ARouter.getInstance().build("/app/MainActivity").navigation()
    }

    override fun initEvent() {
        mViewBinding.tvBackHome.setOnClickListener {
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }
        mViewBinding.tvCheckOrder.setOnClickListener {
            OrderDetailActivity.start(mContext,orderId)
        }
    }

    override fun initRequest() {
        showLoadDialog()
        // The presenter is expected to deliver the result to showData, which closes the loading
        // dialog.
        p.getOrderPayResultBean(orderId)
    }

    override fun showError(msg: String) {

    }

    override fun newP(): PayResultProductP {
        return PayResultProductP()
    }

    override fun getViewBinding(): ActivityPayResultProductBinding {
        return ActivityPayResultProductBinding.inflate(layoutInflater)
    }

    /**
     * A null bean only closes the dialog; llAll keeps its state from the layout.
     */
    fun showData(bean: PayResultBean?) {
        dissDialog()
        if (bean != null) {
            mViewBinding.llAll.visibility = View.VISIBLE
            mViewBinding.tvPayTime.text = "支付时间 ${bean.payTime}"
            // With a beansReward of 15, this reads "订单完成后返15慧豆".
            mViewBinding.tvBeans.text = "订单完成后返${bean.beansReward}慧豆"
            mViewBinding.tvTips.text = bean.payTip
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, orderId: String) {
            // initData reads the order id back under the key "orderId".
            val intent = Intent(context, PayResultProductActivity::class.java)
            intent.putExtra("orderId", orderId)
            context?.startActivity(intent)
        }
    }
}
