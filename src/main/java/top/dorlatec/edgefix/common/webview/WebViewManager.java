/*
 * Singleton that starts the Tencent X5 web engine and records whether it loaded. initX5 turns off
 * core downloads without Wi-Fi, registers a listener that only logs download and install progress,
 * and, unless the core is already initialized, calls initX5Environment with a callback that sets
 * x5LoadingStatus to X5Load when the X5 core is used and X5NotLoad otherwise.
 */
package top.dorlatec.edgefix.common.webview;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

import java.util.concurrent.atomic.AtomicInteger;

public class WebViewManager {

    private static WebViewManager sInst = new WebViewManager();
    static final String Tag = "WebViewManager";

    /**
     * AtomicInteger so the value written from the SDK callback is visible to other threads reading
     * it.
     */
    private AtomicInteger x5LoadingStatus = new AtomicInteger(X5NotLoad);
    final static int X5NotLoad = 0;
    final static int X5Loading = 1;
    final static int X5Load = 2;

    public static WebViewManager get() {
        return sInst;
    }

    private WebViewManager() {
    }

    public void initX5(Context context) {

        XLog.e("QbSdk","initX5");
        //x5内核初始化接口
        System.currentTimeMillis();
        // Set before initialization so the SDK will not fetch the X5 core over mobile data.
        QbSdk.setDownloadWithoutWifi(false);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean isX5b) {
                if (isX5b) {
                    WebViewManager.this.x5LoadingStatus.set(X5Load);
                } else {
                    WebViewManager.this.x5LoadingStatus.set(X5NotLoad);
                }
                XLog.e("QbSdk"," 内核加载 " + isX5b);
            }

            @Override
            public void onCoreInitFinished() {

            }


        };
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                XLog.e("QbSdk","onDownloadFinish -->下载X5内核完成：" + i);
            }

            @Override
            public void onInstallFinish(int i) {
                XLog.e("QbSdk","onInstallFinish -->安装X5内核进度：" + i);
            }

            @Override
            public void onDownloadProgress(int i) {
                XLog.e("QbSdk","onDownloadProgress -->下载X5内核进度：" + i);
            }
        });


        // When the core is already initialized, cb is never handed to the SDK, so x5LoadingStatus
        // keeps its current value.
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.initX5Environment(context.getApplicationContext(), cb);// 设置X5初始化完成的回调接口
        }
    }
}
