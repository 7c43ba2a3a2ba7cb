/*
 * Combines the year, month and day wheels from the inflated layout into one control. A released
 * wheel reaches onWheelSelected, which recomputes the month and day ranges in updateRanges and
 * then passes the whole date to the listener. setDate and setMaxDate also go through updateRanges,
 * so the wheels are reshaped after every change.
 */
package top.dorlatec.edgefix.common.widget.DatePickView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.Calendar;

import top.dorlatec.edgefix.common.databinding.LayoutDateBinding;

/**
 * Year, month and day wheels side by side (months 1-12). The day wheel follows the month's length,
 * and no date after the maximum date (if one is set) can be picked.
 */
public class DatePicker extends LinearLayout implements WheelPicker.OnWheelChangeListener<Integer> {
    private final LayoutDateBinding mBinding;
    /**
     * Maximum date in epoch milliseconds, or -1 for no limit; it is read in the device's default
     * time zone.
     */
    private long mMaxDate = -1;
    private OnDateSelectedListener mOnDateSelectedListener;

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutDateBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.yearPickerLayoutDate.setOnWheelChangeListener(this);
        mBinding.monthPickerLayoutDate.setOnWheelChangeListener(this);
        mBinding.dayPickerLayoutDate.setOnWheelChangeListener(this);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mOnDateSelectedListener = listener;
    }

    public void setMaxDate(long maxDate) {
        mMaxDate = maxDate;
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(maxDate);
        // Only the end year goes to the year wheel; the month and day limits come from
        // updateRanges.
        mBinding.yearPickerLayoutDate.setEndYear(max.get(Calendar.YEAR));
        updateRanges();
    }

    public void setDate(int year, int month, int day) {
        // Year, then month, each followed by updateRanges, so each value is checked against the
        // new ranges. Setting day 31 while February is still selected would clamp it to 28, and it
        // would stay 28 after the month changed.
        mBinding.yearPickerLayoutDate.setSelectedYear(year);
        updateRanges();
        mBinding.monthPickerLayoutDate.setSelectedMonth(month);
        updateRanges();
        mBinding.dayPickerLayoutDate.setSelectedDay(day);
    }

    public int getYear() {
        return mBinding.yearPickerLayoutDate.getSelectedYear();
    }

    public int getMonth() {
        return mBinding.monthPickerLayoutDate.getSelectedMonth();
    }

    public int getDay() {
        return mBinding.dayPickerLayoutDate.getSelectedDay();
    }

    @Override
    public void onWheelSelected(Integer item, int position) {
        updateRanges();
        // The listener sees the date after the ranges change, so a day clamped from 31 to 30 is
        // reported as 30.
        if (mOnDateSelectedListener != null) {
            mOnDateSelectedListener.onDateSelected(getYear(), getMonth(), getDay());
        }
    }

    /**
     * Limits the month and day wheels to the selected year and month and to the maximum date.
     */
    private void updateRanges() {
        int year = getYear();
        int maxMonth = 12;
        Calendar max = null;
        if (mMaxDate >= 0) {
            max = Calendar.getInstance();
            max.setTimeInMillis(mMaxDate);
            // In the maximum year, or any later year, months after the limit are removed; Calendar
            // months count from 0, hence the + 1.
            if (year >= max.get(Calendar.YEAR)) maxMonth = max.get(Calendar.MONTH) + 1;
        }
        mBinding.monthPickerLayoutDate.setMaxMonth(maxMonth);
        Calendar month = Calendar.getInstance();
        // clear() drops the current time fields, and day 1 keeps a lenient Calendar from rolling
        // into the next month. getMonth() is read after setMaxMonth, so it is the month after any
        // clamping.
        month.clear();
        month.set(year, getMonth() - 1, 1);
        // A leap-year February gives 29, any other February 28.
        int maxDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Only in the limit's own month: if the limit is the 15th of the selected month and year,
        // days 16 onward are removed.
        if (max != null && year >= max.get(Calendar.YEAR) && getMonth() >= max.get(Calendar.MONTH) + 1) {
            maxDay = Math.min(maxDay, max.get(Calendar.DAY_OF_MONTH));
        }
        mBinding.dayPickerLayoutDate.setMaxDay(maxDay);
    }
}
