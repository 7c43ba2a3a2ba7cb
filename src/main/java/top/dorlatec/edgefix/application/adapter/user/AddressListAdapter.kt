/*
 * Binds each AddressBean to one row: name and phone, a region line from province, city and
 * district with a label and default marker, and the detail line. The constructor's isSelect flag
 * decides whether the check column appears at all. Each bean's own isSelect picks the checked or
 * unchecked image. Clicks on the default, edit and delete buttons and on the whole row report the
 * bound position to the listener.
 */
package top.dorlatec.edgefix.application.adapter.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemAddressList2Binding
import top.dorlatec.edgefix.application.ui.listener.OnAddressButtonListener
import top.dorlatec.edgefix.common.protocol.address.AddressBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

/**
 * Address rows with edit, delete and set-default buttons. In select mode each row also shows a
 * check mark for the address marked isSelect. Buttons report the row position to the listener.
 */
class AddressListAdapter(context: Context, datas: MutableList<AddressBean>, private val isSelect: Boolean) :
    CommonAdapter<AddressBean, ItemAddressList2Binding>(context, datas) {

    /**
     * Null until set; clicks are then ignored through the safe calls.
     */
    private var mListener: OnAddressButtonListener? = null

    fun setOnButtonClickListener(listener: OnAddressButtonListener) {
        mListener = listener
    }

    override fun convert(holder: ViewHolder, bean: AddressBean, viewBinding: ItemAddressList2Binding, position: Int) {
        // Only the value 1 marks the default address; any other value counts as not default.
        val isDefault = bean.defaultUsedEnum == 1
        viewBinding.tvName.text = bean.contactName
        viewBinding.tvPhone.text = bean.contactPhone
        // Null region parts become empty text. For example, a missing city joins province and
        // district with no gap instead of showing "null".
        viewBinding.tvAddress.setText(isDefault, labelText(bean.labelEnum), "${bean.province ?: ""}${bean.city ?: ""}${bean.district ?: ""}")
        viewBinding.tvDetail.text = bean.address
        viewBinding.llCheck.visibility = if (isSelect) View.VISIBLE else View.GONE
        viewBinding.ivCheck.setImageResource(if (bean.isSelect) R.drawable.bg_select_choose else R.drawable.bg_select_choose_not)
        viewBinding.tvDefault.text = if (isDefault) "默认地址" else "设为默认"
        // The divider is hidden under the last row only. With 3 items, position 2 has none.
        viewBinding.viewBottom.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        // A click on the current default does nothing, so setDefaultAddress fires only for other
        // rows.
        viewBinding.tvDefault.setOnClickListener { if (!isDefault) mListener?.setDefaultAddress(position) }
        // position is captured at bind time. If the list changes without a rebind, the listener
        // gets the old index.
        viewBinding.tvEdit.setOnClickListener { mListener?.onEdit(position) }
        viewBinding.tvDelete.setOnClickListener { mListener?.onDelete(position) }
        viewBinding.root.setOnClickListener { mListener?.onItemClick(position) }
    }

    /** label: 0 none, 1 home, 2 school, 3 company (as on the address edit screen). */
    private fun labelText(label: Int): String {
        // Unknown values give empty text, so no label is shown.
        return when (label) {
            1 -> "家"
            2 -> "学校"
            3 -> "公司"
            else -> ""
        }
    }

    override fun getViewBinding(parent: ViewGroup): ItemAddressList2Binding {
        return ItemAddressList2Binding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
