package kr.mimevik.heydealer.ui.dealer.select;

/**
 * Entry point that Hilt_ThirdProvidePrivacyDialogFragment casts its component to when injecting a {@link ThirdProvidePrivacyDialogFragment}.
 */
public interface ThirdProvidePrivacyDialogFragmentInjector {
  void injectThirdProvidePrivacyDialogFragment(ThirdProvidePrivacyDialogFragment thirdProvidePrivacyDialogFragment);
}
