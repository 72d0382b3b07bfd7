/*
 * Stand-in for the Channel.io chat SDK's PrefSupervisor (not served by the registry): stores the
 * device's push token for the chat service.
 */
package com.dordavel.channel.plugin.android.global;

import android.content.Context;

public final class PrefSupervisor {
    private static final String PREFERENCES_NAME = "channel_plugin";
    private static final String KEY_DEVICE_TOKEN = "device_token";

    private PrefSupervisor() {
    }

    public static void setDeviceToken(Context context, String token) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_DEVICE_TOKEN, token)
                .apply();
    }
}
