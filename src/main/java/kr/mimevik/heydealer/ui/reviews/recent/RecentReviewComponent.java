package kr.mimevik.heydealer.ui.reviews.recent;

/**
 * Entry point that HiltRecentReviewActivity casts its component to when injecting a {@link RecentReviewActivity}.
 */
public interface RecentReviewComponent {
  void inject(RecentReviewActivity recentReviewActivity);
}
