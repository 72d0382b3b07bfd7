/*
 * Stand-in for the Channel.io chat SDK's ChannelPluginListener (not served by the registry): the
 * callbacks the app registers with ChannelIO.
 */
package com.dordavel.channel.plugin.android;

import com.dordavel.channel.plugin.android.model.etc.PushEvent;

public interface ChannelPluginListener {
    void onChangeBadge(int count);

    void onReceivePush(PushEvent pushEvent);

    boolean onClickChatLink(String url);

    void willShowMessenger();

    void willHideMessenger();

    void onChangeProfile(String key, Object value);
}
