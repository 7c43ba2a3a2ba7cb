/*
 * Day wheel whose items are the integers 1 to the maximum day; position 0 is day 1.
 */
package top.dorlatec.edgefix.common.widget.DatePickView;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Days 1 up to a maximum day (the length of the month, or less when limited).
 */
public class DayPicker extends WheelPicker<Integer> {

    public DayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxDay(31);
    }

    public void setMaxDay(int maxDay) {
        // The day is read before the list changes and reapplied after, so a selected 31 becomes 30
        // when the maximum drops to 30.
        int selected = getSelectedDay();
        List<Integer> days = new ArrayList<>();
        for (int d = 1; d <= maxDay; d++) days.add(d);
        setDataList(days);
        setSelectedDay(selected);
    }

    public int getSelectedDay() {
        return getCurrentPosition() + 1;
    }

    public void setSelectedDay(int day) {
        setCurrentPosition(day - 1);
    }
}
