/*
 * Shows short toasts through one shared Toast, changing its text rather than making a new one per
 * message. Creating it, and updating it off the thread named main, is posted to the top activity's
 * UI thread.
 */
package top.dorlatec.edgefix.common.util.toast;

import android.widget.Toast;

import top.dorlatec.edgefix.common.ui.BaseApplication;
import top.dorlatec.edgefix.common.util.ActivityManager;

public class ToastUtil {
    private static Toast toast;

    public static void showToast(final String msg) {
        // toast is only assigned once the posted Runnable runs, so calls made before then each
        // create their own Toast.
        if (toast == null) {
            ActivityManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toast = Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT);
                    toast.show();
                }
            });
        } else if ("main".equals(Thread.currentThread().getName())) {
            toast.setText(msg);
            toast.show();
        } else {
            ActivityManager.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toast.setText(msg);
                    toast.show();
                }
            });
        }
    }
}
