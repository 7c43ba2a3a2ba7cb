/*
 * Common activity base that wires a lazily made presenter to the view and gives subclasses loading
 * dialogs, a centred custom toast, touch blocking and status bar styling. The presenter field p is
 * shared by getP and onDestroy. getP creates it through newP and attaches this view when it has
 * none. onDestroy detaches it and drops the reference, so a later getP builds a fresh one. The
 * dialog and toast fields each hold one instance, and each new show first dismisses or cancels the
 * previous one.
 */
package top.dorlatec.edgefix.common.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.IView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.util.ActivityManager;

/**
 * Base of every activity. onCreate sets the content (getBindView() when it gives a view, else
 * getLayoutId()), then runs initData, initWidget, initEvent and initRequest in that order. The
 * presenter comes from newP() on first getP() and is attached to this view.
 */
public abstract class BaseActivity<P> extends RxAppCompatActivity implements IView<P> {

    public static final String CLASS_NAME = "class_name_activity";

    protected Activity mContext;
    private P p;
    private RxPermissions rxPermissions;
    private QMUITipDialog tipDialog;
    private Toast mToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers the activity stack before super.onCreate reports this activity to it.
        ActivityManager.getInstance();
        super.onCreate(savedInstanceState);
        XLog.d(CLASS_NAME, getClass().getName());
        mContext = this;
        View bindView = getBindView();
        // With no bound view and a getLayoutId() of 0 or less, no content view is set here.
        if (bindView != null) {
            setContentView(bindView);
        } else if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        // Runs after setContentView, so each init step can already find views in the content.
        initData(savedInstanceState);
        initWidget();
        initEvent();
        initRequest();
    }

    @SuppressWarnings("unchecked")
    public P getP() {
        if (p == null) {
            p = newP();
        }
        // Checked on every call, not only when the presenter is created, so one without a view is
        // attached again.
        if (p instanceof IPresent && !((IPresent) p).hasV()) {
            ((IPresent) p).attachV(this);
        }
        return p;
    }

    /**
     * A non-null view is used as the content instead of getLayoutId().
     */
    public View getBindView() {
        return null;
    }

    public void initWidget() {
    }

    @Override
    public void initWidget(View root) {
    }

    public void initEvent() {
    }

    @Override
    public void initRequest() {
    }

    @Override
    public void bindUI(View rootView) {
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    public RxPermissions getRxPermissions() {
        // Created on first use and reused for the rest of this activity's life.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }

    public void showLoadDialog(String text) {
        // Clears a dialog still on screen, so repeated calls leave a single loading dialog rather
        // than stacking them.
        dissDialog();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        tipDialog.show();
    }

    public void showLoadDialog() {
        showLoadDialog(getString(R.string.common_loading));
    }

    public void dissDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    public void showToastCenter(String msg) {
        // Cancels the previous toast, so quick successive messages replace each other instead of
        // queueing.
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        View toast = LayoutInflater.from(this).inflate(R.layout.common_view_tosat, null);
        TextView toastMsg = toast.findViewById(R.id.toast_msg);
        toastMsg.setText(msg);
        // makeText only supplies the Toast object; the inflated layout set next replaces its view
        // and carries the message itself.
        mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        mToast.setView(toast);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * Blocks touches on this window while a request runs; cancelWindow() lifts it.
     */
    public void closeWindow() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void cancelWindow() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Content is laid out under a transparent status bar.
     */
    public void setTransBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = getWindow().getDecorView();
        // ORs the layout flags into the current ones, so other system UI flags already set
        // survive.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Default status bar: white, with dark icons.
     */
    public void setStatusBar() {
        getWindow().setStatusBarColor(Color.WHITE);
        setStatusDackFull();
    }

    /**
     * White (light) status bar icons.
     */
    public void setStatusWhiteFull() {
        View decor = getWindow().getDecorView();
        // Clears only the light-status-bar bit and keeps every other flag as it is.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Dark status bar icons.
     */
    public void setStatusDackFull() {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away with super.onDestroy, so no dialog stays attached
        // to it.
        dissDialog();
        super.onDestroy();
        if (p instanceof IPresent) {
            ((IPresent) p).detachV();
        }
        // Cleared so that a getP after destruction builds and attaches a new presenter instead of
        // returning the detached one.
        p = null;
    }
}
