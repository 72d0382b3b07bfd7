package kr.mimevik.heydealer.ui.register.self.dialog;

/**
 * Entry point that Hilt_InputSevereAccidentDialogFragment casts its component to when injecting a {@link InputSevereAccidentDialogFragment}.
 */
public interface SevereAccidentDialogInjector {
  void inject(InputSevereAccidentDialogFragment inputSevereAccidentDialogFragment);
}
