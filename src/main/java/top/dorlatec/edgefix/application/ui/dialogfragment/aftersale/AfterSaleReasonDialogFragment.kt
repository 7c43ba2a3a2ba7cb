/*
 * Shows a list of after-sale reasons in a dialog, lets the user mark one, and passes the chosen
 * reason to a callback held in the companion object. getInstance puts the title and list into the
 * arguments, shows the dialog and stores the callback. initData copies each bean's selected flag
 * into isSelectLocal, which serves as a working selection. Item clicks change only isSelectLocal.
 * Only the confirm button writes it back into selected and calls the callback, while the close
 * button and the background view dismiss without writing it back.
 */
package top.dorlatec.edgefix.application.ui.dialogfragment.aftersale

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.order.aftersale.AfterSaleChooseReasonAdapter
import top.dorlatec.edgefix.application.databinding.DialogFragmentAfterSaleReasonBinding
import top.dorlatec.edgefix.common.protocol.aftersale.detail.AfterSaleReasonBean
import top.dorlatec.edgefix.common.recyclerviewbinding.MultiItemTypeAdapter
import top.dorlatec.edgefix.common.ui.BaseVMDialogFragment
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecoration
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class AfterSaleReasonDialogFragment : BaseVMDialogFragment<DialogFragmentAfterSaleReasonBinding, Nothing>() {
    override fun newPs(): Nothing? = null

    override fun initRequest() {
    }

    interface CallBack {
        //选择的售后原因
        fun getReasonInfo(model: AfterSaleReasonBean)
    }
    companion object {

        /**
         * Shared by every instance; each getInstance call replaces it, and onDestroy clears it.
         */
        var mCallBack: CallBack? = null

        @JvmStatic
        fun getInstance(activity: FragmentActivity,
                        list: List<AfterSaleReasonBean>,
                        title: String, callBack: CallBack) {
            val dialog = AfterSaleReasonDialogFragment()
            val bundle = Bundle()
            bundle.putString("title",title)
            bundle.putSerializable("list", list as Serializable)
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, "AfterSaleReasonDialogFragment")
            mCallBack = callBack
        }
    }
    var adapter : AfterSaleChooseReasonAdapter? = null

    var list : MutableList<AfterSaleReasonBean> = arrayListOf()

    var title : String = ""

    override fun initData() {
        // The cast requires a "list" argument, which getInstance always supplies; toMutableList
        // gives this dialog its own list container holding the same bean objects.
        list = (arguments?.getSerializable("list") as List<AfterSaleReasonBean>).toMutableList()
        // A missing title becomes the text "null" through toString on a null String.
        title = arguments?.getString("title").toString()
        list.forEach {
            it.isSelectLocal = it.selected
        }
    }
    override fun initWeight() {
        adapter = AfterSaleChooseReasonAdapter(context!!,list)
        mViewBinding.recyclerView
                .addItemDecoration(SpaceItemDecoration(context!!.resources.getDimensionPixelOffset(R.dimen.qb_px_10)))
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.title.text = title
    }

    override fun initEvent() {
        // The adapter comes from initWeight; if it were still null here, no item listener would be
        // attached.
        adapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // Clicking the already-marked item changes nothing, so a click cannot clear the
                // mark. With three items, item 0 marked and position 1 clicked, the flags become
                // false, true, false.
                if (!list[position].isSelectLocal) {
                    list.forEachIndexed { index, afterSaleReasonBean ->
                        afterSaleReasonBean.isSelectLocal = index == position
                    }
                }
                adapter?.notifyDataSetChanged()
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mViewBinding.tvConfirm.setOnClickListener {
            var selectInfo : AfterSaleReasonBean? = null
            // Every bean's selected flag is overwritten from isSelectLocal, and the last marked
            // bean becomes selectInfo.
            for (bean in list) {
                if(bean.isSelectLocal) {
                    selectInfo = bean
                    bean.selected = bean.isSelectLocal
                } else {
                    bean.selected = bean.isSelectLocal
                }
            }

            // With no item marked, the dialog stays open and the callback is not called, although
            // the loop above has already updated the selected flags.
            if(selectInfo== null) {
                ToastUtil.showToast("请选择")
                return@setOnClickListener
            }
            mCallBack?.getReasonInfo(selectInfo)
            dismiss()
        }

        mViewBinding.view.setOnClickListener { dismiss()}
    }

    override fun onDestroy() {
        super.onDestroy()
        // The static reference is cleared so it does not outlive this dialog.
        mCallBack = null
    }

    override fun showError(msg: String) {
    }

    override fun getHeight(): Int = 0

    override fun getViewBinding(): DialogFragmentAfterSaleReasonBinding =
            DialogFragmentAfterSaleReasonBinding.inflate(layoutInflater)
}
