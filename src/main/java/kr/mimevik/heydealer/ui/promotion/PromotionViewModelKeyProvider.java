/*
 * Supplies the promotion view model's class name as a key, throwing an exception if that name is
 * null.
 */
package kr.mimevik.heydealer.ui.promotion;


import dagger.internal.Preconditions;

public final class PromotionViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PromotionViewModelName.getViewModelClassName());
  }
}
