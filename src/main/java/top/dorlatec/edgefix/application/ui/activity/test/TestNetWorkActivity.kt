/*
 * A debug screen for choosing the API base URL and a logging flag. The URL field starts with the
 * saved custom URL, or the default one if none is saved. Two buttons fill in preset addresses, and
 * the switch saves the log flag right away. The restart button saves the field's text as the
 * custom URL, removes the stored user and kills the process one second later, so the next launch
 * uses the new URL.
 */
package top.dorlatec.edgefix.application.ui.activity.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import top.dorlatec.edgefix.application.databinding.ActivityTestNetWorkBinding
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil

class TestNetWorkActivity : BaseVMActivity<ActivityTestNetWorkBinding, Nothing>() {
    companion object{
        /**
         * 网络测试界面
         */
        @JvmStatic
        fun start(context: Context?){
            // With a null context the intent is still built, but startActivity is skipped.
            val intent =  Intent(context,TestNetWorkActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityTestNetWorkBinding {
        return ActivityTestNetWorkBinding.inflate(layoutInflater)
    }

    /**
     * This screen has no presenter, so the type parameter is Nothing.
     */
    override fun newP(): Nothing? {
        return null
    }

    override fun initWidget() {
        if (!TextUtils.isEmpty(UserUtil.GetData.getCustomBaseUrl())) {
            mViewBinding.etUrl.setText(UserUtil.GetData.getCustomBaseUrl())
        } else {
            mViewBinding.etUrl.setText(Api.getApiBaseUrl())
        }
        mViewBinding.tvDebugUrl.setOnClickListener {
            // Only fills the field; nothing is saved until restart is tapped.
            mViewBinding.etUrl.setText("https://test.api.shop.example/api/")
            ToastUtil.showToast("设置完成，请重启")
        }
        mViewBinding.tvReleaseUrl.setOnClickListener {
            mViewBinding.etUrl.setText("https://api.shop.example/api/")
            ToastUtil.showToast("设置完成，请重启")
        }
        // The flag is stored as a string; only exactly "true" turns the switch on, and an empty or
        // any other value leaves it off.
        mViewBinding.sv.isChecked =
            if (!TextUtils.isEmpty(UserUtil.GetData.isOpenLog())) {
                (UserUtil.GetData.isOpenLog() == "true")
            } else {
                false
            }
        mViewBinding.sv.text =
            if (UserUtil.GetData.isOpenLog() == "true") "日志:开" else "日志:关"
        // Saves each change at once, separately from the restart button.
        mViewBinding.sv.setOnCheckedChangeListener { _, isCheck ->
            UserUtil.SaveData.setIsOpenLog(isCheck)
            mViewBinding.sv.text = if (isCheck) "日志:开" else "日志:关"
        }
        mViewBinding.tvRestart.setOnClickListener {
            // The delay gives the toast time to show and lets the save and remove calls below,
            // which run right away, finish before the process is killed.
            GlobalScope.launch {
                delay(1000)
                Process.killProcess(Process.myPid())
            }
            ToastUtil.showToast("正在退出应用")
            // Saves whatever the field holds, including hand-edited text.
            UserUtil.SaveData.setCustomBaseUrl(mViewBinding.etUrl.text.toString())//保存新的地址
            UserUtil.RemoveData.removeUser()//移除用户
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {

    }

    override fun showError(msg: String) {

    }

}
