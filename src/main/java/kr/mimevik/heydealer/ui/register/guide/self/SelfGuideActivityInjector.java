package kr.mimevik.heydealer.ui.register.guide.self;

/**
 * Entry point that HiltSelfGuideActivity casts its component to when injecting a {@link SelfGuideActivity}.
 */
public interface SelfGuideActivityInjector {
  void injectSelfGuideActivity(SelfGuideActivity selfGuideActivity);
}
