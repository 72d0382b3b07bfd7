package kr.mimevik.heydealer.ui.trade.dialog.zalrira;

/**
 * Entry point that Hilt_ZalriRaInfoRequiredKakaoFragment casts its component to when injecting a {@link ZalriRaInfoRequiredKakaoFragment}.
 */
public interface ZalriRaInfoRequiredKakaoInjector {
  void inject(ZalriRaInfoRequiredKakaoFragment zalriRaInfoRequiredKakaoFragment);
}
