package kr.mimevik.heydealer.ui.reviews.photo;

import dagger.internal.Preconditions;


/**
 * Checks that fixed name is not null and uses it as the key.
 */
public final class  PhotoReviewViewModelResolver {
   public static String getClassName(){
      return Preconditions.checkNotNullFromProvides(PhotoReviewViewModelName.getClassName());
   }
}
