/*
 * Search page that so far only handles going back. It has no presenter, since newP returns null
 * for the Void type. Its data, widget and error hooks do nothing.
 */
package top.dorlatec.edgefix.application.ui.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.databinding.ActivitySearchBinding
import top.dorlatec.edgefix.common.ui.BaseVMActivity

/**
 * <pre>
 *     desc   : 搜索页面
 * </pre>
 */
class SearchActivity : BaseVMActivity<ActivitySearchBinding, Void>() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val starter = Intent(context, SearchActivity::class.java)
            context?.startActivity(starter)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the status-bar style is applied again whenever the page
        // returns to the foreground.
        setStatusWhiteFull()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initWidget() {

    }

    override fun initEvent() {
        mViewBinding.llBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * There is no presenter, so any code here that used p would have nothing to call.
     */
    override fun newP(): Void? {
        return null
    }

    override fun showError(msg: String) {

    }

    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }
}
