package kr.mimevik.heydealer.ui.register.self.dialog;

/**
 * Entry point that Hilt_RegisterPricePromotionDialogFragment casts its component to when injecting a {@link RegisterPricePromotionDialogFragment}.
 */
public interface PricePromotionDialogInjector {
  void inject(RegisterPricePromotionDialogFragment registerPricePromotionDialogFragment);
}
