/*
 * Shows a list of name/value pairs in a RecyclerView and reacts to results passed to its public
 * show methods. The list field is the adapter's backing data. initWidget builds the adapter over
 * that same list object, and showData appends to it and then notifies the adapter. So the list
 * must be changed in place and never replaced after initWidget. Every result or error method first
 * dismisses the progress dialog.
 */
package top.dorlatec.edgefix.application.ui.activity.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import top.dorlatec.edgefix.application.databinding.ActivityServiceDemandSubmitBinding
import top.dorlatec.edgefix.application.databinding.ItemDemandSubmitBinding
import top.dorlatec.edgefix.application.present.vip.ServiceDemandSubmitP
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.vip.match.MateInfoBean
import top.dorlatec.edgefix.common.protocol.vip.match.MateResultBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 *@Description: 服务需求提交页
 */
class ServiceDemandSubmitActivity : BaseVMActivity<ActivityServiceDemandSubmitBinding, ServiceDemandSubmitP>() {
    /**
     * Null until initWidget runs, so a showData call before then fills the list but skips the
     * refresh through the safe call.
     */
    var adapter: CommonAdapter<MateInfoBean, ItemDemandSubmitBinding>? = null
    /**
     * Shared by reference with the adapter; replacing it with a new list would leave the adapter
     * showing the old one.
     */
    var list: MutableList<MateInfoBean> = ArrayList()

    override fun getViewBinding(): ActivityServiceDemandSubmitBinding {
        return ActivityServiceDemandSubmitBinding.inflate(layoutInflater)
    }

    override fun initWidget() {
        adapter = object : CommonAdapter<MateInfoBean, ItemDemandSubmitBinding>(mContext, list) {
            override fun getViewBinding(parent: ViewGroup): ItemDemandSubmitBinding {
                return ItemDemandSubmitBinding.inflate(LayoutInflater.from(mContext), parent, false)
            }

            override fun convert(
                holder: ViewHolder,
                bean: MateInfoBean?,
                viewBinding: ItemDemandSubmitBinding?,
                position: Int
            ) {
                // A null entry leaves the row's views unchanged rather than clearing them.
                if (bean != null) {
                    viewBinding?.apply {
                        tvTitle.text = bean.name
                        tvDesc.text = bean.value
                    }
                }

            }

        }
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerView.adapter = adapter
    }

    override fun initEvent() {
        mViewBinding.btnDemand.setOnClickListener {

        }
        // Closes the page with no other call, so nothing entered here is kept.
        mViewBinding.btnUpdate.setOnClickListener {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun newP(): ServiceDemandSubmitP {
        return ServiceDemandSubmitP()
    }

    /**
     * Dismisses the dialog before the toast so an error never leaves the progress dialog on
     * screen.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    fun showData(bean: MateResultBean) {
        dissDialog()
        // A null confirmList adds nothing but still refreshes the adapter. Entries are appended
        // after those already shown, so two calls with 3 items each leave 6 rows.
        if (bean.confirmList != null) {
            list.addAll(bean.confirmList)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * The result argument is never read: any result leads to the same page.
     */
    fun showDataTimes(baseResultBean: BaseResultBean) {
        dissDialog()
        DemandSubmitResultActivity.start(mContext)
    }

    companion object {
        /**
         * Starts the page with no extras, so nothing in it depends on intent data.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ServiceDemandSubmitActivity::class.java))
        }
    }
}
