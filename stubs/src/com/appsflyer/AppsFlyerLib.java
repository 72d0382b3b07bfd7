/*
 * Stand-in for the AppsFlyer SDK's com.appsflyer.AppsFlyerLib (an attribution/analytics service;
 * not served by the registry): accepts the calls the app makes and sends nothing. No deep link is
 * ever resolved, so a subscribed listener is never called.
 */
package com.appsflyer;

import android.content.Context;

import com.appsflyer.deeplink.DeepLinkListener;

import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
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
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void setCustomerUserId(String id) {
    }

    public void setAdditionalData(Map<String, Object> customData) {
    }

    public void subscribeForDeepLink(DeepLinkListener deepLinkListener) {
    }

    public void updateServerUninstallToken(Context context, String token) {
    }
}
