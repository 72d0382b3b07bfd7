package kr.mimevik.heydealer.ui.trade.dialog.ownerregistration;

/**
 * Entry point that Hilt_OwnerRegistrationUploadDialogFragment casts its component to when injecting a {@link OwnerRegistrationUploadDialogFragment}.
 */
public interface OwnerRegistrationUploadDialogFragmentInjector {
  void injectOwnerRegistrationUploadDialogFragment(OwnerRegistrationUploadDialogFragment ownerRegistrationUploadDialogFragment);
}
