package kr.mimevik.heydealer.ui.price.dialog.order;

/**
 * Entry point that Hilt_PriceOrderDialogFragment casts its component to when injecting a {@link PriceOrderDialogFragment}.
 */
public interface PriceOrderDialogInjector {
  void inject(PriceOrderDialogFragment priceOrderDialogFragment);
}
