// Stand-in for the Umeng analytics SDK (com.umeng.umsdk), which no registry serves.
// Events are only written to the log; nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onProfileSignOff() {
        Log.d(TAG, "profile sign off");
    }
}
