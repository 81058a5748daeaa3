/*
 * Tracks live activities through a lifecycle callback that the app must register with its
 * Application. Each activity is added when it is created and dropped when it is destroyed. The
 * close methods walk that shared list to finish every activity, or only those of one class. They
 * loop over copies because finishActivity(Activity) removes entries while the loop runs.
 */
package com.fentebex.core.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已打开的 Activity
 */
public class ActivityUtil {
    /**
     * Holds activities in creation order. Only the lifecycle callback and the close methods change
     * it.
     */
    private static final List<Activity> activities = new ArrayList<>();

    private static final Application.ActivityLifecycleCallbacks callBack = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    };

    public static Application.ActivityLifecycleCallbacks getMyActivityLifeCycleCallBack() {
        return callBack;
    }

    /**
     * 关闭所有 Activity
     */
    public static void closeAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        // Cleared at once instead of waiting for each onActivityDestroyed, so the list is empty
        // right after the call.
        activities.clear();
    }

    /**
     * 关闭指定类的 Activity
     */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Matches the exact class only, so a subclass of cls is not finished.
            if (activity.getClass().equals(cls)) finishActivity(activity);
        }
    }

    public static void finishActivity(Activity activity) {
        if (activity != null) {
            // Removed before finish, so a later call for the same activity finds nothing to remove
            // and only checks isFinishing again.
            activities.remove(activity);
            if (!activity.isFinishing()) activity.finish();
        }
    }
}
