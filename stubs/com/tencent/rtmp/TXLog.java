// Stand-in for the Tencent LiteAV player SDK (com.tencent.liteav:LiteAVSDK_Player), which no registry serves.
package com.tencent.rtmp;

import android.util.Log;

public class TXLog {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
