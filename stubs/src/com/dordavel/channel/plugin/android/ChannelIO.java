/*
 * Stand-in for the Channel.io chat SDK's ChannelIO (the app's support chat service, under the
 * package the app imports; not served by the registry). It keeps the listener, the booted member
 * and the push token; no chat server is reached, so no badge change or push ever arrives and the
 * messenger screen (MessengerActivity) shows only the chat it was opened for.
 */
package com.dordavel.channel.plugin.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public final class ChannelIO {
    private static Application application;
    private static ChannelPluginListener listener;
    private static ChannelPluginSettings settings;
    private static Profile profile;
    private static String pushToken;

    private ChannelIO() {
    }

    public static void initialize(Application application) {
        ChannelIO.application = application;
    }

    public static void setChannelPluginListener(ChannelPluginListener listener) {
        ChannelIO.listener = listener;
    }

    public static void boot(ChannelPluginSettings settings, Profile profile) {
        ChannelIO.settings = settings;
        ChannelIO.profile = profile;
    }

    public static void initPushToken(String token) {
        pushToken = token;
    }

    public static void showMessenger(Activity activity) {
        openChat(activity, null, null);
    }

    public static void openChat(Activity activity, String chatId, String message) {
        if (listener != null) listener.willShowMessenger();
        activity.startActivity(new Intent(activity, MessengerActivity.class).putExtra(MessengerActivity.EXTRA_CHAT_ID, chatId));
    }
}
