/*
 * Assigns a PromotionUtil directly to a PromotionActivity's promotionUtil field, letting injection
 * fill it from outside.
 */
package kr.mimevik.heydealer.ui.promotion;

import app.prefs.PromotionUtil;

public final class PromotionActivityFieldInjector {
  public static void setPromotionUtil(PromotionActivity injectTarget, PromotionUtil promotionUtil) {
    injectTarget.promotionUtil = promotionUtil;
  }
}
