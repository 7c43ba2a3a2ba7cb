/*
 * Disables and greys out days whose timestamp is more than one day before the current moment.
 */
package top.dorlatec.edgefix.application.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * 自定义日历不可选择 某一天以前的
 */
class NoSelect2Decorartor : DayViewDecorator {


    override fun shouldDecorate(day: CalendarDay?): Boolean {
        val time = day?.date?.time ?: 0
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an Int; a missing day counts as 0,
        // so it is disabled.
        return time < System.currentTimeMillis() - 24 * 60 * 60 * 1000
    }

    override fun decorate(view: DayViewFacade?) {
        view?.setDaysDisabled(true)
        view?.setBackgroundDrawable(ColorDrawable(Color.rgb(248, 247, 246)))
    }
}
