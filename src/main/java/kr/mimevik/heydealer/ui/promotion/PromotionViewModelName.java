/*
 * Holds the fully qualified class name of PromotionViewModel as a fixed string.
 */
package kr.mimevik.heydealer.ui.promotion;

public final class PromotionViewModelName {
  public static String getViewModelClassName() {
    return "kr.mimevik.heydealer.ui.promotion.PromotionViewModel";
  }
}
