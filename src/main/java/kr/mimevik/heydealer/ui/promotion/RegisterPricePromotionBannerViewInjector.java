package kr.mimevik.heydealer.ui.promotion;

/**
 * Entry point that injects a {@link RegisterPricePromotionBannerView}.
 */
public interface RegisterPricePromotionBannerViewInjector {
  /**
   * Called once from the banner view's base constructor through inject().
   */
  void inject(RegisterPricePromotionBannerView arg0);
}
