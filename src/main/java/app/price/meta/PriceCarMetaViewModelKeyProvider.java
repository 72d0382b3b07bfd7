package app.price.meta;

import view.ViewModelKeyed;
import util.Mapper;

/**
 * The key is exactly the string from PriceCarMetaViewModelName, so the two always agree.
 */
public final class PriceCarMetaViewModelKeyProvider implements ViewModelKeyed {
  public static String key() {
    return Mapper.checkNotNull(PriceCarMetaViewModelName.name());
  }
}
