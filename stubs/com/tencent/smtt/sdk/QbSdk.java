// Stand-in for the Tencent X5 browsing SDK (com.tencent.tbs:tbssdk), which no registry serves.
// There is no X5 core to download: initialisation finishes at once and reports that the system
// WebView is used (onViewInitFinished(false)).
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    private static boolean downloadWithoutWifi;
    private static TbsListener tbsListener;
    private static boolean coreInited;

    public static void setDownloadWithoutWifi(boolean enabled) {
        downloadWithoutWifi = enabled;
    }

    public static void setTbsListener(TbsListener listener) {
        tbsListener = listener;
    }

    public static boolean isTbsCoreInited() {
        return coreInited;
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        coreInited = true;
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }
}
