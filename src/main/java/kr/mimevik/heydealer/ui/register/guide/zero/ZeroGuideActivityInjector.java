package kr.mimevik.heydealer.ui.register.guide.zero;

/**
 * Entry point that HiltZeroGuideActivity casts its component to when injecting a {@link ZeroGuideActivity}.
 */
public interface ZeroGuideActivityInjector {
  void injectZeroGuideActivity(ZeroGuideActivity zeroGuideActivity);
}
