/*
 * Date helpers over epoch milliseconds: each method loads the value into a fresh Calendar in the
 * default time zone and reads its fields. The helpers map month and weekday numbers to string
 * resources or fixed Chinese names, compare calendar days, and format or parse with
 * SimpleDateFormat. Calendar.MONTH is zero-based (0 = January), so MonthMap keys run from 0 to 11,
 * while DAY_OF_WEEK uses Calendar constants (Sunday = 1 through Saturday = 7).
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import top.dorlatec.edgefix.common.R;

public class TimeUtils {

    /**
     * Millisecond lengths of time units; Day works out as 24 × 60 × 60 × 1000 = 86,400,000 ms,
     * computed in long because Minute is long.
     */
    public static final long Second = 1 * 1000;  //毫秒
    public static final long Minute = 60 * 1000;
    public static final long Hour = 60 * Minute;
    public static final long Day = 24 * Hour;

    /**
     * i is the month offset, and the day becomes the 1st. For example, i = 1 on the 15th of a month
     * gives the 1st of the next month, with the time of day kept.
     */
    public static long firstDayOfMonth(long date, int i) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        // The month is added before the day is set, so years roll over: i = 1 from 15 December
        // gives 1 January of the next year. Adding to 31 January may clamp the day to the end of
        // February, which does not matter because the day is then set to 1.
        c.add(Calendar.MONTH, i);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    private static HashMap<Integer, Integer> MonthMap = new HashMap<Integer, Integer>() {{
        put(0, R.string.jan);
        put(1, R.string.feb);
        put(2, R.string.mar);
        put(3, R.string.apr);
        put(4, R.string.may);
        put(5, R.string.jun);

        put(6, R.string.jul);
        put(7, R.string.aug);
        put(8, R.string.sep);
        put(9, R.string.oct);
        put(10, R.string.nov);
        put(11, R.string.dec);
    }};

    public static String getMonthAndDay(Context context, long date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        // Example: a time on 5 March gives MONTH 2, which looks up R.string.mar, and the format
        // yields that text followed by "5日".
        return String.format("%s %d日", context.getResources().getString(MonthMap.get(c.get(Calendar.MONTH))), c.get(Calendar.DAY_OF_MONTH));
    }


    private static HashMap<Integer, Integer> WeekDays = new HashMap<Integer, Integer>() {{
        put(Calendar.MONDAY, R.string.mon);
        put(Calendar.TUESDAY, R.string.tues);
        put(Calendar.WEDNESDAY, R.string.wed);
        put(Calendar.THURSDAY, R.string.thur);

        put(Calendar.FRIDAY, R.string.fri);
        put(Calendar.SATURDAY, R.string.sat);
        put(Calendar.SUNDAY, R.string.sun);
    }};

    public static String getWeekDay(Context context, long date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        // All seven DAY_OF_WEEK values are keys, so the lookup always finds a resource for a
        // Calendar-derived day.
        return context.getResources().getString(WeekDays.get(c.get(Calendar.DAY_OF_WEEK)));
    }

    private static HashMap<Integer, String> WeekDays2 = new HashMap<Integer, String>() {{
        put(Calendar.MONDAY, "星期一");
        put(Calendar.TUESDAY, "星期二");
        put(Calendar.WEDNESDAY, "星期三");
        put(Calendar.THURSDAY, "星期四");

        put(Calendar.FRIDAY, "星期五");
        put(Calendar.SATURDAY, "星期六");
        put(Calendar.SUNDAY, "星期日");
    }};

    public static String getWeekDay2(Context context, long date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        return WeekDays2.get(c.get(Calendar.DAY_OF_WEEK));
    }

    public static int getWeekDayInt(Context context, long date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        // Returns Calendar's numbering, with Sunday = 1 and Saturday = 7, not a Monday-first
        // index.
        return c.get(Calendar.DAY_OF_WEEK);
    }

    public static String getMonth(Context context, int month) {
        // month must be 0 to 11; any other value makes MonthMap.get return null, and unboxing that
        // null for getString throws NullPointerException.
        return context.getResources().getString(MonthMap.get(month));
    }

    public static String getMonth(Context mContext, long date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        return mContext.getResources().getString(MonthMap.get(c.get(Calendar.MONTH)));
    }

    public static boolean before(long day1, long day2) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day1);
        int year1 = c.get(Calendar.YEAR);
        int month1 = c.get(Calendar.MONTH);
        int day11 = c.get(Calendar.DAY_OF_MONTH);

        c.setTimeInMillis(day2);
        int year2 = c.get(Calendar.YEAR);
        int month2 = c.get(Calendar.MONTH);
        int day22 = c.get(Calendar.DAY_OF_MONTH);
        // Compares calendar dates field by field and ignores time of day: 23:00 on one day against
        // 01:00 on the next gives true, but two times on the same day give false even when day1 is
        // earlier.
        if (year1 != year2)
            return year1 < year2;
        if (month1 != month2)
            return month1 < month2;
        return day11 < day22;
    }

    public static boolean sameDay(long day1, long day2) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day1);
        int year1 = c.get(Calendar.YEAR);
        int month1 = c.get(Calendar.MONTH);
        int day11 = c.get(Calendar.DAY_OF_MONTH);

        c.setTimeInMillis(day2);
        int year2 = c.get(Calendar.YEAR);
        int month2 = c.get(Calendar.MONTH);
        int day22 = c.get(Calendar.DAY_OF_MONTH);
       // Same calendar day in the default time zone; two instants one hour apart that straddle
       // midnight give false.
       return year1==year2&&month1==month2&&day11==day22;
    }

    public static String getFormateDate(long time, String formate) {
        // The pattern uses the default locale and time zone, and an invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(formate);
        return dateFormat.format(new Date(time));
    }

    public static String getFormateDate2(long time) {
        return getFormateDate(time, "yyyy年MM月dd日");
    }

    public static String getFormateDateCustom(long time, String formate) {
        return getFormateDate(time, formate);
    }

    public static String getFormateDate(long nowTime) {
        return getFormateDate(nowTime, "yyyy-MM-dd");
    }

    public static long getTimeInMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    public static Date strToDate(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        // Parsing with a ParsePosition returns null instead of throwing when the text does not
        // match "yyyy-MM-dd"; characters after a valid day are ignored.
        return formatter.parse(strDate, pos);
    }

}
