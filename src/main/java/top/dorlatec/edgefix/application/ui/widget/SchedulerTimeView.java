/*
 * Compound view that inflates its own layout of four text views and, given a millisecond
 * timestamp, shows that moment's weekday, year, day of month and month in them. The constructor
 * must run init first, because setTime writes into the views that init looks up.
 */
package top.dorlatec.edgefix.application.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TimeUtils;

public class SchedulerTimeView extends RelativeLayout {
    private long time;
    private TextView day;
    private TextView month;
    private TextView week;
    private TextView year;
    /**
     * Keys are Calendar.DAY_OF_WEEK values (SUNDAY 1 through SATURDAY 7) and values are string
     * resource ids, so the weekday text comes from resources rather than from Calendar.
     */
    private static HashMap<Integer, Integer> WeekMap = new HashMap<Integer, Integer>() {
        {
            put(Calendar.MONDAY, R.string.mon);
            put(Calendar.TUESDAY, R.string.tues);
            put(Calendar.WEDNESDAY, R.string.wed);
            put(Calendar.THURSDAY, R.string.thur);
            put(Calendar.FRIDAY, R.string.fri);
            put(Calendar.SATURDAY, R.string.sat);
            put(Calendar.SUNDAY, R.string.sun);
        }
    };

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        // Calendar.getInstance uses the device's default time zone, so the same timestamp can show
        // a different date under another zone setting.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        // MONTH is zero-based (January is 0), and TimeUtils.getMonth receives this raw value.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // All seven DAY_OF_WEEK values have keys, so the lookup always yields a resource id that
        // is unboxed into setText(int).
        this.week.setText(SchedulerTimeView.WeekMap.get(week));
        // Concatenating with an empty string turns the number into text; passing the int alone
        // would call setText(int) and treat the year as a resource id.
        this.year.setText(year + "");
        this.day.setText(day + "日");
        this.month.setText(TimeUtils.getMonth(this.getContext(), month));
    }

    public SchedulerTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.stichfix_scheduler_time_view, this, true);
        week = inflate.findViewById(R.id.week);
        year = inflate.findViewById(R.id.year);
        day = inflate.findViewById(R.id.day);
        month = inflate.findViewById(R.id.month);
    }
}
