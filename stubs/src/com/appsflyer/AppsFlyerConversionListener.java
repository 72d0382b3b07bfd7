/*
 * Stand-in for the AppsFlyer SDK's com.appsflyer.AppsFlyerConversionListener (an attribution
 * service; not served by the registry). The app passes none, so it declares no callbacks.
 */
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
