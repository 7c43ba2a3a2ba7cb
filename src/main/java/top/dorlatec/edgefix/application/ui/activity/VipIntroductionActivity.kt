/*
 * Shows the VIP introduction page and starts a WeChat payment for the VIP product. onCreate turns
 * on full-screen and cutout layout, binds the view, then wires the title bar, pay button and RxBus
 * subscriptions. A PayResults event closes the page, and a PayFail event is routed to ErrorHandle.
 */
package top.dorlatec.edgefix.application.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.blankj.rxbus.RxBus
import top.dorlatec.edgefix.application.databinding.VipPageBinding
import top.dorlatec.edgefix.common.event.PayFail
import top.dorlatec.edgefix.common.event.PayResults
import top.dorlatec.edgefix.common.pay.Pay
import top.dorlatec.edgefix.common.pay.Product
import top.dorlatec.edgefix.common.util.ErrorHandle
import top.dorlatec.edgefix.common.util.TitleBarView

class VipIntroductionActivity : AppCompatActivity() {

    private val binding by lazy { VipPageBinding.inflate(layoutInflater) }

    companion object {
        fun start(context: Context?) {
            val intent = Intent(context, VipIntroductionActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        adaptCutout()
        setContentView(binding.root)
        initWidget()
        initEvent()

    }

    private fun adaptCutout() {
        window.setBackgroundDrawable(null)
        val decorView = window.decorView
        // The layout extends under the status bar and hides it, and the window background is
        // cleared first.
        val option: Int = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView.systemUiVisibility = option
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val lp = window.attributes
            // SHORT_EDGES lets content draw into the cutout area on the short edges of the screen.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    private fun initWidget() {
        binding.titleBar.setOnViewClick(object : TitleBarView.onViewClick {
            override fun rightClick() {}

            override fun leftClick() {
                onBackPressed()
            }
        })
        binding.pay.setOnClickListener { Pay.WEIXIN.pay(this@VipIntroductionActivity, Product.VIP) }
    }

    private fun onPayInfoError(e: Exception, code: Int) {
        ErrorHandle(this@VipIntroductionActivity, e.message, code, supportFragmentManager).errorHandle()
    }

    private fun initEvent() {
        // Both subscriptions are keyed to this activity as the subscriber.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<PayResults>() {
            override fun onEvent(t: PayResults?) {
                finish()
            }
        })
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<PayFail>() {
            override fun onEvent(s: PayFail?) {
                // The failure text comes from errorManager on the PayFail event, together with its
                // code.
                onPayInfoError(Exception(s?.errorManager), s?.code!!)
            }
        })
    }
}
