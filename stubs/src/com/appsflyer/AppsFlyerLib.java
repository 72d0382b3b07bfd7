/*
 * Stand-in for the AppsFlyer SDK's com.appsflyer.AppsFlyerLib (an attribution/analytics service;
 * not served by the registry): accepts the calls the app makes and sends nothing. Its link service
 * can't be reached: publish(link, value) stands for it (as the dashboard where a link's deep-link
 * value is set). Once started, an activity opened with a published link has that link's value
 * delivered to the subscribed deep-link listener (FOUND; an unpublished http(s) link: NOT_FOUND).
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    /** The link service: each link's deep-link value. */
    private static final Map<String, String> published = new HashMap<>();

    private DeepLinkListener deepLinkListener;
    /** The intents whose link was looked up (each once). */
    private final Map<Intent, Boolean> looked = Collections.synchronizedMap(new WeakHashMap<>());

    private AppsFlyerLib() {
    }

    /** The link service: gives [link] its deep-link value (null takes the link off). */
    public static void publish(String link, String deepLinkValue) {
        synchronized (published) {
            if (deepLinkValue == null) published.remove(link);
            else published.put(link, deepLinkValue);
        }
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean shouldEnable) {
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener conversionDataListener, Context context) {
        return this;
    }

    public void start(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) {
                Intent intent = activity.getIntent();
                Uri data = intent == null ? null : intent.getData();
                if (data == null || looked.put(intent, true) != null) return;
                String value;
                synchronized (published) {
                    value = published.get(data.toString());
                }
                if (value == null && !"http".equals(data.getScheme()) && !"https".equals(data.getScheme())) return;
                DeepLinkResult result = value == null
                        ? new DeepLinkResult(DeepLinkResult.Status.NOT_FOUND, null)
                        : new DeepLinkResult(DeepLinkResult.Status.FOUND, new DeepLink(value));
                // The service answers after the screen is up.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (deepLinkListener != null) deepLinkListener.onDeepLinking(result);
                });
            }
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void setCustomerUserId(String id) {
    }

    public void setAdditionalData(Map<String, Object> customData) {
    }

    public void subscribeForDeepLink(DeepLinkListener deepLinkListener) {
        this.deepLinkListener = deepLinkListener;
    }

    public void updateServerUninstallToken(Context context, String token) {
    }
}
