/*
 * Returns the GuideVideoViewModel key, which is its fully qualified class name.
 */
package kr.mimevik.heydealer.ui.trade.guidevideo;


import dagger.internal.Preconditions;

public final class GuideVideoViewModelKey {
  public static String getViewModelKey() {
    // checkNotNullFromProvides throws NullPointerException on null; the name here is a constant.
    return Preconditions.checkNotNullFromProvides(GuideVideoViewModelName.getClassName());
  }
}
