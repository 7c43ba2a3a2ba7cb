// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush), whose JPushInterface no registry serves.
// No push server is reached: the device's registration id is made once per install and kept in the
// app's preferences, as the SDK keeps the id its server assigned.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    /** This install's registration id, the same on every call. */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("registrationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registrationId", id).apply();
        }
        return id;
    }
}
