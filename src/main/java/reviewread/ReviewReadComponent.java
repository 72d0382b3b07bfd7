package reviewread;

import kr.mimevik.heydealer.ui.trade.review.read.ReviewReadActivity;

/**
 * Entry point that BaseReviewReadActivity casts its component to when injecting a {@link ReviewReadActivity}.
 */
public interface ReviewReadComponent {
  void inject(ReviewReadActivity reviewReadActivity);
}
