/*
 * Shows a bottom dialog for picking a pay type and reports the choice back through a callback held
 * in the companion object. A caller goes through getInstance, which stores the callback and shows
 * a new fragment. The pay button reads the selection from payTypeView, passes it to the callback
 * and dismisses. The stored callback lives as long as the process, so onDestroy drops it unless
 * the host activity is only being recreated.
 */
package top.dorlatec.edgefix.application.ui.activity.order.v2

import androidx.fragment.app.FragmentActivity
import top.dorlatec.edgefix.application.databinding.DialogFragmentPayTypeBinding
import top.dorlatec.edgefix.common.base.BasePresenter
import top.dorlatec.edgefix.common.ui.BaseVMDialogFragment

class PayTypeDialogFragment : BaseVMDialogFragment<DialogFragmentPayTypeBinding, BasePresenter<*>>() {

    companion object {
        /**
         * Shared by every instance. Each getInstance call replaces it, and it is read later from
         * the click handler.
         */
        var mCallBack: CallBack? = null
        @JvmStatic
        fun getInstance(activity: FragmentActivity, callBack: CallBack) {
            val pt = PayTypeDialogFragment()
            // The callback is set before show so that it is in place by the time the pay button
            // can be tapped.
            mCallBack = callBack
            pt.show(activity.supportFragmentManager, "PayTypeDialogFragment")
        }
    }

    interface CallBack {
        fun choose(type: Int)
    }

    override fun newPs(): Nothing? {
        return null
    }

    override fun getViewBinding(): DialogFragmentPayTypeBinding {
        return DialogFragmentPayTypeBinding.inflate(layoutInflater)
    }

    override fun initWeight() {
        mViewBinding.payTypeView.setTitleShow(false)
    }

    override fun initData() {
    }

    override fun initEvent() {
        mViewBinding.tvPay.setOnClickListener {
            // Only a chooseType of 1 is passed through as 1. Any other value, such as 2, is
            // reported as 3.
            mCallBack?.choose(if (mViewBinding.payTypeView.chooseType() == 1) 1 else 3)
            dismiss()
        }
        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun showError(msg: String) {
    }

    override fun getHeight(): Int {
        return 0
    }

    override fun initRequest() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation recreates the fragment but keeps the companion field, so the callback is kept
        // for the new instance. A real close clears it.
        if (activity?.isChangingConfigurations != true) {
            mCallBack = null
        }
    }
}
