/*
 * Disables and greys out every Sunday and every day before min or after max in a
 * MaterialCalendarView; the -1 defaults leave both bounds open.
 */
package top.dorlatec.edgefix.application.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import java.util.Calendar

class CalendarDecorator(val min: Long = -1, val max: Long = -1) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // A missing day or date counts as time 0. With min 1000 and max 5000, the times 500 and
        // 6000 are disabled; a max of 0 or less turns off the upper bound.
        val time = day?.date?.time ?: 0
        val weekday = getWeekday(time)
        // Every Sunday is disabled along with days outside [min, max].
        return weekday == Calendar.SUNDAY || (time < min || (max > 0 && time > max))
    }

    override fun decorate(view: DayViewFacade?) {
        view?.setDaysDisabled(true)
        view?.setBackgroundDrawable(ColorDrawable(Color.rgb(248, 247, 246)))
    }

    /**
     * Uses the device's default time zone and locale.
     */
    private fun getWeekday(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar.get(Calendar.DAY_OF_WEEK)
    }
}
