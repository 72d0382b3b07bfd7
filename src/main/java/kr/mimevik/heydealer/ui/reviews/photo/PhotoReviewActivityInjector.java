/*
 * Single method through which the activity base injects PhotoReviewActivity.
 */
package kr.mimevik.heydealer.ui.reviews.photo;

public interface PhotoReviewActivityInjector {
   void inject(PhotoReviewActivity fragment);
}
