package kr.mimevik.heydealer.ui.register.verify;

/**
 * Entry point that Hilt_VerifyActivity casts its component to when injecting a {@link VerifyActivity}.
 */
public interface VerifyActivityInjector {
  void inject(VerifyActivity verifyActivity);
}
