/*
 * Disables and greys out days whose timestamp lies in [min, max); with both defaults of -1 the
 * range is empty, so nothing is disabled.
 */
package top.dorlatec.edgefix.application.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * 自定义日历不可选择 [min, max) 区间内的日期
 */
class NoSelectDecorartor(val min: Long? = -1, val max: Long? = -1) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        val time = day?.date?.time ?: 0
        // Passing null for min or max makes the !! throw NullPointerException here. With min 100
        // and max 200, the time 100 is disabled but 200 is not.
        return (time >= min!!) && (time < max!!)
    }

    override fun decorate(view: DayViewFacade?) {
        view?.setDaysDisabled(true)
        view?.setBackgroundDrawable(ColorDrawable(Color.rgb(248, 247, 246)))
    }
}
