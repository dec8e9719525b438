/*
 * Stand-in for the AppsFlyer SDK, an attribution (ad) service that can't run on a JVM. start answers
 * the deep-link listener from the launching activity's data, and the conversion listener with an
 * organic install; logEvent fails unless started with a dev key.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib implements Application.ActivityLifecycleCallbacks {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private DeepLinkListener deepLinkListener;
    private Uri launchData;
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /**
     * Ignores the host; AppsFlyer sends its requests to the host set here.
     */
    public void setHost(String hostPrefix, String hostName) {
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        this.launchData = null;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        return this;
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        this.deepLinkListener = listener;
    }

    public void start(Context context) {
        started = true;
        if (deepLinkListener != null) {
            deepLinkListener.onDeepLinking(new DeepLinkResult(launchData == null ? null : new DeepLink(launchData, false)));
        }
        SharedPreferences preferences = context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE);
        Map<String, Object> conversionData = new HashMap<>();
        // Fixed organic data given at once; AppsFlyer gives what its servers return for the
        // install.
        conversionData.put("af_status", "Organic");
        conversionData.put("is_first_launch", !preferences.getBoolean("launched", false));
        preferences.edit().putBoolean("launched", true).apply();
        if (conversionListener != null) {
            conversionListener.onConversionDataSuccess(conversionData);
        }
    }

    public void logEvent(Context context, String name, Map<String, Object> values, AppsFlyerRequestListener listener) {
        // Answers at once with no request sent; AppsFlyer reports how the request it sends ended.
        if (!started || devKey == null || devKey.isEmpty()) {
            listener.onError(41, "not started, or no dev key");
        } else {
            listener.onSuccess();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (launchData == null) {
            launchData = activity.getIntent().getData();
        }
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
    }
}
