/*
 * Shows the closing screen of the registration guide. The request step puts up a loading dialog
 * and a loading status view, then asks the RegisterEndP presenter for the finish result. That
 * result comes back through showData or showError, and both first dismiss the dialog and finish
 * the status view. Either button opens the main route in a fresh task.
 */
package top.dorlatec.edgefix.application.ui.activity.register.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityRegisterEndV2Binding
import top.dorlatec.edgefix.application.present.register.v2.RegisterEndP
import top.dorlatec.edgefix.common.protocol.register.end.UserRegisterGuideFinishResultBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.StringUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class RegisterEndActivity : BaseVMActivity<ActivityRegisterEndV2Binding, RegisterEndP>() {
    companion object {
        /**
         * Uses a plain intent with no extras, so every shown value comes from the later request.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RegisterEndActivity::class.java))
        }
    }

    override fun initEvent() {
        mViewBinding.tvHome.setOnClickListener {
            // Clearing the old task under a new one drops the registration screens, so back does
            // not return to them; the other button does the same.
            ARouter.getInstance().build("/app/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()

        }
        mViewBinding.tvNow.setOnClickListener {
            ARouter.getInstance().build("/app/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
        }
    }

    override fun initWidget() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initRequest() {
        showLoadDialog()
        mViewBinding.statusLayout.showLoading()
        // The answer arrives later through showData or showError, which end both loading states
        // started here.
        p.getRegisterGuideEndBean()
    }

    override fun newP(): RegisterEndP {
        return RegisterEndP()
    }

    override fun showError(msg: String) {
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        ToastUtil.showToast(msg)
    }

    override fun getViewBinding(): ActivityRegisterEndV2Binding {
        return ActivityRegisterEndV2Binding.inflate(layoutInflater)
    }

    /**
     * The percent text is shown unchanged, while only its whole-number part drives the progress
     * bar.
     */
    fun showData(bean: UserRegisterGuideFinishResultBean) {
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        mViewBinding.tvProgress.text = bean.accomplishPercent
        if (!TextUtils.isEmpty(bean.accomplishPercent)) {
            var percent = bean.accomplishPercent
            // Example: "87.5%" loses the sign to become "87.5", splits at the dot and sets
            // progress 87; "40%" becomes "40" and sets 40.
            if (percent.contains("%")) {
                percent = percent.replace("%", "")
            }
            if (percent.contains(".")) {
                var list = percent.split(".")
                mViewBinding.progressBar.setProgress(list[0].toInt())
            } else {
                mViewBinding.progressBar.setProgress(percent.toInt())
            }
        }
        mViewBinding.tvTip.text = bean.getUserBeansTip()

        // The unit suffix is written back into the bean itself, and that string is both embedded
        // in the slogan and passed to textHighlight with the colour; when the total is null
        // tvTextOne keeps its layout text.
        if (bean.totalRewardBeans != null) {
            bean.totalRewardBeans = bean.totalRewardBeans + "慧豆"
            val totalRewardBeans = bean.totalRewardBeans
            val slogan =
                "恭喜您已获得${totalRewardBeans}！\n为您的购物基金增添了笔丰厚的资金～我们将根据您提供的信息为您推荐合适的穿搭！"
            mViewBinding.tvTextOne.text = StringUtils.textHighlight(
                slogan,
                totalRewardBeans,
                mContext,
                R.color.color_vice_FF9940
            )
        }
    }

}
