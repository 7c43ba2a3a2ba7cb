package cn.droidlover.xdroidmvp;

/**
 * Switches of the MVP library: the log switch and tag read by XLog, and the development-mode flag.
 */
public class StitchFixConf {

    public static boolean LOG = true;
    public static String LOG_TAG = "StitchFix";

    public static boolean DEV = true;

    /**
     * An empty tag keeps the current one.
     */
    public static void configLog(boolean log, String logTag) {
        LOG = log;
        if (logTag != null && logTag.length() > 0) {
            LOG_TAG = logTag;
        }
    }

    public static void devMode(boolean isDev) {
        DEV = isDev;
    }
}
