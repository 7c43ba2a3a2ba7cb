// Stand-in for the Tencent LiteAV player SDK (com.tencent.liteav:LiteAVSDK_Player), which no registry serves.
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
