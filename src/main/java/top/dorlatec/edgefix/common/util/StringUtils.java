/*
 * Static helpers that validate, convert and format text for an Android app, with no shared state.
 * The phone and password checks consult isEmpty before matching a regular expression. The
 * string-to-number and string-to-date converters return a default whenever the text is null or
 * empty or fails to parse; that default is the caller's or, in the one-argument forms, a fixed
 * one. left, right and shortString pass input through the one-argument nullToString so that null
 * behaves as empty. The current-time helpers chain down to getTime with a SimpleDateFormat, and
 * the highlight helpers need a Context to resolve a color for a span.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.dorlatec.edgefix.common.R;

public class StringUtils {

    /**
     * Returns true for null, for "" and for text made only of whitespace, so "  \t" counts as
     * empty; the first non-whitespace character ends the scan with false.
     */
    public static boolean isEmpty(String str) {
        //IF THE STR IS NULL WE ALSO RETURN TRUE
        if (str != null) {
            final int len = str.length();
            if (len != 0) {
                for (int i = 0; i < len; i++) {
                    if (!Character.isWhitespace(str.charAt(i))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }


    /**
     * Same test as isEmpty, except that the exact four-letter text "null" also counts as empty.
     */
    public static boolean isEmptyed(String str) {
        if (str != null) {
            int len = str.length();
            if (len != 0 && !"null".equals(str)) {
                for (int i = 0; i < len; ++i) {
                    if (!Character.isWhitespace(str.charAt(i))) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Any non-blank number starting with 852, 8526, 8529, 8536 or 886 is accepted at once, with no
     * length or digit check. Otherwise a 14-character number has "+86" removed, so
     * "+8613800000000" becomes "13800000000", and the rest must be exactly 11 digits starting with
     * 1.
     */
    public static boolean isPhoneNum(String mobiles) {
        if (StringUtils.isEmpty(mobiles) == false) {
            if (mobiles.startsWith("8526") ||
                    mobiles.startsWith("852") ||
                    mobiles.startsWith("8529") ||
                    mobiles.startsWith("8536") ||
                    mobiles.startsWith("886")
            ) {
                return true;
            }
        }


        // Blank input also reaches this point; null stops here because the replace and the matcher
        // below need a string.
        if (mobiles == null) {
            return false;
        }
        if (mobiles.length() == 14) {
            // Strip the ISD code of China
            mobiles = mobiles.replace("+86", "");
        }

        Pattern p = Pattern.compile("^1[\\d]{10}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * Accepts 6 to 16 ASCII letters and digits and nothing else, so "abc123" passes while
     * "abc-123" or a 17-character string fails.
     */
    public static boolean isPsw(String psw) {

        if (StringUtils.isEmpty(psw)) {
            return false;
        }
        Pattern p = Pattern.compile("[a-zA-Z0-9]{6,16}");
        Matcher m = p.matcher(psw);
        return m.matches();
    }

    /**
     * Chooses a rule by prefix: 852 or 853 needs exactly 11 characters and 886 exactly 12. Any
     * other number must be 11 digits beginning with 1.
     */
    public static boolean isPhone(String phoneNum) {

        if (StringUtils.isEmpty(phoneNum)) {
            return false;
        }
        // Hong Kong or Macao
        if (phoneNum.startsWith("852") || phoneNum.startsWith("853")) {
            if (phoneNum.length() == 11) {
                return true;
            }
            return false;
        } else if (phoneNum.startsWith("886")) {
            if (phoneNum.length() == 12) {
                return true;
            }
            return false;
        } else if (phoneNum.length() == 11) {
            Pattern p = Pattern.compile("^1[\\d]{10}$");
            Matcher m = p.matcher(phoneNum);
            return m.matches();
        }

        return false;
    }

    /**
     * Treats 0 as absent: 0 gives "" while 42 gives "42".
     */
    public static String nullToString(int value) {
        final String nullRep = "";
        if (value == 0) {
            return nullRep;
        }

        return String.valueOf(value);
    }

    /**
     * Null gives "", and a null or empty charset returns the text as is. Otherwise the text is
     * encoded to ISO-8859-1 bytes and those bytes are decoded with charset, so text decoded as
     * Latin-1 is read again in the named charset. An unknown charset name returns the input
     * unchanged.
     */
    public static String nullToString(String str, String charset) {
        if (str == null) {
            return "";
        }

        if (charset == null || charset.length() == 0) {
            return str;
        }


        try {
            return new String(str.getBytes("ISO-8859-1"), charset);
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }


    /**
     * Null counts as "" and a negative length as 0; ("abcdef", 3) gives "abc" and ("ab", 5) gives
     * "ab".
     */
    public static String left(String str, int length) {

        String result = nullToString(str);

        if (length < 0) {
            length = 0;
        }

        if (result.length() <= length) {
            return result;
        }

        return result.substring(0, length);
    }

    /**
     * Takes the last length characters, with the same null and negative handling as left;
     * ("abcdef", 2) gives "ef".
     */
    public static String right(String str, int length) {

        String result = nullToString(str);

        if (length < 0) {
            length = 0;
        }

        if (result.length() <= length) {
            return result;
        }


        return result.substring(result.length() - length);
    }

    /**
     * Prepends pad until the text reaches length, so ("7", 3, '0') gives "007". Text already that
     * long is returned unchanged, and null is padded as "".
     */
    public static String paddingStringLeft(String value, int length, char pad) {

        if (value == null) {
            value = "";
        }

        for (int i = value.length(); i < length; i++) {
            value = pad + value;
        }

        return value;
    }

    /**
     * Mirror of paddingStringLeft that appends pad, so ("7", 3, '0') gives "700".
     */
    public static String paddingStringRight(String value, int length, char pad) {

        if (value == null) {
            value = "";
        }

        for (int i = value.length(); i < length; i++) {
            value = value + pad;
        }

        return value;
    }



    public static short stringToShort(String stringKey) {
        return stringToShort(stringKey, (short) 0);
    }

    /**
     * Null, empty or unparseable text leaves defaultVaule as the result because the
     * NumberFormatException is swallowed. That includes values outside the short range and text
     * with surrounding spaces.
     */
    public static short stringToShort(String stringKey, short defaultVaule) {
        short result = defaultVaule;

        try {
            if (stringKey != null
                    && stringKey.length() > 0)
                result = Short.parseShort(stringKey);
        } catch (NumberFormatException e) {
        }

        return result;
    }

    public static int stringToInt(String stringKey) {
        return stringToInt(stringKey, 0);
    }

    /**
     * Same default-on-failure rule for the int range; "12" gives 12 and "12a" gives defaultVaule.
     */
    public static int stringToInt(String stringKey, int defaultVaule) {
        int result = defaultVaule;

        try {
            if (stringKey != null
                    && stringKey.length() > 0)
                result = Integer.parseInt(stringKey);
        } catch (NumberFormatException e) {
        }

        return result;
    }


    public static long stringToLong(String stringKey) {
        return stringToLong(stringKey, 0);
    }

    /**
     * Same rule for the long range.
     */
    public static long stringToLong(String stringKey, long defaultVaule) {
        long result = defaultVaule;

        try {
            if (stringKey != null
                    && stringKey.length() > 0)
                result = Long.parseLong(stringKey);
        } catch (NumberFormatException e) {
        }

        return result;
    }


    public static double stringToDouble(String stringKey) {
        return stringToDouble(stringKey, 0);
    }

    /**
     * Same rule, though Double.parseDouble tolerates surrounding whitespace and accepts forms such
     * as "1e3".
     */
    public static double stringToDouble(String stringKey, double defaultVaule) {
        double result = defaultVaule;

        try {
            if (stringKey != null
                    && stringKey.length() > 0)
                result = Double.parseDouble(stringKey);
        } catch (NumberFormatException e) {
        }

        return result;
    }


    /**
     * Falls back to the epoch, Date(0), when parsing fails.
     */
    public static java.util.Date stringToDate(String stringKey) {
        return stringToDate(stringKey, new java.util.Date(0));
    }

    /**
     * java.sql.Date.valueOf expects yyyy-[m]m-[d]d text and returns a java.sql.Date, which is a
     * java.util.Date subclass; other text yields defaultVaule.
     */
    public static java.util.Date stringToDate(String stringKey, java.util.Date defaultVaule) {
        java.util.Date result = defaultVaule;

        try {
            if (stringKey != null
                    && stringKey.length() > 0)
                result = java.sql.Date.valueOf(stringKey);
        } catch (IllegalArgumentException e) {
        }

        return result;
    }

    /**
     * Unlike stringToDate, the default here is null.
     */
    public static java.sql.Date stringToSqlDate(String stringKey) {
        return stringToSqlDate(stringKey, null);
    }

    public static java.sql.Date stringToSqlDate(String stringKey, java.sql.Date defaultVaule) {
        java.sql.Date result = defaultVaule;

        try {
            if (stringKey != null
                    && stringKey.length() > 0)
                result = java.sql.Date.valueOf(stringKey);
        } catch (IllegalArgumentException e) {
        }

        return result;
    }

    public static java.sql.Time stringToSqlTime(String stringKey) {
        return stringToSqlTime(stringKey, null);
    }

    /**
     * Text with at most one colon gets ":00" appended, so "09:30" becomes "09:30:00" before
     * java.sql.Time.valueOf, which requires hh:mm:ss. Anything it rejects yields defaultVaule.
     */
    public static java.sql.Time stringToSqlTime(String stringKey, java.sql.Time defaultVaule) {
        java.sql.Time result = defaultVaule;

        try {
            if (stringKey != null
                    && stringKey.length() > 0) {
                // indexOf equals lastIndexOf when there is one colon, or when there are none and
                // both are -1.
                if (stringKey.indexOf(':') == stringKey.lastIndexOf(':')) {

                    stringKey = stringKey + ":00";
                }

                result = java.sql.Time.valueOf(stringKey);
            }
        } catch (IllegalArgumentException e) {
        }

        return result;
    }

    /**
     * The default is the epoch timestamp.
     */
    public static java.sql.Timestamp stringToTimestamp(String stringKey) {
        return stringToTimestamp(stringKey, new java.sql.Timestamp(0));
    }

    /**
     * java.sql.Timestamp.valueOf requires yyyy-[m]m-[d]d hh:mm:ss with optional fractional
     * seconds; other text yields defaultVaule.
     */
    public static java.sql.Timestamp stringToTimestamp(String stringKey, java.sql.Timestamp defaultVaule) {
        java.sql.Timestamp result = defaultVaule;

        try {
            if (stringKey != null
                    && stringKey.length() > 0)
                result = java.sql.Timestamp.valueOf(stringKey);
        } catch (IllegalArgumentException e) {
        }

        return result;
    }

    /**
     * True only for non-empty text whose encoded bytes all lie between ASCII '0' and '9' (0x30 to
     * 0x39). "123" passes, while "-1", "1.5", spaces and multi-byte characters (whose bytes are
     * negative in Java) give false.
     */
    public static boolean isNumber(String string) {
        if (string == null || string.length() == 0) {
            return false;
        }

        byte[] byteList = string.getBytes();

        for (int i = 0; i < byteList.length; i++) {

            if (byteList[i] < 0X30 ||
                    byteList[i] > 0X39) {
                return false;
            }
        }

        return true;
    }


    /**
     * Returns the text unchanged when width is positive and it fits. Otherwise it returns the
     * first width characters plus "...", so ("abcdef", 3) gives "abc...".
     */
    public static String shortString(String str, int width) {
        String result = nullToString(str);
        if (result.length() <= width && width > 0) {
            return result;
        }


        return str.substring(0, width) + "...";
    }


    /**
     * Always two decimals: 3.456 gives "3.46" and 5 gives "5.00".
     */
    public static String formatCurrency(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * 字符串连接
     *
     * @param values
     * @return
     */
    public static String buildString(Object... values) {
        // Null arguments are skipped rather than appended as "null", so ("a", null, 1) gives "a1".
        StringBuilder builder = new StringBuilder();
        for (Object obj : values) {
            if (obj != null) {
                if (obj instanceof String) {
                    builder.append(obj);
                } else {
                    builder.append(String.valueOf(obj));
                }
            }
        }

        return builder.toString();
    }

    /**
     * 3.五分取整
     *
     * @param rating
     * @return
     */
    public static String getLevel(String rating) {
        if (TextUtils.isEmpty(rating)) {
            return "0";
        }
        // Multiplies by 100/5, which is 20, then adds 0.5 and truncates to round half up: "4.3"
        // gives 86, and "3.27" gives 65.4, then 65. Non-numeric text makes Float.valueOf throw.
        double round = Float.valueOf(rating) * 100 / 5;
        return (int) (round + 0.5) + "";
    }

    /**
     * 4.五分取整
     *
     * @param rating
     * @return
     */
    public static String getLevel(float rating) {
        // Same rounding as the String overload, applied directly: 2.5 gives 50.
        double round = Float.valueOf(rating) * 100 / 5;
        return (int) (round + 0.5) + "";
    }


    /**
     * 5.得分百分比，保留一位小数
     *
     * @param acquiredScore
     * @param maxScore
     * @return
     */
    public static String decima2(int acquiredScore, int maxScore) {
        if (acquiredScore > 0 && maxScore > 0) {

            // For 2 of 3: 200 * 10 / 3 = 666.67, which the format rounds to 667, and 667 / 10
            // gives "66.7", a percentage with one decimal.
            double douScore = (acquiredScore * 100);
            DecimalFormat decimalFormat = new DecimalFormat(".");
            //format 返回的是字符串
            double douValue = 0;
            String strValue = decimalFormat.format(douScore * 10 / maxScore);
            try {
                douValue = Double.parseDouble(strValue);
            } catch (NumberFormatException e) {
                // Commas are removed only when the formatted text fails to parse. The second parse
                // sits outside the try, so any other failure propagates.
                if (strValue.contains(",")) {
                    strValue = strValue.replace(",", "").trim();
                }
                douValue = Double.parseDouble(strValue);
            }
            return douValue / 10 + "";
        }
        return "0";
    }


    /**
     * 6.合并地址
     *
     * @param url
     * @param chapterId
     * @return
     */
    public static String combineUrl(String url, String chapterId) {


        //去除多余的斜杠
        if (url.endsWith("/")) {
            // Both sides carry a slash, so one is dropped: ("a/", "/b") gives "a/b".
            if (chapterId.startsWith("/")) {
                return url + chapterId.substring(1, chapterId.length());
            }
            return url + chapterId;
        } else {
            if (chapterId.startsWith("/")) {
                return url + chapterId;
            }
            // Neither side carries a slash, so one is inserted: ("a", "b") gives "a/b".
            return url + "/" + chapterId;
        }
    }

    /**
     * url地址转换
     *
     * @param param
     * @return
     */
    public static Map<String, String> urlMap(String param) {
        // "a=1&b&c=2=3" yields a=1 and b="", while c is dropped because it splits into three
        // parts. Later duplicate keys overwrite earlier ones, and values are kept as written
        // without URL decoding.
        Map<String, String> map = new HashMap<String, String>();
        String[] splite = param.split("&");
        for (int i = 0; i < splite.length; i++) {
            String[] keys = splite[i].split("=");
            if (keys.length == 2) {
                map.put(keys[0], keys[1]);
            } else if (keys.length == 1) {
                map.put(keys[0], "");
            }
        }
        return map;
    }


    // 1 到 5 位数字
    public static boolean isMaxMoney(String value) {
        // Only 1 to 5 ASCII digits match, so "99999" passes while "100000", "1.5" and "" fail.
        if (value.matches("[\\d]{1,5}")) {
            return true;
        }
        return false;
    }

    /**
     * 改变一个数值保留两位小数，并在前位补零
     *
     * @param value
     * @return
     */

    public static String decima(double value) {
        // Zero short-circuits to "0" rather than "0.00".
        if (value == 0) {
            return "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        //format 返回的是字符串
        String p = decimalFormat.format(value);
        // "#.00" omits the integer zero, so 0.5 formats as ".50" and becomes "0.50"; 12.3 gives
        // "12.30".
        if (p.startsWith(".")) {
            p = "0" + p;
        }
        return p;
    }

    /**
     * 当前时间获取
     *
     * @return
     */
    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong());
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /**
     * 获取时间
     *
     * @param currentTime
     * @return
     */

    public static String getTime(long currentTime) {
        // Builds a new SimpleDateFormat in the default locale on each call, giving local date and
        // time in yyyy-MM-dd HH:mm:ss form.
        return getTime(currentTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }

    /**
     * 获取时间
     *
     * @param currentTime
     * @param dateFormat
     * @return
     */
    public static String getTime(long currentTime, SimpleDateFormat dateFormat) {
        return dateFormat.format(new Date(currentTime));
    }

    /**
     * 获取时间信息
     *
     * @param dateFormat
     * @return
     */
    public static String getCurrentTimeInString(SimpleDateFormat dateFormat) {
        return getTime(getCurrentTimeInLong(), dateFormat);
    }

    /**
     * When the name starts with an ASCII letter, only that letter is returned, upper-cased, so
     * "math" gives "M". Names starting with anything else come back whole, and null or "" give "".
     */
    public static String getCourseNameForShort(boolean isSubject, String name) {
        if (name != null && !TextUtils.isEmpty(name)) {
            if (name.substring(0, 1).matches("[a-zA-Z]")) {
                name = name.substring(0, 1).toUpperCase();
            }
            return name;
        }
        return "";
    }

    /**
     * The separator goes only between elements, so [1, 2, 3] with "," gives "1,2,3" and an empty
     * list gives "".
     */
    public static String join(String separator, List<Integer> list) {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (int i : list) {
            if (first) {
                first = false;
            } else {
                result.append(separator);
            }
            result.append(i);
        }
        return result.toString();
    }

    /**
     * Same joining rule as join, for strings.
     */
    public static String joinStr(String separator, List<String> list) {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (String i : list) {
            if (first) {
                first = false;
            } else {
                result.append(separator);
            }
            result.append(i);
        }
        return result.toString();
    }

    /**
     * 判读本文是否为空
     *
     * @param text
     * @return
     */
    public static String judgeNull(String text) {
        // Blank or null text comes back as it was, neither trimmed nor converted to ""; other text
        // is trimmed.
        if (StringUtils.isEmpty(text)) {
            return text;
        } else {
            return text.trim();
        }
    }

    /**
     * <p>可用于百分比显示： 2/3 = 0，如果需要显示66%，则必须转成float 比如2/3f 即可。</p>
     *
     * @param percent 比例，如0.66
     * @return 如66%
     */
    public static String getPercentString(float percent) {
        // Truncates rather than rounds: 0.666f gives "66%" and 1.5f gives "150%".
        return String.format(Locale.US, "%d%%", (int) (percent * 100));
    }

    /**
     * Negative sizes count as 0. Units step by 1024: below 1024 it gives whole bytes such as
     * "512bytes", then KB, MB and GB with two decimals, so 1536 gives "1.50KB".
     */
    public static String getDataSize(long size) {
        if (size < 0)
            size = 0;
        DecimalFormat formater = new DecimalFormat("####.00");
        if (size < 1024) {
            return size + "bytes";
        } else if (size < 1024 * 1024) {
            float kbsize = size / 1024f;
            return formater.format(kbsize) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            float mbsize = size / 1024f / 1024f;
            return formater.format(mbsize) + "MB";
        } else if (size >= 1024 * 1024 * 1024) {
            float gbsize = size / 1024f / 1024f / 1024f;
            return formater.format(gbsize) + "GB";
        } else {
            return "size: error";
        }
    }

    public static String changeCountToString(String str, int count) {
        StringBuffer stringBuffer = new StringBuffer(str);
        if (count <= 0) {
            stringBuffer.append(" ").append(0);
        } else if (count > 0 && count < 10000) {
            stringBuffer.append(" ").append(count);
        } else if (count >= 10000) {
            // 15000 gives 1.5, which Math.round makes 2, so the result ends in " 2w"; non-positive
            // counts append " 0".
            float aFloat = count / 10000f;
            stringBuffer.append(" ").append(Math.round(aFloat)).append("w");
        }
        return stringBuffer.toString();
    }

    public static boolean isURL(String inputStr) {
        boolean isurl = false;
        // Requires http, https or ftp in any letter case, followed by a colon and any number of
        // slashes. Host and path characters follow, then an optional query of key=value pairs
        // joined by &.
        String regex = "^([hH][tT]{2}[pP]:/*|[hH][tT]{2}[pP][sS]:/*|[fF][tT][pP]:/*)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+(\\?{0,1}(([A-Za-z0-9-~]+\\={0,1})([A-Za-z0-9-~]*)\\&{0,1})*)$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isurl = true;
        }
        return isurl;
    }

    public static String settingPhone(String phone) {
        // Masks the middle four digits of every 11-digit match, so "13812345678" becomes
        // "138****5678"; text without such a run is returned unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * Zero, negatives and 1 to 999 come back as plain numbers. 1000 to 9999 are shown in thousands
     * with up to two decimals and "k" (1234 gives "1.23k"). 10000 and above are shown in tens of
     * thousands with "w" (25600 gives "2.56w").
     */
    public static String formatCountText(long sum) {
        String formatNum = String.valueOf(sum);
        if (sum <= 0) {
            return formatNum;
        }

        DecimalFormat decimalFormat = new DecimalFormat("0.##");//最多保留两位小数
        // Computed for the "k" case before the range is checked; the other branches replace or
        // discard it.
        formatNum = decimalFormat.format(Double.valueOf(sum) / 1000);
        if (sum >= 1000 && sum < 10000) {
            formatNum = formatNum + "k";
        } else if (sum >= 10000) {

            formatNum = decimalFormat.format(Double.valueOf(sum) / 10000);
            formatNum = formatNum + "w";
        } else {
            return String.valueOf(sum);
        }

        return formatNum;
    }

    /**
     * Appends an image resize query with w_ and h_ values, using 100 for any non-positive width or
     * height; (url, 0, 200) ends in "w_200,h_100".
     */
    public static String photoAlicloud(String photo, int height, int width) {
        if (width <= 0) {
            width = 100;
        }
        if (height <= 0) {
            height = 100;
        }
        return photo + "?x-oss-process=image/resize," + "w_" + width + ",h_" + height;
    }

    /**
     * Colors only the first occurrence of key with the color_main_theme resource. key must occur
     * in question, because a missing key gives a start index of -1, which setSpan rejects.
     */
    public static SpannableString textHighlight(String question, String key, Context mContext) {
        SpannableString spannableString = new SpannableString(question);
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_main_theme));
        spannableString.setSpan(span, question.indexOf(key), question.indexOf(key) + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Same as the other overload, except that color_red is any color resource id to look up.
     */
    public static SpannableString textHighlight(String question, String key, Context mContext, int color_red) {
        SpannableString spannableString = new SpannableString(question);
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(color_red));
        spannableString.setSpan(span, question.indexOf(key), question.indexOf(key) + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Uses float division, then scales: (1, 4) gives 25.0, and a zero mJudge gives infinity or NaN
     * rather than throwing.
     */
    public static float getPercentFloat(int position, int mJudge) {
        return ((float) position / mJudge) * 100;
    }

    /**
     * null to ""
     *
     * @param value
     * @return
     */
    public static String nullToString(String value) {
        // Null gives "" and anything else is returned as is; left, right and shortString rely on
        // this.
        String result = "";

        if (value != null) {
            result = value;
        }

        return result;
    }
}
