package kr.mimevik.heydealer.ui.trade.registration;

/**
 * Entry point that RegistrationActivityBase casts its component to when injecting a {@link RegistrationActivity}.
 */
public interface RegistrationActivityInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
