/*
 * Broadcast receiver that, on every intent it receives, asks JPush for the registration ID and
 * stores it in the shared static field on Constants, then logs it. It reads neither the intent's
 * action nor its extras.
 */
package top.dorlatec.edgefix.common.jipush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.jpush.android.api.JPushInterface;

import top.dorlatec.edgefix.common.Constants;

public class JiPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        Constants.JPUSH_REGISTRATION_ID = JPushInterface.getRegistrationID(context);
        XLog.e("jiPush_RegistrationId1111", "run:--------->registrationId： " + Constants.JPUSH_REGISTRATION_ID);
    }
}
