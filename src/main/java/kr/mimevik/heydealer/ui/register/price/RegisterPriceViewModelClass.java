/*
 * Returns RegisterPriceViewModel's fully qualified name, which RegisterPriceViewModelKey hands out
 * as its key.
 */
package kr.mimevik.heydealer.ui.register.price;

public final class RegisterPriceViewModelClass {
  public static String getName() {
    return "kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel";
  }
}
