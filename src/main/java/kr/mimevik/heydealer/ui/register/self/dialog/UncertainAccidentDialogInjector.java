package kr.mimevik.heydealer.ui.register.self.dialog;

/**
 * Entry point that Hilt_InputUncertainAccidentDialogFragment casts its component to when injecting a {@link InputUncertainAccidentDialogFragment}.
 */
public interface UncertainAccidentDialogInjector {
  void inject(InputUncertainAccidentDialogFragment inputUncertainAccidentDialogFragment);
}
