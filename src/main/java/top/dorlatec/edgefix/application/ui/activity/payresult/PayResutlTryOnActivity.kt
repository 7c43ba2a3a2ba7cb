/*
 * Shows an "order placed" screen: start puts the order time and order id into the intent, initData
 * reads them back, and initWidget fills the result panel and wires two buttons. Both buttons route
 * to "/app/MainActivity" through ARouter, and the order button also opens OrderDetailActivity. No
 * presenter is used: newP returns null for the Void type.
 */
package top.dorlatec.edgefix.application.ui.activity.payresult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import top.dorlatec.edgefix.application.databinding.ActivityPayResultTryOnBinding
import top.dorlatec.edgefix.application.ui.activity.order.v2.OrderDetailActivity
import top.dorlatec.edgefix.common.ui.BaseVMActivity

class PayResutlTryOnActivity : BaseVMActivity<ActivityPayResultTryOnBinding, Void>() {

    var strTime = ""
    var mOrderId = ""

    override fun initData(savedInstanceState: Bundle?) {
        // The keys must match the ones written in start. A missing extra becomes "", so the label
        // below never shows "null".
        strTime = intent.getStringExtra("strTime") ?: ""
        mOrderId = intent.getStringExtra("mOrderId") ?: ""
    }

    override fun getViewBinding(): ActivityPayResultTryOnBinding {
        return ActivityPayResultTryOnBinding.inflate(layoutInflater)
    }

    override fun initWidget() {
        mViewBinding.llPayResultInfo.tvTwo.visibility = View.GONE
        mViewBinding.tvBack.setOnClickListener {
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }
        mViewBinding.tvOrder.setOnClickListener {
            ARouter.getInstance().build("/app/MainActivity").navigation()
            // This runs after the main route is opened and passes mOrderId, which is "" if the
            // extra was missing.
            OrderDetailActivity.start(mContext, mOrderId)
        }
        mViewBinding.llPayResultInfo.tvTotal.text = "下单成功"
        // strTime is appended directly after the label with no separator, so an empty time leaves
        // only the label.
        mViewBinding.llPayResultInfo.tvThree.text = "下单时间" + strTime
    }

    override fun initEvent() {
    }

    override fun newP(): Void? {
        return null
    }

    /**
     * Errors are ignored on this screen.
     */
    override fun showError(msg: String) {
    }


    companion object {
        @JvmStatic
        fun start(context: Context?, strTime: String, orderId: String) {
            val intent = Intent(context, PayResutlTryOnActivity::class.java)
            intent.putExtra("strTime", strTime);
            intent.putExtra("mOrderId", orderId);
            // If context is null, nothing is launched.
            context?.startActivity(intent)
        }
    }
}
