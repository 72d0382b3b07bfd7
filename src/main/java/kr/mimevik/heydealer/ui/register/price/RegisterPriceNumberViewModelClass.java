/*
 * Returns RegisterPriceNumberViewModel's fully qualified name, which
 * RegisterPriceNumberViewModelKey hands out as its key.
 */
package kr.mimevik.heydealer.ui.register.price;

public final class RegisterPriceNumberViewModelClass {
  public static String getName() {
    return "kr.mimevik.heydealer.ui.register.price.RegisterPriceNumberViewModel";
  }
}
