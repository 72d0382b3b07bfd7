package kr.mimevik.heydealer.ui.trade.dialog.zalrira;

/**
 * Entry point that Hilt_ZalriRaInfoGuideShareDialogFragment casts its component to when injecting a {@link ZalriRaInfoGuideShareDialogFragment}.
 */
public interface ZalriRaInfoGuideShareInjector {
  void inject(ZalriRaInfoGuideShareDialogFragment zalriRaInfoGuideShareDialogFragment);
}
