/*
 * Abstract binding for a photo review item with two image views, each in its own FrameLayout
 * container, plus top and bottom dividers and a badge. The badge is held as a nested
 * PhotoReviewBinding2 rather than as a view. One bindable PhotoReviewModel is set through the
 * abstract setPhotoReview.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.PhotoReviewModel;

public abstract class PhotoReviewBinding3 extends ViewDataBinding {

   /**
    * This holds another binding object, so the badge's views and variables are reached through
    * that binding's own members.
    */
   @NonNull
   public final  PhotoReviewBinding2 badgeView;

   @NonNull
   public final  View bottomDivider;

   @NonNull
   public final  FrameLayout firstContainer;

   @NonNull
   public final  ImageView firstImage;

   @NonNull
   public final  FrameLayout secondContainer;

   @NonNull
   public final  ImageView secondImage;

   @NonNull
   public final  View topDivider;

  @Bindable
  protected PhotoReviewModel photoReview;

  /**
   * Parameters arrive in a different order from the field declarations, so subclasses must pass
   * the views as listed here.
   */
  protected PhotoReviewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, PhotoReviewBinding2 badgeView, View topDivider,
      View bottomDivider, FrameLayout firstContainer, FrameLayout secondContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.badgeView = badgeView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
  }

  public abstract void setPhotoReview(@Nullable PhotoReviewModel photoReview);
}
