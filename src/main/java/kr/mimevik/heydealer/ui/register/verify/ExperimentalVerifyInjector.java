package kr.mimevik.heydealer.ui.register.verify;

/**
 * Entry point that Hilt_ExperimentalVerifyActivity casts its component to when injecting a {@link ExperimentalVerifyActivity}.
 */
public interface ExperimentalVerifyInjector {
  void inject(ExperimentalVerifyActivity experimentalVerifyActivity);
}
