/*
 * Stores the given FenvaTroManager in BaseWebViewActivity.chatManager, without checking for null.
 */
package kr.mimevik.heydealer.ui.base;

import app.fenvatro.FenvaTroManager;

public final class BaseWebViewActivityFieldInjector {
  public static void injectDependency(BaseWebViewActivity injectee, FenvaTroManager fieldDep0) {
    injectee.chatManager = fieldDep0;
  }
}
