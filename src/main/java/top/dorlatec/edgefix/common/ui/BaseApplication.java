/*
 * Base Application that sets app-wide SmartRefreshLayout defaults when the class loads, then in
 * onCreate publishes itself as the static app and initialises ARouter. It tracks created
 * activities in stack and counts started ones in counter. When the app moves to the foreground it
 * posts "1" on the RxBus tag "lifecycle", and when it moves to the background it posts "-1".
 * Subclasses supply sign for parameter maps.
 */
package top.dorlatec.edgefix.common.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.util.ActivityManager;
import top.dorlatec.edgefix.common.util.HookUtils;
import top.dorlatec.edgefix.common.util.LocalManageUtil;

/**
 * Application初始化基类
 *
 */

public abstract class BaseApplication extends Application {

    static {
        // The static block runs once per process at class load, before any instance exists, so the
        // SmartRefreshLayout defaults below apply to every layout created afterwards.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        /**
         * 全局设置
         */
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            //启用列表惯性滑动到底部时自动加载更多
            layout.setEnableAutoLoadMore(false);
            // Over-scroll dragging is off, while the bounce after a fling stays on.
            layout.setEnableOverScrollDrag(false);
            layout.setEnableOverScrollBounce(true);
            //在内容不满一页的时候，是否可以上拉加载更多
            layout.setEnableLoadMoreWhenContentNotFull(true);
            //是否在加载完成时滚动列表显示新的内容
            layout.setEnableScrollContentWhenRefreshed(true);
            layout.setEnableFooterFollowWhenNoMoreData(true);

        });
        /**
         * 全局设置（优先级最高）
         */
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置（优先级最高）
            return new ClassicsHeader(context);
        });
        // Builds the footer from the static getContext(), which is app, so this creator relies on
        // onCreate having already set app.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Translate);
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocalManageUtil.onConfigurationChanged(getApplicationContext());//设置语言
    }

    public static BaseApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        // app must be set before init(), because initARouter passes app to ARouter.init.
        app = this;
        Api.openLog(false);
        init();
        lifecycleCallback();
        HookUtils.hookMacAddress("Z-Application", getApplicationContext());
    }

    /**
     * Each concrete application supplies this; the code here never calls it.
     */
    public abstract String sign(Map<String, String> params);
    /**
     * counter holds the number of activities that have started and not yet stopped. Example: A
     * starts (0 to 1, posts "1"), B starts (2), A stops (1), B stops (0, posts "-1"). Switching
     * from A to B inside the app posts nothing, because B starts before A stops.
     */
    void lifecycleCallback(){
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle bundle) {
                if (!stack.contains(activity)) {
                    stack.add(activity);
                }
            }
            @Override public void onActivityStarted(Activity activity) {
                if (counter==0){
                    //如果是从后台切换到前台发送消息
                    RxBus.getDefault().post("1", "lifecycle");
                }
                counter++;
            }
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {
                counter--;
                // Clamping to zero keeps a stop without a matching start from leaving the count
                // negative, which would make the next counter==0 check miss the foreground event.
                if (counter<=0){
                    counter =0;
                    //如果是从前台切换到后台
                    RxBus.getDefault().post("-1", "lifecycle");
                }
            }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
            @Override public void onActivityDestroyed(Activity activity) {
                stack.remove(activity);
            }
        });
    }
    /**
     * 获取Application级别的Context
     */
    public static Context getContext() {
        // Returns null until onCreate has assigned app.
        return app;
    }

    public static int counter = 0;

    /**
     * Activities that have been created and not yet destroyed, in creation order; only the
     * lifecycle callbacks above change it.
     */
    List<Activity> stack = new ArrayList<>();

    private void initARouter() {
        // 这两行必须写在init之前，否则这些配置在init过程中将无效
        ARouter.openLog();     // 打印日志
        ARouter.openDebug();   // 开启调试模式
        ARouter.init(app); // 尽可能早，推荐在Application中初始化

    }

    void init() {
        initARouter();
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so secondary dex files are installed before
        // onCreate's setup code runs.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        RxBus.getDefault().unregister(this);
        ActivityManager.getInstance().appExit();
    }

}
