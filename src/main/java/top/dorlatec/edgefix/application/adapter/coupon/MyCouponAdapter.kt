/*
 * Turns MyCouponBean items into coupon list rows through CommonAdapter. The `type` field, fixed at
 * construction, chooses how each row's status area looks: a theme-styled "去使用" button, a "used"
 * tag or an "expired" tag. convert runs for each bound row. It first sets the status area, then
 * attaches a toggle that shows or hides the usage tip and swaps the arrow icon, and last fills the
 * text fields. spanner draws the first character of the price at half size.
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
import android.widget.CompoundButton
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemMyCouponBinding
import top.dorlatec.edgefix.common.protocol.coupon.MyCouponBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

class MyCouponAdapter : CommonAdapter<MyCouponBean, ItemMyCouponBinding> {
    /**
     * Shared by every row: each toggle on any row overwrites it with the newest arrow drawable.
     */
    var icon: Drawable? = null
    /**
     * Stays 1 (available coupons) when the two-argument constructor is used.
     */
    var type = 1

    constructor(context: Context, list: List<MyCouponBean>) : super(context, list)

    /**
     * @param type 1:可用优惠券 2:已使用    3:已失效
     */
    constructor(context: Context, list: List<MyCouponBean>, type: Int) : this(
        context, list
    ) {
        this.type = type
    }

    override fun convert(holder: ViewHolder?, bean: MyCouponBean?, v: ItemMyCouponBinding?, position: Int) {
        if (v == null || bean == null) return

        // A type other than 1, 2 or 3 leaves both status views as the inflated or recycled row
        // already had them.
        when (type) {
            1 -> {
                v.tvCouponEmploy.visibility = View.VISIBLE
                v.ivCouponEmploy.visibility = View.GONE
                v.tvCouponEmploy.text = "去使用"
                v.tvCouponEmploy.background =
                    mContext.resources.getDrawable(ThemeColorUtil.getMainThemeBtnRound())

                v.tvCouponEmploy.setOnClickListener(View.OnClickListener {
                    // Every "去使用" button opens the same route, whichever coupon the row shows.
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                })
            }

            2 -> {
                v.ivCouponEmploy.visibility = View.VISIBLE
                v.tvCouponEmploy.visibility = View.GONE
                v.ivCouponEmploy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tag_used))
            }

            3 -> {
                v.ivCouponEmploy.visibility = View.VISIBLE
                v.tvCouponEmploy.visibility = View.GONE
                v.ivCouponEmploy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tag_failure))
            }
        }

        //折叠框
        v.tvCouponDetail.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                v.tvCouponRegulation.visibility = View.VISIBLE
                // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds
                // are set to the drawable's minimum size first.
                icon = mContext.resources.getDrawable(R.drawable.ic_arrow_down)
                if (icon != null)
                    icon!!.setBounds(0, 0, icon!!.minimumWidth, icon!!.minimumHeight)
                v.tvCouponDetail.setCompoundDrawables(null, null, icon, null)
            } else {
                icon = mContext.resources.getDrawable(R.drawable.ic_arrow_up)
                if (this.icon != null)
                    icon!!.setBounds(0, 0, icon!!.minimumWidth, icon!!.minimumHeight)
                v.tvCouponDetail.setCompoundDrawables(null, null, icon, null)
                v.tvCouponRegulation.visibility = View.GONE
            }
        })

        //数据绑定
        val price: String = "${mContext.getText(R.string.stitchfix_price_unit)}${bean.couponAmount}"
        // The price is the unit string followed by the amount. For example, unit "$" and amount
        // "50" give "$50", and only "$" is shrunk. If the unit has more than one character, only
        // its first character is shrunk.
        spanner(price, v.tvCouponMoney)
        v.tvCouponRule.text = bean.couponInceptAmount
        v.tvCouponTitle.text = bean.couponName
        v.tvTime.text = "${bean.couponStartTime}-${bean.couponEndTime}"
        v.tvCouponRegulation.text = bean.couponUsageTip
    }

    fun spanner(value: String, textView: TextView) {
        val spannableString = SpannableString(value)
        // The span covers index 0 up to 1, so the value must hold at least one character or
        // setSpan throws.
        spannableString.setSpan(RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }

    override fun getViewBinding(parent: ViewGroup?): ItemMyCouponBinding {
        // attachToParent is false: the parent only supplies layout params, and the adapter
        // framework adds the row view itself.
        return ItemMyCouponBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
