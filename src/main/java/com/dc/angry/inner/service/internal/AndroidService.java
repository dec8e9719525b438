/*
 * The host app's Android side: the started Application, the current Activity from the
 * application's activity callbacks, and the lifecycle events.
 */
package com.dc.angry.inner.service.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dc.angry.api.service.internal.IAndroidService;
import com.dc.angry.base.SdkStarter;

/**
 * Gives the SDK the host app's Application, the foreground Activity and one LifeCycle object. The
 * constructor registers this object for the application's activity callbacks, so
 * SdkStarter.getApplication() must already return the Application when it is built. The activity
 * field follows the most recently created or resumed Activity and is cleared on destroy only when
 * the destroyed one is the tracked one. getContext falls back to the Application while no Activity
 * is tracked.
 */
public class AndroidService implements IAndroidService, Application.ActivityLifecycleCallbacks {
    private final LifeCycle lifeCycle = new LifeCycle();
    private Activity activity;

    public AndroidService() {
        getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public Application getApplication() {
        return SdkStarter.getApplication();
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public Context getContext() {
        return activity != null ? activity : getApplication();
    }

    @Override
    public LifeCycle getLifeCycle() {
        return lifeCycle;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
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
        // Example: A is created, then B is created and resumed, then A is destroyed; A is not the
        // tracked B, so B stays.
        if (this.activity == activity) {
            this.activity = null;
        }
    }
}
