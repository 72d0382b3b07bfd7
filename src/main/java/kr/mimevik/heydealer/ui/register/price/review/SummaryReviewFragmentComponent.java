package kr.mimevik.heydealer.ui.register.price.review;

/**
 * Entry point that Hilt_SummaryReviewFragment casts its component to when injecting a {@link SummaryReviewFragment}.
 */
public interface SummaryReviewFragmentComponent {
  void inject(SummaryReviewFragment summaryReviewFragment);
}
