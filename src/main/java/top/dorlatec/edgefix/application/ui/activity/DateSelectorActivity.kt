/*
 * Lets the user pick a fix date on a MaterialCalendarView and returns it to the caller as an
 * activity result. startForResumeFix passes a day offset, a list of time ranges and an earlier
 * selection in millis. initWidget reads these back and adds a CalendarDecorator built from the
 * offset, plus a NoSelectDecorartor for each range; initUI then preselects a date. Saving returns
 * the selected date both formatted and as raw millis, under request code select_date.
 */
package top.dorlatec.edgefix.application.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.droidlover.xdroidmvp.kit.Kits

import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.OptionListAdapter
import top.dorlatec.edgefix.application.present.DateSelectorP
import top.dorlatec.edgefix.application.ui.widget.CalendarDecorator
import top.dorlatec.edgefix.application.ui.widget.NoSelectDecorartor
import top.dorlatec.edgefix.common.protocol.AioListModel
import top.dorlatec.edgefix.common.protocol.FixOrderModel
import top.dorlatec.edgefix.common.ui.BaseActivity
import top.dorlatec.edgefix.common.util.TimeUtils
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

class DateSelectorActivity : BaseActivity<DateSelectorP>(), OptionListAdapter.OnItemSelected, View.OnClickListener {

    /**
     * These fields are filled from the launch Intent in initWidget; decorators collects the
     * calendar decorators so they can be added in one call.
     */
    var timeCounts:Int = 0
    var timeDatas : ArrayList<FixOrderModel.TimeData> = arrayListOf()
    var decorators : ArrayList<DayViewDecorator> = arrayListOf()
    var longTime : Long = 0L

    companion object {
        const val select_date = 300
        fun startForResumeFix(activity: Activity, timeCounts : Int, timeDatas : ArrayList<FixOrderModel.TimeData>, longTime : Long) {
            val intent = android.content.Intent(activity, DateSelectorActivity::class.java)
            intent.putExtra("timeCounts", timeCounts)
            intent.putExtra("timeDatas", timeDatas)
            intent.putExtra("longTime", longTime)
            activity.startActivityForResult(intent, select_date)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.stichfix_date_selector
    }

    override fun newP(): DateSelectorP {
        return DateSelectorP()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {

    }

    override fun onItemSelected(option: AioListModel.Option?) {
        findViewById<TextView>(R.id.selected)!!.text = option?.text

    }

    override fun onClick(v: View) {
        handleClick(v.id)
    }

    override fun initWidget() {
        timeCounts = intent.getIntExtra("timeCounts", 0)
        longTime = intent.getLongExtra("longTime", 0L)
        timeDatas = intent.getSerializableExtra("timeDatas") as ArrayList<FixOrderModel.TimeData>
        findViewById<TitleBarView>(R.id.title_bar)!!.setTitle(resources.getString(R.string.fix_option))
        findViewById<TitleBarView>(R.id.title_bar)!!.setOnViewClick(object : TitleBarView.onViewClick{
            override fun leftClick() { onTitleLeftClick() }
            override fun rightClick() { }
        })
        findViewById<TextView>(R.id.save)!!.setOnClickListener(this)
        // init
        if (Kits.Empty.check(timeDatas)) {
            findViewById<MaterialCalendarView>(R.id.calendarView)!!
                    .addDecorators(CalendarDecorator(System.currentTimeMillis() + timeCounts * 86400000L))

        } else {
            decorators.add(CalendarDecorator(System.currentTimeMillis() + timeCounts * 86400000L))

            timeDatas.forEach {
                // Each range bound is text in yyyy-MM-dd HH:mm:ss form, which transToTimeStamp
                // turns into epoch millis.
                var startTime = transToTimeStamp(it?.startTime.toString())
                var endTime = transToTimeStamp(it?.endTime.toString())
                decorators.add(NoSelectDecorartor(startTime, endTime))
            }

            findViewById<MaterialCalendarView>(R.id.calendarView)!!.addDecorators(decorators)
        }
        initUI()
    }

    private fun initUI() {
        // A longTime of 0 or less means there is no earlier choice, so today is preselected;
        // setCurrentDate then moves the visible month to the selected date.
        findViewById<MaterialCalendarView>(R.id.calendarView)!!.setSelectedDate(Date(if (longTime <= 0) System.currentTimeMillis() else longTime))
        findViewById<MaterialCalendarView>(R.id.calendarView)!!.selectionColor = ThemeColorUtil.getMainThemeColor()
        findViewById<MaterialCalendarView>(R.id.calendarView)!!.setCurrentDate(findViewById<MaterialCalendarView>(R.id.calendarView)!!.selectedDate)
    }

    private fun handleClick(widget: Int) {
        when(widget) {

            R.id.save -> handleSave()
        }
    }

    private fun handleSave() {
        var intent = Intent()
        // The caller gets the same instant twice: formatted by TimeUtils under "time", and as
        // millis under "longTime", which can be passed back into startForResumeFix to restore the
        // selection.
        intent.putExtra("time", TimeUtils.getFormateDate(findViewById<MaterialCalendarView>(R.id.calendarView)!!.selectedDate.date.time))
        intent.putExtra("longTime", findViewById<MaterialCalendarView>(R.id.calendarView)!!.selectedDate.date.time)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onTitleLeftClick() {
        handleTitleLeft()
    }

    private fun handleTitleLeft() {
        finish()
    }

    fun transToTimeStamp(date: String): Long {
        var fm = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // SimpleDateFormat uses the device's default time zone, so the same text maps to different
        // millis on devices set to different zones.
        return fm.parse(date, ParsePosition(0)).time
    }
}
