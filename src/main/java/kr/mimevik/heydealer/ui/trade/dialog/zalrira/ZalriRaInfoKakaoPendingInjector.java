package kr.mimevik.heydealer.ui.trade.dialog.zalrira;

/**
 * Entry point that Hilt_ZalriRaInfoKakaoPendingDialogFragment casts its component to when injecting a {@link ZalriRaInfoKakaoPendingDialogFragment}.
 */
public interface ZalriRaInfoKakaoPendingInjector {
  void inject(ZalriRaInfoKakaoPendingDialogFragment zalriRaInfoKakaoPendingDialogFragment);
}
