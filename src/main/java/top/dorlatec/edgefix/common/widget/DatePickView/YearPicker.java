/*
 * Fills a non-cyclic wheel with consecutive years from 1900 and maps a year to its wheel position
 * by subtracting 1900, so 2001 sits at position 101; changing the end year rebuilds the list and
 * then reselects the year that was selected before.
 */
package top.dorlatec.edgefix.common.widget.DatePickView;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Years from 1900 up to an end year (the current year unless limited).
 */
public class YearPicker extends WheelPicker<Integer> {
    private static final int START_YEAR = 1900;

    public YearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCyclic(false);
        setEndYear(Calendar.getInstance().get(Calendar.YEAR));
    }

    public void setEndYear(int endYear) {
        int selected = getSelectedYear();
        List<Integer> years = new ArrayList<>();
        for (int y = START_YEAR; y <= endYear; y++) years.add(y);
        setDataList(years);
        setSelectedYear(selected);
    }

    public int getSelectedYear() {
        // With no data yet, as during construction, this reports 1900 instead of reading a
        // position.
        return getDataList().isEmpty() ? START_YEAR : getDataList().get(getCurrentPosition());
    }

    public void setSelectedYear(int year) {
        setCurrentPosition(year - START_YEAR);
    }
}
