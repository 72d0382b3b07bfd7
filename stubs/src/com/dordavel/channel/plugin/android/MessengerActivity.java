/*
 * Stand-in for the Channel.io chat SDK's messenger screen (the SDK opens its own activities under
 * its package). No chat server is reached, so the screen shows only the chat it was opened for.
 */
package com.dordavel.channel.plugin.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MessengerActivity extends Activity {
    public static final String EXTRA_CHAT_ID = "chat_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String chatId = getIntent().getStringExtra(EXTRA_CHAT_ID);
        TextView text = new TextView(this);
        text.setText(chatId == null ? "상담 목록" : "상담 " + chatId);
        setContentView(text);
    }
}
