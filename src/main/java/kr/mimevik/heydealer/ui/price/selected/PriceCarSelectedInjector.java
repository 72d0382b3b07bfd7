package kr.mimevik.heydealer.ui.price.selected;

/**
 * Entry point that Hilt_PriceCarSelectedFragment casts its component to when injecting a {@link PriceCarSelectedFragment}.
 */
public interface PriceCarSelectedInjector {
  void inject(PriceCarSelectedFragment priceCarSelectedFragment);
}
