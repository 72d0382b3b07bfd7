package kr.mimevik.heydealer.ui.trade.dialog.zalrira;

/**
 * Entry point that Hilt_ZalriRaInfoConfirmDialogFragment casts its component to when injecting a {@link ZalriRaInfoConfirmDialogFragment}.
 */
public interface ZalriRaInfoConfirmInjector {
  void inject(ZalriRaInfoConfirmDialogFragment zalriRaInfoConfirmDialogFragment);
}
