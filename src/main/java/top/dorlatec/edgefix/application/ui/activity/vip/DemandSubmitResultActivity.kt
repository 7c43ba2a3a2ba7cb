/*
 * Shows a fixed success message after a service demand has been submitted, and sends every exit
 * (the title bar's left button, the back text and the system back key) to the "/app/MainActivity"
 * route through ARouter instead of finishing. It has no presenter, since newP returns null. Other
 * screens open it through start with a plain intent and no extras.
 */
package top.dorlatec.edgefix.application.ui.activity.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

import top.dorlatec.edgefix.application.databinding.ActivityServiceDemandResultBinding
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * 服务需求提交成功
 */
class DemandSubmitResultActivity() : BaseVMActivity<ActivityServiceDemandResultBinding, Void>() {

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {
        mViewBinding.titleView.setOnViewClick(object : TitleBarView.onViewClick {
            override fun leftClick() {
                ARouter.getInstance().build("/app/MainActivity").navigation()
            }

            override fun rightClick() {

            }

        })

        mViewBinding.tvBack.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                ARouter.getInstance().build("/app/MainActivity").navigation()
            }

        })
    }

    override fun newP(): Void? {
        return null
    }

    override fun getViewBinding(): ActivityServiceDemandResultBinding {
        return ActivityServiceDemandResultBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, DemandSubmitResultActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initWidget() {

        // Fills the included result layout with the confirmation text and makes tvThree visible.
        mViewBinding.llPayResultInfo.run {
            tvTotal.text = "你的服务需求已提交成功"
            tvThree.visibility = View.VISIBLE
            tvTwo.text = "您的专属搭配师将按启用计划的三个工作日内与您联系，请保持电话畅通。"
        }
    }

    /**
     * super is not called, so the back key does not finish this screen. It opens the main route
     * instead.
     */
    override fun onBackPressed() {
        ARouter.getInstance().build("/app/MainActivity").navigation()
    }

    /**
     * Shows the message as a toast and dismisses any loading dialog that is still open.
     */
    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
        dissDialog()
    }

}
