package cn.droidlover.xdroidmvp.kit;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Small helpers, grouped by topic.
 */
public class Kits {

    public static class Package {

        /**
         * versionName from the PackageManager; null if the package cannot be found.
         */
        public static String getVersionName(Context context) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        /**
         * The value of an application &lt;meta-data&gt; entry of the manifest, as text; null when absent.
         */
        public static String getAppMetaData(Context context, String key) {
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData == null || info.metaData.get(key) == null) {
                    return null;
                }
                return String.valueOf(info.metaData.get(key));
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        /**
         * A device id built from Build fields, so it needs no permission. It is stable for a device
         * and build, not guaranteed unique.
         */
        public static String getUniquePsuedoID() {
            String source = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER
                    + Build.MODEL + Build.PRODUCT + Build.HARDWARE + Build.ID;
            return UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString();
        }

        /**
         * Screen width in pixels.
         */
        public static int Width(Context context) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }

        /**
         * Screen height in pixels.
         */
        public static int Height(Context context) {
            return context.getResources().getDisplayMetrics().heightPixels;
        }

        /**
         * Language code of the current configuration, e.g. "zh".
         */
        public static String Language(Context context) {
            return context.getResources().getConfiguration().locale.getLanguage();
        }

        /**
         * Draws a line through the text, as for a crossed-out price.
         */
        public static void getNameLine(TextView textView) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        /**
         * Compares dotted version names part by part as numbers ("1.10" is above "1.9"); a missing
         * part counts as 0. Returns 1, 0 or -1.
         */
        public static int compareVersion(String version1, String version2) {
            String[] a = version1.trim().split("\\.");
            String[] b = version2.trim().split("\\.");
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                long x = i < a.length ? toNumber(a[i]) : 0;
                long y = i < b.length ? toNumber(b[i]) : 0;
                if (x != y) {
                    return x > y ? 1 : -1;
                }
            }
            return 0;
        }

        private static long toNumber(String part) {
            String digits = part.replaceAll("\\D", "");
            return digits.isEmpty() ? 0 : Long.parseLong(digits);
        }
    }

    public static class Dimens {

        public static int dp2px(Context context, float dp) {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }

    public static class File {

        /**
         * The whole file as bytes; null if it cannot be read.
         */
        public static byte[] File2Bytes(java.io.File file) {
            try (InputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            } catch (IOException e) {
                return null;
            }
        }
    }

    public static class Random {

        /**
         * True for a decimal number with a fraction part, e.g. "12.50" or "-0.5".
         */
        public static boolean isDouble(String str) {
            return str != null && str.matches("[-+]?\\d*\\.\\d+");
        }
    }

    public static class Dates {

        /**
         * Hour and minute of the given time in milliseconds, as "HH:mm".
         */
        public static String getHm(long milliseconds) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(milliseconds));
        }
    }

    public static class Empty {

        public static boolean check(Object obj) {
            return obj == null;
        }

        /**
         * Null, or nothing but blanks.
         */
        public static boolean check(CharSequence str) {
            return str == null || str.toString().trim().length() == 0;
        }

        public static boolean check(Collection<?> list) {
            return list == null || list.isEmpty();
        }

        public static boolean check(Map<?, ?> map) {
            return map == null || map.isEmpty();
        }

        public static boolean check(Object[] array) {
            return array == null || array.length == 0;
        }
    }
}
