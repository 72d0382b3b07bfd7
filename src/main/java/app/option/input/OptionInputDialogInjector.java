/*
 * Declares one method that injects dependencies into the option input dialog fragment.
 */
package app.option.input;

import kr.mimevik.heydealer.ui.register.self.options.input.OptionInputDialogFragment;

public interface OptionInputDialogInjector {
  void inject(OptionInputDialogFragment fragment);
}
