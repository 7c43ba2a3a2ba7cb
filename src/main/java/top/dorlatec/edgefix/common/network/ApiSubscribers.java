/*
 * Base RxJava subscriber for network calls that turns each error into a NetError and hands it to
 * the subclass's onFail, except for the two not-logged-in codes. For those, isNeedInterceptorError
 * clears the stored user and, when an activity is on top, shows a dialog on the main thread whose
 * button opens the login screen; onFail is then skipped. Subclasses supply onNext and onFail, and
 * onComplete does nothing.
 */
package top.dorlatec.edgefix.common.network;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.droidlover.xdroidmvp.log.XLog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import io.reactivex.subscribers.ResourceSubscriber;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.util.ActivityManager;
import top.dorlatec.edgefix.common.util.user.UserUtil;

/**
 * @describe 订阅基类，处理未登录的拦截
 */
public abstract class ApiSubscribers<T> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable t) {
        // handleError never returns null, since a null or unmatched throwable still yields a
        // NetError with code -2, so its type can be read directly.
        NetError error = NetError.handleError(t);
        // The check has side effects (user removal, dialog), and onFail runs only when it reports
        // the error as not intercepted.
        if (!isNeedInterceptorError(error)) {
            onFail(error);
        } else {
            XLog.e("login account conflict");


        }
    }


    @Override
    public void onComplete() {
    }

    /**
     * @describe 网络请求失败
     */
    protected abstract void onFail(NetError error);

    /**
     * @describe 用户账号冲突错误，接口权限拦截
     */
    private boolean isNeedInterceptorError(NetError e){

        // Only codes 20005 and 20006 are intercepted; a timeout, mapped to -6, falls through to
        // return false.
        if (e.getType() == ErrorCodeEnum.HEAD_PARAM_BEAN_ACCESSTOKEN_IS_NULL.getCode()||e.getType()==ErrorCodeEnum.USER_IS_NOT_LOGIN.getCode()){

            Activity topActivity = ActivityManager.getInstance().getTopActivity();

            // Removal happens before the top-activity check, so the login data is gone even when
            // false is returned.
            UserUtil.RemoveData.removeUser();

            if (topActivity != null) {

                Handler mHandler = new Handler(Looper.getMainLooper());

                // onError may run on any scheduler, so the dialog is posted to the main looper,
                // ahead of pending messages.
                mHandler.postAtFrontOfQueue(() -> {

                    NiceDialog.init()
                            //设置布局
                            .setLayoutId(R.layout.common_item_dialog)
                            //设置dialog转换
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                                    holder.setText(R.id.tv_title,  topActivity.getString(R.string.apps_login));
                                    holder.setText(R.id.tv_content,  topActivity.getString(R.string.app_logout_error));
                                    holder.setTextColor(R.id.tv_submit,  topActivity.getResources().getColor(R.color.color_main_theme));
                                    holder.setText(R.id.tv_submit, topActivity.getString(R.string.go_login));

                                    holder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // NEW_TASK with CLEAR_TASK drops the current task's
                                            // activities, leaving the login screen with an empty
                                            // back stack.
                                            ARouter.getInstance().build("/stitchfix/LoginActivity")
                                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                    .navigation();

                                            UserUtil.RemoveData.removeUser();
                                            dialog.dismiss();
                                            topActivity.finish();
                                        }

                                    });
                                }
                            })
                            //设置背景透明度
                            .setDimAmount(0.5f)
                            //设置底部展示
                            .setShowBottom(false)
                            //控制边距
                            .setMargin(30)
                            //点击外部是否可以取消
                            .setOutCancel(true)
                            //显示弹窗
                            .show(((FragmentActivity)topActivity).getSupportFragmentManager());


                });


                // Tells onError to skip onFail, since the dialog now handles the error.
                return true;
            }
        }

        return false;
    }
}
