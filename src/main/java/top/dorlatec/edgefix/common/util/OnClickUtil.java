package top.dorlatec.edgefix.common.util;

/**
 * Click throttle: returns true when the previous accepted click is at least the interval ago,
 * false for a repeated tap within it.
 */
public class OnClickUtil {
    private static final int DEFAULT_INTERVAL = 1000;
    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    public static synchronized boolean isFastClick(int intervalMs) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= intervalMs) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
