/*
 * Shows the pick-up and return addresses of an after-sale order, one row per OrderAddressInfo. The
 * first row gets its own icon, a visible arrow and the only enabled root view, so it alone reacts
 * to taps; later rows are display only. A tap passes the row position to the CallBack in
 * mCallBack, which the host sets through setCallBack; until then taps do nothing.
 */
package top.dorlatec.edgefix.application.adapter.order.aftersale

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemAfterSalePickUpAddressBinding
import top.dorlatec.edgefix.common.protocol.address.OrderAddressInfo
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

class AfterSalePickUpAddressAdapter(context: Context, datas: List<OrderAddressInfo>) :
    CommonAdapter<OrderAddressInfo, ItemAfterSalePickUpAddressBinding>(context, datas) {

    var mCallBack: CallBack? = null
    var mOrderId: String? = ""

    fun setCallBack(callBack: CallBack) {
        mCallBack = callBack
    }

    fun setOrderId(orderId: String?) {
        mOrderId = orderId
    }

    /**
     * Fills one row. The position picks the icon, the arrow and the enabled state, and whether the
     * bean has data picks between the contact and address lines and the placeholder.
     */
    override fun convert(
        holder: ViewHolder,
        bean: OrderAddressInfo?,
        viewBinding: ItemAfterSalePickUpAddressBinding?,
        position: Int
    ) {
        viewBinding?.let { binding ->
            bean?.let {
                binding.ivHead.setImageResource(if (position == 0) R.drawable.ic_mail_text else R.drawable.ic_collect_text)
                binding.tvTitle.text = "${it.contactName} ${it.contactPhone}"
                binding.tvContent.text = "${it.province}${it.city}${it.district}${it.address}"
                binding.ivNext.visibility = if (position == 0) View.VISIBLE else View.GONE
                binding.root.isEnabled = position == 0
                // Name and province decide the whole row: if either is empty, both text lines hide
                // and tvNullTitle shows instead. For example, a bean with a name but a blank
                // province shows only the placeholder.
                binding.tvTitle.visibility =
                    if (TextUtils.isEmpty(it.contactName) || TextUtils.isEmpty(it.province)) View.GONE else View.VISIBLE
                binding.tvContent.visibility =
                    if (TextUtils.isEmpty(it.contactName) || TextUtils.isEmpty(it.province)) View.GONE else View.VISIBLE
                binding.tvNullTitle.visibility =
                    if (TextUtils.isEmpty(it.contactName) || TextUtils.isEmpty(it.province)) View.VISIBLE else View.GONE
                // Rows after the first keep this listener, but a disabled view does not deliver
                // clicks, so only position 0 reaches changeAddress.
                binding.root.setOnClickListener {
                    mCallBack?.changeAddress(position)
                }
            }
        }
    }

    override fun getViewBinding(parent: ViewGroup): ItemAfterSalePickUpAddressBinding {
        return ItemAfterSalePickUpAddressBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    interface CallBack {
        fun changeAddress(position: Int)
    }

}
