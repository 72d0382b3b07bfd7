/*
 * Injection entry point that takes a PhotoReviewDetailFragment to fill.
 */
package kr.mimevik.heydealer.ui.reviews.photo.detail;

public interface PhotoReviewDetailFragmentInjector {
   void inject(PhotoReviewDetailFragment fragment);
}
