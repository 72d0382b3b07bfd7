/*
 * Stores the given FenvaTroManager in ChatFlowActivity.chatManager, null included.
 */
package kr.mimevik.heydealer.ui.chat;

import app.fenvatro.FenvaTroManager;

public final class ChatFlowFieldInjector {
  public static void injectDependency(ChatFlowActivity injectee, FenvaTroManager fieldDep0) {
    injectee.chatManager = fieldDep0;
  }
}
