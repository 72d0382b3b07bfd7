package kr.mimevik.heydealer.ui.trade.dialog.idcard;

/**
 * Entry point that Hilt_IdCardThirdProvidePrivacyDialogFragment casts its component to when injecting a {@link IdCardThirdProvidePrivacyDialogFragment}.
 */
public interface IdCardThirdProvidePrivacyDialogFragmentInjector {
  void injectIdCardThirdProvidePrivacyDialogFragment(IdCardThirdProvidePrivacyDialogFragment idCardThirdProvidePrivacyDialogFragment);
}
