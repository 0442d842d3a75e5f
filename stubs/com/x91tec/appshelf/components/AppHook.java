// Stand-in for the appshelf toolkit's application hook: follows the app's activities through the
// Application's lifecycle callbacks, so code without a context can reach the one in front.
package com.x91tec.appshelf.components;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppHook implements Application.ActivityLifecycleCallbacks {

    private static final AppHook INSTANCE = new AppHook();

    private Application mApp;
    /** Started activities, oldest first. */
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppHook get() {
        return INSTANCE;
    }

    public static Application getApp() {
        return INSTANCE.mApp;
    }

    /** Starts following the activities of app; a second call for the same app does nothing. */
    public void hookApplication(Application app) {
        if (mApp == app) return;
        if (mApp != null) mApp.unregisterActivityLifecycleCallbacks(this);
        mApp = app;
        mActivities.clear();
        app.registerActivityLifecycleCallbacks(this);
    }

    /** The activity created or resumed last that is not yet destroyed, or null. */
    public Activity currentActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
}
