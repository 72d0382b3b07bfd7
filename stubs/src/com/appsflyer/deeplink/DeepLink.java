/*
 * Stand-in for the AppsFlyer SDK's com.appsflyer.deeplink.DeepLink (not served by the registry):
 * a resolved deep link and its value.
 */
package com.appsflyer.deeplink;

public final class DeepLink {
    private final String deepLinkValue;

    public DeepLink(String deepLinkValue) {
        this.deepLinkValue = deepLinkValue;
    }

    public String getDeepLinkValue() {
        return deepLinkValue;
    }
}
