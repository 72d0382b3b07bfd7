/*
 * Stand-in for the Facebook SDK's com.facebook.FacebookSdk (an analytics/sign-in service; not
 * served by the registry). The real SDK initializes itself when the app starts; this one needs no
 * setup.
 */
package com.facebook;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static boolean isInitialized() {
        return true;
    }
}
