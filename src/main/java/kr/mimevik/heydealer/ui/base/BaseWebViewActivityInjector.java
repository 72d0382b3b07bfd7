/*
 * Component contract that inject() in AbstractWebActivity casts to and calls.
 */
package kr.mimevik.heydealer.ui.base;

public interface BaseWebViewActivityInjector {
  void inject(BaseWebViewActivity baseWebViewActivity);
}
