/*
 * Stand-in for the AppsFlyer SDK's com.appsflyer.deeplink.DeepLinkListener (not served by the
 * registry).
 */
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult deepLinkResult);
}
