/*
 * Shows a dialog that loads logistics companies through its presenter, lists them as a
 * single-choice list, and hands the chosen entry to a caller-supplied callback. getInstance passes
 * the preselected value in the arguments and stores the callback in a companion field. The base
 * class hooks read that value, build the list, and start loading. showData then fills the list and
 * marks matching entries. Taps move the selection, and confirm delivers the selected bean and
 * dismisses.
 */
package top.dorlatec.edgefix.application.ui.dialogfragment.aftersale

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.order.aftersale.AfterSaleLogisticAdapter
import top.dorlatec.edgefix.application.databinding.DialogFragmentAfterSaleLogisticBinding
import top.dorlatec.edgefix.application.present.order.aftersale.AfterSaleLogisticsCompanyP
import top.dorlatec.edgefix.common.protocol.register.meta.MetaDataBean
import top.dorlatec.edgefix.common.protocol.register.meta.MetaDataResultBean
import top.dorlatec.edgefix.common.recyclerviewbinding.MultiItemTypeAdapter
import top.dorlatec.edgefix.common.ui.BaseVMDialogFragment
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecoration
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class AfterSaleLogisticsCompanyDialogFragment : BaseVMDialogFragment<DialogFragmentAfterSaleLogisticBinding, AfterSaleLogisticsCompanyP>() {

    /**
     * Compared with each record's value in showData to decide which entries start out selected.
     */
    var mSelectValue: String? = ""


    /**
     * The same list object is handed to the adapter, so the selection flags are changed in place
     * and followed by a notify.
     */
    var list: MutableList<MetaDataBean> = ArrayList()
    var adapter: AfterSaleLogisticAdapter? = null


    override fun initData() {
        mSelectValue = arguments?.getString("selectValue") ?: ""
    }

    override fun initWeight() {
        adapter = AfterSaleLogisticAdapter(context!!, list)

        mViewBinding.recyclerView.addItemDecoration(SpaceItemDecoration(context!!.resources.getDimensionPixelOffset(R.dimen.qb_px_10)))
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mViewBinding.recyclerView.adapter = adapter
    }

    override fun initEvent() {
        mViewBinding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var bean: MetaDataBean? = null
                // The loop keeps overwriting bean, so if more than one entry is flagged, the last
                // one in list order is delivered.
                for (bean1 in list) {
                    if (bean1.isSelected) {
                        bean = bean1
                    }
                }

                // With nothing selected, the dialog shows a toast and stays open, and the callback
                // is not called.
                if (bean == null) {
                    ToastUtil.showToast("请选择")
                    return
                }
                mCallBack?.getCodeBean(bean)
                dismiss()
            }
        })
        adapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // Tapping an already selected item changes nothing, so an entry cannot be
                // deselected. Otherwise only the tapped index stays true: in a three-item list,
                // tapping position 2 gives false, false, true.
                if (!list[position].isSelected) {
                    var i = 0
                    for (bean in list) {
                        list[i].isSelected = i == position
                        i++
                    }
                }
                adapter?.notifyDataSetChanged()
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })
        mViewBinding.ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }

    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
        mViewBinding.statusLayout.showFinish()
    }

    override fun initRequest() {
        mViewBinding.statusLayout.showLoading()
        p.getCompany()
    }

    override fun newPs(): AfterSaleLogisticsCompanyP {
        return AfterSaleLogisticsCompanyP()
    }

    override fun getViewBinding(): DialogFragmentAfterSaleLogisticBinding {
        return DialogFragmentAfterSaleLogisticBinding.inflate(layoutInflater)
    }

    override fun getHeight(): Int {
        return 0
    }

    /**
     * When record is null, only the loading state is ended. Otherwise records are appended to
     * whatever the list already holds, after each one is flagged if its value equals mSelectValue.
     */
    fun showData(bean: MetaDataResultBean) {
        mViewBinding.statusLayout.showFinish()
        bean.record?.let {
            for (record in it) {
                record.isSelected = mSelectValue == record.value
            }
            list.addAll(bean.record)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is static, so it is cleared here to stop it from outliving this dialog.
        mCallBack = null
    }

    companion object {

        /**
         * Only one callback is held at a time. Opening another dialog replaces it, and any
         * instance's onDestroy clears it.
         */
        var mCallBack : CallBack? = null

        @JvmStatic
        fun getInstance(activity: FragmentActivity, selectValue: String?, callBack: CallBack) {
            val fragment = AfterSaleLogisticsCompanyDialogFragment()
            val bundle = Bundle()
            bundle.putString("selectValue", selectValue)
            fragment.arguments = bundle
            fragment.show(activity.supportFragmentManager, "AfterSaleLogisticsCompanyDialogFragment")
            mCallBack = callBack
        }


    }

    interface CallBack {
        fun getCodeBean(bean: MetaDataBean)
    }
}
