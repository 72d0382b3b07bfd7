/*
 * Stand-in for the Channel.io chat SDK's ChannelPluginSettings (not served by the registry): the
 * boot settings the app passes to ChannelIO.
 */
package com.dordavel.channel.plugin.android;

public final class ChannelPluginSettings {
    private final String pluginKey;
    private boolean hideDefaultInAppPush;
    private boolean debugMode;
    private CHLocale locale;
    private String memberId;

    public ChannelPluginSettings(String pluginKey) {
        this.pluginKey = pluginKey;
    }

    public ChannelPluginSettings setHideDefaultInAppPush(boolean hideDefaultInAppPush) {
        this.hideDefaultInAppPush = hideDefaultInAppPush;
        return this;
    }

    public ChannelPluginSettings setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public ChannelPluginSettings setLocale(CHLocale locale) {
        this.locale = locale;
        return this;
    }

    public ChannelPluginSettings setMemberId(String memberId) {
        this.memberId = memberId;
        return this;
    }
}
