/*
 * Builds the account screen's grid of service shortcuts and opens a screen for each one when
 * tapped. refreshData fills the shared datas list with fixed entries, and only the income entry
 * depends on the logged-in user's distributor flag, then redraws the list. convert draws each
 * entry and, on click, dispatches on the entry's id to the matching activity or to a web page. The
 * id constants tie the two together, so an entry's id must match one of the branches in convert or
 * its tap does nothing.
 */
package top.dorlatec.edgefix.application.adapter.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemAccountIconListBinding
import top.dorlatec.edgefix.application.model.AccountIconBean
import top.dorlatec.edgefix.application.ui.activity.gift.GiftMainActivity
import top.dorlatec.edgefix.application.ui.activity.setup.SetUpActivity
import top.dorlatec.edgefix.application.ui.activity.share.ShareActivity
import top.dorlatec.edgefix.application.ui.activity.user.CouponActivity
import top.dorlatec.edgefix.application.ui.activity.user.MyPraiseActivity
import top.dorlatec.edgefix.application.ui.activity.user.UserInfoActivity
import top.dorlatec.edgefix.common.webview.WebViewActivity
import top.dorlatec.edgefix.application.ui.activity.withdraw.IncomeActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.user.UserUtil

/**
 * Each AccountIconBean carries an id, a drawable resource and a label, and this adapter reads all
 * three.
 */
class IconSerivceAdapter(context: Context?, datas: MutableList<AccountIconBean>) :
    CommonAdapter<AccountIconBean, ItemAccountIconListBinding>(context, datas) {
    /**
     * Entry ids, used both when refreshData builds the list and when a click is routed in convert;
     * each value must stay unique or two entries would open the same screen.
     */
    private var ACCOUNT_ICON_INFOR = 0
    private val ACCOUNT_ICON_COUPON = 1
    private val ACCOUNT_ICON_STYLE = 2
    private val ACCOUNT_ICON_PRASE = 3
    private val ACCOUNT_ICON_BEANS = 4
    private val ACCOUNT_ICON_GIFT = 5
    private val ACCOUNT_ICON_INCOME = 6
    private val ACCOUNT_ICON_SETTING = 7

    /**
     * Binds one entry: icon and title come straight from the bean, and the click target is chosen
     * from bean.id when the click happens, not when the row is bound.
     */
    override fun convert(
        holder: ViewHolder?,
        bean: AccountIconBean?,
        viewBinding: ItemAccountIconListBinding?,
        position: Int
    ) {
        // A null binding or bean leaves the row untouched, with no icon, no title and no click
        // listener set.
        if (viewBinding != null && bean != null) {
            viewBinding.ivIcon.setImageResource(bean.drawable)
            viewBinding.tvTitle.text = bean.text
            viewBinding.root.setOnClickListener {
                // An id outside the eight constants matches no branch, so tapping that entry does
                // nothing.
                when (bean.id) {
                    ACCOUNT_ICON_INFOR -> UserInfoActivity.start(mContext)
                    ACCOUNT_ICON_COUPON -> CouponActivity.start(mContext)
                    ACCOUNT_ICON_STYLE -> {
                        // The style page is a web page rather than an activity: the URL is the H5
                        // domain plus the "style-summary/" path, with the current user's access
                        // token added as the accessToken query parameter.
                        WebViewActivity.start(
                            mContext, Api.getApiH5DoMain() + "style-summary/?accessToken="
                                    + UserUtil.GetData.getUserInfo().accessToken
                        )
                    }
                    ACCOUNT_ICON_PRASE -> {
                        MyPraiseActivity.Starter.start(mContext)
                    }
                    ACCOUNT_ICON_BEANS -> ShareActivity.start(mContext)
                    ACCOUNT_ICON_GIFT -> GiftMainActivity.start(mContext)
                    ACCOUNT_ICON_INCOME -> IncomeActivity.start(mContext)
                    ACCOUNT_ICON_SETTING -> SetUpActivity.start(mContext)
                }
            }
        }
    }

    override fun getViewBinding(parent: ViewGroup?): ItemAccountIconListBinding {
        return ItemAccountIconListBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
    }

    /**
     * Replaces the whole list in place. Six entries are always added, the income entry is added
     * only for distributors, and settings is added last, so the list has seven or eight entries
     * and their order is the display order.
     */
    fun refreshData() {
        datas.clear()
        datas.add(
            AccountIconBean(
                ACCOUNT_ICON_INFOR,
                R.drawable.ic_account_service_information,
                "个人信息"
            )
        )
        datas.add(
            AccountIconBean(
                ACCOUNT_ICON_COUPON,
                R.drawable.ic_account_service_coupon,
                "优惠券"
            )
        )
        datas.add(
            AccountIconBean(
                ACCOUNT_ICON_STYLE,
                R.drawable.ic_account_service_style,
                "搭配风格"
            )
        )
        datas.add(
            AccountIconBean(
                ACCOUNT_ICON_PRASE,
                R.drawable.ic_account_has_prase,
                "我赞过的"
            )
        )
        datas.add(
            AccountIconBean(
                ACCOUNT_ICON_BEANS,
                R.drawable.ic_account_service_beans,
                "邀请返慧豆"
            )
        )
        datas.add(
            AccountIconBean(
                ACCOUNT_ICON_GIFT,
                R.drawable.ic_account_service_gift,
                "礼品卡"
            )
        )
        // Reads the user info at refresh time, so a change to the distributor flag shows only
        // after refreshData is called again.
        if (UserUtil.GetData.getUserInfo().distributor) {
            datas.add(
                AccountIconBean(
                    ACCOUNT_ICON_INCOME,
                    R.drawable.ic_account_service_income,
                    "收益中心"
                )
            )
        }
        datas.add(
            AccountIconBean(
                ACCOUNT_ICON_SETTING,
                R.drawable.ic_account_service_setting,
                "设置"
            )
        )
        // A full-data notify is needed because the list was cleared and rebuilt, so no single-item
        // notification would describe the change.
        notifyDataSetChanged()
    }
}
