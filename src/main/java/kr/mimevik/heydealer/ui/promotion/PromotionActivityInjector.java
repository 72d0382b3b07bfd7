package kr.mimevik.heydealer.ui.promotion;

/**
 * Entry point that injects a {@link PromotionActivity}.
 */
public interface PromotionActivityInjector {
  /**
   * Called from HiltPromotionActivity.inject with the unwrapped activity, once per instance.
   */
  void inject(PromotionActivity arg0);
}
