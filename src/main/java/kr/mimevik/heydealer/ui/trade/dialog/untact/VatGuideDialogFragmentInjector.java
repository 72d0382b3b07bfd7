package kr.mimevik.heydealer.ui.trade.dialog.untact;

/**
 * Entry point that Hilt_VatGuideDialogFragment casts its component to when injecting a {@link VatGuideDialogFragment}.
 */
public interface VatGuideDialogFragmentInjector {
  void inject(VatGuideDialogFragment fragment);
}
