// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush), whose JPushInterface no registry serves.
// Nothing registers with a push server, so there is never a registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** Always "": the device is never registered. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
