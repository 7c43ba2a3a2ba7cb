/*
 * Singleton that tracks live activities by listening to the Application's lifecycle callbacks, so
 * callers can reach the foreground one, finish every activity of one class, or finish all of them
 * on exit. onActivityCreated and onActivityResumed move an activity to the end of the list, and
 * onActivityDestroyed removes it. The instance is tied to BaseApplication.app; when that reference
 * changes, getInstance builds a new manager registered with the new application.
 */
package top.dorlatec.edgefix.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseApplication;

/**
 * Stack of live activities, fed by the application's lifecycle callbacks; the top is the one
 * created or resumed last.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private static ActivityManager instance;
    private final List<Activity> stack = new ArrayList<>();
    private final Application app = BaseApplication.app;

    private ActivityManager() {
        // With no application yet, nothing is registered and the stack stays empty until
        // getInstance runs again once app is set.
        if (app != null) {
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    /** One stack per running Application. */
    public static synchronized ActivityManager getInstance() {
        if (instance == null || instance.app != BaseApplication.app) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public Activity getTopActivity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /**
     * Finishes every live activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy, so callbacks that remove entries while activities finish cannot
        // disturb the iteration.
        for (Activity activity : new ArrayList<>(stack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void appExit() {
        for (Activity activity : new ArrayList<>(stack)) {
            activity.finish();
        }
        stack.clear();
    }

    private void moveToTop(Activity activity) {
        // Removing first keeps each activity in the list once; a resume moves an existing entry to
        // the top instead of adding a duplicate.
        stack.remove(activity);
        stack.add(activity);
    }

    @Override public void onActivityCreated(Activity activity, Bundle bundle) { moveToTop(activity); }
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) { moveToTop(activity); }
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override public void onActivityDestroyed(Activity activity) { stack.remove(activity); }
}
