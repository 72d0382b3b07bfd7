/*
 * Returns the price car meta view model name as a key and rejects a null value.
 */
package app.price.meta;

import dagger.internal.Preconditions;

public final class PriceCarMetaViewModelKeyProvider {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(PriceCarMetaViewModelName.name());
  }
}
