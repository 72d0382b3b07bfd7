/*
 * Returns a constant fully qualified class name, which the matching key provider reads.
 */
package app.reduction.review;

public final class ReductionReviewViewModelName {
  public static String name() {
    return "kr.mimevik.heydealer.ui.trade.dialog.select.ReductionReviewViewModel";
  }
}
