/*
 * Returns a fixed fully qualified class name for the photo review view model.
 */
package kr.mimevik.heydealer.ui.reviews.photo;

public final class PhotoReviewViewModelName {
   public static String getClassName(){
      return "kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewViewModel";
   }
}
