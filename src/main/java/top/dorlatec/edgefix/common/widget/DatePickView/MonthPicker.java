/*
 * Month wheel whose items are 1 to the maximum month; position 0 is month 1.
 */
package top.dorlatec.edgefix.common.widget.DatePickView;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Months 1 up to a maximum month (12 unless limited).
 */
public class MonthPicker extends WheelPicker<Integer> {

    public MonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxMonth(12);
    }

    public void setMaxMonth(int maxMonth) {
        // Keeps the month across the list change; one past the new maximum, such as 11 with a
        // maximum of 8, is clamped to 8.
        int selected = getSelectedMonth();
        List<Integer> months = new ArrayList<>();
        for (int m = 1; m <= maxMonth; m++) months.add(m);
        setDataList(months);
        setSelectedMonth(selected);
    }

    public int getSelectedMonth() {
        return getCurrentPosition() + 1;
    }

    public void setSelectedMonth(int month) {
        setCurrentPosition(month - 1);
    }
}
