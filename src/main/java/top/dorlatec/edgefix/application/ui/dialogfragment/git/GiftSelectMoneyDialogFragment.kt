/*
 * Shows gift denominations in a four-column grid, keeps one of them selected, and passes it to a
 * callback held in the companion object when Next is tapped. getInstance stores the callback and
 * passes the list through the arguments. initData loads the list and selects the first item if
 * none is selected. Each row's click calls selectData, which moves the selection and rebinds the
 * grid. On Next, getSelectBean scans for the selected bean.
 */
package top.dorlatec.edgefix.application.ui.dialogfragment.git

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import java.io.Serializable
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.DialogFragmentSelectMoneyBinding
import top.dorlatec.edgefix.application.databinding.ItemGiftValueBinding
import top.dorlatec.edgefix.common.protocol.gift.DenominationBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.ui.BaseVMDialogFragment

class GiftSelectMoneyDialogFragment : BaseVMDialogFragment<DialogFragmentSelectMoneyBinding, Nothing>() {
    companion object {

        var mCallBack: CallBack? = null

        @JvmStatic
        fun getInstance(activity: FragmentActivity, list: List<DenominationBean>?, callBack: CallBack) {
            // Stored before show, so the callback is in place before the dialog appears.
            mCallBack = callBack
            val dialog = GiftSelectMoneyDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("list", list as Serializable?)
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, "GiftSelectMoneyDialogFragment")
        }
    }

    override fun newPs(): Nothing? = null

    override fun initRequest() {
    }

    interface CallBack {
        //选择的礼物面额
        fun selectMoney(bean: DenominationBean?)
    }


    var adapter : CommonAdapter<DenominationBean, ItemGiftValueBinding>? = null

    var list:MutableList<DenominationBean> = arrayListOf()
    override fun initData() {
        list.clear()
        if (arguments != null) {
            // If the argument holds null, the elvis keeps the empty list that was cleared above.
            list = arguments?.get("list") as MutableList<DenominationBean>? ?: list
        }

        // For example, flags false, false, false become true, false, false. If several beans
        // arrive selected, they are left alone, and getSelectBean returns the first of them.
        if (!isHasSelect() && list.size > 0) {
            //默认选中第一个数据
            list[0].isSelect = true
        }
    }

    /**
     * Stops at the first selected bean and returns false for an empty list.
     */
    private fun isHasSelect(): Boolean {
        list.forEach {
            if (it.isSelect) return true
        }
        return false
    }

    override fun initWeight() {
        adapter = object  :CommonAdapter<DenominationBean, ItemGiftValueBinding>(context,list) {
            override fun convert(holder: ViewHolder?, bean: DenominationBean?,
                                 viewBinding: ItemGiftValueBinding?, position: Int) {
                if (viewBinding == null || bean == null) return
                // Joins the price-unit string resource and the denomination.
                viewBinding.tvSize.text = mContext.resources.getString(R.string.stitchfix_price_unit)+bean.denomination
                // Colors and background are reapplied on every bind, so each row follows its
                // current isSelect value.
                viewBinding.tvSize.setTextColor(if(bean.isSelect)mContext.resources.getColor(R.color.white) else mContext.resources.getColor(R.color.color_text_2A2121))
                viewBinding.tvSize.setBackgroundResource(if(bean.isSelect)R.drawable.btn_theme_select else R.drawable.btn_default)
                // The position is captured at bind time, and notifyDataSetChanged in selectData
                // rebinds every row, so the captured positions stay current.
                viewBinding.root.setOnClickListener {
                    selectData(position)
                }
            }

            override fun getViewBinding(parent: ViewGroup?): ItemGiftValueBinding {
                return ItemGiftValueBinding.inflate(layoutInflater)
            }
        }
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(context,4)
        mViewBinding.recyclerView.adapter = adapter
    }

    /**
     * 选中数据
     */
    fun selectData(position: Int) {
        // Only the clicked index stays true. Clicking index 2 of four gives false, false, true,
        // false, and clicking a selected item again keeps it selected.
        list.forEachIndexed { index, it ->
            it.isSelect = position == index
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 获取选中的数据
     */
    fun getSelectBean() : DenominationBean? {
        // Returns null only when no bean is selected, for example when the list is empty.
        list.forEach {
            if (it.isSelect) return it
        }
        return  null
    }

    override fun initEvent() {
        mViewBinding.tvNext.setOnClickListener {
            // The bean may be null, and the dialog dismisses either way.
            mCallBack?.selectMoney(getSelectBean())
            dismiss()
        }
    }

    override fun showError(msg: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keep the callback across a configuration change; drop it once the dialog is gone.
        if (activity?.isChangingConfigurations != true) {
            mCallBack = null
        }
    }

    /**
     * Requires an attached activity, because of the non-null assertion on its resources.
     */
    override fun getHeight(): Int =activity?.resources!!.getDimensionPixelOffset(R.dimen.qb_px_410)

    override fun getViewBinding(): DialogFragmentSelectMoneyBinding =
            DialogFragmentSelectMoneyBinding.inflate(layoutInflater)

}
