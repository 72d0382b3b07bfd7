/*
 * Declares the inject method that BaseWebActivity expects its generated component to implement.
 */
package kr.mimevik.library.ui.web;

public interface WebActivityInjector {
  void inject(WebActivity webActivity);
}
