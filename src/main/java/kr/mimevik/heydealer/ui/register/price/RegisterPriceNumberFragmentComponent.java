/*
 * Declares the single injection method that Hilt_RegisterPriceNumberFragment casts its component
 * to.
 */
package kr.mimevik.heydealer.ui.register.price;

public interface RegisterPriceNumberFragmentComponent {
  void inject(RegisterPriceNumberFragment fragment);
}
