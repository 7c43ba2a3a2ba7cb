/*
 * Binds each after-sale order to an item layout. Each item shows a nested one-row product list,
 * the order time, type and audit status, and the audit reason with an optional colored phrase. Its
 * detail button opens the after-sale detail screen with the order id. Every item gets a top
 * margin, and only the last item also gets a bottom margin. Product fields and order-info fields
 * are bound independently, so either can be absent without blocking the other.
 */
package top.dorlatec.edgefix.application.adapter.order.aftersale

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.product.info.ProductNormalAdapter
import top.dorlatec.edgefix.application.databinding.ItemAfterSaleMainBinding
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleDetailActivity
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleOrderBean
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

class AfterSaleMainListAdapter(context: Context, datas: List<AfterSaleOrderBean>) :
    CommonAdapter<AfterSaleOrderBean, ItemAfterSaleMainBinding>(context, datas) {

    override fun convert(
        holder: ViewHolder,
        bean: AfterSaleOrderBean?,
        viewBinding: ItemAfterSaleMainBinding?,
        position: Int
    ) {
        if (viewBinding == null || bean == null) return

        // The single product is wrapped in a one-element list so the shared ProductNormalAdapter
        // can render it; a fresh adapter and layout manager are created on every bind.
        bean.aftersaleProduct?.run {
            val list = mutableListOf<ProductCommonBean>()
            list.add(this)
            val adapter = ProductNormalAdapter(mContext, list)
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
            viewBinding.recyclerView.adapter = adapter
        }
        bean.aftersaleOrderInfo?.run {
            viewBinding.tvTime.text = this.createTime
            viewBinding.tvOrderStatus.text = this.aftersaleTypeTip
            viewBinding.tvContentStatus.text = this.aftersaleAuditTip
            // Highlighting applies only when both the reason and the phrase are non-empty;
            // otherwise the plain reason is shown unchanged.
            if (!TextUtils.isEmpty(this.auditHighlightReason) && !TextUtils.isEmpty(this.auditReason)) {
                viewBinding.tvContent.text = textUtilTime(
                    this.auditReason,
                    this.auditHighlightReason

                )
            } else {
                viewBinding.tvContent.text = this.auditReason
            }

            viewBinding.tvDetail.setOnClickListener {
                // The click reads the order id from the bean captured when this item was bound.
                AfterSaleDetailActivity.start(mContext, bean.aftersaleOrderInfo.aftersaleOrderId)
            }
        }

        val params = viewBinding.root.layoutParams as RecyclerView.LayoutParams

        val top = mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_10)

        // With five items, only position 4 gets the extra bottom margin, so the list ends with the
        // same spacing that separates items.
        val bottom = if (position == mDatas.size - 1) {
            mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_10)
        } else 0
        params.setMargins(0, top, 0, bottom)
    }

    override fun getViewBinding(parent: ViewGroup) = ItemAfterSaleMainBinding.inflate(LayoutInflater.from(mContext), parent, false)

    /**
     * 筛选中的文字
     */
    fun textUtilTime(content: String, str: String):SpannableString{
            // Colors only the first occurrence of str, from its start index up to start plus
            // length; for content "Reason: abc" and str "abc" the span covers indices 8 to 11.
            val spanStr = SpannableString(content)
            spanStr.setSpan(
                ForegroundColorSpan(mContext.resources.getColor(R.color.color_main_theme)),
                    content.indexOf(str),
                    content.indexOf(str)+str.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spanStr;
    }



}
