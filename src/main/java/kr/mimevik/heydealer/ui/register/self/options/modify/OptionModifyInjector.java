package kr.mimevik.heydealer.ui.register.self.options.modify;

/**
 * Entry point that Hilt_OptionModifyActivity casts its component to when injecting a {@link OptionModifyActivity}.
 */
public interface OptionModifyInjector {
  void inject(OptionModifyActivity optionModifyActivity);
}
