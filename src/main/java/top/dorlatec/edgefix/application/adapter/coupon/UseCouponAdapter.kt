/*
 * Binds CouponBean rows for picking a coupon. Each row's check control starts checked only when
 * the bean's userCouponId equals the couponId given at construction. In mode 1, user check changes
 * are sent to an OnItemClickListener. In mode 2, the control is forced unchecked, made unclickable
 * and the row is dimmed. Whether a row is expanded is stored on the bean (isShowDetail), and
 * toggling it redraws the whole list, so expansion survives view recycling.
 */
package top.dorlatec.edgefix.application.adapter.coupon

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemUseCouponBinding
import top.dorlatec.edgefix.common.protocol.coupon.CouponBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

class UseCouponAdapter(
    context: Context,
    lists: List<CouponBean>,
    type: Int,
    couponId: String
) : CommonAdapter<CouponBean, ItemUseCouponBinding>(context, lists) {
    private var icon: Drawable? = null
    private var mItemClickListener: OnItemClickListener? = null
    private var mType = 1
    /**
     * Compared with each bean's userCouponId on every bind; no member changes it after init.
     */
    private var mCouponId: String?

    interface OnItemClickListener {
        // price gets the raw couponAmount, without the unit prefix shown on screen.
        fun onItemClick(view: View?, userCouponId: String?, price: String, isChecked: Boolean, position: Int)
    }

    init {
        mType = type
        mCouponId = couponId
        if (couponId == null) mCouponId = ""
    }

    /**
     * Only rows bound after this call get the listener, so call it before the list is first bound.
     */
    fun setItemClickListener(itemClickListener: OnItemClickListener) {
        this.mItemClickListener = itemClickListener
    }

    override fun convert(holder: ViewHolder?, bean: CouponBean?, v: ItemUseCouponBinding?, position: Int) {
        if (bean == null || v == null) return

        // The old listener is removed before setting isChecked, so resetting a recycled row
        // doesn't report a change for the wrong bean.
        v.tvCouponEmploy.setOnCheckedChangeListener(null)
        v.tvCouponEmploy.isChecked = false
        v.tvCouponEmploy.isClickable = true
        // Because mCouponId is fixed, every rebind, including the one a detail toggle triggers,
        // puts the check back on the matching row.
        v.tvCouponEmploy.isChecked = (mCouponId == bean.userCouponId)

        if (mType == 1) {
            if (mItemClickListener != null) {
                v.tvCouponEmploy
                    .setOnCheckedChangeListener { buttonView, isChecked ->
                        mItemClickListener!!
                            .onItemClick(buttonView, bean.userCouponId, bean.couponAmount, isChecked, position)
                    }
            }
        } else if (mType == 2) {
            // Mode 2 overrides the match above, so no row can appear selected.
            v.tvCouponEmploy.isChecked = false
            v.tvCouponEmploy.isClickable = false
            v.couponBg.alpha = 0.6f
        }


        // Cleared for the same reason as the check control: restoring the saved state must not
        // write back into the bean.
        v.tvCouponDetail.setOnCheckedChangeListener(null)
        v.tvCouponDetail.isChecked = bean.isShowDetail
        v.tvCouponDetail.setOnCheckedChangeListener { buttonView, isShowDetail ->
            bean.isShowDetail = isShowDetail
            // The rebind, not this listener, updates the tip visibility and the arrow from
            // isShowDetail.
            notifyDataSetChanged()
        }

        v.tvCouponRegulation
            .setVisibility(if (bean.isShowDetail) View.VISIBLE else View.GONE)
        icon = mContext
            .resources
            .getDrawable(if (bean.isShowDetail) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up)
        // Bounds are required because setCompoundDrawables ignores drawables without bounds.
        if (icon != null) icon!!.setBounds(0, 0, icon!!.minimumWidth, icon!!.minimumHeight)
        v.tvCouponDetail.setCompoundDrawables(null, null, icon, null)


        val price: String = mContext.getText(R.string.stitchfix_price_unit).toString() + bean.couponAmount
        // The unit is put in front of the amount, and spanner then halves only the first
        // character.
        spanner(price, v.tvCouponMoney)
        v.tvCouponRule.text = bean.couponInceptAmount
        v.tvCouponTitle.text = bean.couponName
        v.tvTime.text = "${bean.couponStartTime}-${bean.couponEndTime}"
        v.tvCouponRegulation.text = bean.couponUsageTip
    }

    private fun spanner(value: String, textView: TextView) {
        val spannableString = SpannableString(value)
        spannableString.setSpan(RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }

    override fun getViewBinding(parent: ViewGroup?): ItemUseCouponBinding {
        return ItemUseCouponBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
