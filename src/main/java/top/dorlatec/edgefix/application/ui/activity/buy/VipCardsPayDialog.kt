/*
 * Shows a payment dialog pinned to the bottom of the screen, with the price on the pay button and
 * two radio options, then reports the chosen option to a shared callback. getInstance puts the
 * price into the fragment arguments and shows the dialog. initData reads that argument back into
 * price, and initWeight writes it onto tvPay and sizes the option icons. The radio group keeps
 * type at 1 or 2, and a click on tvPay passes type to the companion's mCallBack before dismissing.
 * Because the callback lives in the companion, setCallBack has to run before the pay click, and
 * onDestroy clears it.
 */
package top.dorlatec.edgefix.application.ui.activity.buy

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.DialogVipCardsPayBinding
import top.dorlatec.edgefix.common.ui.BaseVMDialogFragment
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.R as CommonR

class VipCardsPayDialog : BaseVMDialogFragment<DialogVipCardsPayBinding, Nothing>() {

    /**
     * Selected option code: 1 for rbWeixin, 2 for rbAli. It starts at 1 and changes only through
     * the radio group listener.
     */
    var type = 1
    var price: String = ""

    companion object {
        /**
         * @param activity activity
         * @param price    价格
         */
        @JvmStatic
        fun getInstance(
            activity: FragmentActivity,
            price: String,
        ) {
            // getInstance returns Unit, so callers get no reference to the dialog and can react to
            // the choice only through setCallBack.
            VipCardsPayDialog().apply {
                arguments = Bundle().apply {
                    putString("price", price)
                }
                show(activity.supportFragmentManager, "VipCardsPayDialog")
            }
        }

        /**
         * Kept in the companion, so one callback serves every instance and stays set until
         * replaced or the dialog is destroyed.
         */
        var mCallBack: CallBack? = null

        /**
         * Replaces any callback an earlier caller installed, so only the latest one receives the
         * pay type.
         */
        fun setCallBack(mCallBack: VipCardsPayDialog.Companion.CallBack) {
            this.mCallBack = mCallBack
        }

        interface CallBack {
            fun getType(payType: Int)
        }
    }

    override fun onStart() {
        // Both dialog and window are asserted non-null, so this relies on the dialog having been
        // created before onStart.
        dialog!!.window!!.apply {
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                windowAnimations = R.style.AnimationPreview
            }
            setGravity(Gravity.BOTTOM)
            findViewById<FrameLayout>(R.id.design_bottom_sheet).run {
                BottomSheetBehavior.from(this!!).run {
                    // The peek height is 1600 raw pixels and is not scaled by screen density.
                    peekHeight = 1600
                }
            }
        }
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared callback, so a caller that shows the dialog again must call
        // setCallBack again.
        mCallBack = null
    }

    override fun initData() {
        // If there is no "price" argument, calling toString on the null result gives the text
        // "null", which then appears on tvPay.
        price = arguments?.getString("price").toString()
    }

    override fun initEvent() {
        mViewBinding.viewAll.setOnClickListener {
            dismiss()
        }
        mViewBinding.tvPay.setOnClickListener {
            mCallBack?.getType(type)
            dismiss()
        }
    }

    override fun initWeight() {
        mViewBinding.tvPay.text = price
        val mrbWeixin = mViewBinding.rbWeixin
        val drawableWeixin = mViewBinding.rbWeixin?.compoundDrawables
        var bounds = Rect(
            0, 0,
            mrbWeixin.context.resources.getDimensionPixelOffset(CommonR.dimen.qb_px_28),
            mrbWeixin.context.resources.getDimensionPixelOffset(CommonR.dimen.qb_px_28)
        )
        // In compoundDrawables, index 0 is the left drawable and index 2 the right one.
        // setCompoundDrawables draws each drawable within its own bounds, so the bounds are set
        // first: the left icon becomes a qb_px_28 square and the right one a qb_px_18 square.
        drawableWeixin?.get(0)?.bounds = bounds
        bounds = Rect(
            0, 0,
            mrbWeixin.context.resources.getDimensionPixelOffset(CommonR.dimen.qb_px_18),
            mrbWeixin.context.resources.getDimensionPixelOffset(CommonR.dimen.qb_px_18)
        )
        drawableWeixin?.get(2)?.bounds = bounds
        mViewBinding.rbWeixin?.setCompoundDrawables(
            drawableWeixin?.get(0),
            null, drawableWeixin?.get(2),
            null
        )
        val mrbAli = mViewBinding.rbAli
        val drawableAli = mViewBinding.rbAli?.compoundDrawables
        var bounds2 = Rect(
            0, 0,
            mrbAli.context.resources.getDimensionPixelOffset(CommonR.dimen.qb_px_28),
            mrbAli.context.resources.getDimensionPixelOffset(CommonR.dimen.qb_px_28)
        )
        drawableAli?.get(0)?.bounds = bounds2
        bounds2 = Rect(
            0, 0,
            mrbAli.context.resources.getDimensionPixelOffset(CommonR.dimen.qb_px_18),
            mrbAli.context.resources.getDimensionPixelOffset(CommonR.dimen.qb_px_18)
        )
        drawableAli?.get(2)?.bounds = bounds2
        mViewBinding.rbAli?.setCompoundDrawables(
            drawableAli?.get(0),
            null, drawableAli?.get(2),
            null
        )
        // A checked id that matches neither radio button leaves type unchanged.
        mViewBinding.rgPay!!.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                CommonR.id.rb_weixin -> {
                    type = 1
                }
                CommonR.id.rb_ali -> {
                    type = 2
                }
            }
        }
    }

    /**
     * With Nothing as the presenter type, null is the only value this can return, so the dialog
     * has no presenter.
     */
    override fun newPs(): Nothing? {
        return null
    }

    override fun initRequest() {
    }

    /**
     * Errors are shown only as a toast.
     */
    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
    }

    override fun getViewBinding(): DialogVipCardsPayBinding {
        return DialogVipCardsPayBinding.inflate(layoutInflater)
    }


    override fun getHeight(): Int {
        return 0
    }

}
