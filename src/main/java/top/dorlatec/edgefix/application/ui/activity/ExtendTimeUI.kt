/*
 * Builds, in code, the screen where a user picks a new due date from a calendar and submits it as
 * a payment delay. Three intent extras ("begin", "time", "end") set the calendar's bounds and its
 * first selected day, and the same "time" gives the first button label. Picking another day
 * relabels the button through getButtonText. Tapping the button sends the chosen day to
 * FixRepo.delayPayment. On success it posts RefreshFixState on RxBus and closes the activity;
 * otherwise the error goes to ErrorHandle or a toast.
 */
package top.dorlatec.edgefix.application.ui.activity

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.rxbus.RxBus
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import java.util.Date

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.ui.widget.CalendarDecorator
import top.dorlatec.edgefix.common.event.RefreshFixState
import top.dorlatec.edgefix.common.repo.FixRepo
import top.dorlatec.edgefix.common.util.ButtonView
import top.dorlatec.edgefix.common.util.ErrorHandle
import top.dorlatec.edgefix.common.util.TimeUtils
import top.dorlatec.edgefix.common.util.TitleBarView

/**
 * Anko component whose owner ExtendTimeActivity supplies both the intent extras and the finish,
 * back and fragment-manager calls used below.
 */
class ExtendTimeUI : AnkoComponent<ExtendTimeActivity> {

