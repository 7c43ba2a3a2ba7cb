/*
 * Static helpers for three system actions: putting plain text on the clipboard through the
 * application context, opening the dialer with a number filled in, and hiding the soft keyboard of
 * the top activity that ActivityManager reports.
 */
package top.dorlatec.edgefix.common.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import top.dorlatec.edgefix.common.ui.BaseApplication;

public class SystemUtil {
    /**
     * 复制数据到剪贴板
     */
    public static void secopy(String text) {
        ClipboardManager cmb = (ClipboardManager) BaseApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE); //获取剪贴板管理者
        cmb.setPrimaryClip(ClipData.newPlainText("Label", text));//Label是任意的文本标签
    }


    /**
     * 打电话
     */
    public static void callPhone(Context mContext, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The "tel:" scheme with ACTION_DIAL opens the dialer with the number filled in; the user
        // still has to place the call.
        intent.setData(Uri.parse("tel:" + number));
        mContext.startActivity(intent);
    }


    /**
     * 隐藏键盘
     */
    public static void hideInput() {
        Activity activity = ActivityManager.getInstance().getTopActivity();
        InputMethodManager im = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        // peekDecorView returns null while the window has no decor view, so the keyboard is hidden
        // only when a window token exists.
        View view=activity.getWindow().peekDecorView();
        if (view!=null){
            im.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
