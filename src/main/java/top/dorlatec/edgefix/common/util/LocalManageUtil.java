/*
 * Keeps the chosen language code in private SharedPreferences and applies the matching Locale to a
 * context's resources. saveSelectLanguage writes the code and then applies it to the application
 * context. onConfigurationChanged applies the stored choice again to whichever context it is
 * given.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * App language choice: 0 follows the system, 1 simplified Chinese, 2 English.
 */
public class LocalManageUtil {
    private static final String PREFS = "language_setting";
    private static final String KEY = "language_select";

    public static void saveSelectLanguage(Context context, int select) {
        // apply() writes to disk in the background, but the in-memory value is already updated for
        // the read that setApplicationLanguage makes next.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY, select).apply();
        setApplicationLanguage(context.getApplicationContext());
    }

    public static void onConfigurationChanged(Context context) {
        setApplicationLanguage(context);
    }

    private static Locale getSetLanguageLocale(Context context) {
        // An unset key reads as 0, so the system language is used until one is chosen; any unknown
        // code also falls back to it.
        switch (context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY, 0)) {
            case 1:
                return Locale.SIMPLIFIED_CHINESE;
            case 2:
                return Locale.ENGLISH;
            default:
                // Resources.getSystem() reflects the device locale rather than the app's own
                // setting, so choice 0 follows the device.
                return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
    }

    private static void setApplicationLanguage(Context context) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(getSetLanguageLocale(context));
        // Updates this Resources object's configuration in place; views already showing keep their
        // text until they load it again.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
