/*
 * Keeps the FragmentManager and Context passed in; showDialog has an empty body, so calling it
 * shows nothing.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * 版本更新升级
 */

public class UpdateApkDialog {

    FragmentManager mManager;
    Context mContext;

    public UpdateApkDialog(FragmentManager manager, Context context) {
        this.mManager = manager;
        this.mContext = context;
    }

    public void showDialog() {
    }
}
