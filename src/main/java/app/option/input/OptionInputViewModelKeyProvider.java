/*
 * Returns the option input view model name as a key and rejects a null value.
 */
package app.option.input;

import dagger.internal.Preconditions;

public final class OptionInputViewModelKeyProvider {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(OptionInputViewModelName.name());
  }
}
