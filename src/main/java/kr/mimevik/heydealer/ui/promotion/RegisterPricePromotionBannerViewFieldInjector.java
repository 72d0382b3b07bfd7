/*
 * Writes a RegisterPricePromotionBannerViewModel straight into the banner view's viewModel field,
 * so injection can set it.
 */
package kr.mimevik.heydealer.ui.promotion;

public final class RegisterPricePromotionBannerViewFieldInjector {
  public static void setViewModel(RegisterPricePromotionBannerView injectTarget,
      RegisterPricePromotionBannerViewModel viewModel) {
    injectTarget.viewModel = viewModel;
  }
}
