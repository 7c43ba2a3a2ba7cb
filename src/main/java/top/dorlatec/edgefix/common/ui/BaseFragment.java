/*
 * Lazy-loading fragment base over XLazyFragment. It logs each created subclass, caches the
 * BaseApplication, and offers one loading dialog and one centred custom toast at a time. The
 * dialog is dismissed when the fragment is destroyed, and subclasses that use ViewBinding override
 * getBindView.
 */
package top.dorlatec.edgefix.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import top.dorlatec.edgefix.common.R;

/**
 * 懒加载
 *
 */

public abstract class BaseFragment<P extends IPresent> extends XLazyFragment<P> {
    private BaseApplication mApplication;
    public static final String CLASS_NAME = "class_name_fragment";
    private Toast mToast;

    /**
     * Returns null here; BaseVMFragment overrides it to return its binding's root.
     */
    @Override
    public View getBindView() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XLog.d(CLASS_NAME, getClass().getName());
        if (mApplication == null) {
            // The cast fails unless the app's Application class extends BaseApplication.
            mApplication = (BaseApplication) getActivity().getApplication();
        }
    }


    @Override
    public void onDestroy() {
        // Dismisses the loading dialog before the fragment's own teardown, so the dialog does not
        // outlive the fragment.
        dissDialog();
        super.onDestroy();
    }

    private QMUITipDialog tipDialog=null;
    public void showLoadDialog(String text) {
        // Each call closes any dialog still showing before building a new one in tipDialog.
        dissDialog();
        tipDialog=new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        tipDialog.show();
    }
    public void showLoadDialog() {
        showLoadDialog(getString(R.string.common_loading));
    }
    /**
     * Does nothing when no dialog was ever shown or it is already hidden; the field keeps the
     * dismissed dialog until the next showLoadDialog replaces it.
     */
    public void dissDialog() {
        if (tipDialog!=null&&tipDialog.isShowing())
        tipDialog.dismiss();
    }
    public void showToastCenter(String msg) {
        // Cancelling the previous toast makes rapid calls replace the message instead of queueing
        // several toasts.
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toast = inflater.inflate(R.layout.common_view_tosat, null);
        LinearLayout view_toast = toast.findViewById(R.id.view_toast);
        TextView toast_msg = toast.findViewById(R.id.toast_msg);
        toast_msg.setText(msg);
        // makeText supplies the toast object, and its view is then swapped for the inflated
        // layout, which already carries msg.
        mToast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
        mToast.setView(toast);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

}
