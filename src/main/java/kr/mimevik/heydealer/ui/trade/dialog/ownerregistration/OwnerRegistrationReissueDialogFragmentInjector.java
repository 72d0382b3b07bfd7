package kr.mimevik.heydealer.ui.trade.dialog.ownerregistration;

/**
 * Entry point that Hilt_OwnerRegistrationReissueDialogFragment casts its component to when injecting a {@link OwnerRegistrationReissueDialogFragment}.
 */
public interface OwnerRegistrationReissueDialogFragmentInjector {
  void injectOwnerRegistrationReissueDialogFragment(OwnerRegistrationReissueDialogFragment ownerRegistrationReissueDialogFragment);
}
