/*
 * Returns a constant fully qualified class name, which the matching key provider reads.
 */
package app.option.input;

public final class OptionInputViewModelName {
  public static String name() {
    return "kr.mimevik.heydealer.ui.register.self.options.input.OptionInputViewModel";
  }
}
