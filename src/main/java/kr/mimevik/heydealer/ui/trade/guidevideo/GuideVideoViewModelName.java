/*
 * Holds the fully qualified class name of GuideVideoViewModel.
 */
package kr.mimevik.heydealer.ui.trade.guidevideo;

public final class GuideVideoViewModelName {
  public static String getClassName() {
    return "kr.mimevik.heydealer.ui.trade.guidevideo.GuideVideoViewModel";
  }
}
