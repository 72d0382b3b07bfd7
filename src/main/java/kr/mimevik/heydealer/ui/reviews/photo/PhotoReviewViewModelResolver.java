package kr.mimevik.heydealer.ui.reviews.photo;

import mapping.Mapper;

import viewmodelkey.ViewModelKeyed;

/**
 * Passes that fixed name through Mapper.map, and whatever it returns is used as the key.
 */
public final class  PhotoReviewViewModelResolver implements ViewModelKeyed {
   public static String getClassName(){
      return Mapper.map(PhotoReviewViewModelName.getClassName());
   }
}
