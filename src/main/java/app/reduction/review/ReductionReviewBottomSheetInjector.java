/*
 * Declares one method that injects dependencies into the reduction review bottom sheet fragment.
 */
package app.reduction.review;

import kr.mimevik.heydealer.ui.trade.dialog.select.ReductionReviewBottomSheetFragment;

public interface ReductionReviewBottomSheetInjector {
  void inject(ReductionReviewBottomSheetFragment fragment);
}
