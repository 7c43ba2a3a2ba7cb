/*
 * Confirms that a gift card purchase succeeded and offers to send the card as a gift. The payment
 * result comes in as a serializable intent extra and is read in initData. It then fills the price,
 * the message and the pay time in initWidget. No presenter is made, so this screen loads nothing
 * else. Back and the back button both go to the main screen, while the gift button opens the share
 * dialog with the card from the result.
 */
package top.dorlatec.edgefix.application.ui.activity.payresult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityPayResultGiftSuccessBinding
import top.dorlatec.edgefix.application.ui.dialog.ShareGiftDialog
import top.dorlatec.edgefix.common.base.BasePresenter
import top.dorlatec.edgefix.common.protocol.query.PayGoodsResultBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity

class PayResultGiftSuccessActivity :
    BaseVMActivity<ActivityPayResultGiftSuccessBinding, BasePresenter<*>>() {

    /**
     * Null when the activity starts without the extra, so every read uses a safe call.
     */
    var bean: PayGoodsResultBean? = null

    override fun initData(savedInstanceState: Bundle?) {
        // The cast is to a nullable type, so a missing extra leaves bean null rather than
        // throwing.
        bean = intent.getSerializableExtra("bean") as PayGoodsResultBean?
    }

    override fun initWidget() {
        mViewBinding.ivSuccess.setImageDrawable(resources.getDrawable(R.drawable.ic_tick))
        mViewBinding.tvTotal.text =
            getString(R.string.stitchfix_price_unit) + bean?.actualPayFee + " 支付成功"

        mViewBinding.tvSave.text = "礼品卡购买成功，现在可以去送礼啦！"
        mViewBinding.tvPayTime.text = "支付时间：${bean?.payTime}"

        mViewBinding.home.text = "赠送给TA"
    }

    override fun initEvent() {
        mViewBinding.tvBack.setOnClickListener {
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }
        mViewBinding.home.setOnClickListener {
            // Passes the card from the result, which is null when bean is null.
            ShareGiftDialog.showDialog(bean?.userGiftCardBean)
        }
    }

    override fun newP(): Nothing? {
        return null
    }

    override fun getViewBinding(): ActivityPayResultGiftSuccessBinding {
        return ActivityPayResultGiftSuccessBinding.inflate(layoutInflater)
    }

    override fun showError(msg: String) {
    }

    /**
     * The default handling runs first and closes this screen, then main is opened.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        ARouter.getInstance().build("/app/MainActivity").navigation()
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, bean: PayGoodsResultBean?) {
            val intent = Intent(context, PayResultGiftSuccessActivity::class.java)
            // The bean travels as a Serializable extra, and initData reads it back under the key
            // "bean".
            intent.putExtra("bean", bean)
            context?.startActivity(intent)
        }
    }
}
