package cn.droidlover.xdroidmvp.log;

import android.util.Log;

import cn.droidlover.xdroidmvp.StitchFixConf;

/**
 * Logs to android.util.Log while StitchFixConf.LOG is on. The one-argument forms use
 * StitchFixConf.LOG_TAG as the tag; the two-argument forms take the caller's tag.
 */
public class XLog {

    public static void e(String msg) {
        e(StitchFixConf.LOG_TAG, msg);
    }

    public static void e(String tag, Object msg) {
        if (StitchFixConf.LOG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        d(StitchFixConf.LOG_TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (StitchFixConf.LOG) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
