package kr.mimevik.heydealer.ui.register.self.category;

/**
 * Entry point that HiltRegisterCarConditionDialogActivity casts its component to when injecting a {@link RegisterCarConditionDialogActivity}.
 */
public interface RegisterCarConditionInjector {
  void inject(RegisterCarConditionDialogActivity registerCarConditionDialogActivity);
}
