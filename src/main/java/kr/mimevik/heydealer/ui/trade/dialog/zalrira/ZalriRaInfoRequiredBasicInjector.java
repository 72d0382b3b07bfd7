package kr.mimevik.heydealer.ui.trade.dialog.zalrira;

/**
 * Entry point that Hilt_ZalriRaInfoRequiredBasicFragment casts its component to when injecting a {@link ZalriRaInfoRequiredBasicFragment}.
 */
public interface ZalriRaInfoRequiredBasicInjector {
  void inject(ZalriRaInfoRequiredBasicFragment zalriRaInfoRequiredBasicFragment);
}
