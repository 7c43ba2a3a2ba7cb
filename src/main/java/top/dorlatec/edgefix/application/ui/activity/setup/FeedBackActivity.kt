/*
 * Shows a feedback form whose submit button accepts any non-empty text, shows a loading dialog for
 * one second, then shows a confirmation toast and closes the screen. The activity has no
 * presenter, so newP returns null. The data, widget and error hooks from BaseVMActivity are left
 * empty, which leaves initEvent as the only place with behaviour.
 */
package top.dorlatec.edgefix.application.ui.activity.setup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.databinding.ActivityFeedback2Binding
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class FeedBackActivity: BaseVMActivity<ActivityFeedback2Binding, Void>(){
    var url = "https://support.qq.com/product/YOUR_PRODUCT_ID?d-wx-push=1"

    companion object {
        @JvmStatic
        fun start(context: Context?){
            val intent = Intent(context, FeedBackActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityFeedback2Binding {
        return ActivityFeedback2Binding.inflate(layoutInflater)
    }

    override fun newP(): Void? {
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initWidget() {
    }

    override fun showError(msg: String) {
    }


    override fun initEvent() {
        mViewBinding.tvSubmit.setOnClickListener(
            object: View.OnClickListener{
                override fun onClick(view: View?) {
                    // Only an empty string is rejected, because TextUtils.isEmpty checks length,
                    // so input made only of spaces passes and reaches the delayed close.
                    if(TextUtils.isEmpty(mViewBinding.etFeek.text.toString())){
                        ToastUtil.showToast("请输入反馈")
                        return
                    }
                    // The feedback is not sent anywhere; a short delay is shown before closing
                    showLoadDialog()
                    // Handler() binds to the looper of the thread running onClick, which is the UI
                    // thread, so after 1000 ms the callback can dismiss the dialog, toast and
                    // finish.
                    Handler().postDelayed(object: Runnable{
                        override fun run() {
                            dissDialog()
                            ToastUtil.showToast("反馈已提交")
                            finish()
                        }

                    }, 1000)
                }

            }
        )
    }
}
