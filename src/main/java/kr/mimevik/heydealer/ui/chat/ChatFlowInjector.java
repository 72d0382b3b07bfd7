/*
 * Component contract that AbstractChatFlowActivity.inject() casts to and calls.
 */
package kr.mimevik.heydealer.ui.chat;

public interface ChatFlowInjector {
  void inject(ChatFlowActivity chatFlowActivity);
}