    /**
     * All three bounds fall back to the current time when an extra is absent. For example, begin =
     * 1,000,000,000 ms gives minTime = 1,000,000,000 − 86,400,000 = 913,600,000 ms.
     */
    override fun createView(ui: AnkoContext<ExtendTimeActivity>): LinearLayout = with(ui) {
        // earliest selectable day is one day before "begin"
        var minTime = ui.owner.intent.getLongExtra("begin", System.currentTimeMillis()) - 24 * 60 * 60 * 1000
        // Initially selected day, in epoch milliseconds; it also fills the subtitle.
        var time = ui.owner.intent.getLongExtra("time", System.currentTimeMillis())
        // Upper bound passed, with minTime, to the calendar decorator.
        var maxTime = ui.owner.intent.getLongExtra("end", System.currentTimeMillis())
        // Declared outside the layout DSL so the date listener and the button's click handler can
        // reach views built in other branches of the tree; both stay null until their ankoView
        // blocks run.
        var calendarView: MaterialCalendarView? = null
        var buttonView: ButtonView? = null
        verticalLayout {
            backgroundColor = ContextCompat.getColor(context, R.color.colorPrimary)
            // The left icon goes back through the owner activity's onBackPressed.
            ankoView({ TitleBarView(it) }, theme = 0) {
                setTitle(resources.getString(R.string.extend_your_time))
                setLeftDrawable(R.drawable.ic_back_black)
                setNoPadding()
                setOnViewClick(object : TitleBarView.onViewClick {
                    override fun leftClick() {
                        ui.owner.onBackPressed()
                    }

                    override fun rightClick() {

                    }
                })
            }.lparams(width = matchParent, height = dip(52))
            // One-pixel divider under the 52dp title bar.
            view {
                backgroundColor = ContextCompat.getColor(context, R.color.link_color)
            }.lparams(width = matchParent, height = dip(1))
            // OVER_SCROLL_NEVER turns off the overscroll glow at the ends of the scrolled content.
            scrollView {
                overScrollMode = View.OVER_SCROLL_NEVER
                verticalLayout {
                    imageView {
                        imageResource = R.drawable.login
                        scaleType = ImageView.ScaleType.FIT_XY
                    }.lparams(width = matchParent, height = wrapContent)
                    textView {
                        setText(R.string.need_more_time)
                        textColor = ContextCompat.getColor(context, R.color.app_first_level_text_color)
                        typeface= Typeface.defaultFromStyle(Typeface.BOLD)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.app_text_size_first_level))
                    }.lparams(width = wrapContent, height = wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                        topMargin = dip(43)
                    }
                    textView {
                        id = R.id.extend_time_subtitle
                        // The subtitle is built once from the "time" extra as month-and-day plus
                        // weekday, and it is not updated when a new date is picked.
                        text = String.format(resources.getString(R.string.extend_pay_time), TimeUtils.getMonthAndDay(context, time) + " " + TimeUtils.getWeekDay(context, time))
                        textColor = ContextCompat.getColor(context, R.color.app_first_level_text_color)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.app_text_size_third_level))
                    }.lparams(width = wrapContent, height = wrapContent) {
                        leftMargin = dip(38)
                        rightMargin = dip(38)
                        topMargin = dip(16)
                    }
                    frameLayout {
                        backgroundResource = R.drawable.calendar_view_frame
                        // The created calendar is stored in calendarView so the button's click
                        // handler can read its selected date at submit time.
                        calendarView = ankoView({ MaterialCalendarView(it) }, theme = 0) {
                            id = R.id.extend_time_calendar
                            setSelectionColor(ContextCompat.getColor(context, R.color.basere_color))
                            setArrowColor(ContextCompat.getColor(context, R.color.calendar_line))
                            leftArrowMask = ContextCompat.getDrawable(context, R.drawable.calendar_arrow_left)
                            rightArrowMask = ContextCompat.getDrawable(context, R.drawable.calendar_arrow_right)
                            // Hands the decorator the minTime and maxTime bounds worked out above.
                            addDecorator(CalendarDecorator(minTime, maxTime))
                            // Set before the listener is attached, so this selection fires no
                            // callback; the button's first label is set separately at creation.
                            setSelectedDate(Date(time))
                            // Each later pick relabels the button. The safe call skips this if the
                            // button has not been assigned yet.
                            setOnDateChangedListener { widget, date, selected ->
                                buttonView?.setText(getButtonText(context, date.date.time))
                            }
                        }.lparams(width = matchParent, height = wrapContent)
                        view {
                            backgroundColor = ContextCompat.getColor(context, R.color.calendar_line)
                        }.lparams(width = matchParent, height = dip(0.8f)) {
                            // The divider's top margin comes from a dimension resource, read in
                            // pixels and cut to an Int.
                            topMargin = resources.getDimension(R.dimen.calendar_line_top_margin).toInt()
                        }
                    }.lparams(width = matchParent, height = wrapContent) {
                        leftMargin = dip(30)
                        rightMargin = dip(30)
                        topMargin = dip(20)
                    }
                    linearLayout {
                        orientation = LinearLayout.HORIZONTAL
                        textView {
                            setText(R.string.do_you_need_more_time)
                            textColor = ContextCompat.getColor(context, R.color.app_first_level_text_color)
                            setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.app_text_size_third_level))
                        }.lparams(width = wrapContent, height = wrapContent) {
                            rightMargin = dip(5)
                        }
                        textView {
                            setText(R.string.contact_us)
                            textColor = ContextCompat.getColor(context, R.color.blue_text_color)
                            setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.app_text_size_third_level))
                            // Opens the contact screen through ARouter by route path.
                            onClick {
                                ARouter.getInstance().build("/stitchfixs/ContactActivity").navigation()
                            }
                        }
                    }.lparams(width = wrapContent, height = wrapContent) {
                        topMargin = dip(20)
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    // Assigned to buttonView so the calendar's date listener can update its text.
                    buttonView = ankoView({ ButtonView(it) }, theme = 0) {
                        id = R.id.extend_time_button_view
                        // Reads the same "time" extra as the calendar's first selection, so label
                        // and calendar agree before any pick.
                        setText(getButtonText(context, ui.owner.intent.getLongExtra("time", System.currentTimeMillis())))
                        onClick {
                            // Loading shows before the request and is hidden first thing in the
                            // callback, whatever the outcome.
                            showLoading(true)
                            // Sends one field, limitTime, as the selected day formatted
                            // "yyyy-MM-dd". If the calendar has no selection, 0 ms is formatted
                            // instead.
                            FixRepo.delayPayment(
                                mapOf("limitTime" to TimeUtils.getFormateDate(
                                    calendarView?.selectedDate?.date?.time ?: 0,
                                    "yyyy-MM-dd"
                                ))
                            ) {
                                showLoading(false)
                                // Success needs hasError to be exactly false. A null response,
                                // null data or null hasError falls to the error branch. The
                                // refresh event is posted before finish so listeners hear of the
                                // change even as this screen closes.
                                if(it?.data?.hasError == false){
                                    Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show()
                                    RxBus.getDefault().post(RefreshFixState())
                                    ui.owner.finish()
                                }else {
                                    // Only a non-null status is sent to ErrorHandle, together with
                                    // the server message and the owner's fragment manager; without
                                    // one, a plain failure toast is shown.
                                    val status = it?.data?.status
                                    if (status != null) {
                                        ErrorHandle(ui.owner, it?.data?.error?.message, status, ui.owner.supportFragmentManager).errorHandle()
                                    } else {
                                        Toast.makeText(context, "修改失败", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        }
                    }.lparams(width = matchParent, height = wrapContent) {
                        topMargin = dip(20)
                        leftMargin = dip(48)
                        rightMargin = dip(48)
                        bottomMargin = dip(20)
                    }
                }
            }.lparams(width = matchParent, height = matchParent)
        }
    }

    /**
     * Joins a fixed prefix with the month-and-day text of time in epoch milliseconds. It is used
     * for both the button's first label and each relabel after a date change.
     */
    public fun getButtonText(context: Context,time:Long):String{
        return "延期至" + TimeUtils.getMonthAndDay(context, time)
    }

}
