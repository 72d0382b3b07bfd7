/*
 * Stand-in for the Channel.io chat SDK's PushEvent (not served by the registry): a chat message
 * pushed to the app.
 */
package com.dordavel.channel.plugin.android.model.etc;

public final class PushEvent {
    private final String chatId;
    private final String message;

    public PushEvent(String chatId, String message) {
        this.chatId = chatId;
        this.message = message;
    }

    public String getChatId() {
        return chatId;
    }

    public String getMessage() {
        return message;
    }
}
