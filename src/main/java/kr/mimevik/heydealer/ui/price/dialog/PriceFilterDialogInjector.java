package kr.mimevik.heydealer.ui.price.dialog;

/**
 * Entry point that Hilt_PriceFilterDialogFragment casts its component to when injecting a {@link PriceFilterDialogFragment}.
 */
public interface PriceFilterDialogInjector {
  void inject(PriceFilterDialogFragment priceFilterDialogFragment);
}
