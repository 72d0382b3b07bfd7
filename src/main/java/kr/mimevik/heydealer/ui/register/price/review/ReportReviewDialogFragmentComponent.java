package kr.mimevik.heydealer.ui.register.price.review;

/**
 * Entry point that Hilt_ReportReviewDialogFragment casts its component to when injecting a {@link ReportReviewDialogFragment}.
 */
public interface ReportReviewDialogFragmentComponent {
  void inject(ReportReviewDialogFragment reportReviewDialogFragment);
}
