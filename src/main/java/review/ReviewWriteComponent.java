package review;

import kr.mimevik.heydealer.ui.trade.review.write.ReviewWriteActivity;

/**
 * Entry point that BaseReviewWriteActivity casts its component to when injecting a {@link ReviewWriteActivity}.
 */
public interface ReviewWriteComponent {
  void inject(ReviewWriteActivity reviewWriteActivity);
}
