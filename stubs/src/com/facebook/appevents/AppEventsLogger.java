/*
 * Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsLogger (an analytics service;
 * not served by the registry): accepts the calls the app makes and sends nothing.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import com.facebook.GraphRequest;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void setUserID(String userID) {
    }

    public static void updateUserProperties(Bundle userProperties, GraphRequest.Callback callback) {
    }

    public void logEvent(String eventName, Bundle parameters) {
    }
}
