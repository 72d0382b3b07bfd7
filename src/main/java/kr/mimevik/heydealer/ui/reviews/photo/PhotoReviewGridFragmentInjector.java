/*
 * Injection entry point that takes a PhotoReviewGridFragment to fill.
 */
package kr.mimevik.heydealer.ui.reviews.photo;

public interface PhotoReviewGridFragmentInjector {
   void inject(PhotoReviewGridFragment fragment);
}
