package kr.mimevik.heydealer.ui.trade.dialog.untact;

/**
 * Entry point that Hilt_AttachmentMortgageDialogFragment casts its component to when injecting a {@link AttachmentMortgageDialogFragment}.
 */
public interface AttachmentMortgageDialogFragmentInjector {
  void inject(AttachmentMortgageDialogFragment fragment);
}
