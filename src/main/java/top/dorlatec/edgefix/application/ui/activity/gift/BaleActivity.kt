/*
 * Shows a preview of a pre-purchased gift card and lets the user go on to pay for it. The card
 * arrives as a serializable extra that start writes and initData reads back. initWidget fills the
 * sender name, card image, avatar and message from it. initEvent passes its userGiftCardId to
 * GiftPayActivity. Both of those methods use bean with !!, so launching without a bean throws.
 */
package top.dorlatec.edgefix.application.ui.activity.gift

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityBaleBinding
import top.dorlatec.edgefix.application.ui.activity.order.GiftPayActivity
import top.dorlatec.edgefix.common.protocol.gift.PrePurchasedGiftBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.glide.GlideUtils

class BaleActivity : BaseVMActivity<ActivityBaleBinding, Void>() {

    /**
     * Null until initData runs, and still null if the extra was missing.
     */
    private var bean: PrePurchasedGiftBean? = null

    override fun initData(savedInstanceState: Bundle?) {
        // The cast is to a nullable type, so a missing extra yields null instead of a cast
        // failure.
        bean = intent.getSerializableExtra("bean") as PrePurchasedGiftBean?
    }

    override fun initWidget() {
        val activityBaleBinding = mViewBinding
        activityBaleBinding.tvName.text = bean!!.fromUserName
        activityBaleBinding.tvValue.text = bean!!.fromUserName
        GlideUtils.loadRound(mContext, bean!!.mCardImage.url, activityBaleBinding.ivCard)
        GlideUtils.loadRound(mContext, bean!!.fromUserHeadPic, activityBaleBinding.ivHead)
        // Fall back to the default greeting when the sender left no message
        activityBaleBinding.tvMessage.text = if (TextUtils.isEmpty(bean?.message)) {
            getString(R.string.stitchfix_mes)
        } else {
            bean?.message
        }
    }

    override fun initEvent() {
        val activityBaleBinding = mViewBinding
        // The id is read when the user clicks, not when the screen is set up.
        activityBaleBinding.tvNext.setOnClickListener { GiftPayActivity.start(mContext, bean!!.userGiftCardId) }
    }

    override fun getViewBinding(): ActivityBaleBinding {
        return ActivityBaleBinding.inflate(layoutInflater)
    }


    override fun showError(msg: String) {

    }

    /**
     * There is no presenter here, which matches the Void type argument.
     */
    override fun newP(): Void? {
        return null
    }

    companion object {
        /**
         * A null bean is accepted here, but the activity then fails in initWidget.
         */
        fun start(context: Context, bean: PrePurchasedGiftBean?) {
            val intent = Intent(context, BaleActivity::class.java)
            // The key must match the one read in initData.
            intent.putExtra("bean", bean)
            context.startActivity(intent)

        }
    }
}
