/*
 * Returns a constant fully qualified class name, which the matching key provider reads.
 */
package app.price.meta;

public final class PriceCarMetaViewModelName {
  public static String name() {
    return "kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel";
  }
}
