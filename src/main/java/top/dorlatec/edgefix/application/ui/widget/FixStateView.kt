/*
 * A LinearLayout that inflates a header box and shows the user's current service state from a
 * FixState payload: a title, a subtitle, a main button, an optional second button, a service-count
 * footer and an optional countdown row. Callers push data through updateStatus. It resets the
 * shared widgets, then dispatches on the numeric status code to one per-state method that sets
 * texts, enabled state and the main button's click handler. The latest FixState is kept in a
 * field, so handlers read it when tapped, not when bound. Taps lead to ARouter paths, activity
 * start helpers or RxBus events.
 */
package top.dorlatec.edgefix.application.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.rxbus.RxBus

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity
import top.dorlatec.edgefix.application.ui.activity.commodity.ChooseCommodityActivity
import top.dorlatec.edgefix.common.event.ConfirmGoods
import top.dorlatec.edgefix.common.event.RefreshDialog
import top.dorlatec.edgefix.common.protocol.FixState
import top.dorlatec.edgefix.common.util.TimeUtils
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil
import top.dorlatec.edgefix.common.util.user.UserUtil

class FixStateView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    /**
     * All view references are assigned in initUI from the init block, so they are ready before any
     * updateStatus call.
     */
    private lateinit var title: TextView
    private lateinit var subTitle: TextView
    private lateinit var button: TextView
    private lateinit var button2: TextView
    private lateinit var fixCount: TextView
    private lateinit var llTime: LinearLayout
    private lateinit var tvBottomTime: TextView
    private lateinit var tvBottomTimeContent: TextView

    /**
     * Latest payload passed to updateStatus, and null until the first call. Every click handler
     * reads this field when tapped.
     */
    private var status: FixState? = null

    init {
        initUI()
    }

    private fun initUI() {
        // Inflated with no root and then added as the single child of this layout.
        val view = View.inflate(context, R.layout.layout_myitem_head_box, null)
        addView(view)
        // Each lookup uses !!, so a layout missing any of these ids throws while the view is being
        // constructed.
        title = view.findViewById(R.id.tv_title)!!
        subTitle = view.findViewById(R.id.tv_tip)!!
        button = view.findViewById(R.id.tv_btn)!!
        button2 = view.findViewById(R.id.tv_btn2)!!
        fixCount = view.findViewById(R.id.tv_foot)!!
        llTime = view.findViewById(R.id.ll_time)!!
        tvBottomTime = view.findViewById(R.id.tv_time)!!
        tvBottomTimeContent = view.findViewById(R.id.tv_time_content)!!

        // The second button and the footer get their listeners once here. The main button's
        // listener is instead replaced by each state method that enables it.
        button2.onClick { handleButton2Click() }
        fixCount.onClick {
            ARouter.getInstance()
                    .build("/stitchfixs/MyCardActivity")
                    .navigation()
        }
    }

    /**
     * Every state method only sets or shows things, so this reset must come first. It hides the
     * countdown row and the second button and re-enables the main button with the theme
     * background. Without it, a disabled button or a visible row from the previous state would
     * carry over. The main button's old listener is not cleared.
     */
    fun updateStatus(statusData: FixState) {
        status = statusData
        llTime.visibility = View.GONE
        button.backgroundResource = ThemeColorUtil.getBtnThemeSelect()
        button.isEnabled = true
        button2.visibility = View.GONE
        // A null d, or a code outside 0 to 11, matches no branch. Only the reset is then applied,
        // and the title, subtitle and button text keep their values from the previous update.
        when (status?.d?.status) {
            0 -> updateNoFix(statusData)
            1 -> updateQuestionNotComplete(statusData)
            2 -> updateOrdered(statusData)
            3 -> updateFixing(statusData)
            4 -> updateSchedulering(statusData)
            5 -> updateReceived(statusData)
            6 -> updateFinished(statusData)
            7 -> updateServiceFinished(statusData)
            8 -> updateToBePay(statusData)
            9 -> updateOrderInvalid(statusData)
            10 -> updateToBeGoods(statusData)
            11 -> updateConfirmGoods(statusData)
        }
    }

    /**
     * State 11. Titles and buttons are set before d is checked, so with a null d the countdown row
     * is shown but keeps its old numbers. The main button posts a ConfirmGoods event for a host
     * subscribed on RxBus. The second button opens tracking through handleButton2Click.
     */
    private fun updateConfirmGoods(statusData: FixState) {

        title.text = "寄出时间"
        button.text = "确认收货"
        button.setOnClickListener {
            RxBus.getDefault().post(ConfirmGoods())
        }
        button2.text = "已发货，可查看物流"
        button2.visibility = View.VISIBLE
        llTime.visibility = View.VISIBLE
        val data = statusData.d ?: return

        // Date as yyyy-MM-dd followed by the weekday, both from predictDeliverTime. Several states
        // reuse this same pattern.
        subTitle.text =
                TimeUtils.getFormateDate(data.predictDeliverTime, "yyyy-MM-dd") + " " + TimeUtils.getWeekDay(
                        context,
                        data.predictDeliverTime
                )
        
        // Fills the stitchifix_fix_count format string with serviceTimes. Every state method that
        // gets past the null check on d ends with this line.
        fixCount.text = String.format(resources.getString(R.string.stitchifix_fix_count), data.serviceTimes)
        // The raw number is shown through toString with no formatting, and the suffix text goes in
        // the neighbouring view.
        tvBottomTime.text = data.autoConfirmTime.toString()
        tvBottomTimeContent.text = "后自动确认"


    }

    /**
     * State 10. No listener is set here, so the previous one stays attached, but the button is
     * disabled. The next updateStatus re-enables it.
     */
    private fun updateToBeGoods(statusData: FixState) {
        title.text = "待发货"
        subTitle.text = "等待仓库发货"
        button.text = "加速发货中，请耐心等候"
        button.isEnabled = false
        button.backgroundResource = R.drawable.btn_disabled

        val data = statusData.d ?: return
        fixCount.text = String.format(resources.getString(R.string.stitchifix_fix_count), data.serviceTimes)
    }

    /**
     * States 0, 1, 2, 7 and 9 install this same handler. Because it reads status when tapped, the
     * 0-or-1 check is false while this state is shown, so the tap goes to MatchActivity.
     */
    private fun updateOrderInvalid(statusData: FixState) {
        title.text = "订单失效"
        button.text = "修改搭配要求"
        button.setOnClickListener {
            if (status?.d?.status == 0 || status?.d?.status == 1) {
                val serviceTimes = status?.d?.serviceTimes ?: 0
                when {
                    serviceTimes > 0 -> {
                        ARouter.getInstance()
                                .build("/stitchfixs/MatchActivity")
                                .navigation()
                    }
                    UserUtil.GetData.getBuyOrderType() == 2 -> {
                        ARouter.getInstance()
                                .build("/stitchfixs/MatchActivity")
                                .navigation()
                    }
                    else -> VipCardsActivity.start(context)
                }
            } else {
                ARouter.getInstance()
                        .build("/stitchfixs/MatchActivity")
                        .navigation()
            }
        }
        val data = statusData.d ?: return
        // Subtitle is a fixed lead-in, a line break, then the date and weekday of
        // predictDeliverTime.
        subTitle.text = "已启动新的服务订单，预计收货\n ${TimeUtils.getFormateDate(
                data.predictDeliverTime,
                "yyyy-MM-dd"
        )} ${TimeUtils.getWeekDay(context, data.predictDeliverTime)}"
        fixCount.text = String.format(resources.getString(R.string.stitchifix_fix_count), data.serviceTimes)
    }

    /**
     * State 8. The handler requires a non-null orderId at tap time because of !!.
     */
    private fun updateToBePay(statusData: FixState) {
        title.text = "待支付"
        button.text = "立即购买"
        button.setOnClickListener {
            ChooseCommodityActivity.start(context,status?.d?.orderId!!)
        }
        // Set before the null check on d, so it shows even without data. The countdown row, unlike
        // state 11, appears only when d is present.
        subTitle.text = "衣服已打包好，等待认购中"
        val data = statusData.d ?: return
        fixCount.text = String.format(resources.getString(R.string.stitchifix_fix_count), data.serviceTimes)
        llTime.visibility = View.VISIBLE
        // expiredTime is shown raw, followed by the text saying the order lapses and a new service
        // order starts.
        tvBottomTime.text = data.expiredTime.toString()
        tvBottomTimeContent.text = "后订单自动失效将启动新的服务订单"
    }

    /**
     * State 7. Its subtitle shows the next planned date without a weekday.
     */
    private fun updateServiceFinished(statusData: FixState) {
        title.text = "服务已结束"
        button.text = "修改搭配要求"
        button.setOnClickListener {
            if (status?.d?.status == 0 || status?.d?.status == 1) {
                val serviceTimes = status?.d?.serviceTimes ?: 0
                when {
                    serviceTimes > 0 -> {
                        ARouter.getInstance()
                                .build("/stitchfixs/MatchActivity")
                                .navigation()
                    }
                    UserUtil.GetData.getBuyOrderType() == 2 -> {
                        ARouter.getInstance()
                                .build("/stitchfixs/MatchActivity")
                                .navigation()
                    }
                    else -> VipCardsActivity.start(context)
                }
            } else {
                ARouter.getInstance()
                        .build("/stitchfixs/MatchActivity")
                        .navigation()
            }
        }
        val data = statusData.d ?: return
        subTitle.text = "很遗憾本次服务无发生商品订单\n下次周期服务计划\n ${TimeUtils.getFormateDate(
                data.predictDeliverTime,
                "yyyy-MM-dd"
        )}"
        fixCount.text = String.format(resources.getString(R.string.stitchifix_fix_count), data.serviceTimes)
    }

    /**
     * States 5 and 6 share the title and subtitle strings and differ only in button text. Both
     * pass the current code to toBuyPage, which for 5 or 6 opens OrderActivity. The !! requires
     * status and d to be non-null when tapped.
     */
    private fun updateFinished(statusData: FixState) {
        title.text = resources.getString(R.string.stitchifix_sent_title)
        subTitle.text = resources.getString(R.string.stitchifix_sent_subtitle)
        button.text = resources.getString(R.string.stitchifix_order_finished)
        button.setOnClickListener { toBuyPage(status?.d?.status!!) }
        val data = statusData.d ?: return
        fixCount.text = String.format(resources.getString(R.string.stitchifix_fix_count), data.serviceTimes)
    }

    private fun updateReceived(statusData: FixState) {
        title.text = resources.getString(R.string.stitchifix_sent_title)
        subTitle.text = resources.getString(R.string.stitchifix_sent_subtitle)
        button.text = resources.getString(R.string.stitchifix_buy)
        button.setOnClickListener { toBuyPage(status?.d?.status!!) }
        val data = statusData.d ?: return
        fixCount.text = String.format(resources.getString(R.string.stitchifix_fix_count), data.serviceTimes)
    }

    /**
     * State 4. This is one of only two states, with 11, that show the second button. The main
     * button passes 4 to toBuyPage, which posts RefreshDialog instead of navigating.
     */
    private fun updateSchedulering(statusData: FixState) {
        title.text = resources.getString(R.string.stitchifix_reach_time)
        button2.text = resources.getString(R.string.stitchifix_sent)
        button2.visibility = View.VISIBLE
        button.text = resources.getString(R.string.stitchifix_try_and_buy)
        button.setOnClickListener { toBuyPage(status?.d?.status!!) }
        val data = statusData.d ?: return
        subTitle.text =
                TimeUtils.getFormateDate(data.predictDeliverTime, "yyyy-MM-dd") + " " + TimeUtils.getWeekDay(
                        context,
                        data.predictDeliverTime
                )
        fixCount.text = String.format(resources.getString(R.string.stitchifix_fix_count), data.serviceTimes)
    }

    /**
     * State 3. The button is disabled with the disabled drawable, as in state 10, and no handler
     * is set.
     */
    private fun updateFixing(statusData: FixState) {
        title.text = resources.getString(R.string.stitchifix_reach_time)
        button.text = resources.getString(R.string.stitchifix_fixing)
        button.isEnabled = false
        button.backgroundResource = R.drawable.btn_disabled
        val data = statusData.d ?: return
        subTitle.text =
                TimeUtils.getFormateDate(data.predictDeliverTime, "yyyy-MM-dd") + " " + TimeUtils.getWeekDay(
                        context,
                        data.predictDeliverTime
                )
        fixCount.text = String.format(resources.getString(R.string.stitchifix_fix_count), data.serviceTimes)
    }

    /**
     * State 2, with the shared handler described at state 9.
     */
    private fun updateOrdered(statusData: FixState) {
        title.text = resources.getString(R.string.stitchifix_order_time)
        button.text = resources.getString(R.string.stitchifix_change_fix)
        button.setOnClickListener {
            if (status?.d?.status == 0 || status?.d?.status == 1) {
                val serviceTimes = status?.d?.serviceTimes ?: 0
                when {
                    serviceTimes > 0 -> {
                        ARouter.getInstance()
                                .build("/stitchfixs/MatchActivity")
                                .navigation()
                    }

                    UserUtil.GetData.getBuyOrderType() == 2 -> {
                        ARouter.getInstance()
                                .build("/stitchfixs/MatchActivity")
                                .navigation()
                    }
                    else -> VipCardsActivity.start(context)
                }
            } else {
                ARouter.getInstance()
                        .build("/stitchfixs/MatchActivity")
                        .navigation()
            }
        }
        val data = statusData.d ?: return
        subTitle.text =
                TimeUtils.getFormateDate(data.predictDeliverTime, "yyyy-MM-dd") + " " + TimeUtils.getWeekDay(
                        context,
                        data.predictDeliverTime
                )
        fixCount.text = String.format(resources.getString(R.string.stitchifix_fix_count), data.serviceTimes)
    }

    /**
     * State 1. Its subtitle is fixed and set before the null check on d.
     */
    private fun updateQuestionNotComplete(statusData: FixState) {
        title.text = resources.getString(R.string.stitchifix_no_fix)
        button.text = resources.getString(R.string.stitchifix_not_complete)
        button.setOnClickListener {
            if (status?.d?.status == 0 || status?.d?.status == 1) {
                val serviceTimes = status?.d?.serviceTimes ?: 0
                when {
                    serviceTimes > 0 -> {
                        ARouter.getInstance()
                                .build("/stitchfixs/MatchActivity")
                                .navigation()
                    }

                    UserUtil.GetData.getBuyOrderType() == 2 -> {
                        ARouter.getInstance()
                                .build("/stitchfixs/MatchActivity")
                                .navigation()
                    }
                    else -> VipCardsActivity.start(context)
                }
            } else {
                ARouter.getInstance()
                        .build("/stitchfixs/MatchActivity")
                        .navigation()
            }
        }
        subTitle.text = resources.getString(R.string.stitchifix_complete_question)
        val data = statusData.d ?: return
        fixCount.text = String.format(resources.getString(R.string.stitchifix_fix_count), data.serviceTimes)
    }

    /**
     * State 0. Only here and in state 1 can the shared handler's first branch run. For example,
     * serviceTimes 0 and buy order type 1 open VipCardsActivity. A serviceTimes above 0, or buy
     * order type 2, opens MatchActivity.
     */
    private fun updateNoFix(statusData: FixState) {
        title.text = resources.getString(R.string.stitchifix_no_fix)
        button.text = resources.getString(R.string.stitchifix_fix_now)
        button.setOnClickListener {
            if (status?.d?.status == 0 || status?.d?.status == 1) {
                val serviceTimes = status?.d?.serviceTimes ?: 0
                when {
                    serviceTimes > 0 -> {
                        ARouter.getInstance()
                                .build("/stitchfixs/MatchActivity")
                                .navigation()
                    }

                    UserUtil.GetData.getBuyOrderType() == 2 -> {
                        ARouter.getInstance()
                                .build("/stitchfixs/MatchActivity")
                                .navigation()
                    }
                    else -> VipCardsActivity.start(context)
                }
            } else {
                ARouter.getInstance()
                        .build("/stitchfixs/MatchActivity")
                        .navigation()
            }


        }
        val data = statusData.d ?: return
        // For example, fixedTimes 3 fills stitchifix_fix_times with 3. A value of 0 or less shows
        // the first-fix text instead.
        subTitle.text = if (data.fixedTimes > 0) {
            String.format(resources.getString(R.string.stitchifix_fix_times), data.fixedTimes)
        } else {
            resources.getString(R.string.stitchifix_first_fix)
        }
        fixCount.text = String.format(resources.getString(R.string.stitchifix_fix_count), data.serviceTimes)
    }

    /**
     * Opens WebViewActivity with express100QueryUrl from the latest payload and isBack set to 1.
     * The value is read at tap time, not when the button was shown.
     */
    internal fun handleButton2Click() {
        ARouter.getInstance()
                .build("/common/WebViewActivity")
                .withString("url", status?.d?.express100QueryUrl)
                .withInt("isBack", 1)
                .navigation()

    }

    /**
     * The parameter shadows the status field. Code 4 posts a RefreshDialog event for the host, and
     * any other code opens OrderActivity. It is called only from states 4, 5 and 6.
     */
    private fun toBuyPage(status: Int) {
        if (4 == status) {
            RxBus.getDefault().post(RefreshDialog())
        } else {
            ARouter.getInstance()
                    .build("/stitchfixs/OrderActivity")
                    .navigation()
        }
    }


}
