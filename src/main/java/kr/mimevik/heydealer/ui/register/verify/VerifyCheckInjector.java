package kr.mimevik.heydealer.ui.register.verify;

/**
 * Entry point that Hilt_VerifyCheckFragment casts its component to when injecting a {@link VerifyCheckFragment}.
 */
public interface VerifyCheckInjector {
  void inject(VerifyCheckFragment verifyCheckFragment);
}
