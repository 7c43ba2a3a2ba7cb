/*
 * The constructor clears the caller's list and fills it with five fixed entries whose ids 0–4 also
 * select the summary count to show. setOrderUnReadCountBean stores the latest summary and rebinds
 * every row. convert reads each entry's count from that summary, shows a badge capped at "99+",
 * and sends a click either to the after-sale screen or to the order list at tab id + 1. Until a
 * summary arrives, every badge stays hidden.
 */
package top.dorlatec.edgefix.application.adapter.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemAccountIconListBinding
import top.dorlatec.edgefix.application.model.AccountIconBean
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleMainActivity
import top.dorlatec.edgefix.application.ui.activity.order.v2.MyOrderActivity
import top.dorlatec.edgefix.common.protocol.user.usersummary.UserSummaryInfoResultBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

/**
 * The row of order-status entries on the account page, each with its unread count badge. The
 * entries are added here, so the item count is known as soon as the adapter exists.
 */
class IconOrderAdapter(context: Context?, datas: MutableList<AccountIconBean>) :
    CommonAdapter<AccountIconBean, ItemAccountIconListBinding>(context, datas) {
    /**
     * These ids also drive navigation: MyOrderActivity gets id + 1, so the four order entries map
     * to tabs 1–4.
     */
    private val ACCOUNT_ICON_WAIT_PAY = 0
    private val ACCOUNT_ICON_WAIT_DELIVERY = 1
    private val ACCOUNT_ICON_WAIT_RECEIVE = 2
    private val ACCOUNT_ICON_WAIT_COMMENT = 3
    private val ACCOUNT_ICON_AFTER_SALE = 4

    /**
     * Null until the first summary arrives; convert then counts 0 and hides the badge.
     */
    private var mUnReadBean: UserSummaryInfoResultBean? = null

    init {
        // The list passed in is changed in place. Anything it held is dropped, and it ends with
        // exactly these five entries.
        datas.clear()
        datas.add(AccountIconBean(ACCOUNT_ICON_WAIT_PAY, R.drawable.ic_account_order_pay, "待付款"))
        datas.add(AccountIconBean(ACCOUNT_ICON_WAIT_DELIVERY, R.drawable.ic_account_order_delivery, "待发货"))
        datas.add(AccountIconBean(ACCOUNT_ICON_WAIT_RECEIVE, R.drawable.ic_account_order_receive, "待收货"))
        datas.add(AccountIconBean(ACCOUNT_ICON_WAIT_COMMENT, R.drawable.ic_account_order_comment, "待评价"))
        datas.add(AccountIconBean(ACCOUNT_ICON_AFTER_SALE, R.drawable.ic_account_order_after_sale, "退换/售后"))
    }

    fun setOrderUnReadCountBean(bean: UserSummaryInfoResultBean?) {
        mUnReadBean = bean
        // Every badge may change, so all five rows are rebound.
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, bean: AccountIconBean, viewBinding: ItemAccountIconListBinding, position: Int) {
        viewBinding.ivIcon.setImageResource(bean.drawable)
        viewBinding.tvTitle.text = bean.text
        val summary = mUnReadBean?.orderSummaryInfo
        // Example: waitPayOrderCount 3 shows "3" on the first entry. Any id not matched above,
        // here only 4, falls to afterSaleOrderCount.
        val count = when {
            summary == null -> 0
            bean.id == ACCOUNT_ICON_WAIT_PAY -> summary.waitPayOrderCount
            bean.id == ACCOUNT_ICON_WAIT_DELIVERY -> summary.waitDeliveryOrderCount
            bean.id == ACCOUNT_ICON_WAIT_RECEIVE -> summary.waitReceiveOrderCount
            bean.id == ACCOUNT_ICON_WAIT_COMMENT -> summary.waitCommentOrderCount
            else -> summary.afterSaleOrderCount
        }
        // A count of 0 or below keeps the badge hidden.
        viewBinding.tvUnRead.visibility = if (count > 0) View.VISIBLE else View.GONE
        // 150 shows as "99+"; 99 shows as "99".
        viewBinding.tvUnRead.text = if (count > 99) "99+" else count.toString()
        // Each order entry opens the order list at its own tab (待支付, 待发货, 待收货, 已完成 for 待评价).
        viewBinding.root.setOnClickListener {
            // For example, 待付款 (id 0) opens tab 1 and 待评价 (id 3) opens tab 4.
            if (bean.id == ACCOUNT_ICON_AFTER_SALE) AfterSaleMainActivity.start(mContext) else MyOrderActivity.start(mContext, bean.id + 1)
        }
    }

    override fun getViewBinding(parent: ViewGroup): ItemAccountIconListBinding {
        return ItemAccountIconListBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
