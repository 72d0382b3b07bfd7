package kr.mimevik.heydealer.ui.price;

/**
 * Entry point that Hilt_PriceFragment casts its component to when injecting a {@link PriceFragment}.
 */
public interface PriceFragmentComponent {
  void inject(PriceFragment priceFragment);
}
