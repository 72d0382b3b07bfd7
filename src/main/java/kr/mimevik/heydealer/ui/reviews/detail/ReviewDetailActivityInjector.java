package kr.mimevik.heydealer.ui.reviews.detail;

/**
 * Entry point that Hilt_ReviewDetailActivity casts its component to when injecting a {@link ReviewDetailActivity}.
 */
public interface ReviewDetailActivityInjector {
  void inject(ReviewDetailActivity reviewDetailActivity);
}
