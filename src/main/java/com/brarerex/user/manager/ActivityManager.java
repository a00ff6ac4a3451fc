package com.brarerex.user.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the app's open activities in creation order and reports when the app as a whole is
 * created, destroyed, sent to the background or brought to the foreground.
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();
    private final List<ApplicationLifecycleCallback> callbacks = new ArrayList<>();
    private Activity topActivity;
    private int started;

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void registerApplicationLifecycleCallback(ApplicationLifecycleCallback callback) {
        callbacks.add(callback);
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    /** Finishes every open activity of this class. */
    public void finishActivity(Class<? extends Activity> clazz) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == clazz) {
                activity.finish();
            }
        }
    }

    /** Finishes every open activity except those of the given classes. */
    @SafeVarargs
    public final void finishAllActivities(Class<? extends Activity>... keep) {
        List<Class<? extends Activity>> kept = Arrays.asList(keep);
        for (Activity activity : new ArrayList<>(activities)) {
            if (!kept.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        topActivity = activity;
        activities.add(activity);
        if (activities.size() == 1) {
            for (ApplicationLifecycleCallback callback : callbacks) callback.onApplicationCreate(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        topActivity = activity;
        if (++started == 1) {
            for (ApplicationLifecycleCallback callback : callbacks) callback.onApplicationForeground(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            for (ApplicationLifecycleCallback callback : callbacks) callback.onApplicationBackground(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (topActivity == activity) {
            topActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
        if (activities.isEmpty()) {
            for (ApplicationLifecycleCallback callback : callbacks) callback.onApplicationDestroy(activity);
        }
    }

    public interface ApplicationLifecycleCallback {
        void onApplicationCreate(Activity activity);

        void onApplicationDestroy(Activity activity);

        void onApplicationBackground(Activity activity);

        void onApplicationForeground(Activity activity);
    }
}
