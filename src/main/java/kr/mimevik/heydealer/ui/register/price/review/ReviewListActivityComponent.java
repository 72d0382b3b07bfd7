package kr.mimevik.heydealer.ui.register.price.review;

/**
 * Entry point that Hilt_ReviewListActivity casts its component to when injecting a {@link ReviewListActivity}.
 */
public interface ReviewListActivityComponent {
  void inject(ReviewListActivity reviewListActivity);
}
