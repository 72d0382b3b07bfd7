/*
 * Injection entry point through which a component fills a GuideVideoActivity.
 */
package kr.mimevik.heydealer.ui.trade.guidevideo;

public interface GuideVideoActivityInjector {
  void inject(GuideVideoActivity guideVideoActivity);
}
