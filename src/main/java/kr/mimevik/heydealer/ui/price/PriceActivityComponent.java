package kr.mimevik.heydealer.ui.price;

/**
 * Entry point that Hilt_PriceActivity casts its component to when injecting a {@link PriceActivity}.
 */
public interface PriceActivityComponent {
  void inject(PriceActivity priceActivity);
}
