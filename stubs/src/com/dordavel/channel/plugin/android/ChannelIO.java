/*
 * Stand-in for the Channel.io chat SDK's ChannelIO (the app's support chat service, under the
 * package the app imports; not served by the registry). It keeps the listener, the booted member
 * and the push token; no chat server is reached, so no badge change or push ever arrives and the
 * messenger keeps only which chat it was last opened on.
 */
package com.dordavel.channel.plugin.android;

import android.app.Activity;
import android.app.Application;

public final class ChannelIO {
    private static Application application;
    private static ChannelPluginListener listener;
    private static ChannelPluginSettings settings;
    private static Profile profile;
    private static String pushToken;
    private static String shownChat;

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
        openChat(activity, "", null);
    }

    public static void openChat(Activity activity, String chatId, String message) {
        if (listener != null) listener.willShowMessenger();
        shownChat = chatId;
    }

    /** The chat the messenger was last opened on ("" for the list of chats), null before. */
    public static String shownChat() {
        return shownChat;
    }
}
