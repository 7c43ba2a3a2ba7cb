/*
 * Reads the screen size in pixels from display metrics, and converts dp to pixels.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int dpToPx(float dp) {
        // Uses the system density, so 10 dp at density 2.75 rounds 27.5 to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    private static DisplayMetrics metrics(Context context) {
        // A null context falls back to the system resources' metrics.
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }
}
