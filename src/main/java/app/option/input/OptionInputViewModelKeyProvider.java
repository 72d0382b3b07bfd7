package app.option.input;

import view.ViewModelKeyed;
import util.Mapper;

/**
 * The key is exactly the string from OptionInputViewModelName, so the two always agree.
 */
public final class OptionInputViewModelKeyProvider implements ViewModelKeyed {
  public static String key() {
    return Mapper.checkNotNull(OptionInputViewModelName.name());
  }
}
