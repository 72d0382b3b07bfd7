/*
 * Declares the single injection method that Hilt_RegisterPriceFragment casts its component to.
 */
package kr.mimevik.heydealer.ui.register.price;

public interface RegisterPriceFragmentComponent {
  void inject(RegisterPriceFragment fragment);
}
