/*
 * Shows the images from the about-page info in a vertical list. initRequest shows the loading
 * state and asks the presenter for the data. showData ends loading and refills the image list that
 * the adapter was built over. showError ends loading and toasts the message.
 */
package top.dorlatec.edgefix.application.ui.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.adapter.main.ExclusiveNullAdapter
import top.dorlatec.edgefix.application.databinding.ActivityAboutWestyleBinding
import top.dorlatec.edgefix.application.present.main.AboutWestyleP
import top.dorlatec.edgefix.common.protocol.home.recommend.AboutInfoBean
import top.dorlatec.edgefix.common.protocol.home.recommend.ImageBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * <pre>
 *     desc   : 关于页面
 * </pre>
 */
class AboutWestyleActivity : BaseVMActivity<ActivityAboutWestyleBinding, AboutWestyleP>() {

    var adapterNull:ExclusiveNullAdapter? = null
    /**
     * This list is shared with adapterNull, so it is changed in place and the adapter is notified
     * afterwards.
     */
    var listImage:MutableList<ImageBean> = ArrayList()
    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val starter = Intent(context, AboutWestyleActivity::class.java)
            context?.startActivity(starter)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initWidget() {
        adapterNull = ExclusiveNullAdapter(mContext,listImage)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerView.adapter = adapterNull
    }

    override fun initRequest() {
        super.initRequest()
        mViewBinding.statusLayout.showLoading()
        p.getAbout()
    }

    override fun initEvent() {

    }

    override fun newP(): AboutWestyleP? {
        return AboutWestyleP()
    }

    override fun showError(msg: String) {
        // Errors do not switch to an error view: the page keeps any images already shown and the
        // message appears only as a toast.
        mViewBinding.statusLayout.showFinish()
        ToastUtil.showToast(msg)
    }

    override fun getViewBinding(): ActivityAboutWestyleBinding {
        return ActivityAboutWestyleBinding.inflate(layoutInflater)
    }

    fun showData(bean:AboutInfoBean?){
        mViewBinding.statusLayout.showFinish()
        // A null bean leaves the current images as they are; no empty state is shown in either
        // case.
        if(bean!=null){
            listImage.clear()
            listImage.addAll(bean.aboutInfoImages)
            adapterNull?.notifyDataSetChanged()
        }

    }
}
