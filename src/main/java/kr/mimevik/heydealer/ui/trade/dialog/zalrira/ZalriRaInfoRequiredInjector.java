package kr.mimevik.heydealer.ui.trade.dialog.zalrira;

/**
 * Entry point that Hilt_ZalriRaInfoRequiredDialogFragment casts its component to when injecting a {@link ZalriRaInfoRequiredDialogFragment}.
 */
public interface ZalriRaInfoRequiredInjector {
  void inject(ZalriRaInfoRequiredDialogFragment zalriRaInfoRequiredDialogFragment);
}
