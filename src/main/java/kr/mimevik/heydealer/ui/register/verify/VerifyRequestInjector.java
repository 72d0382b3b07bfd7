package kr.mimevik.heydealer.ui.register.verify;

/**
 * Entry point that Hilt_VerifyRequestFragment casts its component to when injecting a {@link VerifyRequestFragment}.
 */
public interface VerifyRequestInjector {
  void inject(VerifyRequestFragment verifyRequestFragment);
}
