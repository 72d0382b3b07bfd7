/*
 * Stand-in for the Channel.io chat SDK's ChannelPushManager (not served by the registry): tells
 * the chat service's pushes from the app's own. A chat push names its provider in its data.
 */
package com.dordavel.channel.plugin.android.push;

import java.util.Map;

public final class ChannelPushManager {
    private ChannelPushManager() {
    }

    public static boolean isChannelPushNotification(Map<String, String> data) {
        return "Channel.io".equals(data.get("provider"));
    }
}
